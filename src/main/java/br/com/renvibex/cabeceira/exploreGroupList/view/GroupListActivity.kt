package br.com.renvibex.cabeceira.exploreGroupList.view

/**
 * Number of columns used when laying out the group list.
 */
private const val SPAN_COUNT = 2
