package com.fentevia.client.localexperiments.view

import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalExperimentsFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** Job 70: a /features link stores a flag override and lists it among the local overrides. */
    @Test
    fun featureLinkAddsAnOverrideAndListsIt() {
        SignedInMember.signIn(serverRule.server)
        val link = LinkTarget.FeatureOverride("new_explore_tab", true, "New Explore tab", false)
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, link.generateIntent(RuntimeEnvironment.getApplication()))
            .setup().get()

        idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<LocalExperimentsFragment>().firstOrNull()
                ?.view?.let { "New Explore tab" in texts(it) } == true
        }
    }
}
