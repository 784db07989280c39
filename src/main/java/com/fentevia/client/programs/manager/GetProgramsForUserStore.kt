/*
 * Pushes every user programs result, failed ones included, into the manager's userProgramsSubject
 * so its subscribers receive it.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Programs
import com.fentevia.client.model.Result

internal class GetProgramsForUserStore(private val manager: ProgramsRxManagerImp) : (Result<Programs>) -> Unit {
    override fun invoke(result: Result<Programs>) {
        manager.userProgramsSubject.onNext(result)
    }
}
