/*
 * Exercises the debug console against the stub server. Its summary must show the injected API base
 * URL, and its link button must make the server issue a login token for the typed address.
 */
package com.fentevia.client.debug

import android.widget.EditText
import android.widget.TextView
import com.fentevia.client.global.Injector
import com.fentevia.client.view.idleUntil
import com.fentevia.client.view.signInMember
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.stubserver.Outbox
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebugConsoleActivityTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun consoleShowsTheServerAndSendsASignInLink() {
        val user = signInMember(stub.server)
        val activity = Robolectric.buildActivity(
            DebugConsoleActivity::class.java,
            DebugConsoleActivity.newInstance(RuntimeEnvironment.getApplication())
        ).setup().get()

        val summary = activity.findViewById<TextView>(R.id.debug_global_config_summary).text.toString()
        assertTrue(summary, summary.contains(Injector.getVidaComponent().provideGlobalConfig().apiBaseUrl))

        // The padding spaces check that the console trims its input, because the outbox lookup
        // below matches only the bare email.
        activity.findViewById<EditText>(R.id.email_address).setText("  ${user.email}  ")
        activity.findViewById<android.view.View>(R.id.sesame_link_button).performClick()
        // The token is sent asynchronously, so the check polls through idleUntil and asserts its
        // Boolean result.
        assertTrue(idleUntil { stub.server.outbox().latest(Outbox.LOGIN_TOKEN, user.email) != null })
    }
}
