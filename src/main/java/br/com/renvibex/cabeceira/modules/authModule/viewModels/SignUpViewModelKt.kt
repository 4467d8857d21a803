package br.com.renvibex.cabeceira.modules.authModule.viewModels
