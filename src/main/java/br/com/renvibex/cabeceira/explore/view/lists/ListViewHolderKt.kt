/*
 * Declares a list-id extra key and a log tag at file level.
 */
@file:JvmName("ListViewHolderKt")

package br.com.renvibex.cabeceira.explore.view.lists

const val EXTRA_LIST_ID = "br.com.renvibex.cabeceira.explore.view.lists.EXTRA_LIST_ID"

private const val TAG = "ListViewHolder"
