/*
 * Verifies the e-mail code screen against the server from StubServerRule, which keeps every
 * message it sends in its outbox. Before each test the app graph is rebuilt on that server.
 * enterCode signs up, opens UserVerificationContainerActivity from settings and waits for the code
 * sent at sign-up. It can request a new code, then types a string derived from the latest code and
 * presses the bottom button. The three tests differ only in what they type and expect: a finished
 * activity with RESULT_OK and a verified account, a length error on the field, or a toast with the
 * account left unverified.
 */
package com.fentevia.client.verification

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.fentevia.client.registration.OnboardingTestSteps.idleFor
import com.fentevia.client.registration.OnboardingTestSteps.idleUntil
import com.fentevia.client.registration.OnboardingTestSteps.signUp
import com.fentevia.client.verification.view.UserVerificationContainerActivity
import com.fentevia.client.registration.OnboardingTestSteps
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.stubserver.RegistrationHandler
import org.joda.time.LocalDate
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Verify the e-mail address with the code the server sends. */
@RunWith(RobolectricTestRunner::class)
class UserVerificationContainerActivityTest {

    @get:Rule
    val server = StubServerRule()

    @Before
    fun freshApp() = OnboardingTestSteps.freshAppGraph(server.server)

    /** Signs up, opens the screen from the settings, asks for a new code if [resend] and types [typed] (given the last code sent). */
    private fun enterCode(email: String, resend: Boolean = false, typed: (String) -> String): Activity {
        signUp("Vera", "Code", LocalDate(1985, 5, 5), email)
        val intent = UserVerificationContainerActivity.createIntent(
            ApplicationProvider.getApplicationContext(), UserVerificationContainerActivity.LaunchSource.SETTINGS
        )
        val activity = Robolectric.buildActivity(UserVerificationContainerActivity::class.java, intent).setup().get()
        // Fixed idleFor pauses follow setup, the wait for the code and the typing, giving the
        // screen time between steps.
        idleFor(300)

        // Filters the outbox to the verification-code messages sent to this address, in the order
        // they were sent; the last one holds the code to type.
        fun sent() = server.server.outbox().all().filter { it.kind == RegistrationHandler.VERIFICATION_CODE && it.to == email }
        // the server sent a code when the account was made, as the screen says on arrival
        idleUntil { sent().isNotEmpty() }
        if (resend) {
            // Counting before the click lets the wait spot the new message, since the earlier one
            // is still in the outbox.
            val before = sent().size
            activity.findViewById<Button>(R.id.user_verification_resend_button).performClick()
            idleUntil { sent().size > before }
        }
        val code = sent().last().text
        idleFor(600)
        activity.findViewById<EditText>(R.id.user_verification_edit_text).setText(typed(code))
        idleFor(800)
        activity.findViewById<Button>(R.id.onboarding_bottom_button).performClick()
        return activity
    }

    @Test
    fun codeSentOnSignUpVerifiesTheAccount() {
        val email = "vera@example.com"
        val activity = enterCode(email) { it }
        idleUntil { activity.isFinishing }

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertTrue(result.resultIntent.getBooleanExtra(UserVerificationContainerActivity.USER_VERIFIED_EXTRA, false))
        val account = server.server.accounts().byEmail(email)
        assertNotNull(account)
        assertTrue(account!!.toJson().get("email_verified").asBoolean)
    }

    @Test
    fun aShortCodeIsRefusedWithTheCodeLength() {
        // Typing only the first four characters triggers the length check, whose error names five
        // digits.
        val activity = enterCode("shay@example.com") { it.substring(0, 4) }
        idleFor(500)

        val layout = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.user_verification_edit_text_layout)
        assertEquals("The code must be 5 digits", layout.error.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun wrongCodeIsRefusedAndTheAccountStaysUnverified() {
        val email = "walt@example.com"
        // Adds one to the code modulo 100000 and pads it to five digits, so the typed code has the
        // right length but differs: 12345 becomes 12346 and 99999 becomes 00000. Resending first
        // makes the newest code the one that is altered.
        val activity = enterCode(email, resend = true) { String.format("%05d", (it.toInt() + 1) % 100_000) }
        val invalid = activity.getString(R.string.user_verification_error_code_invalid_or_expired)
        idleUntil { ShadowToast.getTextOfLatestToast() == invalid }

        assertFalse(activity.isFinishing)
        // A missing email_verified field counts as unverified.
        assertFalse(server.server.accounts().byEmail(email)!!.toJson().get("email_verified")?.asBoolean ?: false)
    }
}
