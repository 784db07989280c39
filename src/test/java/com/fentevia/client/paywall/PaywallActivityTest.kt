/*
 * Tests the paywall against the stub server. A signed-up member opens PaywallActivity, the yearly
 * price card is checked and chosen, and the purchase button is pressed while PaymentSheet's test
 * hook decides whether the sheet completes. The outcome is read from the app's PaymentManager,
 * from the activity's finish result and from the server's subscription_status. A third test gives
 * the account an invite code over raw HTTP, assigns a coach, and expects a request to schedule a
 * consultation to start PaywallActivity instead. The @After hook clears the sheet result, so one
 * test's Completed cannot carry into the next.
 */
package com.fentevia.client.paywall

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fentevia.client.global.Injector
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerActivity
import java.net.HttpURLConnection
import java.net.URL
import com.fentevia.client.paywall.view.PaywallActivity
import com.fentevia.client.registration.OnboardingTestSteps.idleFor
import com.fentevia.client.registration.OnboardingTestSteps.idleUntil
import com.fentevia.client.registration.OnboardingTestSteps.signUp
import com.fentevia.client.registration.pressDialogButton
import com.fentevia.client.registration.OnboardingTestSteps
import com.fentevia.client.registration.view.RegistrationActivity
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paywall shows the server's plans; a plan chosen and set up on the payment sheet becomes the subscription. */
@RunWith(RobolectricTestRunner::class)
class PaywallActivityTest {

    /**
     * Supplies the server whose plans the paywall shows and whose account records are asserted on.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * Runs OnboardingTestSteps.freshAppGraph with this test's server before every test.
     */
    @Before
    fun freshApp() = OnboardingTestSteps.freshAppGraph(server.server)

    @After
    fun clearSheet() = PaymentSheet.setNextResultForTest(null)

    private fun openPaywallWithYearlyPlanChosen(email: String): Activity {
        signUp("Paula", "Plan", LocalDate(1979, 2, 2), email)
        val intent = Intent(ApplicationProvider.getApplicationContext(), PaywallActivity::class.java)
        val activity = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
        // The plans come from the server, so the third card exists only after that fetch returns.
        idleUntil { activity.findViewById<View>(R.id.price_choice_3) != null }
        // The short idle after the card appears gives its price text time to be bound before it is
        // read.
        idleFor(500)
        val yearly = activity.findViewById<View>(R.id.price_choice_3)
        // The third slot must read 449 through paywall_dollar_price, which ties it to the yearly
        // plan.
        assertEquals(activity.getString(R.string.paywall_dollar_price, 449),
            yearly.findViewById<TextView>(R.id.price_choice_price).text.toString())
        yearly.performClick()
        return activity
    }

    @Test
    fun planSetUpOnThePaymentSheetIsSubscribed() {
        val email = "paula@example.com"
        val activity = openPaywallWithYearlyPlanChosen(email)
        // Set before the purchase click so that the sheet, once presented, reports Completed.
        PaymentSheet.setNextResultForTest(PaymentSheetResult.Completed)

        activity.findViewById<View>(R.id.paywall_upsell_purchase).performClick()
        pressDialogButton(activity.getString(R.string.app_name), DialogInterface.BUTTON_NEGATIVE) // the sheet
        val payments = Injector.getVidaComponent().providePaymentManager()
        // The yearly URN on the app side shows that the completed sheet was turned into a
        // subscription.
        idleUntil { payments.getSubscriptionInfo()?.selectedPlanUrn == "urn:vida:paymentplan:yearly" }
        // Example: 12 goes into month_subscription, and that text fills
        // format_payment_received_for_months, giving the exact text the thank-you dialog is found
        // by.
        val thanks = activity.getString(R.string.format_payment_received_for_months, activity.getString(R.string.month_subscription, 12))
        pressDialogButton(thanks, DialogInterface.BUTTON_NEUTRAL)
        // Dismissing the thank-you dialog is what finishes the activity.
        idleUntil { activity.isFinishing }

        // RESULT_OK tells the caller that a plan was subscribed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val subscription = server.server.accounts().byEmail(email)!!.toJson()
        assertEquals("unpaid", subscription.get("subscription_status").asString) // the billing stand-in takes no payment
    }

    @Test
    fun closedPaymentSheetSubscribesNothing() {
        val email = "pia@example.com"
        val activity = openPaywallWithYearlyPlanChosen(email)

        activity.findViewById<View>(R.id.paywall_upsell_purchase).performClick()
        // No sheet result is set in this test, so passing the same dialog leaves the purchase
        // unfinished.
        pressDialogButton(activity.getString(R.string.app_name), DialogInterface.BUTTON_NEGATIVE)
        // A fixed idle is used because nothing is expected to change, so waiting for a condition
        // would only time out.
        idleFor(1000)

        // The paywall stays open and the account keeps its onboarding status.
        assertFalse(activity.isFinishing)
        assertEquals("in_onboarding", server.server.accounts().byEmail(email)!!.toJson().get("subscription_status").asString)
    }

    /** The paywall in force on scheduling: a member whose own plan is unpaid asks to schedule and gets the paywall. */
    @Test
    fun schedulingIsRoadblockedByTheUnpaidPlan() {
        // the member signs up from the start screen; with no screen in front the app drops the startup's next screen
        Robolectric.buildActivity(com.fentevia.healthcoach.StartupActivity::class.java).setup()
        // Signing up while the startup activity exists lets its follow-on navigation run and be
        // observed below.
        signUp("Rhea", "Road", LocalDate(1980, 3, 3), "rhea@example.com")
        // the startup goes on to onboarding (the coach choice) once it has fetched the new member's teams
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Each poll takes one started intent off the queue, so earlier starts are skipped until
        // the RegistrationActivity one arrives.
        idleUntil { shadowOf(app).nextStartedActivity?.component?.className == RegistrationActivity::class.java.name }
        val account = server.server.accounts().byEmail("rhea@example.com")!!
        // the member's own plan (the eligibility code of coaching on one's own), which needs payment
        val connection = URL(server.server.baseUrl() + "/api/v3/invitecodeusage/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The token comes from the server's own signIn for this account, so the request is made as
        // the member without going through the app's login.
        connection.setRequestProperty("Authorization", "JWT " + server.server.tokens().signIn(account).token)
        connection.outputStream.use { it.write("""{"code":"WELCOME"}""".toByteArray()) }
        // A 201 confirms the code was recorded before the scheduling check relies on it.
        assertEquals(201, connection.responseCode)
        val coachManager = Injector.getVidaComponent().provideCoachManager()
        var chosen = false
        // Takes the first successful matching-coaches result and assigns its first coach; the flag
        // flips only when updateCoach succeeds, and an empty coach list would throw here.
        coachManager.getMatchingCoaches().filter { it.isSuccess }.take(1)
            .flatMap { coachManager.updateCoach(it.orThrow.coaches()[0].fragments().coachProfileFragment().user().uuid(), null, null) }
            .subscribe { if (it.isSuccess) chosen = true }
        idleUntil { chosen }

        // The scheduling screen is built from the same intent a ScheduleNewConsultation link
        // generates.
        val activity = Robolectric.buildActivity(ScheduleConsultationContainerActivity::class.java,
            LinkTarget.ScheduleNewConsultation().generateIntent(app)).setup().get()
        // Passes once the scheduling screen starts PaywallActivity; otherwise idleUntil times out
        // and fails the test.
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == PaywallActivity::class.java.name }
    }
}
