/*
 * Serializable detail view of an achievement, holding levels, items and a nullable discover-book
 * id; its companion builds one from an Achievement.
 */
package br.com.renvibex.cabeceira.gamefication.model

import java.io.Serializable

data class AchievementDetail(
    val achievementName: String = "",
    val picture: String = "",
    val achievementLevelName: String = "",
    val description: String = "",
    var progress: Int = 0,
    val quantity: Int = 0,
    val levels: ArrayList<AchievementLevel> = arrayListOf(),
    val discoverBookId: String? = "",
    val items: ArrayList<AchievementItem> = arrayListOf()
): Serializable {

    companion object {
        /**
         * Copies only picture, progress and content (as description); name, level name, quantity,
         * levels and items keep their empty defaults.
         */
        fun mapAchievementToDetail(achievement: Achievement): AchievementDetail {
            return AchievementDetail(
                picture = achievement.picture,
                progress = achievement.progress,
                description = achievement.content
            )
        }
    }

}
