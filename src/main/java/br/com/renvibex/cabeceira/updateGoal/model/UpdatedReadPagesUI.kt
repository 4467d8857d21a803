/*
 * Holds two mutable page counts, for the session and the whole book, both starting at zero.
 */
package br.com.renvibex.cabeceira.updateGoal.model

import java.io.Serializable

data class UpdatedReadPagesUI(var sessionReadPages: Int = 0, var bookReadPages: Int = 0) :
  Serializable
