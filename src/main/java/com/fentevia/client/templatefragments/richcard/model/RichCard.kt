/*
 * Holds everything needed to display one rich card: text, images, colours, recommendation data,
 * testimonials, attributes and a deep link. It implements Serializable, so Java serialization
 * succeeds only when its non-null values, such as testimonials, attributes and vidaContext, are
 * serializable too.
 */
package com.fentevia.client.templatefragments.richcard.model

import androidx.annotation.StringRes
import com.fentevia.client.model.Testimonial
import com.fentevia.client.view.VidaContext
import com.fentevia.healthcoach.R
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor
import java.io.Serializable

/**
 * Only title, shortDescription, detailedDescription and urn lack defaults. backgroundColor falls
 * back to MEDIUMNAVY and selectButtonText to R.string.select, while isChecked,
 * showTitleOnCardImage and showIconOnCardImage start as false, true and true.
 */
data class RichCard(
    val title: String,
    val longTitle: String? = null,
    val shortDescription: String,
    val detailedDescription: String,
    val disclaimer: String? = null,
    val detailBannerImage: String? = null,
    val image: String? = null,
    val backgroundColor: StyleGuideColor = StyleGuideColor.MEDIUMNAVY,
    val recommendationScore: Double? = null,
    val recommendationInsightResource: Int? = null,
    val icon: String? = null,
    val category: String? = null,
    val urn: String,
    val isChecked: Boolean = false,
    val checkedText: Int? = null,
    @StringRes val selectButtonText: Int = R.string.select,
    val testimonials: List<Testimonial>? = null,
    val attributes: List<RichCardAttribute>? = null,
    val showTitleOnCardImage: Boolean = true,
    val showIconOnCardImage: Boolean = true,
    val deepLink: String? = null,
    val vidaContext: VidaContext? = null
) : Serializable
