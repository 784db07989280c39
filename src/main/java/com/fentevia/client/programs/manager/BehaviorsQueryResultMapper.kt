/*
 * Lifts BehaviorsQueryDataProgramsMapper into Result through Result.map, so a whole query Result
 * narrows to its Programs part without manual unpacking.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.programs.GetBehaviorsForProgramQuery

/**
 * Maps a [Result] of [GetBehaviorsForProgramQuery.Data] to a [Result] of
 * [GetBehaviorsForProgramQuery.Programs].
 */
class BehaviorsQueryResultMapper : (Result<GetBehaviorsForProgramQuery.Data>) -> Result<GetBehaviorsForProgramQuery.Programs> {
    /**
     * A stateless mapper is built on each call, so sharing one instance would behave the same.
     */
    override fun invoke(responseResult: Result<GetBehaviorsForProgramQuery.Data>): Result<GetBehaviorsForProgramQuery.Programs> =
        responseResult.map(
            BehaviorsQueryDataProgramsMapper()
        )
}
