package com.fentevia.client.goals.server

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GoalActionTemplateObservable(
        initialValue: List<*>?,
        private val manager: GoalsStorageManagerImp
) : ObservableProperty<List<*>?>(initialValue) {

    /**
     * When [List] of [GoalActionTemplateDehydrated] has been changed, set it to local storage and notify the
     * [GoalsStorageManager.GoalStorageChangedListener].
     * @property [oldValue] Old action template list.
     * @property [newValue] New action template list.
     * **/
    override fun afterChange(property: KProperty<*>, oldValue: List<*>?, newValue: List<*>?) {
        // Equal lists skip both steps, so repeated identical fetches cause no writes or
        // notifications.
        if (oldValue != newValue) {
            // Stored first, so the listener runs after the write.
            manager.localStorage.goalActionTemplate = newValue as List<com.fentevia.client.goals.model.GoalActionTemplateDehydrated>?
            manager.listener?.onGoalStorageChanged()
        }
    }
}
