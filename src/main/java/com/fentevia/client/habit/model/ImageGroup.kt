/*
 * Holds seven image URLs for one set of habit artwork in full, half, nub and thin sizes, built
 * from either of two server fragment types. Both secondary constructors read the same fields in
 * the same way, so the two mappings stay identical only if they are edited together. Java
 * serialization of this class also requires ImageUrl to be serializable.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.ImageUrl
import com.fentevia.midtier_android.midTierOperations.fragment.HabitPaletteFragment
import com.fentevia.midtier_android.midTierOperations.fragment.ImageGroupFragment
import java.io.Serializable

data class ImageGroup(
    val fullScreenImageUrl: ImageUrl,
    val halfScreenImageUrl: ImageUrl,
    val nubLargeImageUrl: ImageUrl,
    val nubMediumImageUrl: ImageUrl,
    val nubSmallImageUrl: ImageUrl,
    val thinLargeImageUrl: ImageUrl,
    val thinSmallImageUrl: ImageUrl
): Serializable {
    /**
     * Each fragment value is wrapped in ImageUrl unchanged. nub supplies large, medium and small,
     * while thin supplies only large and small.
     */
    constructor(data: HabitPaletteFragment): this(
        fullScreenImageUrl = ImageUrl(data.fullScreen()),
        halfScreenImageUrl = ImageUrl(data.halfSize()),
        nubLargeImageUrl = ImageUrl(data.nub().large()),
        nubMediumImageUrl = ImageUrl(data.nub().medium()),
        nubSmallImageUrl = ImageUrl(data.nub().small()),
        thinLargeImageUrl = ImageUrl(data.thin().large()),
        thinSmallImageUrl = ImageUrl(data.thin().small())
    )

    constructor(data: ImageGroupFragment): this(
        fullScreenImageUrl = ImageUrl(data.fullScreen()),
        halfScreenImageUrl = ImageUrl(data.halfSize()),
        nubLargeImageUrl = ImageUrl(data.nub().large()),
        nubMediumImageUrl = ImageUrl(data.nub().medium()),
        nubSmallImageUrl = ImageUrl(data.nub().small()),
        thinLargeImageUrl = ImageUrl(data.thin().large()),
        thinSmallImageUrl = ImageUrl(data.thin().small())
    )
}
