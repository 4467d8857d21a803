/*
 * Top-level Intent extra keys and the author limit read by SynopsisActivity.
 */
@file:JvmName("SynopsisActivityKt")

package br.com.renvibex.cabeceira.synopsis

const val EXTRA_SYNOPSIS = "br.com.renvibex.cabeceira.EXTRA_SYNOPSIS"
const val EXTRA_SYNOPSIS_HTML = "br.com.renvibex.cabeceira.EXTRA_SYNOPSIS_HTML"
const val MAX_AUTHORS = 5
