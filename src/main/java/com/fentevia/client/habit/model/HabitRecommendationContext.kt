/*
 * Describes a habit recommendation as a VidaContext, exposing a fixed schema key and a map of its
 * URN, batch UUID and optional rank and carousel size. It can be built from raw values or from a
 * HabitRecommendation, which supplies the URN and batch UUID.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class HabitRecommendationContext(
    private val recommendationUrn: String,
    private val batchUUID: String,
    private val rank: Int? = null,
    private val carouselSize: Int? = null
): VidaContext {

    constructor(
        habitRecommendation: HabitRecommendation,
        carouselSize: Int?,
        rank: Int?
    ) : this(
        recommendationUrn = habitRecommendation.recommendationUrn,
        batchUUID = habitRecommendation.batchUuid,
        rank = rank,
        carouselSize = carouselSize
    )

    override val schemaId: SchemaKey
        get() = HabitTrackingConstants.HABIT_RECOMMENDATION_SCHEMA

    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            put(KEY_RECOMMENDATION_URN, recommendationUrn)
            put(KEY_BATCH_UUID, batchUUID)
            // A null rank or carousel size leaves its key out of the map, rather than storing a
            // null value.
            rank?.let { put(KEY_RANK, it) }
            carouselSize?.let { put(KEY_CAROUSEL_SIZE, it) }
        }

    companion object {
        const val KEY_RECOMMENDATION_URN = "recommendation_urn"
        const val KEY_BATCH_UUID = "batch_uuid"
        const val KEY_RANK = "rank"
        const val KEY_CAROUSEL_SIZE = "carousel_size"
    }
}
