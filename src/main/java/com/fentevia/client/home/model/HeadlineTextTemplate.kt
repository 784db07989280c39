/*
 * Holds an action recommendation's headline text template as a Serializable value. It is built
 * either field by field or from the recommendations query's template through the secondary
 * constructor, which copies the text fields unchanged and wraps the raw image and parent URN
 * values in typed classes.
 */
package com.fentevia.client.home.model

import com.fentevia.client.Apollo.CustomTextStyle
import com.fentevia.client.model.ImageUrl
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.midtier_android.midTierOperations.actionRecommendations.GetActionRecommendationsNowQuery
import java.io.Serializable

/**
 * Headline text template of an action recommendation.
 */
data class HeadlineTextTemplate(
    val backgroundImage: ImageUrl?,
    val parentContentTitle: String?,
    val parentContentUrn: UniqueResourceName?,
    val bodyText: String,
    val buttonText: String?,
    val subBodyText: String?,
    val subBodyStyle: CustomTextStyle?
) : Serializable {
    /**
     * Only the first parentList entry supplies parentContentTitle and parentContentUrn, so a null
     * or empty list leaves both null. Each nullable source goes through ?.let, so a null image,
     * URN or style stays null without being converted.
     */
    constructor(
        headlineTextTemplate: GetActionRecommendationsNowQuery.HeadlineTextTemplate
    ) : this(
        backgroundImage = headlineTextTemplate.backgroundImage()?.let { Result.from { ImageUrl(it) }.toOptional() },
        parentContentTitle = headlineTextTemplate.parentList()?.firstOrNull()?.title(),
        parentContentUrn = headlineTextTemplate.parentList()?.firstOrNull()?.urn()?.let { Result.from { ServerUrn(it) }.toOptional() },
        bodyText = headlineTextTemplate.body(),
        buttonText = headlineTextTemplate.buttonText(),
        subBodyText = headlineTextTemplate.subbody(),
        subBodyStyle = headlineTextTemplate.subbodyStyle()?.value?.let { CustomTextStyle(it) }
    )
}
