package com.fentevia.healthcoach

import com.fentevia.healthcoach.P1Steps.idleUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5: log out ends the session on the server and clears the user from the app. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun logoutEndsTheServerSessionAndClearsTheUser() {
        val login = P1Steps.signIn(stub.server)
        val jwt = login.currentCredentials!!.authenticationValue.authenticationKey
        assertNotNull(stub.server.tokens().verify(jwt))

        var finished = false
        login.userRequestedLogout { finished = true }
        idleUntil { finished }

        assertTrue(finished)
        assertFalse(login.isUserLoggedIn())
        assertNull(login.loggedInUser)
        assertNull(stub.server.tokens().verify(jwt))
    }
}
