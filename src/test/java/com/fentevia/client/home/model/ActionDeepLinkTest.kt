/*
 * Checks that ActionDeepLink.fromPath picks the action even with a leading slash or a query
 * string, and that an unmatched or empty path gives UNKNOWN.
 */
package com.fentevia.client.home.model

import org.junit.Assert.assertEquals
import org.junit.Test

class ActionDeepLinkTest {

    @Test
    fun theLinksPathPicksTheActionAndAnythingElseIsUnknown() {
        assertEquals(ActionDeepLink.CREATE_METRIC, ActionDeepLink.fromPath("create-metric?metric_urns=urn:vida:metric:1"))
        assertEquals(ActionDeepLink.INSTANT_ACTION, ActionDeepLink.fromPath("/instant-action"))
        assertEquals(ActionDeepLink.UNKNOWN, ActionDeepLink.fromPath("no-such-action"))
        assertEquals(ActionDeepLink.UNKNOWN, ActionDeepLink.fromPath(""))
    }
}
