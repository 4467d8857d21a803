package br.com.renvibex.cabeceira

import android.os.Looper
import androidx.lifecycle.LiveData
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.HawkDataStorage
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelper
import br.com.renvibex.cabeceira.signin.model.User
import com.orhanobut.hawk.Hawk
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds: the app's networks answer on an IO thread and post to the main one. */
fun awaitMain(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Posted values arrive only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
        // A short sleep lets IO threads answer and post before the next idle.
        Thread.sleep(20)
    }
}

/** The first value delivered after [action] that meets [until] (e.g. past a loading state). */
fun <T> LiveData<T>.awaitNext(until: (T) -> Boolean = { true }, action: () -> Unit): T {
    var value: T? = null
    observeForever { value = it }
    // Drops any value delivered at once on registering, so only values that come after action
    // count.
    value = null
    action()
    awaitMain { value?.let(until) == true }
    return value!!
}

/** A new account on the stand-in, stored the way the app's sign-up stores it; returns the stored user. */
fun logInNewUser(): User {
    // nanoTime gives each call a new address, so every call signs up a fresh account.
    val email = "leitor${System.nanoTime()}@example.com"
    AuthHelper().decodeUserJWT(TestBackend.start().signUp(email, "senha1234"), HawkDataStorage())
    // Must be the key the app stores the signed-in user under.
    return Hawk.get("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")
}
