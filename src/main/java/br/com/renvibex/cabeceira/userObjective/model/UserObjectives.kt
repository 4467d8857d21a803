/*
 * Lists the four reading objectives a user can choose.
 */
package br.com.renvibex.cabeceira.userObjective.model

enum class UserObjectives {
    RESUME_READING_HABIT,
    READ_MORE,
    ORGANIZE_READINGS,
    DISCOVER_READING
}
