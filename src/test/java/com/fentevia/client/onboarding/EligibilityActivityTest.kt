/*
 * Drives the eligibility onboarding flow against the stub server. Each test signs a new member up
 * and opens EligibilityActivity. chooseOrganization then steps past the optional check-options
 * screen into the organization search and taps the first hit. The returned NavController is polled
 * to see which screen the flow reached, and the server's account record is read to see whether a
 * paying_organization was attached. The shared activity field is set only inside
 * chooseOrganization, so every test must call it before looking up views.
 */
package com.fentevia.client.onboarding

import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fentevia.client.registration.OnboardingTestSteps.idleFor
import com.fentevia.client.registration.OnboardingTestSteps.idleUntil
import com.fentevia.client.registration.OnboardingTestSteps.signUp
import com.fentevia.client.registration.OnboardingTestSteps
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A member found in the chosen health plan's eligibility file joins the plan; a wrong invite code is refused. */
@RunWith(RobolectricTestRunner::class)
class EligibilityActivityTest {

    /**
     * Supplies the server that each test signs up against and whose account records the assertions
     * read.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * Assigned by chooseOrganization; any view lookup before that call would hit an uninitialized
     * lateinit.
     */
    private lateinit var activity: EligibilityActivity

    /**
     * Runs OnboardingTestSteps.freshAppGraph with this test's server before every test.
     */
    @Before
    fun freshApp() = OnboardingTestSteps.freshAppGraph(server.server)

    /** Signs up, opens eligibility and picks the Lakeside health plan in the org search. */
    private fun chooseLakeside(first: String, last: String, email: String): NavController = chooseOrganization(first, last, email, "Lakeside")

    /** Signs up, opens eligibility and picks the first organization the search for [query] finds. */
    private fun chooseOrganization(first: String, last: String, email: String, query: String): NavController {
        // The member is registered first, so the eligibility screens open for an account the
        // server already knows.
        signUp(first, last, LocalDate(1980, 12, 10), email)
        val intent = EligibilityActivity.createIntent(ApplicationProvider.getApplicationContext())
        activity = Robolectric.buildActivity(EligibilityActivity::class.java, intent).setup().get()
        val nav = Navigation.findNavController(activity, R.id.eligibility_nav_host)
        // Lets navigation settle on its start destination before the current screen is checked.
        idleFor(300)
        // The check-options screen may or may not come first; when it does, its organization
        // button leads on to the search, and otherwise the search is already showing.
        if (nav.currentDestination?.id == R.id.eligibilityCheckOptionsFragment) {
            activity.findViewById<android.view.View>(R.id.eligibility_check_options_organization_button).performClick()
            idleFor(300)
        }

        // a search that finds nothing says so
        activity.findViewById<EditText>(R.id.eligibility_org_search_input).setText("Zebra")
        // Waits until the status text is visible and equals the no-results string, so the
        // empty-search path is proven before the real query is typed.
        idleUntil { activity.findViewById<TextView>(R.id.eligibility_org_search_status).run { isShown && text.toString() == activity.getString(R.string.partner_search_no_results) } }
        activity.findViewById<EditText>(R.id.eligibility_org_search_input).setText(query)
        val list = activity.findViewById<RecyclerView>(R.id.eligibility_org_search_recycler_view)
        // Both checks are needed, because getChildAt(0) below needs a laid-out row view and not
        // just adapter data.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        // The first row is tapped blindly, so the query must be specific enough that this row is
        // the wanted organization.
        list.getChildAt(0).performClick()
        return nav
    }

    @Test
    fun memberOfTheChosenPlanJoinsItAndIsAskedForAPhoneNumber() {
        val email = "ada@example.com"
        val nav = chooseLakeside("Ada", "Quill", email)
        // Reaching the phone-number screen is the UI sign of a match; the server record is checked
        // next.
        idleUntil { nav.currentDestination?.id == R.id.phoneNumberFragment }

        // The !! fails the test at once if no account exists for the email.
        val organization = server.server.accounts().byEmail(email)!!.toJson().getAsJsonObject("paying_organization")
        assertEquals("Lakeside Health Plan", organization.get("name").asString)
    }

    @Test
    fun aWrongInviteCodeIsRefusedAsInvalid() {
        // This search picks the self-coaching entry, which leads to the invite-code screen instead
        // of a file match.
        val nav = chooseOrganization("Ivy", "Code", "ivy@example.com", "Coaching on my own")
        idleUntil { nav.currentDestination?.id == R.id.eligibilityOrgInviteCodeFragment }
        idleFor(300)
        activity.findViewById<EditText>(R.id.eligibility_invite_code_edit).setText("WRONG1")
        // The bottom button submits the code; the refusal shows only as a toast, which is polled
        // through ShadowToast.
        activity.findViewById<android.view.View>(R.id.onboarding_bottom_button).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.invite_code_invalid) }

        // Staying on the invite-code screen and having no paying_organization together show that
        // the code was not applied.
        assertEquals(R.id.eligibilityOrgInviteCodeFragment, nav.currentDestination?.id)
        assertNull(server.server.accounts().byEmail("ivy@example.com")!!.toJson().get("paying_organization"))
    }

    @Test
    fun someoneNotInTheEligibilityFileIsOfferedTheSecondaryCheck() {
        val email = "nobody@example.com"
        // These details are expected to miss the eligibility file, so the flow should go to the
        // secondary check instead of joining.
        val nav = chooseLakeside("No", "Body", email)
        idleUntil { nav.currentDestination?.id == R.id.eligibilitySecondaryCheckFragment }

        assertNull(server.server.accounts().byEmail(email)!!.toJson().get("paying_organization"))
    }
}
