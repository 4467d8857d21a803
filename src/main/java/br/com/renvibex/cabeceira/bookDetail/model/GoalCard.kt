/*
 * Names five goal card states as constants, from NOTHING to FINISHED.
 */
package br.com.renvibex.cabeceira.bookDetail.model

enum class GoalCard {
    NOTHING,
    CREATE,
    FAILED,
    IN,
    FINISHED
}
