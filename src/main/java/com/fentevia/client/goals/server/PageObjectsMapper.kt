/*
 * Function object that turns a result holding a page of goal templates into a result holding just
 * that page's objects list, using the result's own map.
 */
package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalTemplateImp
import com.fentevia.client.model.Page
import com.fentevia.client.model.Result

internal class PageObjectsMapper() : (Result<Page<GoalTemplateImp>>) -> Result<List<GoalTemplateImp>> {

    override fun invoke(pageResult: Result<Page<GoalTemplateImp>>): Result<List<GoalTemplateImp>> = pageResult.map { it.objects }

}
