package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Behavior
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.programs.GetBehaviorsForProgramQuery

/**
 * Maps a [Result] of a [List] of [GetBehaviorsForProgramQuery.Item] to a [Result] of a [List] of
 * [Behavior].
 */
class ItemsBehaviorsResultMapper : (Result<List<GetBehaviorsForProgramQuery.Item>>) -> Result<List<Behavior>> {
  /**
   * Turns query items into Behavior models, the type BehaviorsSubjectUpdater stores per program
   * URN.
   */
  override fun invoke(responseResult: Result<List<GetBehaviorsForProgramQuery.Item>>): Result<List<Behavior>> = responseResult.map(
      ItemsBehaviorsMapper()
  )
}
