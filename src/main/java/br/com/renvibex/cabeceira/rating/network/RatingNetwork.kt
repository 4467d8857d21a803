package br.com.renvibex.cabeceira.rating.network

private const val TAG = "RatingNetwork"
