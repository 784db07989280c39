package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.programs.CreateProgramMutation

/**
 * Maps a [Result] of [CreateProgramMutation.Programs] to a [Result] of [Unit].
 */
class CreateProgramProgramsResultMapper : (Result<CreateProgramMutation.Programs>) -> Result<Unit> {
  /**
   * Narrows the create response to Result<Unit>, so callers get no created program data back.
   */
  override fun invoke(postResult: Result<CreateProgramMutation.Programs>): Result<Unit> = postResult.map(
      CreateProgramProgramsUnitMapper()
  )
}
