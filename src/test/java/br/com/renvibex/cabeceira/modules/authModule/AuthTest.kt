package br.com.renvibex.cabeceira.modules.authModule

import android.os.Looper.getMainLooper
import androidx.lifecycle.LiveData
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.modules.authModule.repositories.logIn.LogInRepository
import br.com.renvibex.cabeceira.modules.authModule.repositories.signIn.SignInRepository
import br.com.renvibex.cabeceira.modules.authModule.repositories.signUp.SignUpRepository
import br.com.renvibex.cabeceira.modules.authModule.viewModels.LogInViewModel
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.HawkDataStorage
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelper
import br.com.renvibex.cabeceira.signin.model.User
import com.orhanobut.hawk.Hawk
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

private const val USER_KEY = "br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN"

/** Sign-up, sign-in and Facebook log-in against the backend stand-in, joined as the app's Hilt modules join them. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private val backend = TestBackend.start() // before the first use of Controller
    private val api = AuthApiModule.provideApiModule()
    private val storage = HawkDataStorage()
    private val authHelper = AuthHelper()
    private val email = "leitor${System.nanoTime()}@example.com"

    /** What SignUpViewModel/SignInViewModel do with a successful result: decode the JWT and store the user. */
    private fun store(token: String?): User {
        authHelper.decodeUserJWT(token!!, storage)
        return Hawk.get(USER_KEY)
    }

    @Test
    fun signUpThenSignInStoresTheUserWhoseTokenTheNextCallCarries() = runBlocking {
        val signedUp = store(SignUpRepository(api).signUpUser(email, "senha1234").data?.token)
        assertEquals(email, signedUp.email)
        Hawk.deleteAll()

        val repository = SignInRepository(api)
        val signedIn = store(repository.signIn(email, "senha1234").data?.token)
        assertEquals(signedUp.userId, signedIn.userId)

        // POST token needs the stored user's JWT in the Authorization header
        assertEquals(signedIn.userId, store(repository.refreshToken().data?.token).userId)
        Hawk.deleteAll()
        assertEquals(Status.ERROR, repository.refreshToken().status)
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        backend.signUp(email, "senha1234")
        assertEquals(Status.ERROR, SignInRepository(api).signIn(email, "senha9999").status)
        assertEquals(Status.SUCCESS, SignInRepository(api).signIn(email, "senha1234").status)
    }

    @Test
    fun emailAlreadyInUseIsRefused() = runBlocking {
        val repository = SignUpRepository(api)
        assertEquals(Status.SUCCESS, repository.signUpUser(email, "senha1234").status)
        val again = repository.signUpUser(email.uppercase(), "outra1234")
        assertEquals(Status.ERROR, again.status)
        assertEquals(409, again.code)
    }

    @Test
    fun facebookLogInStoresTheUserAndGoesToMain() {
        val viewModel = LogInViewModel(LogInRepository(api), storage, authHelper)
        val facebookUser = User("fb-token", 0, "facebook", "fb-42", email, "Ana Leitora", "Ana", "Leitora",
            "https://example.com/ana.png", Date(), Date(), "", "", null)
        viewModel.facebookLogIn(facebookUser)

        assertEquals(true, viewModel.goToMain.await())
        assertNull(viewModel.showFacebookError.value)
        val stored = Hawk.get<User>(USER_KEY)
        assertEquals("Ana Leitora", stored.name)
        assertEquals("facebook", stored.type)
    }

    private fun <T> LiveData<T>.await(): T? {
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }
}
