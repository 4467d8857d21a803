package br.com.renvibex.cabeceira.cabeceira.view

/**
 * View type ids for the bookshelf adapter's rows; they must stay distinct from each other.
 */
private const val ITEM_CARDS_CABECEIRA = 9
private const val ITEM_POSTPONED = 7
private const val ITEM_POSTPONED_NO_DATA = 8
private const val ITEM_READ = 5
private const val ITEM_READING = 1
private const val ITEM_READING_NO_DATA = 2
private const val ITEM_READ_NO_DATA = 6
private const val ITEM_TAG_BANNER = 10
private const val ITEM_TO_READ = 3
private const val ITEM_TO_READ_NO_DATA = 4
