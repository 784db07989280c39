/*
 * Robolectric tests of the experiment-override screens in MessagingActivity, each signed in first
 * against the StubServerRule server. One test launches the activity from a FeatureOverride link
 * intent and waits for the flag's label in LocalExperimentsFragment. The other opens settings and
 * then the experiments list, and checks the split rows and their treatments. It then taps one row,
 * types a name in the confirmation dialog, and waits for that name to appear in
 * LocalExperimentsFragment.
 */
package com.fentevia.client.localexperiments.view

import android.widget.EditText
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.click
import com.fentevia.client.programs.SignedInMember.dialogWith
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.ExperimentFragment
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalExperimentsFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** A /features link stores a flag override and lists it among the local overrides. */
    @Test
    fun featureLinkAddsAnOverrideAndListsIt() {
        SignedInMember.signIn(serverRule.server)
        // Of the link's arguments, only the third, the label text, is looked for in the overrides
        // list below.
        val link = LinkTarget.FeatureOverride("new_explore_tab", true, "New Explore tab", false)
        // The link's generated intent is the activity's launch intent, so the link is handled as
        // the activity starts.
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, link.generateIntent(RuntimeEnvironment.getApplication()))
            .setup().get()

        idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<LocalExperimentsFragment>().firstOrNull()
                ?.view?.let { "New Explore tab" in texts(it) } == true
        }
    }

    /**
     * Settings → Experiments lists the splits the Split SDK fetched from the server setting's address, with
     * their treatments; a tap overrides one under the name typed, and the local overrides list it.
     */
    @Test
    fun experimentsListTheServersSplitsAndOneIsOverridden() {
        SignedInMember.signIn(serverRule.server)
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, LinkTarget.MainSettings().generateIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        // The experiments screen is opened through the same action the settings menu uses.
        activity.performMessagingAction(MessagingActivity.MessagingAction.ACTION_EXPERIMENTS)
        // A row's text is the split name, a line break, then two treatments joined by an arrow;
        // this one string both finds the row and is the text that gets tapped.
        val on = "blue_add_habit_button\non \u2192 on"
        idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<ExperimentFragment>().firstOrNull()
                ?.view?.let { on in texts(it) } == true
        }
        // The fragment is taken after the wait, so it and its view exist and requireView does not
        // throw.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ExperimentFragment>().first().requireView()
        assertTrue(texts(list).toString(), "allow_dark_mode\noff \u2192 off" in texts(list))

        click(list, on)
        // dialogWith finds the shown dialog by its title text, and the !! fails the test if no
        // such dialog opened.
        val dialog = dialogWith(activity.getString(R.string.override_confirmation_title))!!
        // The override is listed under the name typed here, which the final wait looks for.
        dialog.findViewById<EditText>(R.id.override_split_name).setText("Blue add-habit button")
        click(dialog.window!!.decorView, activity.getString(R.string.ok))
        idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<LocalExperimentsFragment>().firstOrNull()
                ?.view?.let { "Blue add-habit button" in texts(it) } == true
        }
    }
}
