package br.com.renvibex.cabeceira.modules

import android.os.Looper.getMainLooper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.HawkDataStorage
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelper
import br.com.renvibex.cabeceira.signin.model.User
import com.orhanobut.hawk.Hawk
import org.robolectric.Shadows.shadowOf

/** A new e-mail account on the backend stand-in, stored as the logged-in user the way the app's sign-in stores it. */
fun logInNewUser(): User {
    val token = TestBackend.start().signUp("leitor${System.nanoTime()}@example.com", "senha1234")
    AuthHelper().decodeUserJWT(token, HawkDataStorage())
    return Hawk.get("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")
}

/** Runs [action], then the main looper until this LiveData emits anew (view models post from IO threads). */
fun <T> LiveData<T>.next(action: () -> Unit): T {
    val emitted = mutableListOf<T>()
    val observer = Observer<T> { emitted.add(it) }
    observeForever(observer)
    emitted.clear() // a value held from before
    action()
    val end = System.currentTimeMillis() + 10_000
    while (emitted.isEmpty() && System.currentTimeMillis() < end) {
        shadowOf(getMainLooper()).idle()
        Thread.sleep(10)
    }
    removeObserver(observer)
    return emitted.firstOrNull() ?: throw AssertionError("nothing emitted within 10 s")
}
