package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.programs.GetBehaviorsForProgramQuery

/**
 * Maps a [Result] of [GetBehaviorsForProgramQuery.Behaviors] to a [Result] of a [List] of
 * [GetBehaviorsForProgramQuery.Item].
 */
class BehaviorsItemsResultMapper : (Result<GetBehaviorsForProgramQuery.Behaviors>) -> Result<List<GetBehaviorsForProgramQuery.Item>> {
  /**
   * A new stateless mapper is built per call; the output type matches the input of
   * ItemsBehaviorsResultMapper, the final step.
   */
  override fun invoke(responseResult: Result<GetBehaviorsForProgramQuery.Behaviors>): Result<List<GetBehaviorsForProgramQuery.Item>> = responseResult.map(
      BehaviorsItemsMapper()
  )
}
