/*
 * View type ids shared by AchievementAdapter and the activity's span lookup.
 */
package br.com.renvibex.cabeceira.gamefication.view

const val ITEM_MEDAL = 0
const val ITEM_SECTION_CHALLENGE = 1
const val ITEM_CHALLENGE = 2
