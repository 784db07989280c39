/*
 * Builds the page after the recommendations, whose button emits GO_BACK events through a fresh
 * ActionsUncompletedVM for each created view. Every new view hands its view model's buttonClicked
 * stream to a subject of streams. switchMap then drops the previous stream and follows the newest,
 * so the tab's single subscription to actionEvent survives the pager recreating this page's view.
 */
package com.fentevia.client.now.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.now.model.ActionButtonType
import com.fentevia.client.now.model.ActionHero
import com.fentevia.client.now.model.ActionHeroElement
import com.fentevia.client.now.model.ActionsUncompletedVM
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HomeSectionGenericEmptyBinding
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The Now tab's last page after the recommendations: its button sends GO_BACK, which returns to the
 * first one.
 */
class ActionsUncompletedFragment : Fragment(), ActionHeroElement {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var viewModel: ActionsUncompletedVM? = null

    override val actionUrn: UniqueResourceName? = null

    /**
     * Streams pushed here before anyone subscribes to actionEvent are lost, since a PublishSubject
     * does not replay. The tab therefore has to subscribe before the view is first created.
     */
    private val buttonClicks = PublishSubject.create<Observable<ActionButtonType>>()

    /**
     * The button events of the current view; the page may be recreated by the pager.
     */
    override val actionEvent: Observable<ActionHero> = buttonClicks.switchMap { it }.map { ActionHero(it) }

    companion object {
        @JvmStatic
        fun newInstance(): ActionsUncompletedFragment = ActionsUncompletedFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeSectionGenericEmptyBinding.inflate(inflater, container, false)
        binding.homeSectionEmptyText.setText(R.string.now_actions_uncompleted_text)
        binding.homeSectionEmptyCreate.setText(R.string.now_actions_uncompleted_button)
        viewModel = ActionsUncompletedVM(binding.homeSectionEmptyCreate.clicks().map { ActionButtonType.GO_BACK }).also {
            // Starts this view's throttled click pipeline before its output is passed on.
            it.subscribe()
            buttonClicks.onNext(it.buttonClicked)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Ends the pipeline of the destroyed view. The next onCreateView pushes a new stream,
        // which switchMap then follows.
        viewModel?.dispose()
        viewModel = null
        super.onDestroyView()
    }

    override fun onStatusChanged(actionStatus: ActionRecommendationStatus) {
    }

    override fun onStateChanged(active: Boolean) {
    }
}
