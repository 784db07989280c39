/*
 * Lifts ProgramsBehaviorsMapper into Result through Result.map, moving a query Result from its
 * Programs level down to Behaviors, ready for BehaviorsItemsResultMapper.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.programs.GetBehaviorsForProgramQuery

/**
 * Maps a [Result] of [GetBehaviorsForProgramQuery.Programs] to a [Result] of
 * [GetBehaviorsForProgramQuery.Behaviors].
 */
class ProgramsBehaviorsResultMapper : (Result<GetBehaviorsForProgramQuery.Programs>) -> Result<GetBehaviorsForProgramQuery.Behaviors> {
  /**
   * A fresh stateless ProgramsBehaviorsMapper is handed to map on each call.
   */
  override fun invoke(responseResult: Result<GetBehaviorsForProgramQuery.Programs>): Result<GetBehaviorsForProgramQuery.Behaviors> = responseResult.map(
      ProgramsBehaviorsMapper()
  )
}
