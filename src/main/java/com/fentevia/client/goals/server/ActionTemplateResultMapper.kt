package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalActionTemplateDehydrated
import com.fentevia.client.model.Page
import com.fentevia.client.model.Result

/**
 * @property [result] from api call.
 * @return Action template page objects from the [Result].
 * **/
class ActionTemplateResultMapper : (Result<out Page<GoalActionTemplateDehydrated>>) -> Result<List<GoalActionTemplateDehydrated>> {

    /**
     * Only the page inside is replaced by its objects; other cases follow Result.map.
     */
    override fun invoke(
            result: Result<out Page<GoalActionTemplateDehydrated>>
    ) = result.map(ActionTemplatePageObjects())
}
