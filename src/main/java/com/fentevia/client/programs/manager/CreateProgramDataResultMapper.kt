/*
 * Wraps CreateProgramDataProgramsMapper in Result.map, narrowing a mutation Result to its Programs
 * part for CreateProgramProgramsResultMapper to turn into a Result of Unit.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.programs.CreateProgramMutation

/**
 * Maps a [Result] of [CreateProgramMutation.Data] to a [Result] of
 * [CreateProgramMutation.Programs].
 */
class CreateProgramDataResultMapper : (Result<CreateProgramMutation.Data>) -> Result<CreateProgramMutation.Programs> {
  override fun invoke(postResult: Result<CreateProgramMutation.Data>): Result<CreateProgramMutation.Programs> = postResult.map(
      CreateProgramDataProgramsMapper()
  )
}
