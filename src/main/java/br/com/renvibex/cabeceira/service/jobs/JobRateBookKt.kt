/*
 * Input-data key under which JobRateBook and JobListRecommendation pass a book id.
 */
package br.com.renvibex.cabeceira.service.jobs

const val EXTRA_BOOK_ID = "br.com.renvibex.cabeceira.EXTRA_BOOK_ID"
