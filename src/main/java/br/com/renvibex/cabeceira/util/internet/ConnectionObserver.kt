package br.com.renvibex.cabeceira.util.internet

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.LifecycleOwner

/**
 * Responsável por observar mudanças na conectividade de Internet através de LiveData.
 *
 * @param lifecycleOwner Gerencia o ciclo de vida
 * @param context Contexto usado para obter o ConnectivityManager
 * @param response retorna true caso exista conexão e  false se não existir conexão
 *
 */
fun connectionObserver(lifecycleOwner: LifecycleOwner, context: Context, response: (Boolean) -> Unit){
    var hasConnectionParam = false

    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).apply {
        // A new LiveData is created per call and is bound to lifecycleOwner, so observation stops
        // when that owner is destroyed.
        ConnectionLiveData(this).observe(lifecycleOwner) { hasConnection ->
            hasConnectionParam = hasConnection
            // Invoked for the initial value and then on every available or lost network event, so
            // it can run more than once.
            response(hasConnectionParam)
        }
    }
}
