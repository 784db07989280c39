/*
 * Extracts the programs section from the behaviors-for-program query data, the first step in the
 * typed chain Data, Programs, Behaviors, Items, Behavior.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.programs.GetBehaviorsForProgramQuery

/**
 * Maps a successful [GetBehaviorsForProgramQuery.Data] result to [GetBehaviorsForProgramQuery.Programs].
 */
class BehaviorsQueryDataProgramsMapper : (GetBehaviorsForProgramQuery.Data) -> GetBehaviorsForProgramQuery.Programs {
    override fun invoke(data: GetBehaviorsForProgramQuery.Data) = data.programs()
}
