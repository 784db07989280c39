/*
 * Holds the display fields of one classic action recommendation card, and can be built from either
 * of two generated recommendations query types so later code sees one shape. Each secondary
 * constructor maps query getters onto the primary constructor. Optional images and identifiers are
 * wrapped through Result.from and toOptional, while the cropped image and deeplink are taken as
 * required values. The deeplink string is parsed once into actionDeepLink when the object is
 * built.
 */
package com.fentevia.client.home.model

import com.fentevia.client.model.ImageUrl
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.midtier_android.midTierOperations.actionRecommendations.GetActionRecommendationsNowQuery
import com.fentevia.midtier_android.midTierOperations.actionRecommendations.GetActionRecommendationsQuery
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover only these constructor properties; with Java
 * serialization, every property's runtime type must also be serializable.
 */
data class ClassicTemplate(
    val croppedImage: ImageUrl,
    val foregroundAsset: ImageUrl?,
    val buttonText: String?,
    val contentUrn: UniqueResourceName?,
    val deeplink: String,
    val duration: Int?,
    val icon: ImageUrl?,
    val insight: ActionInsight?,
    val instanceUrn: UniqueResourceName?,
    val parentContentTitle: String?,
    val parentContentUrn: UniqueResourceName?,
    val title: String?
) : Serializable {
    /**
     * Declared in the body, so it is left out of equals and toString, and copy recomputes it from
     * the new deeplink.
     */
    val actionDeepLink: ActionDeepLink = ActionDeepLink.fromPath(deeplink)

    /**
     * Maps the newer query's template, where parent data sits in a list: only the first parent
     * entry supplies both title and urn, and an empty list leaves both null. The insight object is
     * handed to ActionInsight whole, and a null getter leaves its field null without calling a
     * constructor.
     */
    constructor(classicTemplate: GetActionRecommendationsNowQuery.ClassicTemplate) : this(
        croppedImage = ImageUrl(classicTemplate.croppedImage()),
        foregroundAsset = classicTemplate.foregroundAsset()?.let { Result.from { ImageUrl(it) }.toOptional() },
        buttonText = classicTemplate.buttonText(),
        contentUrn = classicTemplate.contentUrn()?.let { Result.from { ServerUrn(it) }.toOptional() },
        deeplink = classicTemplate.deeplink(),
        duration = classicTemplate.duration(),
        icon = classicTemplate.icon()?.let { Result.from { ImageUrl(it) }.toOptional() },
        insight = classicTemplate.insight()?.let { ActionInsight(it) },
        instanceUrn = classicTemplate.instanceUrn()?.let { Result.from { ServerUrn(it) }.toOptional() },
        parentContentTitle = classicTemplate.parentList().firstOrNull()?.title(),
        parentContentUrn = classicTemplate.parentList().firstOrNull()?.urn()?.let { Result.from { ServerUrn(it) }.toOptional() },
        title = classicTemplate.title()
    )

    /**
     * The same fields from the older recommendations query, which holds them on the
     * recommendation itself; its parent title and urn are read directly.
     */
    constructor(actionRecommendation: GetActionRecommendationsQuery.ActionRecommendation) : this(
        croppedImage = ImageUrl(actionRecommendation.croppedImage()),
        foregroundAsset = actionRecommendation.foregroundAsset()?.let { Result.from { ImageUrl(it) }.toOptional() },
        buttonText = actionRecommendation.buttonText(),
        contentUrn = actionRecommendation.contentUrn()?.let { Result.from { ServerUrn(it) }.toOptional() },
        deeplink = actionRecommendation.deeplink(),
        duration = actionRecommendation.duration(),
        icon = actionRecommendation.icon()?.let { Result.from { ImageUrl(it) }.toOptional() },
        insight = actionRecommendation.insight()?.let { ActionInsight(it.congratulation(), it.motivation()) },
        instanceUrn = actionRecommendation.instanceUrn()?.let { Result.from { ServerUrn(it) }.toOptional() },
        parentContentTitle = actionRecommendation.parentContentTitle(),
        parentContentUrn = actionRecommendation.parentContentUrn()?.let { Result.from { ServerUrn(it) }.toOptional() },
        title = actionRecommendation.title()
    )
}
