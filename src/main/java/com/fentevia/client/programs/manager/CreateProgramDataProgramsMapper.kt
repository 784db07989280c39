/*
 * Pulls the programs payload out of successful create-program mutation data, which
 * CreateProgramProgramsUnitMapper then reduces to Unit.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.programs.CreateProgramMutation

/**
 * Maps a successful [CreateProgramMutation.Data] result to [CreateProgramMutation.Programs].
 */
class CreateProgramDataProgramsMapper : (CreateProgramMutation.Data) -> CreateProgramMutation.Programs {
  override fun invoke(creationData: CreateProgramMutation.Data): CreateProgramMutation.Programs = creationData.programs()
}
