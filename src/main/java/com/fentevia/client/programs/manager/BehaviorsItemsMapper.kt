/*
 * Takes a successful behaviors payload from the behaviors-for-program query and returns its item
 * list, which ItemsBehaviorsMapper turns into Behavior objects.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.programs.GetBehaviorsForProgramQuery

/**
 * Maps a successful [GetBehaviorsForProgramQuery.Behaviors] result to [List] of
 * [GetBehaviorsForProgramQuery.Item].
 */
class BehaviorsItemsMapper : (GetBehaviorsForProgramQuery.Behaviors) -> List<GetBehaviorsForProgramQuery.Item> {
  override fun invoke(behaviors: GetBehaviorsForProgramQuery.Behaviors): List<GetBehaviorsForProgramQuery.Item> = behaviors.items()
}
