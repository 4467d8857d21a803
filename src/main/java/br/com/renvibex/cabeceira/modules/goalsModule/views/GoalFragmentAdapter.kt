package br.com.renvibex.cabeceira.modules.goalsModule.views

/**
 * View Types
 */
private const val ITEM_NO_DATA = 0
/**
 * Values are view types and must stay unique within this adapter; ITEM_NO_DATA takes zero.
 */
private const val ITEM_AVAILABLE_GOAL = 1
private const val ITEM_IN_PROGRESS_GOAL = 2
private const val ITEM_SUCCESS_GOAL = 3
private const val ITEM_FAILED_CUSTOM_GOAL = 4
private const val ITEM_FAILED_GOAL = 5
private const val ITEM_TAG_BANNER = 6
private const val ITEM_GOALS_SECTION_TITLE = 7
