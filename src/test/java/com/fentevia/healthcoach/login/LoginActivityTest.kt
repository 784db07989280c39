/*
 * Drives LoginActivity under Robolectric against a stub server, one per test, for three flows:
 * sign-in with a two-factor code, a wrong password, and password recovery. Each test signs out
 * first, registers an account on the server through AccountSteps, then opens the screen with
 * openLogin. openLogin types the e-mail, the password and the server's base URL into the form, so
 * the app's requests go to the stub server. Tests then click a button and poll with idleUntil. The
 * outcome is read from the server's outbox or from the app's LoginManager.
 */
package com.fentevia.healthcoach.login

import android.view.View
import android.widget.EditText
import com.fentevia.client.global.Injector
import com.fentevia.client.twofactor.view.TwoFactorFragment
import com.fentevia.healthcoach.AccountSteps
import com.fentevia.healthcoach.AccountSteps.idleFor
import com.fentevia.healthcoach.AccountSteps.idleUntil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.stubserver.Outbox
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sign in with e-mail and password (with a five-digit two-factor code), and reset a forgotten password. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * A getter, so the LoginManager is fetched from the injector on each use rather than once when
     * the test class is built.
     */
    private val login get() = Injector.getVidaComponent().provideLoginManager()

    @Before
    fun signedOut() {
        // Runs before each test, so a user signed in by an earlier test cannot make the
        // isUserLoggedIn checks below pass or fail.
        AccountSteps.signOut(stub.server)
    }

    private fun openLogin(email: String, password: String): LoginActivity {
        // setup() takes the activity through create, start and resume, and makes it visible,
        // before the fields are looked up.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idleFor(300)
        activity.findViewById<EditText>(R.id.login_email).setText(email)
        activity.findViewById<EditText>(R.id.login_password).setText(password)
        // the login screen's server field, as a user points the app at another server
        activity.findViewById<EditText>(R.id.login_tunnel).setText(stub.server.baseUrl())
        // Idles again after typing so the screen has taken in the new text before the caller
        // clicks.
        idleFor(300)
        return activity
    }

    @Test
    fun signInWithTwoFactorCodeLogsTheUserIn() {
        // The account is registered with two-factor on, so a correct password leads to the code
        // screen and not straight to sign-in.
        val email = AccountSteps.register(stub.server, twoFactor = true)
        val activity = openLogin(email, AccountSteps.PASSWORD)
        activity.findViewById<View>(R.id.login_button).performClick()

        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.login_container) is TwoFactorFragment }
        // The mail can arrive after the fragment switch, so the test waits for it separately
        // before reading the code.
        idleUntil { stub.server.outbox().latest(Outbox.TWO_FACTOR_CODE, email) != null }
        val code = stub.server.outbox().latest(Outbox.TWO_FACTOR_CODE, email)
        assertNotNull(code)
        // the form takes the server's five digits: a shorter code is refused on the screen, naming that length
        activity.findViewById<EditText>(R.id.twofactor_edit_text).setText("123")
        idleFor(300)
        activity.findViewById<View>(R.id.twofactor_submit_button).performClick()
        assertEquals("The code must be 5 digits", activity.findViewById<TextInputLayout>(R.id.twofactor_edit_text_layout).error?.toString())
        // The refused three-digit code must leave the user signed out; only the mailed code below
        // signs in.
        assertFalse(login.isUserLoggedIn())
        activity.findViewById<EditText>(R.id.twofactor_edit_text).setText(code)
        idleFor(300)
        activity.findViewById<View>(R.id.twofactor_submit_button).performClick()

        // Sign-in ends on a background round trip, so the test polls until the logged-in user's
        // e-mail matches.
        idleUntil { login.loggedInUser?.email == email }
        assertTrue(login.isUserLoggedIn())
        assertEquals(email, login.loggedInUser?.email)
    }

    @Test
    fun wrongPasswordClearsThePasswordAndStaysSignedOut() {
        val email = AccountSteps.register(stub.server)
        val activity = openLogin(email, "not-the-password")
        activity.findViewById<View>(R.id.login_button).performClick()

        val password = activity.findViewById<EditText>(R.id.login_password)
        // An emptied password field is the visible sign that the server refused the password, so
        // the test waits on it instead of a fixed delay.
        idleUntil { password.text.isEmpty() }
        assertEquals("", password.text.toString())
        assertFalse(login.isUserLoggedIn())
    }

    @Test
    fun passwordRecoveryMailsTheResetLink() {
        val email = AccountSteps.register(stub.server)
        // Both fields start empty because the recovery form has its own e-mail field.
        val activity = openLogin("", "")
        activity.findViewById<View>(R.id.login_forgot_password_button).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.login_container) is PasswordRecoveryFragment }

        activity.findViewById<EditText>(R.id.recovery_email).setText(email)
        idleFor(300)
        activity.findViewById<View>(R.id.recovery_button).performClick()

        // The reset mail is looked up by type and address, so mail sent in other tests does not
        // count.
        idleUntil { stub.server.outbox().latest(Outbox.PASSWORD_RESET, email) != null }
        assertNotNull(stub.server.outbox().latest(Outbox.PASSWORD_RESET, email))
    }
}
