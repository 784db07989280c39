/*
 * Signs an account in from an e-mailed login link. Each test starts signed out. The test registers
 * an account, asks the server to mail a sign-in link, and reads the token from the server's
 * outbox. It then opens StartupActivity on a coachapp deep link that carries the token, and
 * expects LoginManager to be signed in as that account.
 */
package com.fentevia.healthcoach

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.global.Injector
import com.fentevia.client.server.PostSendLoginLink
import com.fentevia.healthcoach.AccountSteps.idleUntil
import com.fentevia.stubserver.Outbox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sign in from a magic (sesame) link. */
@RunWith(RobolectricTestRunner::class)
class SesameLinkTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * The getter fetches the LoginManager on each use, since signing out can rebuild the component
     * and replace its LoginManager.
     */
    private val login get() = Injector.getVidaComponent().provideLoginManager()

    @Before
    fun signedOut() {
        AccountSteps.signOut(stub.server)
    }

    /**
     * The intent is an ACTION_VIEW on a token-login path with the token as login_token.
     */
    private fun openLink(token: String) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), StartupActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("coachapp://open?path=/token-login&login_token=$token"))
        Robolectric.buildActivity(StartupActivity::class.java, intent).setup()
    }

    @Test
    fun mailedLinkSignsTheUserIn() {
        val email = AccountSteps.register(stub.server)
        // the sign-in link the server mails (the debug console's call)
        PostSendLoginLink(email).toSingle().subscribe({}, {})
        idleUntil { stub.server.outbox().latest(Outbox.LOGIN_TOKEN, email) != null }
        val token = stub.server.outbox().latest(Outbox.LOGIN_TOKEN, email)!!

        openLink(token)
        idleUntil { login.loggedInUser?.email == email }
        assertTrue(login.isUserLoggedIn())
        assertEquals(email, login.loggedInUser?.email)
    }
}
