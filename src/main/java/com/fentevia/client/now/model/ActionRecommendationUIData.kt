/*
 * Holds the display template for an action recommendation, either a classic template or a headline
 * text template, in a serializable form. The secondary constructor always builds a classic
 * template from a GetActionRecommendationsQuery result. createFromTemplateList builds from a
 * now-query item instead, walking its declared template names in order and filling exactly one of
 * the two fields.
 */
package com.fentevia.client.now.model

import com.fentevia.client.home.model.ClassicTemplate
import com.fentevia.client.home.model.HeadlineTextTemplate
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.midtier_android.midTierOperations.actionRecommendations.GetActionRecommendationsNowQuery
import com.fentevia.midtier_android.midTierOperations.actionRecommendations.GetActionRecommendationsQuery
import java.io.Serializable

@Suppress("unused")
data class ActionRecommendationUIData(
    val classicTemplate: ClassicTemplate? = null,
    val headlineTextTemplate: HeadlineTextTemplate? = null
) : Serializable {
    /**
     * The headline text template is left null here.
     */
    constructor(actionRecommendation: GetActionRecommendationsQuery.ActionRecommendation) : this(ClassicTemplate(actionRecommendation), null)

    companion object {
        private val LOG_TAG = ActionRecommendationUIData::class.java.canonicalName
        const val KEY_CLASSIC_TEMPLATE = "classicTemplate"
        const val KEY_HEADLINE_TEXT_TEMPLATE = "headlineTextTemplate"

        // Returns on the first name in uiTemplates that matches a known key and whose template
        // data is non-null; unknown names and names with null data are skipped. For example,
        // ["headlineTextTemplate", "classicTemplate"] with null headline data gives the classic
        // template.
        fun createFromTemplateList(actionRecommendation: GetActionRecommendationsNowQuery.Item): ActionRecommendationUIData {
            for (templateName in actionRecommendation.uiTemplates()) {
                when (templateName) {
                    KEY_CLASSIC_TEMPLATE -> {
                        actionRecommendation.uiData().classicTemplate()?.let { uiTemplate ->
                            return ActionRecommendationUIData(classicTemplate = ClassicTemplate(uiTemplate))
                        }
                    }
                    KEY_HEADLINE_TEXT_TEMPLATE -> {
                        actionRecommendation.uiData().headlineTextTemplate()?.let { uiTemplate ->
                            return ActionRecommendationUIData(headlineTextTemplate = HeadlineTextTemplate(uiTemplate))
                        }
                    }
                }
            }
            // Reached on an empty name list, when no name matches, or when every matching template
            // is null; the message lists the declared names.
            throw IllegalArgumentException("$LOG_TAG: No valid UI template found. Templates: ${actionRecommendation.uiTemplates()}")
        }
    }
}
