/*
 * Holds a book's page and percentage progress before and after a reading session, sent as the
 * progress update body.
 */
package br.com.renvibex.cabeceira.updateGoal.model

import java.io.Serializable

data class GoalUpdateRequest(
  val bookId: String = "",
  val pagesAfter: Int = 0,
  val bookFormatId: Int = 0,
  val percentageAfter: Int = 0,
  val percentageBefore: Int = 0,
  val pagesBefore: Int = 0
) : Serializable
