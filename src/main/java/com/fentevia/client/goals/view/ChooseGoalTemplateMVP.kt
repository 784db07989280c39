/*
 * Contract pairing a view that receives the template list with a presenter that is told which
 * template was tapped.
 */
package com.fentevia.client.goals.view

import com.fentevia.client.basecontract.BasePresenter
import com.fentevia.client.basecontract.BaseView
import com.fentevia.client.goals.model.GoalTemplate

interface ChooseGoalTemplateMVP {
    interface View: BaseView<Presenter> {
        fun start(goalTemplateList: List<GoalTemplate>)
    }

    interface Presenter: BasePresenter {
        fun goalTemplateClicked(goalTemplate: GoalTemplate)
    }
}
