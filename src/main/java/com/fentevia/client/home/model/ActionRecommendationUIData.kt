package com.fentevia.client.home.model

import com.fentevia.midtier_android.midTierOperations.actionRecommendations.GetActionRecommendationsNowQuery
import com.fentevia.midtier_android.midTierOperations.actionRecommendations.GetActionRecommendationsQuery
import java.io.Serializable

/**
 * The one UI template a recommendation is shown with: classic (image card) or headline text.
 */
data class ActionRecommendationUIData(
    val classicTemplate: ClassicTemplate? = null,
    val headlineTextTemplate: HeadlineTextTemplate? = null
) : Serializable {
    /**
     * The older recommendations query has only the classic card's fields.
     */
    constructor(actionRecommendation: GetActionRecommendationsQuery.ActionRecommendation) : this(ClassicTemplate(actionRecommendation), null)

    companion object {
        private val LOG_TAG = ActionRecommendationUIData::class.java.canonicalName
        const val KEY_CLASSIC_TEMPLATE = "classicTemplate"
        const val KEY_HEADLINE_TEXT_TEMPLATE = "headlineTextTemplate"

        /**
         * The first listed template whose payload is present wins, in list order; unknown names and
         * listed templates without data are skipped.
         */
        fun createFromTemplateList(actionRecommendation: GetActionRecommendationsNowQuery.Item): ActionRecommendationUIData {
            for (templateName in actionRecommendation.uiTemplates()) {
                when (templateName) {
                    KEY_CLASSIC_TEMPLATE -> actionRecommendation.uiData().classicTemplate()?.let {
                        return ActionRecommendationUIData(classicTemplate = ClassicTemplate(it))
                    }
                    KEY_HEADLINE_TEXT_TEMPLATE -> actionRecommendation.uiData().headlineTextTemplate()?.let {
                        return ActionRecommendationUIData(headlineTextTemplate = HeadlineTextTemplate(it))
                    }
                }
            }
            throw IllegalArgumentException("$LOG_TAG: No valid UI template found. Templates: ${actionRecommendation.uiTemplates()}")
        }
    }
}
