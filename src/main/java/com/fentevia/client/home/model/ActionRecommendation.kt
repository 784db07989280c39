package com.fentevia.client.home.model

import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import java.io.Serializable

/**
 * One recommended action of the Home tab carousel. Serializable, since it travels in intent
 * extras and fragment arguments.
 */
interface ActionRecommendation : Serializable {
    val urn: ServerUrn
    val userUrn: ServerUrn
    val status: ActionRecommendationStatus
    /** The raw recommendation type from the server, e.g. "LOG_METRIC". */
    val type: String
    val uiData: ActionRecommendationUIData
    val trackingInfoJson: List<String>?
}
