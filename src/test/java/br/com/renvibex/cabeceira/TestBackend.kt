package br.com.renvibex.cabeceira

import org.robolectric.RuntimeEnvironment
import com.orhanobut.hawk.Hawk
import stubs.backend.BackendStub

/**
 * The backend stand-in (stubs/backend), started once per test sandbox on a free loopback port. The app's Retrofit
 * client (network.Controller) reads `cabeceira.server.url` when first used, so call [start] before that.
 */
object TestBackend {
    val stub: BackendStub = BackendStub.start(0).also { System.setProperty("cabeceira.server.url", it.url()) }

    /** Points the app at the stand-in and gives it an empty local store (the Application isn't wired yet). */
    fun start(): BackendStub {
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        Hawk.deleteAll()
        return stub
    }
}
