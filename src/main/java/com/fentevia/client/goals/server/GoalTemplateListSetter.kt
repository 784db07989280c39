/*
 * Function object that overwrites the storage manager's cached goal template list with whatever
 * list it receives.
 */
package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.GoalTemplateImp

internal class GoalTemplateListSetter(private val imp: GoalsStorageManagerImp) :
    (List<GoalTemplateImp>) -> Unit {
    override fun invoke(goalTemplateList: List<GoalTemplateImp>) {
        imp._goalTemplateList2 = goalTemplateList
    }

}
