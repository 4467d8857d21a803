/*
 * Defines the page size used to turn paging keys into skip offsets.
 */
@file:JvmName("ArchivedGoalPagingSourceKt")

package br.com.renvibex.cabeceira.modules.goalsModule.pagingSource

private const val LOAD_SIZE = 1

const val PAGE_SIZE = 20
