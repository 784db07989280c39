package com.fentevia.client.goals.server

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GoalListObservable(
    initialValue: List<*>?,
    private val manager: GoalsStorageManagerImp
) : ObservableProperty<List<*>?>(initialValue) {

    /**
     * When [List] of [GoalDehydrated2] has been changed, set it to local storage and notify the
     * [GoalsStorageManager.GoalStorageChangedListener].
     * @property [oldValue] Old goal list.
     * @property [newValue] New goal list.
     * **/
    override fun afterChange(property: KProperty<*>, oldValue: List<*>?, newValue: List<*>?) {
        // Lists compare by equals, so an equal or null-to-null assignment skips storage and the
        // listener.
        if (oldValue != newValue) {
            // Storage is written before the listener is notified.
            manager.localStorage.goalList2 = newValue as List<com.fentevia.client.goals.model.GoalDehydrated2>?
            manager.listener?.onGoalStorageChanged()
        }
    }
}
