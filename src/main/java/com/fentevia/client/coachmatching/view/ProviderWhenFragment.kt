/*
 * Shows the availability choices held in the shared CoachMatchingContainerState as a list, and
 * keeps the continue button enabled only while at least one choice is selected. Dependencies are
 * injected in onAttach, before the adapter is built from totalAvailability. onStart then watches
 * each choice's selectedFlow to refresh the button. A continue click subscribes to
 * updateAvailability: the spinner shows while it loads, success tracks the chosen hours and moves
 * to the motivation screen, and failure logs the error and shows a toast.
 */
package com.fentevia.client.coachmatching.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fentevia.client.coachmatching.model.CoachMatchingActionTracker
import com.fentevia.client.coachmatching.model.CoachMatchingContainerState
import com.fentevia.client.coachmatching.model.ProviderWhenHolderModel
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentProviderWhenBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTimeZone

@StabilityInferred(parameters = 0)
class ProviderWhenFragment : OnboardingHeaderFragment<FragmentProviderWhenBinding>(
    FragmentProviderWhenBinding::inflate
) {

    companion object {
        fun newInstance() = ProviderWhenFragment()
    }

    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var containerState: CoachMatchingContainerState
    @Inject
    lateinit var actionTracker: CoachMatchingActionTracker
    private lateinit var providerRecyclerAdapter: DynamicRecyclerAdapter
    /**
     * Holds one collector per availability choice, so onStart can cancel the old ones before
     * launching new ones.
     */
    private val selectionJobs = mutableListOf<Job>()

    /**
     * Lazy, so binding.root is only read once the spinner is first used from the click path, after
     * the view exists.
     */
    private val spinnerDialog by lazy { VidaSpinnerDialog(binding.root.context) }


    override fun getTitle(context: Context) = context.getString(R.string.provider_when_question)

    override fun getSubtitle(context: Context) = context.getString(R.string.provider_when_question_subtitle)
    override val showUpButton = true
    override val feature: String = "onboarding"
    override val screen: String = "health_conditions"

    override fun onAttach(context: Context) {
        // Must run first: containerState is read a few lines below to build the adapter, and
        // reading a lateinit before injection throws.
        Injector.getCoachMatchingComponent().inject(this)
        super.onAttach(context)
        providerRecyclerAdapter = DynamicRecyclerAdapter(eventTracker).also {
            // Each choice gets one holder model, so the list order follows totalAvailability.
            val holderModels = containerState.totalAvailability.map { ProviderWhenHolderModel(it) }
            it.addHolderModelCollection(holderModels)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        contentBinding.providerWhenRecyclerView.adapter = providerRecyclerAdapter
        contentBinding.providerContinueButton.setOnClickListener { this.nextButtonClicked() }
        return binding.root
    }

    private fun nextButtonClicked() {
        // The subscription joins onStartDisposables, so it is disposed along with the others in
        // that group.
        containerState.updateAvailability()
            .observeOnMainThread()
            .subscribeBy(
                onError = this::logError,
                onNext = {
                    it.onHasResult(spinnerDialog::hideDialog).bind({
                        // The tracker takes a Joda zone, so the container's java TimeZone is
                        // converted here.
                        val timeZone = DateTimeZone.forTimeZone(containerState.timeZone)
                        // The first value of the result pair is reported as weekday hours and the
                        // second as weekend hours.
                        actionTracker.trackChooseTime(
                            pageKey = "vida2_client_match_time",
                            weekdayHours = it.first,
                            weekendHours = it.second,
                            timezone = timeZone
                        )
                        navigateSafely {
                            findNavController().navigate(
                                ProviderWhenFragmentDirections.actionProviderWhenFragmentToProviderMotivationFragment()
                            )
                        }
                    }, spinnerDialog::showDialog, {
                        logError(it)
                        Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
                    })
                })
            .addTo(onStartDisposables)
    }

    private fun updateViewsForSelection() {
        // any is false on an empty list, so with no availability choices the button stays
        // disabled.
        contentBinding.providerContinueButton.isEnabled = containerState.totalAvailability.any { it.isSelected }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the button on return, since selections may have changed while the screen was
        // not showing.
        updateViewsForSelection()
    }

    override fun onStart() {
        super.onStart()
        // Without this cancel-and-clear, each restart would add another collector for every
        // choice.
        selectionJobs.forEach { it.cancel() }
        selectionJobs.clear()
        // The collectors run in the view lifecycle scope, so they also end when the fragment's
        // view is destroyed.
        containerState.totalAvailability.forEach { choice ->
            selectionJobs += choice.selectedFlow.onEach { updateViewsForSelection() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
