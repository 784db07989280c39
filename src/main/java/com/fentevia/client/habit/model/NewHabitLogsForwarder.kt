/*
 * Forwards every habit logs Result, success or failure alike, straight to the emitter as its next
 * item.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class NewHabitLogsForwarder(
    private val emitter: ObservableEmitter<Result<List<ServerHabitLog>>>
) : (Result<List<ServerHabitLog>>) -> Unit {
    override fun invoke(result: Result<List<ServerHabitLog>>) {
        emitter.onNext(result)
    }
}
