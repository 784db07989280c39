package com.fentevia.client.programs.manager

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.accounts.GetTestimonialsQuery
import com.fentevia.midtier_android.midTierOperations.healthConditions.GetUserHealthConditionsQuery
import com.fentevia.midtier_android.midTierOperations.healthConditions.UpdateUserHealthConditionsMutation
import com.fentevia.midtier_android.midTierOperations.healthGoals.GetHealthGoalsQuery
import com.fentevia.midtier_android.midTierOperations.healthGoals.UpdateUserHealthGoalsMutation
import com.fentevia.midtier_android.midTierOperations.type.UpdateUserHealthConditionsInput
import com.fentevia.midtier_android.midTierOperations.type.UpdateUserHealthGoalsInput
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
 * Adding a program (job 43): the health goal, health condition and testimonial steps as the app's generated
 * operations and its programs mappers write and read them against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramEnrolmentOperationsTest {

    private val json = "application/json".toMediaType()
    private val client = OkHttpClient()
    private val adapters = ScalarTypeAdapters(emptyMap())
    private lateinit var server: StubServer
    private lateinit var token: String
    private lateinit var userUrn: String

    @Before
    fun setUp() {
        server = StubServer(0).start()
        val body = """{"email": "programs@example.com", "password": "long enough", "first_name": "Pro"}"""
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
    fun chooseAGoalAndConditionsThenReadTheProgramsTestimonials() {
        val goals = HealthGoalsResultMapper()(Result.success(send(GetHealthGoalsQuery()).data!!)).toOptional()!!
        assertEquals("Lose weight", goals.first().name())

        val goal = goals[1]
        val saved = UpdateUserHealthGoalDataResultMapper()(Result.success(send(UpdateUserHealthGoalsMutation(
            UpdateUserHealthGoalsInput.builder().healthGoalUrns(listOf(goal.urn())).userUrn(userUrn).build())).data!!))
        assertEquals(listOf(goal.urn()), saved.toOptional()!!.map { it.urn() })

        val conditions = UpdateUserHealthConditionsDataResultMapper()(Result.success(send(
            UpdateUserHealthConditionsMutation(UpdateUserHealthConditionsInput.builder()
                .healthConditions(listOf("Prediabetes", "Anxiety")).userUrn(userUrn).build())).data!!)).toOptional()!!
        assertEquals(listOf("Prediabetes", "Anxiety"), conditions.map { it.condition })
        assertTrue(conditions.all { it.isSelected })
        val mine = GetUserHealthConditionsHealthConditionsResultMapper()(GetUserHealthConditionsDataResultMapper()(
            Result.success(send(GetUserHealthConditionsQuery(userUrn)).data!!)))
        assertEquals(listOf("Prediabetes", "Anxiety"), mine.toOptional())

        val testimonials = Result.success(send(GetTestimonialsQuery(PROGRAM)).data!!)
            .let(GetTestimonialsForProgramAccountResultMapper())
            .let(GetTestimonialsForProgramTestimonialsResultMapper())
            .let(GetTestimonialsForProgramItemsResultMapper())
            .let(GetTestimonialsForProgramCustomerTestimonialsResultMapper())
            .toOptional()!!
        assertEquals("Ana", testimonials.single().userName)
        assertEquals(PROGRAM, testimonials.single().objectUrn.urn)
    }

    @Test
    fun unknownConditionsAndAnotherUsersConditionsAreRefused() {
        val unknown = send(UpdateUserHealthConditionsMutation(UpdateUserHealthConditionsInput.builder()
            .healthConditions(listOf("Made up")).userUrn(userUrn).build()))
        assertNull(unknown.data)
        assertEquals("Unknown health condition Made up", unknown.errors!!.single().message)

        val others = send(GetUserHealthConditionsQuery("urn:vida:user:someone-else"))
        assertNull(others.data)
    }

    private fun <D : Operation.Data, T, V : Operation.Variables> send(operation: Operation<D, T, V>): Response<T> {
        val request = Request.Builder().url(server.baseUrl() + "/graphql")
            .header("Authorization", "JWT $token")
            .post(operation.composeRequestBody(adapters).toByteArray().toRequestBody(json))
            .build()
        return client.newCall(request).execute().use { response ->
            operation.parse(Buffer().write(response.body!!.bytes()), adapters)
        }
    }

    private companion object {
        const val PROGRAM = "urn:vida:program:2f6c1e4a-0b7d-4c55-9a61-3c1d2e8f7a10"
    }
}
