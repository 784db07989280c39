/*
 * Checks under Robolectric that the signed-in shell starts on HomeTabFragment and that choosing a
 * bottom navigation item shows that tab's fragment.
 */
package com.fentevia.healthcoach.messaging

import androidx.fragment.app.Fragment
import com.fentevia.client.contenthome.view.ContentHomeFragment
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.journey.view.JourneyFragment
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingActivityTest {

    @get:Rule val serverRule = StubServerRule()

    /** The shell opens on Home, and each bottom tab puts its own screen in place. */
    @Test
    fun bottomTabsSwitchTheMainScreens() {
        SignedInMember.signIn(serverRule.server)
        val activity = Robolectric.buildActivity(MessagingActivity::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Waits for a resumed fragment of the given class; a fragment that has been added but not
        // resumed does not count.
        fun shows(type: Class<out Fragment>) = idleUntil {
            activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed }
        }

        shows(HomeTabFragment::class.java)
        // Setting selectedItemId selects the item as a tap would, which starts the fragment switch
        // being waited on.
        tabs.selectedItemId = R.id.action_journey
        shows(JourneyFragment::class.java)
        tabs.selectedItemId = R.id.action_explore
        shows(ContentHomeFragment::class.java)
    }
}
