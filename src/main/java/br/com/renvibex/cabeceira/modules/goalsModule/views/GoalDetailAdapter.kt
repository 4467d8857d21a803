package br.com.renvibex.cabeceira.modules.goalsModule.views

/**
 * View Types
 */
private const val ITEM_HEADER = 0
/**
 * Each card type needs its own view type so recycled rows keep the matching layout.
 */
private const val ITEM_CARD_BOOK_GOAL = 1
private const val ITEM_CARD_CUSTOM_GOAL = 2
private const val ITEM_CARD_CHALLENGE_GOAL = 3
private const val ITEM_BOOK_LIST = 4
private const val ITEM_STATUS = 5
private const val ITEM_STATUS_SUCCESS = 6
private const val ITEM_BUTTON = 7
