/*
 * Groups a KClass, an optional Bundle defaulting to empty, a finish flag and an optional result
 * launcher.
 */
package br.com.renvibex.cabeceira.util

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import kotlin.reflect.KClass

data class NavBundle(
    val kClass: KClass<*>,
    val bundle: Bundle? = Bundle(),
    val shouldFinish: Boolean = false,
    val resultLauncher: ActivityResultLauncher<Intent>?
)
