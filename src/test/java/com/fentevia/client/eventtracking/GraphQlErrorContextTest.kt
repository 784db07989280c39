/*
 * Tests graphQlErrorContext, which turns Apollo GraphQL errors into two event contexts. The first
 * is the shared GraphQlErrorEventContext object. The second is a REST-style detail with an empty
 * request URI, a status taken from the errors' numeric extension codes, and an error message.
 */
package com.fentevia.client.eventtracking

import com.apollographql.apollo.api.Error
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GraphQlErrorContextTest {

    @Test
    fun graphQlErrorsBecomeAGraphQlMarkerAndARestDetailWithTheLastNumericCode() {
        // The codes are 401, 403.0 and "FORBIDDEN". The Double 403.0 is the last numeric one and
        // the string is skipped, so the status comes out as the Int 403.
        val errors = listOf(
            Error("first", emptyList(), mapOf("extensions" to linkedMapOf("code" to 401))),
            Error("not allowed", emptyList(), mapOf("extensions" to linkedMapOf("code" to 403.0))),
            Error("no code", emptyList(), mapOf("extensions" to linkedMapOf("code" to "FORBIDDEN"))),
        )

        val contexts = errors.graphQlErrorContext()

        assertSame(GraphQlErrorEventContext, contexts[0])
        assertEquals("GRAPHQL", contexts[0].data[GraphQlErrorEventContext.TYPE_KEY])
        assertEquals(
            "iglu:com.fentevia.client/mobile_error_event/jsonschema/1-0-0",
            contexts[0].schemaId.id
        )

        val detail = contexts[1]
        assertEquals(
            "iglu:com.fentevia.shared/rest_request_error_context/jsonschema/1-0-0",
            detail.schemaId.id
        )
        assertEquals("", detail.data[RestErrorDetailContext.REQUEST_URI])
        assertEquals(403, detail.data[RestErrorDetailContext.STATUS_CODE])
        // The detail lists a single error entry, and its message is the one from the error whose
        // code became the status.
        val message = (detail.data[RestErrorDetailContext.ERRORS] as List<*>).single() as Map<*, *>
        assertTrue(message["message"].toString().contains("not allowed"))
    }

    @Test
    fun withoutANumericCodeTheStatusIsMinusOne() {
        // These errors carry no extensions at all, so there is no numeric code to read.
        val contexts = listOf(Error("boom", emptyList(), emptyMap())).graphQlErrorContext()

        assertEquals(-1, contexts[1].data[RestErrorDetailContext.STATUS_CODE])
    }
}
