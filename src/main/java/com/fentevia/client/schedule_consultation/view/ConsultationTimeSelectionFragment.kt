/*
 * Shows the consultation times for one scheduled call type and passes the user's choice to a view
 * model. The call type is read from the arguments in onCreate, the view model is built in
 * onCreateView from the injected container view model and tracker, and both streams are subscribed
 * in onStart, so the methods must run in that order. The first stream carries a result of times
 * together with the current selection and rebuilds the list rows. The second carries only the
 * selection and updates the checked state of rows already shown.
 */
package com.fentevia.client.schedule_consultation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.VLog
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.schedule_consultation.ScheduleConsultationComponent
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.view_model.ConsultationTimeHolderModel
import com.fentevia.client.schedule_consultation.view_model.ConsultationTimeSelection
import com.fentevia.client.schedule_consultation.view_model.ConsultationTimeSelectionViewModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TrackingID
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentConsultationTimeSelectionBinding
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ConsultationTimeSelectionFragment : ScreenTrackingFragment<FragmentConsultationTimeSelectionBinding>(
    FragmentConsultationTimeSelectionBinding::inflate
) {

    companion object {
        /**
         * javaClass here is the companion object's class, so the tag is that class's name.
         */
        private val LOG_TAG = javaClass.name
        private const val KEY_SCHEDULED_CALL_TYPE = "KEY_SCHEDULED_CALL_TYPE"

        /**
         * A null call type is stored as given; onCreate turns it into INVALID.
         */
        fun newInstance(
            scheduledCallType: ScheduledCallType?
        ): ConsultationTimeSelectionFragment {
            val fragment = ConsultationTimeSelectionFragment()
            val args = Bundle()
            args.putSerializable(KEY_SCHEDULED_CALL_TYPE, scheduledCallType)
            fragment.arguments = args
            return fragment
        }
    }

    override val feature = "schedule_consultation"
    override val screen = "time_period_selection"

    override val shouldConfigureTopBars = false

    @Inject lateinit var containerViewModel: ScheduleConsultationContainerViewModel
    @Inject lateinit var tracker: ScheduleConsultationTracker

    private lateinit var viewModel: ConsultationTimeSelectionViewModel

    private lateinit var scheduledCallType: ScheduledCallType
    private lateinit var recyclerAdapter: DynamicRecyclerAdapter

    /**
     * Injection comes before super.onAttach so the injected fields are set before the base class
     * runs. The adapter is created here once per attach and reused by every view created later.
     */
    override fun onAttach(context: Context) {
        context.getComponent<ScheduleConsultationComponent>().inject(this)
        super.onAttach(context)

        recyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments, a stored null, or a value of another type all fall back to
        // ScheduledCallType.INVALID.
        scheduledCallType = arguments?.let {
            it.getSerializable(KEY_SCHEDULED_CALL_TYPE) as? ScheduledCallType
        } ?: ScheduledCallType.INVALID
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.consultationTimeSelectionRecyclerView.adapter = recyclerAdapter

        // A new view model is made for each created view. It is built here rather than in
        // onCreate's caller chain because it needs scheduledCallType, which onCreate has already
        // set.
        viewModel = ConsultationTimeSelectionViewModel(
            containerViewModel,
            tracker,
            scheduledCallType
        )

        return binding.root
    }

    override fun onDestroyView() {
        // The recycler view is released before the base class tears the view down.
        binding.consultationTimeSelectionRecyclerView.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Each emission is a pair: the times result first, then the current selection.
        val consultationTimesDisposable = viewModel.consultationTimesObservable
            .observeOnMainThread()
            .subscribeBy(
                onError = ::logError,
                onNext = {
                    updateConsultationTimes(
                        consultationTimesResult = it.first,
                        selectedConsultationTime = it.second
                    )
                }
            )

        val selectedTimeDisposable = viewModel
            .selectedConsultationTime
            .observeOnMainThread()
            .subscribeBy(
                onError = ::logError,
                onNext = {
                    updateSelectedStates(it)
                }
            )

        // Both subscriptions are collected together in onStartDisposables.
        onStartDisposables.addAll(
            consultationTimesDisposable,
            selectedTimeDisposable
        )
    }

    private fun updateConsultationTimes(
        consultationTimesResult: Result<List<ConsultationTime>>,
        selectedConsultationTime: ConsultationTimeSelection
    ) {
        // A success hides the spinner and shows either the list or the empty text. For example, an
        // empty list shows the empty text and still passes the empty list on, which clears the
        // rows. A pending result shows only the spinner. A failure hides the spinner, shows a
        // toast and logs, and leaves the list and empty text as they were.
        consultationTimesResult.bind(
            success = { consultationTimes ->
                binding.consultationTimeSelectionProgressBar.visibility = View.GONE
                if (!consultationTimes.isEmpty()) {
                    binding.consultationTimeSelectionRecyclerView.visibility = View.VISIBLE
                } else {
                    binding.consultationTimeSelectionEmptyTextView.visibility = View.VISIBLE
                }
                showNewConsultationTimes(consultationTimes, selectedConsultationTime)
            },
            empty = {
                binding.consultationTimeSelectionProgressBar.visibility = View.VISIBLE
                binding.consultationTimeSelectionRecyclerView.visibility = View.GONE
                binding.consultationTimeSelectionEmptyTextView.visibility = View.GONE
            },
            failure = { throwable ->
                binding.consultationTimeSelectionProgressBar.visibility = View.GONE
                Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
                logError(throwable)
            }
        )
    }

    private fun showNewConsultationTimes(
        consultationTimes: List<ConsultationTime>,
        selectedConsultationTime: ConsultationTimeSelection
    ) {
        // Every row gets a callback that captures its own position and time. For example, checking
        // the third row calls selectConsultationTime with index 2 and this fragment's call type,
        // and unchecking it calls deselectConsultationTime with the same index.
        recyclerAdapter.updateHolderModels(
            consultationTimes.mapIndexed { index, consultationTime ->
                ConsultationTimeHolderModel(
                    consultationTime,
                    screenTrackingId()
                ) { consultationTimeHolderModel, isSelected ->

                    val trackingID = TrackingID(
                        feature,
                        "consultation_time_selection",
                        TrackingID.TrackingAction.RENDER
                    )

                    // A fresh tracking ID with the RENDER action is built for every toggle and
                    // passed along with the change.
                    if (isSelected) {
                        viewModel.selectConsultationTime(
                            consultationTime = consultationTimeHolderModel,
                            index = index,
                            callType = scheduledCallType,
                            screenTrackingID = trackingID
                        )
                    } else {
                        viewModel.deselectConsultationTime(
                            consultationTimeHolderModel,
                            index,
                            trackingID
                        )
                    }
                }.apply {
                    // Seeds the new row's checked state, so only the row whose time equals the
                    // current selection starts checked.
                    isCheckedSubject.onNext(consultationTime == selectedConsultationTime.consultationTime)
                }
            }
        )
    }

    private fun updateSelectedStates(
        selectedConsultationTime: ConsultationTimeSelection
    ) {
        // Pushes checked flags into the existing rows without rebuilding them. For example, if the
        // selection moves from time A to time B, A's subject receives false and B's receives true.
        // Rows of other model types are skipped, and a null list does nothing.
        recyclerAdapter.holderModelList
            ?.forEach {
                (it as? ConsultationTimeHolderModel)?.isCheckedSubject
                    ?.onNext(it.consultationTime == selectedConsultationTime.consultationTime)
            }
    }

    private fun logError(throwable: Throwable) {
        // Used for stream errors and for failed time results; the throwable is both included in
        // the message and passed on its own.
        VLog.error(LOG_TAG, "Stream Error :$throwable", throwable)
    }
}
