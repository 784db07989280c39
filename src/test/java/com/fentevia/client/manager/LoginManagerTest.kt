/*
 * Robolectric tests of LoginManager against the StubServerRule server, each signing in through
 * AccountSteps. One test refreshes the token and checks that the server verifies the new key and
 * that the refresh token carries over. The other marks registration verification complete and
 * reads the flag from the account's profile on the server.
 */
package com.fentevia.client.manager

import com.fentevia.healthcoach.AccountSteps
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in member's token is refreshed with its refresh token, as the app does before it expires. */
@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun expiringTokenIsReplacedByOneTheServerAccepts() {
        val login = AccountSteps.signIn(stub.server)
        val old = login.currentCredentials!!

        // The refresh runs synchronously, so the new credentials exist on the next line.
        val refreshed = login.refreshJWTSynchronously(old).authenticationValue

        assertNotEquals(old.authenticationValue.authenticationKey, refreshed.authenticationKey)
        assertNotNull(stub.server.tokens().verify(refreshed.authenticationKey))
        // Only the authentication key changes; the refresh token is carried over unchanged.
        assertEquals(old.authenticationValue.refreshToken, refreshed.refreshToken)
    }

    @Test
    fun finishedVerificationIsRecordedOnTheServer() {
        val login = AccountSteps.signIn(stub.server)
        // The server-side account is found by the signed-in email, and its profile is read after
        // the update.
        val account = stub.server.accounts().byEmail(login.loggedInUser!!.email)!!

        login.updateRegVerificationCompleted()
        // The wait for the local profile flag ensures the update call has returned before the
        // server's copy is read.
        AccountSteps.idleUntil { login.loggedInUser!!.customerProfile!!.regVerificationCompleted }

        assertEquals(true, account.profileJson()["reg_verification_completed"].asBoolean)
    }
}
