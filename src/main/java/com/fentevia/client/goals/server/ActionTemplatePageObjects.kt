/*
 * Maps a page of action templates to its object list; ActionTemplateResultMapper passes it to
 * Result.map.
 */
package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalActionTemplateDehydrated
import com.fentevia.client.model.Page

class ActionTemplatePageObjects : (Page<GoalActionTemplateDehydrated>) -> List<GoalActionTemplateDehydrated> {
    override fun invoke(it: Page<GoalActionTemplateDehydrated>) = it.objects
}
