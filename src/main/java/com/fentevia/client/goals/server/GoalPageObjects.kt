/*
 * Maps a page of goals to its object list; GoalResultMapper passes it to Result.map.
 */
package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalDehydrated2
import com.fentevia.client.model.Page

class GoalPageObjects : (Page<GoalDehydrated2>) -> List<GoalDehydrated2> {
    override fun invoke(it: Page<GoalDehydrated2>) = it.objects
}
