package br.com.renvibex.cabeceira.rating.view

const val EXTRA_AMPLITUDE = "br.com.renvibex.cabeceira.EXTRA_AMPLITUDE"
