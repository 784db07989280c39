/*
 * Shows goal templates as a vertical list, with a separator between rows, and forwards a tapped
 * template to the presenter. onCreateView inflates a RecyclerView as the root and calls
 * presenter.start() if setPresenter has already run; the presenter in this document then calls
 * start(list) back. If setPresenter has not run before view creation, the list is never filled.
 */
package com.fentevia.client.goals.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.fentevia.client.goals.model.GoalTemplate
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.GoalTemplateChoiceHolderModel
import com.fentevia.client.view.view_holder_models.SeparatorModel
import com.fentevia.healthcoach.R

class ChooseGoalTemplateFragment : ScreenTrackingFragment<ViewBinding>(), ChooseGoalTemplateMVP.View {

    companion object {
        val LOG_TAG = ChooseGoalTemplateFragment::class.qualifiedName

        fun newInstance() = ChooseGoalTemplateFragment()
    }

    private lateinit var presenter: ChooseGoalTemplateMVP.Presenter

    private lateinit var goalTemplateListRecyclerView: RecyclerView

    override val feature = "goals"

    override val screen = "choose_tracker"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        goalTemplateListRecyclerView = (inflater.inflate(R.layout.fragment_choose_goal_template,
            container, false) as RecyclerView)
        // The isInitialized check avoids the exception a lateinit read would throw when no
        // presenter has been set.
        if (::presenter.isInitialized) {
            presenter.start()
        }
        return goalTemplateListRecyclerView
    }

    override fun start(goalTemplateList: List<GoalTemplate>) {
        val adapter = DynamicRecyclerAdapter(eventTracker)
        // For three templates this adds six models (row and separator, three times), and the
        // trailing separator at index 5 is then removed, leaving five items.
        goalTemplateList.map { goalTemplate ->
                adapter.addHolderModel(GoalTemplateChoiceHolderModel(goalTemplate.title, { presenter.goalTemplateClicked(goalTemplate) }))
                adapter.addHolderModel(SeparatorModel(1f))
        }

        // remove the last separator
        adapter.removeHolderModelAtPosition(adapter.itemCount - 1)

        goalTemplateListRecyclerView.layoutManager = LinearLayoutManager(
            goalTemplateListRecyclerView.context,
            RecyclerView.VERTICAL,
            false
        )

        goalTemplateListRecyclerView.adapter = adapter
        // Emitted only after the adapter is attached, so the signal follows the list being bound.
        screenDidRender.onNext(true)
    }


    override fun setPresenter(presenter: ChooseGoalTemplateMVP.Presenter) {
        this.presenter = presenter
    }

}
