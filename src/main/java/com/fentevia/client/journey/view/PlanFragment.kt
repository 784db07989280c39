/*
 * Shows the user's plan entries as a list fed by a PlanVM that is created along with the view.
 * onAttach injects dependencies and builds the adapter, and onCreateView attaches the adapter and
 * starts the view model. onResume subscribes to the plans on the main thread, and onDestroyView
 * tears both down. Each emitted list replaces the adapter's models, turning every PlanBucket into
 * a profile plan row with spacing dividers between rows.
 */
package com.fentevia.client.journey.view

import com.fentevia.client.util.BaseViewHolderModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.journey.model.PlanBucket
import com.fentevia.client.journey.repository.PlanManager
import com.fentevia.client.journey.viewmodel.PlanVM
import com.fentevia.client.profile.viewholdermodel.ProfilePlanHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.DividerModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentPlanBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class PlanFragment : ScreenTrackingFragment<FragmentPlanBinding>(FragmentPlanBinding::inflate) {

    companion object {
        val LOG_TAG = PlanFragment::class.java.name

        fun newInstance() = PlanFragment()
    }

    override val shouldConfigureTopBars = false

    @Inject
    lateinit var planManager: PlanManager

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var planAdapter: DynamicRecyclerAdapter
    private lateinit var viewModel: PlanVM

    override val feature = "new_journey"

    override val screen = "plan"

    override fun onAttach(context: Context) {
        // Injection comes first so planManager and imageLoader are set before any later lifecycle
        // step reads them.
        Injector.getJourneyComponent().inject(this)
        super.onAttach(context)
        // The adapter is built once per attach, so it outlives a recreated view and is simply
        // reattached in onCreateView.
        planAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.journeyPlanRecyclerView.adapter = planAdapter

        // A fresh view model is built for each view, and subscribe starts feeding it from
        // planManager right away, so a list that arrives before onResume is held and replayed.
        viewModel = PlanVM(planManager)
        viewModel.subscribe()

        return binding.root
    }

    override fun onDestroyView() {
        binding.journeyPlanRecyclerView.dispose()
        // Ends the planManager subscription; the next onCreateView builds and subscribes a new
        // PlanVM.
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This subscribes again on every resume, and because plans replays its latest list the
        // rows are redrawn with current data each time; observeOn is needed because
        // updatePlanSection touches the adapter and resources.
        onResumeDisposables.add(
            viewModel.plans
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = this::logError, onNext = this::updatePlanSection)
        )
    }

    private fun updatePlanSection(plans: List<PlanBucket>) {
        val viewModels = mutableListOf<BaseViewHolderModel>()

        // Plan entries separated by dividers, with no divider after the last one
        plans.forEachIndexed { index, section ->
            viewModels.add(
                ProfilePlanHolderModel(
                    imageLoader,
                    section.planText,
                    section.planType,
                    section.coach
                )
            )
            // For three plans lastIndex is 2, so the models become plan, divider, plan, divider,
            // plan, five in all; an empty list passes no models to the adapter.
            if (index != plans.lastIndex) viewModels.add(DividerModel(resources.getDimensionPixelSize(R.dimen.vida_s)))
        }

        planAdapter.updateHolderModels(viewModels)
    }

    /**
     * This only logs the error; the error ends the subscription, so no more lists arrive until the
     * next onResume subscribes again.
     */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }
}
