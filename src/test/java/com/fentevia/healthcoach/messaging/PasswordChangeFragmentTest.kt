/*
 * Checks the change-password form in MessagingActivity against the stub server. The member signs
 * in with a known e-mail and password, and the form is opened with ACTION_CHANGE_PASSWORD.
 * submit() is then called twice: first with a wrong current password, whose server error dialog is
 * dismissed, then with the right one. Afterwards the test signs in directly on the server to prove
 * that only the new password works.
 */
package com.fentevia.healthcoach.messaging

import android.widget.TextView
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.dialogWith
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordChangeFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** A wrong current password shows the server's error; the right one changes it, and only the new one signs in. */
    @Test
    fun changingThePasswordNeedsTheOldOneAndThenOnlyTheNewOneSignsIn() {
        // nanoTime keeps the address different from those used by other tests run against the
        // server.
        val email = "changer${System.nanoTime()}@example.com"
        SignedInMember.signIn(serverRule.server, email, "Old-pass1")
        val activity = Robolectric.buildActivity(MessagingActivity::class.java).setup().get()
        activity.performMessagingAction(MessagingActivity.MessagingAction.ACTION_CHANGE_PASSWORD)
        idleUntil { activity.supportFragmentManager.fragments.any { it is PasswordChangeFragment && it.view != null } }
        val form = activity.supportFragmentManager.fragments.first { it is PasswordChangeFragment }.requireView()

        // Both new-password fields get the same value, so only the current password decides
        // whether the change goes through.
        fun submit(old: String) {
            form.findViewById<TextView>(R.id.current_password).text = old
            form.findViewById<TextView>(R.id.new_password_1).text = "New-pass2"
            form.findViewById<TextView>(R.id.new_password_2).text = "New-pass2"
            form.findViewById<TextView>(R.id.change_password_button).performClick()
        }
        submit("Wrong-pass")
        idleUntil { dialogWith("Your old password was entered incorrectly.") != null }
        // Dismissed so the form is in front again for the second submission.
        dialogWith("Your old password was entered incorrectly.")!!.dismiss()

        submit("Old-pass1")
        // The toast is the sign the change finished; the sign-in checks below run only after it.
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.password_changed) }
        assertEquals(email, serverRule.server.accounts().signIn(email, "New-pass2")?.email())
        assertNull(serverRule.server.accounts().signIn(email, "Old-pass1"))
    }
}
