package br.com.renvibex.cabeceira.modules.authModule.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the password-recovery screens; they use nothing beyond what AppCompatActivity
 * already gives them.
 */
open class BaseActivity : AppCompatActivity()
