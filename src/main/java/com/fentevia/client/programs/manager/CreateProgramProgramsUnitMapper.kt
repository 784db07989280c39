package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.programs.CreateProgramMutation

/**
 * Maps a successful [CreateProgramMutation.Programs] result to [Unit].
 */
class CreateProgramProgramsUnitMapper : (CreateProgramMutation.Programs) -> Unit {
  /**
   * The created programs are discarded, so downstream receives only Unit.
   */
  override fun invoke(programs: CreateProgramMutation.Programs) {
    // No-op
  }
}
