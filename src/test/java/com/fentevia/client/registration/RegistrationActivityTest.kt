package com.fentevia.client.registration

import androidx.test.core.app.ApplicationProvider
import com.fentevia.client.model.Result
import com.fentevia.client.registration.OnboardingTestSteps.idleUntil
import com.fentevia.client.registration.model.RegistrationSignUpFormV2
import com.fentevia.client.registration.view.RegistrationActivity
import com.fentevia.client.registration.view.RegistrationGetStartedFragment
import com.fentevia.client.registration.view.RegistrationSignUpFragmentV2
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.joda.time.LocalDate
import com.fentevia.client.server.NetworkErrorType
import com.fentevia.client.server.NetworkException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 21: the sign-up form creates the account on the server and onboarding goes on ("get started", no coach yet). */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {

    @get:Rule
    val server = StubServerRule()

    @Before
    fun freshApp() = OnboardingTestSteps.freshAppGraph(server.server)

    @Test
    fun signUpCreatesTheAccountAndOpensGetStarted() {
        val intent = RegistrationActivity.createIntent(null, emptyList(), null, context = ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.registration_container) is RegistrationSignUpFragmentV2 }
        val signUp = activity.supportFragmentManager.findFragmentById(R.id.registration_container) as RegistrationSignUpFragmentV2

        val filled = signUp.form.withFirstName("Rena").withLastName("Signup").withEmail("rena@example.com")
            .withBirthday(LocalDate.now(), LocalDate(1988, 8, 8)).withPassword("Secret-pass1")
            .withSms(false).withTerms(true).withClinicalService(true)
        assertTrue(filled.isAllValid())
        var result: Result<RegistrationSignUpFormV2> = Result.empty()
        filled.signUpClicked().subscribe { result = it }
        idleUntil { result.isSuccess }
        result.toOptional()!!.submit()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.registration_container) is RegistrationGetStartedFragment }

        val account = server.server.accounts().byEmail("rena@example.com")!!.toJson()
        assertEquals("Rena Signup", account.get("name").asString)
        assertEquals("1988-08-08", account.getAsJsonObject("customer_profile").get("birthday").asString)

        // no coach yet: the sign-up's login resumes onboarding rather than opening the main tabs
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var next: android.content.Intent? = null
        idleUntil { next = shadowOf(app).nextStartedActivity?.takeIf { it.component != null } ?: next; next != null }
        assertEquals(RegistrationActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aShortPasswordIsRefusedWithThePasswordMessage() {
        val intent = RegistrationActivity.createIntent(null, emptyList(), null, context = ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.registration_container) is RegistrationSignUpFragmentV2 }
        val signUp = activity.supportFragmentManager.findFragmentById(R.id.registration_container) as RegistrationSignUpFragmentV2

        val filled = signUp.form.withFirstName("Sam").withLastName("Short").withEmail("sam@example.com")
            .withBirthday(LocalDate.now(), LocalDate(1990, 1, 1)).withPassword("abc12")
            .withSms(false).withTerms(true).withClinicalService(true)
        var result: Result<RegistrationSignUpFormV2> = Result.empty()
        filled.signUpClicked().subscribe { result = it }
        idleUntil { result.isFail() }
        assertEquals(NetworkErrorType.PASSWORD_ERROR, (result.failureOrThrow as NetworkException).errorType)
        assertNull(server.server.accounts().byEmail("sam@example.com"))
    }
}
