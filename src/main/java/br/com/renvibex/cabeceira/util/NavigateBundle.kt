package br.com.renvibex.cabeceira.util

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * Data class that contains extra values to be send in navigate call and the clazz
 * that you want to go to.
 *
 * @param kClass Goal view Activity class.
 * @param bundle Extras values to be passed as argument.
 * @param shouldFinish shouldFinish is true, finish the current activity when navigate.
 * @param requestCode request code to be sent to onActivityResult.
 */
data class NavigateBundle(
        val kClass: KClass<*>,
        val bundle: Bundle? = Bundle(),
        val shouldFinish: Boolean = false,
        val requestCode: Int = -1)
