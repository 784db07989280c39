package com.fentevia.client.goals.server

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GoalTemplateListObservable(
        initialValue: List<*>?,
        private val manager: GoalsStorageManagerImp
) : ObservableProperty<List<*>?>(initialValue) {

    /**
     * When [List] of [GoalTemplateDehydrated] has been changed, set it to local storage and notify the
     * [GoalsStorageManager.GoalStorageChangedListener].
     * @property [oldValue] Old goal template list.
     * @property [newValue] New goal template list.
     * **/
    override fun afterChange(property: KProperty<*>, oldValue: List<*>?, newValue: List<*>?) {
        // Reassigning an equal list neither writes storage nor notifies the listener.
        if (oldValue != newValue) {
            // Persist before notifying; a null list is passed to storage as is.
            manager.localStorage.goalTemplateList2 = newValue as List<com.fentevia.client.goals.model.GoalTemplateImp>?
            manager.listener?.onGoalStorageChanged()
        }
    }
}
