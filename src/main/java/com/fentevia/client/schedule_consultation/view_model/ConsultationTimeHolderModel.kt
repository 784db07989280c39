/*
 * Item model for one selectable consultation time, shown in a radio-button layout by
 * ConsultationTimeViewHolder. It carries a click callback, a checked-state subject and tracking
 * data tagging the time under the container's parent ID.
 */
package com.fentevia.client.schedule_consultation.view_model

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.schedule_consultation.ConsultationTimeContext
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.view.ConsultationTimeViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.TrackableComponentImp
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import io.reactivex.subjects.BehaviorSubject

class ConsultationTimeHolderModel(
    val consultationTime: ConsultationTime,
    private val containerID: TrackingID,
    val clickListener: (ConsultationTime, Boolean) -> Unit
) : BaseViewHolderModel(
    ViewHolderTypes.CONSULTATION_TIME_HOLDER, R.layout.holder_radio_button, consultationTime
) {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a newly bound holder
     * sees the current checked state; it starts with no value.
     */
    val isCheckedSubject = BehaviorSubject.create<Boolean>()

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = ConsultationTimeViewHolder(parent.inflate(viewHolderResId))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConsultationTimeHolderModel

        // Only the wrapped time counts: models with the same date-time and period are equal
        // despite different listeners or containers, and hashCode matches this.
        return (consultationTime == other.consultationTime)
    }

    override fun hashCode(): Int {
        return consultationTime.hashCode()
    }

    override val trackingData: TrackableComponent
        get() = TrackableComponentImp(
            TrackableComponent.Name.CONSULTATION_TIME,
            containerID.parentId,
            listOf(ConsultationTimeContext(consultationTime))
        )
}
