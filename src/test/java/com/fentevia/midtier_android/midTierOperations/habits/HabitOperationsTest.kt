package com.fentevia.midtier_android.midTierOperations.habits

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.fentevia.midtier_android.midTierOperations.type.CustomType
import com.fentevia.midtier_android.midTierOperations.type.HabitInstanceInput
import com.fentevia.midtier_android.midTierOperations.type.HabitInstanceLogInput
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor
import com.fentevia.stubserver.StubServer
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The habit operations of part P7 (jobs 38-42) as the app's generated classes write and read them, sent to the
 * stand-in server: what the habit screens get back from it.
 */
@RunWith(RobolectricTestRunner::class)
class HabitOperationsTest {

    private val json = "application/json".toMediaType()
    private val client = OkHttpClient()
    private val dates = ScalarTypeAdapters(mapOf(CustomType.DATE to object : CustomTypeAdapter<LocalDate> {
        override fun decode(value: CustomTypeValue<*>): LocalDate = LocalDate.parse(value.value.toString())
        override fun encode(value: LocalDate): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value.toString())
    }))
    private lateinit var server: StubServer
    private lateinit var token: String
    private lateinit var userUrn: String
    private val today = LocalDate.now()

    @Before
    fun setUp() {
        server = StubServer(0).start()
        val body = """{"email": "habits@example.com", "password": "long enough", "first_name": "Hab"}"""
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
    fun addAHabitThenLogTodaysCompletionsAndSeeTheStreak() {
        val habitUrn = addHabit("urn:vida:habit-instance:1", WATER, "After I wake up", timesADay = 2)
        val yesterday = today.minusDays(1)
        send(UpdateHabitInstanceLogMutation("urn:vida:habit-log:1", log(habitUrn, yesterday, 2)))
        val log = send(UpdateHabitInstanceLogMutation("urn:vida:habit-log:2", log(habitUrn, today, 1))).data!!
            .habits().updateHabitInstanceLog().fragments().habitInstanceLogFragment()
        assertEquals(1, log.count())
        assertEquals(2, log.habitInstanceAtTheTime().timesADay())

        // Once of twice today: yesterday's run still counts and today does not break it.
        var habit = habitOnDate(habitUrn)
        assertEquals(1, habit.streak().current())
        assertEquals(1, habit.streak().lifetimeCompletions())
        assertEquals(1, habit.logs()!!.single().fragments().habitInstanceLogFragment().count())

        send(UpdateHabitInstanceLogMutation("urn:vida:habit-log:2", log(habitUrn, today, 2)))
        habit = habitOnDate(habitUrn)
        assertEquals(2, habit.streak().current())
        assertEquals(2, habit.streak().longest())
        assertEquals("Drink water", habit.behaviorTitle())
        assertEquals(StyleGuideColor.MEDIUMTURQUOISE, habit.color())

        val days = send(GetHabitInstanceLogsCompleteQuery(habitUrn, today.minusDays(13), today)).data!!
            .habits().habitInstanceLogsComplete().items().map { it.fragments().habitInstanceFakeLogFragment() }
        assertEquals(listOf(yesterday, today), days.map { it.date() })
    }

    @Test
    fun aRecommendationTakenUpIsNotOfferedAgainAndADeletedHabitIsGone() {
        val offered = send(GetHabitRecommendationsQuery(userUrn)).data!!.habits().habitRecommendations().items()
        assertEquals(2, offered.size)
        val taken = offered.first()
        assertEquals("Healthy Habits", taken.programOnRequestTime().fragments().programFragment().title())

        val habitUrn = addHabit("urn:vida:habit-instance:2", taken.mostRelevantBehavior()!!.fragments()
            .behaviorFragment().urn(), taken.routine().text(), timesADay = 1)
        val left = send(GetHabitRecommendationsQuery(userUrn)).data!!.habits().habitRecommendations().items()
        assertEquals(offered.drop(1).map { it.recommendationUrn() }, left.map { it.recommendationUrn() })

        val mine = GetHabitInstanceListQuery(Input.absent(), userUrn, Input.optional(today), Input.absent())
        assertEquals(listOf(habitUrn), send(mine).data!!.habits().habitInstanceList().items()
            .map { it.fragments().habitInstanceFragment().urn() })
        assertTrue(send(RemoveHabitInstanceMutation(habitUrn)).data!!.habits().removeHabitInstance())
        assertTrue(send(mine).data!!.habits().habitInstanceList().items().isEmpty())
    }

    @Test
    fun anotherUsersHabitsAndDaysStillToComeAreRefused() {
        val others = send(GetHabitInstanceListQuery(Input.absent(), "urn:vida:user:someone-else", Input.absent(),
            Input.absent()))
        assertNull(others.data)
        assertEquals("You may only see and change your own habits.", others.errors!!.single().message)

        val habitUrn = addHabit("urn:vida:habit-instance:3", WATER, "After lunch", timesADay = 1)
        val tomorrow = send(UpdateHabitInstanceLogMutation("urn:vida:habit-log:3", log(habitUrn, today.plusDays(1), 1)))
        assertNull(tomorrow.data)
        assertEquals(0, habitOnDate(habitUrn).streak().lifetimeCompletions())
    }

    private fun addHabit(urn: String, behaviorUrn: String, routine: String, timesADay: Int): String {
        val input = HabitInstanceInput.builder()
            .contextualIdentifierText("at home")
            .effectiveDate(today.minusDays(1))
            .mostRelevantBehaviorUrn(behaviorUrn)
            .routineText(routine)
            .scheduledRrule("RRULE:FREQ=DAILY")
            .timesADay(timesADay)
            .userUrn(userUrn)
            .build()
        return send(UpdateHabitInstanceMutation(urn, input)).data!!.habits().updateHabitInstance().fragments()
            .habitInstanceFragment().urn()
    }

    private fun habitOnDate(urn: String) = send(GetHabitInstanceOnDateQuery(urn, Input.absent())).data!!.habits()
        .habitInstance().fragments().habitInstanceFragment()

    private fun log(habitUrn: String, date: LocalDate, count: Int) =
        HabitInstanceLogInput.builder().habitInstanceUrn(habitUrn).date(date).count(count).build()

    private fun <D : Operation.Data, T, V : Operation.Variables> send(operation: Operation<D, T, V>): Response<T> {
        val request = Request.Builder().url(server.baseUrl() + "/graphql")
            .header("Authorization", "JWT $token")
            .post(operation.composeRequestBody(dates).toByteArray().toRequestBody(json))
            .build()
        return client.newCall(request).execute().use { response ->
            operation.parse(Buffer().write(response.body!!.bytes()), dates)
        }
    }

    private companion object {
        const val WATER = "urn:vida:behavior:7d0f3b52-6a8e-4f0c-8b3e-5e9a1c2d4f60"
    }
}
