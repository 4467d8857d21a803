/*
 * Walks the account screens under Robolectric against TestBackend, starting each screen with the
 * intent the previous one produced. next() takes that intent, and opens() checks its target class.
 * Sign-up, sign-in and password recovery run through their binding views. storedUser() reads from
 * Hawk the user the app saves after a successful sign-in. The Facebook path is tested twice: the
 * button starts the SDK's own activity, and a Graph callback with a built profile signs the user
 * in.
 */
package br.com.renvibex.cabeceira.modules.authModule

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.authModule.view.ChangePasswordActivity
import br.com.renvibex.cabeceira.modules.authModule.view.LogInActivity
import br.com.renvibex.cabeceira.modules.authModule.view.RequestRecoveryCodeActivity
import br.com.renvibex.cabeceira.modules.authModule.view.SendRecoveryCodeActivity
import br.com.renvibex.cabeceira.modules.authModule.view.SignInActivity
import br.com.renvibex.cabeceira.modules.authModule.view.SignUpActivity
import br.com.renvibex.cabeceira.modules.authModule.viewModels.LogInViewModel
import br.com.renvibex.cabeceira.signin.model.User
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.GraphResponse
import com.orhanobut.hawk.Hawk
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account screens as the app joins them, from the log-in screen on, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    /**
     * Each instance gets its own e-mail through nanoTime, so an account from an earlier test does
     * not collide with this one.
     */
    private val backend = TestBackend.start()
    private val email = "leitor${System.nanoTime()}@example.com"

    /**
     * Without an intent, the activity starts with an empty one rather than null.
     */
    private fun <T : Activity> start(kind: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(kind, intent ?: Intent()).setup().get()

    /** The next activity [this] starts, waiting for network callbacks. */
    private fun Activity.next(): Intent {
        var intent: Intent? = null
        TestBackend.idleUntil { shadowOf(this).nextStartedActivity?.also { intent = it } != null }
        // Unlike !!, the error names the failure when nothing was started.
        return intent ?: throw AssertionError("nothing started")
    }

    /**
     * A null component gives a null class name, which fails the equality.
     */
    private fun Intent.opens(kind: Class<*>) = assertEquals(kind.name, component?.className)

    /**
     * Null until a sign-in or sign-up succeeds, which is how the failure tests check that nothing
     * was saved.
     */
    private fun storedUser(): User? = Hawk.get("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")

    /**
     * Reaches sign-up through real clicks, LogIn to SignIn to SignUp, checking each target before
     * building the next screen.
     */
    private fun signUpScreen(): SignUpActivity {
        val logIn = start(LogInActivity::class.java)
        TestBackend.click(logIn.findViewById(R.id.button_sing_up_email))
        val signIn = start(SignInActivity::class.java, logIn.next().also { it.opens(SignInActivity::class.java) })
        TestBackend.click(signIn.binding.tvToSignUp)
        return start(SignUpActivity::class.java, signIn.next().also { it.opens(SignUpActivity::class.java) })
    }

    private fun SignUpActivity.fill(mail: String, password: String, confirmation: String = password) {
        binding.editEmail.setText(mail)
        binding.editPassword.setText(password)
        binding.editConfirmPassword.setText(confirmation)
        // Idles briefly so the field watchers can validate and update the confirm button before
        // the test reads it.
        TestBackend.idleUntil(100)
    }

    @Test
    fun signUpWithEmailStoresTheUserAndOpensMain() {
        val screen = signUpScreen()
        // the terms link comes from Remote Config terms_of_use
        TestBackend.click(screen.binding.termsOfUse)
        // The terms link opens as the data of the started intent.
        assertEquals("https://bookclub.example/termos-de-uso", screen.next().data.toString())

        screen.fill(email, "senha1234")
        assertFalse(screen.binding.buttonSingUpConfirm.isEnabled) // terms not accepted yet
        screen.binding.checkboxTermsOfUse.isChecked = true
        assertTrue(screen.binding.buttonSingUpConfirm.isEnabled)
        TestBackend.click(screen.binding.buttonSingUpConfirm)

        // A successful sign-up opens MainActivity and saves the user in Hawk.
        screen.next().opens(MainActivity::class.java)
        assertEquals(email, storedUser()?.email)
    }

    @Test
    fun theSignUpButtonStaysOffUntilTheFieldsFollowTheRules() {
        val screen = signUpScreen()
        screen.binding.checkboxTermsOfUse.isChecked = true
        val button = screen.binding.buttonSingUpConfirm
        // Each row breaks one rule while the terms box stays checked, so the disabled button can
        // only come from the fields.
        for ((mail, password, confirmation) in listOf(
            Triple("", "senha1234", "senha1234"), // empty e-mail
            Triple("leitor@", "senha1234", "senha1234"), // not an e-mail
            Triple(email, "semdigito", "semdigito"), // no digit
            Triple(email, "12345678", "12345678"), // no letter
            Triple(email, "curta1", "curta1"), // under 8 characters
            Triple(email, "a".repeat(256) + "1", "a".repeat(256) + "1"), // over 256 characters
            Triple(email, "senha1234", "senha4321"), // confirmation differs
        )) {
            screen.fill(mail, password, confirmation)
            assertFalse("$mail $password $confirmation", button.isEnabled)
        }
        // The mismatch error comes from the last row, the only one whose confirmation differs.
        assertEquals(View.VISIBLE, screen.binding.noMatchingPasswordError.visibility)
        // 255 letters and a digit make 256 characters, the longest accepted; the 257-character row
        // above was refused.
        screen.fill(email, "a".repeat(255) + "1")
        assertTrue(button.isEnabled)
    }

    @Test
    fun anEmailAlreadyUsedShowsTheSignUpError() {
        // The account exists on the backend before the screen is used.
        backend.signUp(email, "senha1234")
        val screen = signUpScreen()
        // The upper-cased address still collides with the account, so the check ignores case.
        screen.fill(email.uppercase(), "outra1234")
        screen.binding.checkboxTermsOfUse.isChecked = true
        TestBackend.click(screen.binding.buttonSingUpConfirm)

        val error = screen.getString(R.string.sign_up_error)
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == error }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        // A refused sign-up starts nothing and saves no user.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNull(storedUser())
    }

    @Test
    fun signInRefusesAWrongPasswordThenOpensMain() {
        backend.signUp(email, "senha1234")
        val screen = start(SignInActivity::class.java)
        // Five characters break the length rule, so the hint appears and no call is sent.
        signIn(screen, "curta") // fails the password rule: the hint shows, nothing is sent
        assertEquals(View.VISIBLE, screen.binding.textPasswordHint.visibility)

        signIn(screen, "senha9999")
        val refused = screen.getString(R.string.sign_in_failed)
        // The refusal arrives through a network callback, so the test waits for the toast.
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == refused }
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertNull(storedUser())

        // The same screen accepts the right password after two failures.
        signIn(screen, "senha1234")
        screen.next().opens(MainActivity::class.java)
        assertEquals(email, storedUser()?.email)
    }

    /**
     * Fills both fields, taps confirm and idles briefly; it does not wait for the network result.
     */
    private fun signIn(screen: SignInActivity, password: String) {
        screen.binding.editEmailLogin.setText(email)
        screen.binding.editPasswordLogin.setText(password)
        TestBackend.click(screen.binding.buttonConfirmLogin)
        TestBackend.idleUntil(100)
    }

    @Test
    fun passwordRecoveryLeadsToSignInWithTheNewPassword() {
        backend.signUp(email, "senha1234")
        val signIn = start(SignInActivity::class.java)
        TestBackend.click(signIn.binding.textForgotPassword)
        val request = start(RequestRecoveryCodeActivity::class.java, signIn.next())
        // The button stays off until an e-mail is typed.
        assertFalse(request.binding.buttonForgotPassword.isEnabled)
        request.binding.editEmail.setText(email)
        TestBackend.click(request.binding.buttonForgotPassword)

        TestBackend.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val send = start(SendRecoveryCodeActivity::class.java, request.next())
        // The backend hands out the code it issued for this e-mail, as the user would read it.
        val code = backend.recoveryCodeFor(email)
        // A partial code of five characters keeps the send button off; the full code enables it
        // after the idle.
        send.binding.editTextRecoveryCode.setText(code.substring(0, 5))
        assertFalse(send.binding.btnSendCode.isEnabled)
        send.binding.editTextRecoveryCode.setText(code)
        TestBackend.idleUntil(100)
        TestBackend.click(send.binding.btnSendCode)

        val change = start(ChangePasswordActivity::class.java, send.next())
        change.binding.editPassword.setText("semdigito") // the password rule holds here too
        TestBackend.idleUntil(100)
        assertEquals(View.VISIBLE, change.binding.tvPasswordError.visibility)
        // The reset button stays off while the password breaks the rule.
        assertFalse(change.binding.buttonResetPassword.isEnabled)
        change.binding.editPassword.setText("novasenha1")
        change.binding.editRepeatPassword.setText("novasenha1")
        TestBackend.idleUntil(100)
        TestBackend.click(change.binding.buttonResetPassword)

        // After the reset the app goes back to sign-in, where only the new password is tried.
        val again = start(SignInActivity::class.java, change.next().also { it.opens(SignInActivity::class.java) })
        again.binding.editEmailLogin.setText(email)
        again.binding.editPasswordLogin.setText("novasenha1")
        TestBackend.click(again.binding.buttonConfirmLogin)
        again.next().opens(MainActivity::class.java)
        assertEquals(email, storedUser()?.email)
    }

    @Test
    fun theFacebookButtonStartsTheSdkLogIn() {
        val logIn = start(LogInActivity::class.java)
        TestBackend.click(logIn.findViewById(R.id.button_facebook_sign_up))
        // The button starts the SDK's FacebookActivity; nothing reaches the backend.
        logIn.next().opens(FacebookActivity::class.java)
    }

    @Test
    fun anUnknownEmailGetsTheRecoveryErrorAndStays() {
        // No account exists for this e-mail, since nothing was signed up first.
        val request = start(RequestRecoveryCodeActivity::class.java)
        request.binding.editEmail.setText(email)
        TestBackend.click(request.binding.buttonForgotPassword)
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(request.getString(R.string.generic_failed_load_data), ShadowToast.getTextOfLatestToast())
        // A refused request shows no confirmation dialog and starts nothing.
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(request).nextStartedActivity)
    }

    @Test
    fun anUnknownResetTokenGetsTheChangeErrorAndStays() {
        // The token extra carries a value the backend never issued, so the change is refused.
        val change = start(ChangePasswordActivity::class.java, Intent().putExtra("br.com.renvibex.cabeceira.EXTRA_TOKEN", "no-such-token"))
        change.binding.editPassword.setText("novasenha1")
        change.binding.editRepeatPassword.setText("novasenha1")
        TestBackend.idleUntil(100)
        TestBackend.click(change.binding.buttonResetPassword)
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(change.getString(R.string.generic_failed_load_data), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(change).nextStartedActivity)
    }

    @Test
    fun facebookProfileFromTheSdkCallbackSignsInAndOpensMain() {
        val logIn = start(LogInActivity::class.java)
        // getFacebookData needs a current AccessToken to build its Graph request.
        AccessToken.setCurrentAccessToken(AccessToken("fb-token", "app", "fb-42", null, null, null, null, null, null, null))
        // The view model is taken from the activity's own ViewModelProvider, so the callback
        // reaches the view model the screen observes.
        val request = ViewModelProvider(logIn)[LogInViewModel::class.java].getFacebookData()
        val profile = JSONObject("""{"id":"fb-42","email":"$email","name":"Ana Leitora","first_name":"Ana",
            "last_name":"Leitora","picture":{"data":{"url":"https://example.com/ana.png"}}}""")
        // The test calls the request's callback directly with a built response, so no network is
        // used.
        request.callback!!.onCompleted(GraphResponse(request, null, profile.toString(), profile))

        logIn.next().opens(MainActivity::class.java)
        assertEquals("Ana Leitora", storedUser()?.name)
        // The saved user carries the profile name and the facebook type.
        assertEquals("facebook", storedUser()?.type)
    }
}
