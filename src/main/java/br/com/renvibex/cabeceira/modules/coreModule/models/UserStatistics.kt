/*
 * Groups a user id with a list of Statistic entries.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models

import java.util.ArrayList

data class UserStatistics(
    val userId: String,
    val stats: ArrayList<Statistic>
)
