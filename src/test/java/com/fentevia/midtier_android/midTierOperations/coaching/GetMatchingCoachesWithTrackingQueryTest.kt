/*
 * Parses canned JSON responses with the Apollo query GetMatchingCoachesWithTrackingQuery, with no
 * server involved. One response has data, whose batch and coach profile are reached through the
 * fragments() accessors of the spread fragments. The other has only an error, for which data is
 * null and errors carry the message.
 */
package com.fentevia.midtier_android.midTierOperations.coaching

import com.apollographql.apollo.api.Input
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetMatchingCoachesWithTrackingQueryTest {

    /**
     * Both tests parse with this one instance; the program argument does not appear in either
     * response.
     */
    private val query = GetMatchingCoachesWithTrackingQuery(Input.optional("urn:program:1"))

    @Test
    fun parsesTheBatchAndItsCoachProfilesThroughTheSpreadFragments() {
        // The __typename values ("GetMatchingCoachesWithTracking", "CoachProfile") are what the
        // spread fragments are matched against when parsing.
        val json = """
            {"data": {"coaching": {"__typename": "Coaching", "matchingCoachesWithTracking": {
              "__typename": "GetMatchingCoachesWithTracking", "batchUuid": "batch-7",
              "coaches": [{"__typename": "CoachProfile", "coachType": "health", "description": "d",
                "isOutOfOffice": false, "largeImage": null, "licenses": null, "longDescription": null,
                "outOfOfficeMessage": null, "providerDisplayName": null,
                "qualifications": [{"__typename": "Qualification", "name": "Registered Dietitian", "abbreviation": "RD"}],
                "quote": null, "shortDescription": "Eats well", "specialties": [], "testimonials": [],
                "user": {"__typename": "User", "coachTitle": "Coach", "firstName": "Ada",
                  "image": {"__typename": "UserImage", "url": "https://img/ada.png"},
                  "resourceUri": "/api/v3/user/12/", "uuid": "user-12"},
                "uuid": "coach-12"}]}}}}
        """.trimIndent()

        val response = query.parse(Buffer().writeUtf8(json))

        // A response without errors has null errors, which orEmpty treats as an empty list.
        assertTrue(response.errors.orEmpty().isEmpty())
        val batch = response.data!!.coaching().matchingCoachesWithTracking().fragments()
                .getMatchingCoachesWithTrackingFragment()
        assertEquals("batch-7", batch.batchUuid())
        // single fails unless the batch holds exactly one coach.
        val profile = batch.coaches().single().fragments().coachProfileFragment()
        assertEquals("coach-12", profile.uuid())
        assertEquals("Ada", profile.user().firstName())
        assertEquals("https://img/ada.png", profile.user().image().url())
        assertEquals("RD", profile.qualifications().single().abbreviation())
    }

    @Test
    fun anErrorResponseCarriesTheErrorsAndNoData() {
        val json = """{"data": null, "errors": [{"message": "not allowed"}]}"""

        val response = query.parse(Buffer().writeUtf8(json))

        assertNull(response.data)
        // The !! makes the test fail if errors is null.
        assertEquals("not allowed", response.errors!!.single().message)
    }
}
