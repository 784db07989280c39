/*
 * Takes the programs section of a successful behaviors-for-program query and returns its behaviors
 * part, the step between BehaviorsQueryDataProgramsMapper and BehaviorsItemsMapper.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.programs.GetBehaviorsForProgramQuery

/**
 * Maps a successful [GetBehaviorsForProgramQuery.Programs] result to [GetBehaviorsForProgramQuery.Behaviors].
 */
class ProgramsBehaviorsMapper : (GetBehaviorsForProgramQuery.Programs) -> GetBehaviorsForProgramQuery.Behaviors {
  override fun invoke(programs: GetBehaviorsForProgramQuery.Programs): GetBehaviorsForProgramQuery.Behaviors = programs.behaviors()
}
