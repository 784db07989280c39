package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Behavior
import com.fentevia.midtier_android.midTierOperations.programs.GetBehaviorsForProgramQuery

/**
 * Maps a successful [List] of [GetBehaviorsForProgramQuery.Item] to a [List] of [Behavior].
 */
class ItemsBehaviorsMapper : (List<GetBehaviorsForProgramQuery.Item>) -> List<Behavior> {
  /**
   * One Behavior per item, in the same order; an empty list gives an empty list.
   */
  override fun invoke(items: List<GetBehaviorsForProgramQuery.Item>): List<Behavior> = items.map { Behavior(it.fragments().behaviorFragment()) }
}
