package com.fentevia.client.nutrition

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.fentevia.midtier_android.midTierOperations.nutrition.GetItemDetailsQuery
import com.fentevia.midtier_android.midTierOperations.nutrition.InstantSearchQuery
import com.fentevia.midtier_android.midTierOperations.nutrition.NaturalLanguageSearchQuery
import com.fentevia.midtier_android.midTierOperations.type.InstantSearchInput
import com.fentevia.midtier_android.midTierOperations.type.ItemDetailsInput
import com.fentevia.midtier_android.midTierOperations.type.NaturalLanguageSearchInput
import com.fentevia.midtier_android.midTierOperations.type.NutritionIXDetailLookup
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
 * Jobs 48 and 49 (log a meal by searching food, log food by scanning a barcode): the food search operations as the
 * app's generated classes write and read them, answered by the stand-in server over its food list.
 */
@RunWith(RobolectricTestRunner::class)
class FoodSearchOperationsTest {

    private val json = "application/json".toMediaType()
    private val client = OkHttpClient()
    private lateinit var server: StubServer
    private lateinit var token: String

    @Before
    fun setUp() {
        server = StubServer(0).start()
        val body = """{"email": "food@example.com", "password": "long enough", "first_name": "Food"}"""
        token = client.newCall(Request.Builder().url(server.baseUrl() + "/api/v3/user/")
            .post(body.toRequestBody(json)).build()).execute().use { JsonParser.parseString(it.body!!.string()) }
            .asJsonObject.getAsJsonObject("jwt").get("token").asString
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun instantSearchSplitsCommonAndBrandedFoods() {
        val search = send(InstantSearchQuery(InstantSearchInput.builder().searchQuery("yog").build())).data!!
            .nutrition().instantSearch()
        assertTrue(search.common().isEmpty())
        assertEquals("Greek Yogurt, Plain", search.branded().single().fragments().nutritionIXSearchFoodItemFragment().foodName())

        val common = send(InstantSearchQuery(InstantSearchInput.builder().searchQuery("Rice").build())).data!!
            .nutrition().instantSearch().common().map { it.fragments().nutritionIXSearchFoodItemFragment().foodName() }
        assertEquals(listOf("white rice"), common)
    }

    @Test
    fun aSentenceGivesEachFoodWithItsQuantity() {
        val foods = send(NaturalLanguageSearchQuery(NaturalLanguageSearchInput.builder()
            .searchQuery("2 eggs and a banana").build())).data!!
            .nutrition().naturalLanguageSearch().map { it.fragments().nutritionIXSearchDetailedFoodItemFragment() }
        assertEquals(listOf("egg", "banana"), foods.map { it.foodName() })
        assertEquals(2.0, foods[0].servingQty()!!, 0.0)
        assertEquals(144.0, foods[0].calories()!!, 0.01)

        assertTrue(send(NaturalLanguageSearchQuery(NaturalLanguageSearchInput.builder()
            .searchQuery("moon rocks").build())).hasErrors())
    }

    @Test
    fun aScannedBarcodeLooksUpItsItemAndAnUnknownOneGivesNothing() {
        val details = send(GetItemDetailsQuery(ItemDetailsInput.builder().items(listOf(
            NutritionIXDetailLookup.builder().upc("012345678905").build(),
            NutritionIXDetailLookup.builder().upc("000000000000").build()
        )).build())).data!!.nutrition().itemDetails()
        val bar = details[0]!!.fragments().nutritionIXSearchDetailedFoodItemFragment()
        assertEquals("Oat & Honey Granola Bar", bar.foodName())
        assertEquals(190.0, bar.calories()!!, 0.0)
        assertNull(details[1])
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
