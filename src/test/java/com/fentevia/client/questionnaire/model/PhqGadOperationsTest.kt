package com.fentevia.client.questionnaire.model

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.accounts.UpdateUserStateMutation
import com.fentevia.midtier_android.midTierOperations.phqGad.AddPhqGadResponseMutation
import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadQuestionsQuery
import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadResultsQuery
import com.fentevia.midtier_android.midTierOperations.type.AddPhqGadResponseInput
import com.fentevia.midtier_android.midTierOperations.type.Choice
import com.fentevia.midtier_android.midTierOperations.type.StateCode
import com.fentevia.stubserver.StubServer
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Answering the PHQ/GAD questionnaire (job 46): the questions, the scored answers and the state step as the app's
 * generated operations and questionnaire mappers write and read them against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PhqGadOperationsTest {

    private val json = "application/json".toMediaType()
    private val client = OkHttpClient()
    private val adapters = ScalarTypeAdapters(emptyMap())
    private lateinit var server: StubServer
    private lateinit var token: String
    private lateinit var uuid: String

    @Before
    fun setUp() {
        server = StubServer(0).start()
        val body = """{"email": "mood@example.com", "password": "long enough", "first_name": "Moo"}"""
        val created = client.newCall(Request.Builder().url(server.baseUrl() + "/api/v3/user/")
            .post(body.toRequestBody(json)).build()).execute().use { JsonParser.parseString(it.body!!.string()) }
            .asJsonObject
        token = created.getAsJsonObject("jwt").get("token").asString
        uuid = created.get("uuid").asString
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun answerTheQuestionsAndGetTheScoredResult() {
        val questions = Result.success(send(GetPhqGadQuestionsQuery()).data!!)
            .let(ResultDataToPhqGad()).let(ResultPhqGadToQuestions()).let(ResultQuestionsToPhqGadQuestions())
            .toOptional()!!
        assertEquals(listOf("phq_1", "phq_2", "phq_9", "gad_1", "gad_2"), questions.map { it.key })
        assertEquals("Nearly every day", questions.first().choices.last().text)

        // "More than half the days" on both mood questions reaches the program cut-off; none flags a crisis.
        val result = PhqGadQuestionResult(answer(mapOf("phq_1" to 2, "phq_2" to 2, "phq_9" to 0, "gad_1" to 1,
            "gad_2" to 0)).data!!.phqGad().addResponse())
        assertEquals(4, result.phqScore)
        assertEquals(1, result.gadScore)
        assertEquals(listOf("urn:vida:program:2f6c1e4a-0b7d-4c55-9a61-3c1d2e8f7a10"), result.qualifiedProgramUrns)
        assertFalse(result.requiresCrisisLine)

        val stored = ResultToPhqGadQuestionResult()(Result.success(send(GetPhqGadResultsQuery("urn:vida:user:$uuid"))
            .data!!.phqGad().results()))
        assertEquals(result, stored.toOptional())

        assertTrue(send(UpdateUserStateMutation(StateCode.CA, uuid)).data!!.account().updateUserState())
    }

    @Test
    fun theSelfHarmQuestionCallsForTheCrisisLineAndUnansweredQuestionsAreRefused() {
        val crisis = PhqGadQuestionResult(answer(mapOf("phq_1" to 0, "phq_2" to 0, "phq_9" to 1, "gad_1" to 0,
            "gad_2" to 0)).data!!.phqGad().addResponse())
        assertTrue(crisis.requiresCrisisLine)
        assertTrue(crisis.qualifiedProgramUrns!!.isEmpty())

        val partial = answer(mapOf("phq_1" to 3))
        assertNull(partial.data)
        assertEquals("Question phq_2 is not answered.", partial.errors!!.single().message)
    }

    private fun answer(choices: Map<String, Int>) = send(AddPhqGadResponseMutation(AddPhqGadResponseInput.builder()
        .userUrn("urn:vida:user:$uuid")
        .responses(choices.map { (key, index) -> Choice.builder().choiceIndex(index).questionKey(key).build() })
        .build()))

    private fun <D : Operation.Data, T, V : Operation.Variables> send(operation: Operation<D, T, V>): Response<T> {
        val request = Request.Builder().url(server.baseUrl() + "/graphql")
            .header("Authorization", "JWT $token")
            .post(operation.composeRequestBody(adapters).toByteArray().toRequestBody(json))
            .build()
        return client.newCall(request).execute().use { response ->
            operation.parse(Buffer().write(response.body!!.bytes()), adapters)
        }
    }
}
