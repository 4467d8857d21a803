/*
 * Carries one challenge's books, goal, progress figures, display texts and image references as a
 * single serializable value.
 */
package br.com.renvibex.cabeceira.cabeceira.model

import br.com.renvibex.cabeceira.bookDetail.model.Book
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument instance exists. Only userActiveInChallenge,
 * season and status can be reassigned, and season and status start as null. Java serialization
 * also needs each Book in books to be serializable.
 */
data class UserChallenge(
    val books: ArrayList<Book> = arrayListOf(),
    val challengeGoal: Int = 0,
    val challengeId: String = "",
    val progress: Int = 0,
    val progressCardContent: String = "",
    val progressPercentage: Float = 0F,
    var userActiveInChallenge: Boolean = false,
    val usersInChallenge: Int = 0,
    val cardTitleContent: String = "",
    val cardDescriptionContent: String = "",
    val cardParticipantsContent: String = "",
    val challengeTutorial: String = "",
    val challengeImage: String = "",
    val challengeCabeceiraBannerImage: String = "",
    val challengeExploreBannerImage: String = "",
    val challengeBannerLogoImage: String = "",
    var season: String? = null,
    var status: ChallengeStatus? = null
) : Serializable
