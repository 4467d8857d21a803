/*
 * Declares a file-private log tag for the mood view holder.
 */
@file:JvmName("MoodViewHolderKt")

package br.com.renvibex.cabeceira.explore.view.mood

private const val TAG = "MoodViewHolder"
