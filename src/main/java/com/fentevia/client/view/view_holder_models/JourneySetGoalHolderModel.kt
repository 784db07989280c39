/*
 * Describes a goal-setting row and builds a JourneySetGoalViewHolder for it. Each call to click
 * pushes a tap into a subject, and code that subscribes through clicks receives those taps.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneySetGoalViewHolder
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class JourneySetGoalHolderModel : BaseViewHolderModel(
    MODEL_ID,
    R.layout.holder_journey_set_goal
) {
    /**
     * A PublishSubject passes on only events sent after subscription, so taps sent before anyone
     * subscribes to clicks are not seen.
     */
    private val buttonClickSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return JourneySetGoalViewHolder(parent.inflate(viewHolderResId))
    }

    /**
     * Returns the subject typed as a plain Observable, so callers can subscribe but cannot emit.
     */
    fun clicks(): Observable<Unit> = buttonClickSubject

    fun click(unit: Unit) = buttonClickSubject.onNext(unit)

    companion object {
        private const val MODEL_ID = 306
    }
}
