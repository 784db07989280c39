/*
 * Returns the urn of an action recommendation, which may be null, as a reusable singleton function
 * object.
 */
package com.fentevia.client.home.view

import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.model.UniqueResourceName

private object ActionRecommendationUrn: (ActionRecommendation) -> UniqueResourceName? {
    override fun invoke(recommendation: ActionRecommendation): UniqueResourceName? = recommendation.urn
}
