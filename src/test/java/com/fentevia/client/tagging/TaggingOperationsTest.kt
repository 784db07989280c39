package com.fentevia.client.tagging

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.fentevia.client.tagging.model.ServerTaggedObjectSummary
import com.fentevia.client.tagging.model.Tag
import com.fentevia.midtier_android.midTierOperations.tagging.AddTagsMutation
import com.fentevia.midtier_android.midTierOperations.tagging.GetSearchTagsQuery
import com.fentevia.midtier_android.midTierOperations.tagging.GetTaggedObjectQuery
import com.fentevia.midtier_android.midTierOperations.tagging.GetTagsQuery
import com.fentevia.midtier_android.midTierOperations.tagging.RemoveTagsMutation
import com.fentevia.stubserver.StubServer
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 53 (tag a logged item): the tagging operations as the app's classes write and read them, sent to the
 * stand-in server, and the tag models the food logger builds from the answers.
 */
@RunWith(RobolectricTestRunner::class)
class TaggingOperationsTest {

    private val json = "application/json".toMediaType()
    private val client = OkHttpClient()
    private lateinit var server: StubServer
    private lateinit var token: String
    private lateinit var userUrn: String
    private val item = "urn:vida:food-log-entry-item:1"
    private val homeCooked = Tag("Home cooked", "urn:vida:tag:meal-home-cooked")
    private val restaurant = Tag("Restaurant", "urn:vida:tag:meal-restaurant")

    @Before
    fun setUp() {
        server = StubServer(0).start()
        val body = """{"email": "tags@example.com", "password": "long enough", "first_name": "Tag"}"""
        val created = client.newCall(Request.Builder().url(server.baseUrl() + "/api/v3/user/")
            .post(body.toRequestBody(json)).build()).execute().use { JsonParser.parseString(it.body!!.string()) }
            .asJsonObject
        token = created.getAsJsonObject("jwt").get("token").asString
        userUrn = "urn:vida:user:" + created.get("uuid").asString
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun searchTagsThenTagALoggedItemAndUntagIt() {
        val found = send(GetSearchTagsQuery.builder().groups(listOf("food_nutrition")).name("rest").build()).data!!
            .tags().searchTags().map { Tag(it) }
        assertEquals(listOf(restaurant), found)

        val added = send(AddTagsMutation(listOf(homeCooked.urn, restaurant.urn), item, userUrn)).data!!.tags().addTags()
        assertEquals(mapOf(homeCooked to true, restaurant to true), ServerTaggedObjectSummary(added).toMap())

        send(RemoveTagsMutation(listOf(restaurant.urn), item, userUrn))
        val summary = ServerTaggedObjectSummary(send(GetTaggedObjectQuery(item)).data!!.tags().taggedObject())
        assertEquals(item, summary.urn)
        assertEquals(mapOf(homeCooked to true), summary.toMap())
        assertEquals(1, summary.summaries.single().count)
    }

    @Test
    fun tagsAreLookedUpByUrnKeyOrGroupAndPaged() {
        val byUrn = send(GetTagsQuery.builder().urns(listOf(restaurant.urn)).build()).data!!.tags().tags().map { Tag(it) }
        assertEquals(listOf(restaurant), byUrn)
        val byKey = send(GetTagsQuery.builder().keys(listOf("home_cooked")).build()).data!!.tags().tags().map { Tag(it) }
        assertEquals(listOf(homeCooked), byKey)
        val page = send(GetTagsQuery.builder().group("food_nutrition").start(1).size(2).build()).data!!.tags().tags()
        assertEquals(listOf("Restaurant", "On the go"), page.map { it.name() })
    }

    @Test
    fun anUnknownTagOrAnotherTaggerIsRefused() {
        val unknown = send(AddTagsMutation(listOf("urn:vida:tag:none"), item, userUrn))
        assertNull(unknown.data)
        assertTrue(unknown.hasErrors())
        assertTrue(send(AddTagsMutation(listOf(homeCooked.urn), item, "urn:vida:user:someone-else")).hasErrors())
        val untouched = ServerTaggedObjectSummary(send(GetTaggedObjectQuery(item)).data!!.tags().taggedObject())
        assertTrue(untouched.summaries.isEmpty())
    }

    private fun <D : Operation.Data, T, V : Operation.Variables> send(operation: Operation<D, T, V>): Response<T> {
        val request = Request.Builder().url(server.baseUrl() + "/graphql")
            .header("Authorization", "JWT $token")
            .post(operation.composeRequestBody().toByteArray().toRequestBody(json))
            .build()
        return client.newCall(request).execute().use { response ->
            operation.parse(Buffer().write(response.body!!.bytes()))
        }
    }
}
