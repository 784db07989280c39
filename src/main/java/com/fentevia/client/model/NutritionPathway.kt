/*
 * Holds a nutrition pathway's display fields, which the secondary constructor copies one for one
 * from the GraphQL fragment.
 */
package com.fentevia.client.model

import com.fentevia.midtier_android.midTierOperations.fragment.NutritionPathwayFragment

/**
 * A nutrition pathway (eating style) as the pathway selection cards and the nutrition summary show it.
 */
data class NutritionPathway(
        val title: String,
        val smallDescription: String,
        val detailedDescription: String,
        val detailImage: String,
        val listingImage: String,
        val category: String?,
        val urn: String,
        val testimonials: List<Testimonial>?
) {
    /**
     * The arguments are positional, so their order must follow the primary constructor's
     * parameters. Category and testimonials stay null when the fragment has none; otherwise each
     * testimonial is built from its nested fragment.
     */
    constructor(fragment: NutritionPathwayFragment) : this(
            fragment.title(),
            fragment.smallDescription(),
            fragment.detailedDescription(),
            fragment.detailImage(),
            fragment.listingImage(),
            fragment.category(),
            fragment.urn(),
            fragment.testimonials()?.map { Testimonial(it.fragments().testimonialFragment()) }
    )
}
