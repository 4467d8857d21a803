/*
 * Portuguese screen names kept as constants; only BOOK_LIST ends in " - ", so it reads as a prefix
 * rather than a complete name.
 */
@file:JvmName("ScreenAccessPointKt")

package br.com.renvibex.cabeceira.util

const val SEARCH = "Pesquisa"
const val SEARCH_ISBN = "Busca por ISBN"
const val CABECEIRA = "Cabeceira"
const val RECOMMENDATION = "Recomendação"
const val EDITIONS = "Edições"
const val ACHIEVEMENT_DETAIL = "Detalhe da conquista"
const val BOOK_LIST = "Lista de livros - "
const val NOTIFICATIONS = "Notificações"
