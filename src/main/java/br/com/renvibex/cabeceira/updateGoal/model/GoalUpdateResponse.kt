/*
 * Holds a book's last read page, percentage, update time and total page count as returned by the
 * goal lookup.
 */
package br.com.renvibex.cabeceira.updateGoal.model

import java.io.Serializable
import java.util.Date

data class GoalUpdateResponse(
  val lastReadedPage: Int,
  val lastPercentage: Int,
  val lastUpdatedDate: Date,
  val bookPages: Int
) : Serializable
