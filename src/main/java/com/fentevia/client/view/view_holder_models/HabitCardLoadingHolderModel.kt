/*
 * Models a loading placeholder card with a fixed identifier. Callers request a fade-out by sending
 * a callback through a BehaviorSubject, which is exposed as fadeOutObservable.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.HabitCardLoadingVH
import com.fentevia.healthcoach.R

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class HabitCardLoadingHolderModel: BaseViewHolderModel(902, R.layout.layout_habit_card_loading) {
    /**
     * A BehaviorSubject replays its latest callback, so a subscriber that arrives after fadeOut
     * was called still receives it.
     */
    private val fadeOutSubject: BehaviorSubject<() -> Unit> = BehaviorSubject.create()
    val fadeOutObservable: Observable<() -> Unit> = fadeOutSubject

    /**
     * Every instance returns this same value, so all loading models share one identifier.
     */
    override val objectIdentifier: String? get() {
        return "LOADING"
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return HabitCardLoadingVH(parent.inflate(viewHolderResId))
    }

    fun fadeOut(onFadeOut: () -> Unit) {
        fadeOutSubject.onNext(
          onFadeOut
        )
    }
}
