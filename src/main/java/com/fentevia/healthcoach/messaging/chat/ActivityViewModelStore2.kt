package com.fentevia.healthcoach.messaging.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * This class is used to get the view model store of the activity.
 */
internal class ActivityViewModelStore2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    /**
     * The activity's store is looked up on each call, not captured at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
