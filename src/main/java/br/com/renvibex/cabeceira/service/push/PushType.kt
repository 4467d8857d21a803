/*
 * Push type strings; a NotificationPush's type field is forwarded by Push.buildNotification as the
 * EXTRA_PUSH_TYPE extra.
 */
package br.com.renvibex.cabeceira.service.push

object PushType {
    const val PUSH_RATE_BOOK = "rateBook"
    const val PUSH_REMINDER = "readReminder"
    const val PUSH_EXPLORE = "explore"
    const val PUSH_READING_PROGRESS = "readingProgress"
    const val PUSH_MISS_YOU = "missYou"
    const val PUSH_READ_MOTIVATION = "readMotivation"
    const val PUSH_LIST_RECOMMENDATION = "listRecommendation"
}
