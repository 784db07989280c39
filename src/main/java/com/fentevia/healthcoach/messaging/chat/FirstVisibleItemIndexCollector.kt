package com.fentevia.healthcoach.messaging.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each emitted first visible item index in [counter].
 */
private class FirstVisibleItemIndexCollector(private val counter: MutableState<Int>) : FlowCollector<Int> {
    /**
     * Only the latest index is kept. The write recomposes anything that reads counter.
     */
    override suspend fun emit(value: Int) {
        counter.value = value
    }
}
