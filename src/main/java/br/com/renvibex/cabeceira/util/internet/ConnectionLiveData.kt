package br.com.renvibex.cabeceira.util.internet

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.LiveData

/**
 * ConnectionLiveData é uma classe que permite observar mudanças na conectividade de Internet
 * através de LiveData.
 *
 * Para usá-la em uma Activity ou Fragment, basta chamar:
 *
 *  ConnectionLiveData(
 *      ContextCompat.getSystemService(
 *          this,
 *          ConnectivityManager::class.java
 *      )
 *  ).observe(this, {  response ->
 *      if (response) {
 *          startFeature()
 *      } else {
 *          showAlertDialog()
 *      }
 *  }
 *
 * @param connectivityManager Gerenciador de conectividade
 */
class ConnectionLiveData(private val connectivityManager: ConnectivityManager) : LiveData<Boolean>() {
    /**
     * postValue is used because these callbacks run off the main thread; setValue there would
     * throw.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        val networkInfo = connectivityManager.activeNetworkInfo
        // Seeds an initial value on each activation so observers do not wait for a callback; false
        // when there is no active network.
        postValue(networkInfo != null && networkInfo.isConnectedOrConnecting)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N only the default network is tracked; older versions listen to every
            // network matching an empty request.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        }
    }

    override fun onInactive() {
        super.onInactive()
        // Unregistering here pairs with the registration in onActive, so the callback is held only
        // while there are active observers.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
