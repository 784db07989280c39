package com.fentevia.client.now.model

import com.fentevia.client.home.model.ActionRecommendation

/**
 * One button event of the action hero pager; only START carries the recommendation it starts.
 */
data class ActionHero(val type: ActionButtonType, val actionRecommendation: ActionRecommendation? = null)
