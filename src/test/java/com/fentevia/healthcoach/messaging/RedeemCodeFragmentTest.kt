/*
 * Checks RedeemCodeFragment against the stub server. An unknown code shows the server's "not
 * valid" dialog, and a seeded partner code shows the success message. redeem() opens a new
 * fragment each time through showFragment, waits for its view, types the code and presses the
 * button.
 */
package com.fentevia.healthcoach.messaging

import android.view.View
import android.widget.TextView
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.dialogWith
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedeemCodeFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** A partner's invite code is applied on the server; a code nobody issued shows the server's error. */
    @Test
    fun redeemingACodeShowsWhetherTheServerAppliedIt() {
        SignedInMember.signIn(serverRule.server)
        val activity = Robolectric.buildActivity(MessagingActivity::class.java).setup().get()
        // The first invite code of the first partner in the seed data.
        val code = serverRule.server.seed().list("partners")[0].asJsonObject.getAsJsonArray("invite_codes")[0].asString

        redeem(activity, "NOT-A-CODE")
        idleUntil { dialogWith("This code is not valid.") != null }
        // Dismissed so that only the success dialog is left for the next wait to find.
        dialogWith("This code is not valid.")!!.dismiss()

        // Sent in lower case; the wait below needs the server to accept it anyway.
        redeem(activity, code.lowercase())
        idleUntil { dialogWith(activity.getString(R.string.redeem_code_success_message)) != null }
    }

    private fun redeem(activity: MessagingActivity, code: String) {
        val fragment = RedeemCodeFragment.newInstance()
        activity.showFragment(fragment)
        // The view exists only after the fragment transaction runs, so the fields are looked up
        // after this wait.
        idleUntil { fragment.view != null }
        fragment.requireView().findViewById<TextView>(R.id.redeem_code_text).setText(code)
        fragment.requireView().findViewById<View>(R.id.redeem_code_button).performClick()
    }
}
