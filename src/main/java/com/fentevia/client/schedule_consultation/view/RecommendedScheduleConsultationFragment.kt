/*
 * Shows a list of consultation time slots for the user to pick and book. It is driven by a
 * ScheduleConsultationOnboardingViewModel that is built in onAttach from injected dependencies.
 * onViewCreated sets up the adapter, observes the view model's screen state on the main thread and
 * then calls subscribe. handleScreenState turns each state into adapter rows, button enablement,
 * spinner visibility or a finish call on the container view model.
 * containerViewModel.shouldShowRecommendedTimes switches titles, button text, skip visibility and
 * tracking names between the onboarding flow and the recommended-times flow.
 */
package com.fentevia.client.schedule_consultation.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.schedule_consultation.ScheduleConsultationComponent
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.schedule_consultation.model.ConsultationTimeContainer
import com.fentevia.client.schedule_consultation.view_model.ConsultationScreenState
import com.fentevia.client.schedule_consultation.view_model.ConsultationTimeSlotHolderModel
import com.fentevia.client.schedule_consultation.view_model.ScheduleConsultationOnboardingViewModel
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.view_holder_models.ErrorHolderModel
import com.fentevia.client.view.view_holder_models.LoadingViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentRecommendedScheduleConsultationBinding
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class RecommendedScheduleConsultationFragment :
    OnboardingHeaderFragment<FragmentRecommendedScheduleConsultationBinding>(FragmentRecommendedScheduleConsultationBinding::inflate) {
    @Inject
    lateinit var coachProfilesRepository: CoachProfilesRepository

    @Inject
    lateinit var consultationManager: ScheduleConsultationManager

    @Inject
    lateinit var containerViewModel: ScheduleConsultationContainerViewModel

    @Inject
    lateinit var tracker: ScheduleConsultationTracker

    /**
     * Set to null in onDestroyView, so slot callbacks that reach it through adapter?. do nothing
     * once the view is gone.
     */
    private var adapter: DynamicRecyclerAdapter? = null

    private lateinit var viewmodel: ScheduleConsultationOnboardingViewModel

    /**
     * The lazy block runs once, so if context is null on first access the dialog stays null for
     * the rest of this fragment's life.
     */
    private val spinnerDialog: VidaSpinnerDialog? by lazy {
        context?.let { VidaSpinnerDialog(it) }
    }

    override val showUpButton: Boolean
        get() = containerViewModel.shouldShowRecommendedTimes

    /**
     * Maps each screen state to UI changes; spinner states hide the dialog before acting, so a
     * booking attempt never leaves it showing.
     */
    private fun handleScreenState(screenState: ConsultationScreenState) {
        when (screenState) {
            is ConsultationScreenState.ShowConsultationList -> {
                val container: List<ConsultationTimeContainer> = screenState.container

                // Each slot row gets a tap callback that checks only the row whose position equals
                // the tapped container's index, so index must match its place in this list.
                val list = container.map { model ->
                    ConsultationTimeSlotHolderModel(model, { consultationContainer ->
                        // Only the tapped slot stays checked
                        adapter?.holderModelList?.forEachIndexed { index, holderModel ->
                            (holderModel as? ConsultationTimeSlotHolderModel)?.setChecked(
                                index == consultationContainer.index
                            )
                        }

                        // The view model tracks the chosen time, which bookAppointment later uses.
                        viewmodel.selectTimeSlot(consultationContainer.consultationTime)
                    })
                }
                updateViewStates(true)
                adapter?.updateHolderModels(list)
                // Preselects the first slot in the view model so the enabled button can book
                // without a tap; an empty list leaves the selection as it was.
                list.firstOrNull()?.let { viewmodel.selectTimeSlot(it.consultationTimeContainer.consultationTime) }
            }
            is ConsultationScreenState.ShowDataLoading -> {
                // While slots load, booking is disabled and the find-another-time link is hidden,
                // and a single loading row replaces the list.
                updateViewStates(false)
                adapter?.updateHolderModels(listOf(LoadingViewHolderModel()))
            }
            is ConsultationScreenState.ShowErrorInLoading -> {
                updateViewStates(false)
                // The error row's retry asks the view model to reload, which is expected to emit
                // loading and then list or error states again.
                adapter?.updateHolderModels(
                    listOf(
                        ErrorHolderModel { viewmodel.retryToLoadAvailableSlots() }
                    )
                )
            }
            is ConsultationScreenState.ShowLoading -> spinnerDialog?.showDialog()
            is ConsultationScreenState.ConsultationBooked -> {
                // No navigation happens here; only the spinner is hidden and the success is
                // logged.
                spinnerDialog?.hideDialog()
                Log.i(logTag(), "successfully booked")
            }
            is ConsultationScreenState.NoAvailableSlots,
            is ConsultationScreenState.SkipConsultation -> {
                spinnerDialog?.hideDialog()
                // Both no-slots and skip end the flow through the container with false.
                containerViewModel.finish(false)
            }
            is ConsultationScreenState.ShowErrorBooking -> {
                spinnerDialog?.hideDialog()
                // The spinner is hidden and the list is kept, so the user can press the bottom
                // button again.
                Toast.makeText(binding.root.context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Enables booking and shows find-another-time together; the returned view is not used by the
     * callers here.
     */
    private fun updateViewStates(isEnabled: Boolean): View {
        binding.onboardingBottomButton.isEnabled = isEnabled

        return contentBinding.findAnotherTime.apply {
            visibility = when (isEnabled) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    /**
     * The recommended flow has no subtitle; onboarding names the coach in it.
     */
    override fun getSubtitle(context: Context): String? = when (containerViewModel.shouldShowRecommendedTimes) {
        false -> context.getString(R.string.onboarding_recommended_consultation_subtitle, containerViewModel.coach.coachName)
        true -> null
    }

    override fun getTitle(context: Context): String = when (containerViewModel.shouldShowRecommendedTimes) {
        false -> context.getString(R.string.onboarding_recommended_consultation_title)
        true -> context.getString(R.string.which_time_works_best, containerViewModel.coach.coachName)
    }

    override fun onAttach(context: Context) {
        // Injection runs first because the view model below needs the injected fields, and feature
        // and screen read containerViewModel.
        context.getComponent<ScheduleConsultationComponent>().inject(this)

        super.onAttach(context)
        // Created directly rather than through a provider, so it lives only as long as this
        // fragment object; TrackingID fixes feature and screen as they are at attach time.
        viewmodel =
            ScheduleConsultationOnboardingViewModel(
                consultationManager,
                coachProfilesRepository,
                containerViewModel,
                tracker,
                TrackingID(feature, screen, TrackingID.TrackingAction.TRACE)
            )
    }

    override fun onDestroyView() {
        adapter = null
        // Hiding the dialog here keeps it from outliving the view.
        spinnerDialog?.hideDialog()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DynamicRecyclerAdapter(eventTracker)
        contentBinding.recyclerView.adapter = adapter
        contentBinding.findAnotherTime.setOnClickListener { viewmodel.findAnotherTime() }

        // The subscription is tied to onCreateViewDisposables and attached before
        // viewmodel.subscribe() is called.
        onCreateViewDisposables.addAll(
            viewmodel.screenState
                .observeChangesOnMainThread()
                .subscribeBy(
                    onNext = this::handleScreenState,
                    onError = { logError(it) }
                )
        )
        viewmodel.subscribe()
    }

    /**
     * Button text depends on the flow, but both versions book the currently selected slot.
     */
    override fun setUpBottomButton(context: Context, button: Button) {
        when (containerViewModel.shouldShowRecommendedTimes) {
            false -> button.setText(R.string.select_appointment_time)
            true -> button.setText(R.string.schedule_call)
        }

        button.setOnClickListener { viewmodel.bookAppointment() }
    }

    /**
     * Also feeds the TrackingID built in onAttach, as does screen below.
     */
    override val feature: String
        get() = when (containerViewModel.shouldShowRecommendedTimes) {
            true -> "schedule_consultation"
            false -> "onboarding_schedule_consultation"
        }

    override val screen: String
        get() = when (containerViewModel.shouldShowRecommendedTimes) {
            true -> "recommended_consultation_time_selection"
            false -> "onboarding_consultation_time_selection"
        }

    override val upButtonIcon: Int = R.drawable.ic_close_blue_24

    override val shouldShowSkipButton: Boolean
        get() = !containerViewModel.shouldShowRecommendedTimes

    /**
     * This lambda reads viewmodel only when invoked, so it works as long as the skip click comes
     * after onAttach.
     */
    override val onSkipClickListener: () -> Unit = { viewmodel.skipClicked() }

    companion object {
        @JvmStatic
        fun newInstance(): RecommendedScheduleConsultationFragment {
            // No arguments are passed; all configuration comes from injected objects.
            val args = Bundle()

            val fragment = RecommendedScheduleConsultationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
