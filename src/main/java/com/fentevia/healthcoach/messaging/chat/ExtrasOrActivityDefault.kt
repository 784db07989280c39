package com.fentevia.healthcoach.messaging.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * This class is used to get the creation extras from the provided creation extras producer,
 * falling back to the default view model creation extras of the activity.
 */
internal class ExtrasOrActivityDefault(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer's result is used whenever one was passed, and the activity defaults only
        // when the producer is null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
