/*
 * Checks that restarting the shared Session with the same account keeps its pending records and
 * takes the new token, while a different account clears them.
 */
package com.belnovel.mobile

import com.belnovel.mobile.record.Weight
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionTest {

    @Test
    fun theSameAccountWithARefreshedTokenKeepsItsPendingRecords() {
        val session = Session.getInstance()
        // Ends any earlier session so the counts below start from this test's own submission.
        session.endSession()
        session.startSessionWithUser(User("org", "user-1", "token-1"))
        session.submitRecords(listOf(Weight()))

        session.startSessionWithUser(User("org", "user-1", "token-2"))

        assertEquals(1, session.pendingRecords.size)
        assertEquals("token-2", session.user.accessToken)
        session.startSessionWithUser(User("org", "user-2", "token-3"))
        assertEquals(0, session.pendingRecords.size)
    }
}
