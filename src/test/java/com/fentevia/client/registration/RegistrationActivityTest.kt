/*
 * Drives RegistrationActivity under Robolectric against the server that StubServerRule provides,
 * with the app graph rebuilt before each test. One test fills the sign-up form and checks the
 * account the server stores, the get-started screen and the relaunch of RegistrationActivity. A
 * second signs up through LoginManager, walks the personal info screens into EligibilityActivity,
 * joins an organization by invite code and hands the result back to registration. A third expects
 * a short password to fail with PASSWORD_ERROR and create no account. Every wait polls the main
 * looper through idleUntil, because the app's calls post back from background threads.
 */
package com.fentevia.client.registration

import androidx.test.core.app.ApplicationProvider
import com.fentevia.client.model.Result
import com.fentevia.client.registration.OnboardingTestSteps.idleUntil
import com.fentevia.client.registration.model.RegistrationSignUpFormV2
import com.fentevia.client.registration.view.RegistrationActivity
import com.fentevia.client.registration.view.RegistrationGetStartedFragment
import com.fentevia.client.registration.view.RegistrationPersonalizeIntroFragment
import com.fentevia.client.global.Injector
import com.fentevia.client.onboarding.EligibilityActivity
import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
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

/** The sign-up form creates the account on the server and onboarding goes on ("get started", no coach yet). */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {

    @get:Rule
    val server = StubServerRule()

    /**
     * Runs before each test, so the login state and clients left by an earlier test in the same
     * JVM are replaced and point at this test's server.
     */
    @Before
    fun freshApp() = OnboardingTestSteps.freshAppGraph(server.server)

    @Test
    fun signUpCreatesTheAccountAndOpensGetStarted() {
        // With no credentials and no user, the activity opens on the sign-up form, as the wait two
        // lines down confirms.
        val intent = RegistrationActivity.createIntent(null, emptyList(), null, context = ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        // The fragment can be added by work posted after setup(), so it is waited for before the
        // cast below.
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.registration_container) is RegistrationSignUpFragmentV2 }
        val signUp = activity.supportFragmentManager.findFragmentById(R.id.registration_container) as RegistrationSignUpFragmentV2

        // Each with… call returns the form the next one builds on, and only the last value,
        // filled, is used; withBirthday takes today's date along with the birthday.
        val filled = signUp.form.withFirstName("Rena").withLastName("Signup").withEmail("rena@example.com")
            .withBirthday(LocalDate.now(), LocalDate(1988, 8, 8)).withPassword("Secret-pass1")
            .withSms(false).withTerms(true).withClinicalService(true)
        // Checked first, so a failure below comes from sign-up itself and not from a form the app
        // would refuse to send.
        assertTrue(filled.isAllValid())
        var result: Result<RegistrationSignUpFormV2> = Result.empty()
        // The subscription overwrites result with each emission; the wait below ends on the first
        // successful one.
        filled.signUpClicked().subscribe { result = it }
        idleUntil { result.isSuccess }
        // submit() on the form from the successful result moves registration on, which the next
        // wait confirms.
        result.toOptional()!!.submit()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.registration_container) is RegistrationGetStartedFragment }

        // byEmail returns null when no account exists, so !! fails the test there.
        val account = server.server.accounts().byEmail("rena@example.com")!!.toJson()
        // The server joins the first and last names with one space and keeps the birthday as an
        // ISO date, e.g. 1988-08-08.
        assertEquals("Rena Signup", account.get("name").asString)
        assertEquals("1988-08-08", account.getAsJsonObject("customer_profile").get("birthday").asString)

        // no coach yet: the sign-up's login resumes onboarding rather than opening the main tabs
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var next: android.content.Intent? = null
        // nextStartedActivity takes intents off the queue one at a time, so the first one with a
        // component is kept through "?: next" once later polls return null or intents without a
        // component.
        idleUntil { next = shadowOf(app).nextStartedActivity?.takeIf { it.component != null } ?: next; next != null }
        assertEquals(RegistrationActivity::class.java.name, next!!.component!!.className)
    }

    /** The organization joined in eligibility goes on with onboarding: it decides whether the paywall follows coach matching. */
    @Test
    fun theOrganizationJoinedInEligibilityGoesOnWithOnboarding() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Signs up as the form would, without the form, to start straight from the signed-in
        // state.
        val user = OnboardingTestSteps.signUp("Pia", "Plan", LocalDate(1985, 5, 5), "pia@example.com")
        val credentials = Injector.getVidaComponent().provideLoginManager().getCurrentCredentials()
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java,
            RegistrationActivity.createIntent(credentials, emptyList(), user, context = app)).setup().get()
        // isShown is true only when the view and all its ancestors are visible; the ?. covers a
        // layout not yet inflated.
        idleUntil { registration.findViewById<View>(R.id.registration_get_started_button)?.isShown == true }
        registration.findViewById<View>(R.id.registration_get_started_button).performClick()
        idleUntil { registration.findViewById<View>(R.id.registration_physical_info_gender_radio_group_female)?.isShown == true }
        registration.findViewById<View>(R.id.registration_physical_info_gender_radio_group_female).performClick()
        registration.findViewById<View>(R.id.registration_physical_info_height_picker_button).performClick()
        // Gives the height dialog a fixed time to show before its button is looked for.
        OnboardingTestSteps.idleFor(300)
        pressDialogButton(app.getString(R.string.set_your_height), android.content.DialogInterface.BUTTON_POSITIVE)
        OnboardingTestSteps.idleFor(300)
        registration.findViewById<EditText>(R.id.registration_physical_info_weight_edit_text).setText("150")
        OnboardingTestSteps.idleFor(500)
        // Looked up inside the fragment now in registration_container, so the button found belongs
        // to that screen even if another view with the same id is in the window.
        registration.supportFragmentManager.findFragmentById(R.id.registration_container)!!.requireView().findViewById<View>(R.id.onboarding_bottom_button).performClick()
        var started: android.content.Intent? = null
        // Same intent-queue pattern as the first test, waiting here for the intent aimed at
        // EligibilityActivity.
        idleUntil { started = shadowOf(app).nextStartedActivity ?: started; started?.component?.className == EligibilityActivity::class.java.name }

        // Robolectric does not start the activity itself, so it is built from the captured intent.
        val eligibility = Robolectric.buildActivity(EligibilityActivity::class.java, started).setup().get()
        val nav = Navigation.findNavController(eligibility, R.id.eligibility_nav_host)
        OnboardingTestSteps.idleFor(300)
        // The check-options screen may not be where eligibility starts, so the organization button
        // is pressed only when it is the current destination.
        if (nav.currentDestination?.id == R.id.eligibilityCheckOptionsFragment) eligibility.findViewById<View>(R.id.eligibility_check_options_organization_button).performClick()
        idleUntil { eligibility.findViewById<EditText>(R.id.eligibility_org_search_input) != null }
        eligibility.findViewById<EditText>(R.id.eligibility_org_search_input).setText("Coaching on my own")
        val list = eligibility.findViewById<RecyclerView>(R.id.eligibility_org_search_recycler_view)
        idleUntil { list.childCount > 0 }
        // The first row of the filtered search results is taken as the organization typed above.
        list.getChildAt(0).performClick()
        idleUntil { nav.currentDestination?.id == R.id.eligibilityOrgInviteCodeFragment }
        OnboardingTestSteps.idleFor(300)
        eligibility.findViewById<EditText>(R.id.eligibility_invite_code_edit).setText("WELCOME")
        eligibility.findViewById<View>(R.id.onboarding_bottom_button).performClick()
        idleUntil { eligibility.findViewById<View>(R.id.onboarding_success_choose_program_button)?.isShown == true }
        eligibility.findViewById<View>(R.id.onboarding_success_choose_program_button).performClick()
        idleUntil { eligibility.isFinishing }
        // Hands eligibility's result code and data back to registration, with the intent that
        // started eligibility as the request it answers.
        shadowOf(registration).receiveResult(started, shadowOf(eligibility).resultCode, shadowOf(eligibility).resultIntent)

        idleUntil { registration.supportFragmentManager.findFragmentById(R.id.registration_container) is RegistrationPersonalizeIntroFragment }
        // payingOrg is read from registration's state after the result has been applied.
        val organization = registration.stateRegistration.innerState.payingOrg
        assertEquals("Coaching on my own", organization?.name)
        assertTrue(organization!!.paymentNeeded)
    }

    @Test
    fun aShortPasswordIsRefusedWithThePasswordMessage() {
        val intent = RegistrationActivity.createIntent(null, emptyList(), null, context = ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.registration_container) is RegistrationSignUpFragmentV2 }
        val signUp = activity.supportFragmentManager.findFragmentById(R.id.registration_container) as RegistrationSignUpFragmentV2

        // A five-character password, "abc12", with every other field valid.
        val filled = signUp.form.withFirstName("Sam").withLastName("Short").withEmail("sam@example.com")
            .withBirthday(LocalDate.now(), LocalDate(1990, 1, 1)).withPassword("abc12")
            .withSms(false).withTerms(true).withClinicalService(true)
        var result: Result<RegistrationSignUpFormV2> = Result.empty()
        filled.signUpClicked().subscribe { result = it }
        idleUntil { result.isFail() }
        // A failure of any other type makes the cast throw, which also fails the test.
        assertEquals(NetworkErrorType.PASSWORD_ERROR, (result.failureOrThrow as NetworkException).errorType)
        // No account with this email exists, so the failed sign-up left nothing on the server.
        assertNull(server.server.accounts().byEmail("sam@example.com"))
    }
}
