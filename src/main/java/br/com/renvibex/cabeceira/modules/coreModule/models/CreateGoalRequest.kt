/*
 * Describes a goal to create; dates stay unparsed strings and the target count is a Long.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateGoalRequest(
    val title: String,
    val description: String,
    val startDate: String,
    val finishDate: String,
    val goal: Long,
    val type: String,
    val id: String? = ""
) : Parcelable
