package com.fentevia.client.goals.model

import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Image
import com.fentevia.client.model.Resource
import com.fentevia.client.model.UniqueIdentifier
import java.math.BigDecimal

/**
 * A goal's metric and amount bounds come from its template. The edit screen builds local amounts
 * from goalTemplate.metric.
 */
interface GoalTemplate : Resource, UniqueIdentifier {
    /**
     * Title for item
     *
     * @return Title
     */
    val title: String

    /**
     * Predefined long description for the object.
     *
     * @return Markdown description
     */
    val description: String

    /**
     * Journey items can optionally have another description for the Journey.
     * Otherwise, it's null.
     *
     * @return Markdown description or nothing
     */
    val journeyDescription: String?

    /**
     * The thumbnail image for the callout
     *
     * @return Image object
     */
    val icon: Image

    /**
     * The metric that is to be tracked with this Goal.
     */
    val metric: Metric

    /**
     * The minimum value for the Goal's amount.
     */
    val minValue: BigDecimal?

    /**
     * The maximum value for the Goal's amount.
     */
    val maxValue: BigDecimal?

    /**
     * A URL pertaining to this Goal.
     */
    val videoUrl: String?

    /**
     * A flag that indicates if this Goal is highly sensitive information.
     */
    val isSensitive: Boolean

    /**
     * @return true value is a valid amount for this GoalTemplate, false otherwise
     */
    fun isValidAmount(amount: Double): Boolean
}
