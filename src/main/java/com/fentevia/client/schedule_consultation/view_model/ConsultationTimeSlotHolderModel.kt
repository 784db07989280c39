/*
 * Wraps one consultation time container as a list row model that builds a radio button view holder
 * and keeps the row's checked state in an observable subject. The bound holder can follow the
 * checked state while the model lives, and the wrapped container serves as the row's identifier.
 */
package com.fentevia.client.schedule_consultation.view_model

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.schedule_consultation.model.ConsultationTimeContainer
import com.fentevia.client.schedule_consultation.view.ConsultationTimeSlotHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import io.reactivex.subjects.BehaviorSubject

class ConsultationTimeSlotHolderModel(val consultationTimeContainer: ConsultationTimeContainer, val clickListener: (ConsultationTimeContainer) -> Unit) : BaseViewHolderModel(ViewHolderTypes.CONSULTATION_TIME_SLOT_HOLDER, R.layout.holder_radio_button) {
    /**
     * The subject is seeded with the container's selected flag, so a view that subscribes later
     * still gets the current checked state right away.
     */
    val isCheckedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(consultationTimeContainer.selected)

    override val objectIdentifier: ConsultationTimeContainer get() = consultationTimeContainer

    /**
     * Each call emits the new state to current subscribers and becomes the value replayed to later
     * ones.
     */
    fun setChecked(checked: Boolean) {
        isCheckedSubject.onNext(checked)
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ConsultationTimeSlotHolder(parent.inflate(viewHolderResId))
    }
}
