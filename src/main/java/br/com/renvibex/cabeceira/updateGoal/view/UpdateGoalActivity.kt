package br.com.renvibex.cabeceira.updateGoal.view

/**
 * Intent key shared with UpdateReadingInfoActivity for the UpdatedReadPagesUI extra.
 */
const val EXTRA_READ_PAGES = "br.com.renvibex.cabeceira.READ_PAGES"
const val INIT_DEFAULT_MINUTES = 0
private const val PAPER_BOOK = "Livro Físico"
