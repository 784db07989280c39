/*
 * Shows two horizontal lists of weekday and weekend availability choices and a time-zone spinner,
 * and moves the coach-matching flow forward when the next button is pressed. setupViews turns taps
 * on both lists into streams of adapter positions. It passes those streams, the injected container
 * state and the login manager into a CoachAvailabilityViewModel, then binds adapters over the
 * container state's availability lists. setUpTimeZoneSpinner reads viewModel, so it must run after
 * setupViews. onResume subscribes to view-model streams that refresh the adapters, enable the
 * button and navigate, and onPause disposes those subscriptions again.
 */
package com.fentevia.client.coachmatching.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.coachmatching.model.CoachAvailabilityViewModel
import com.fentevia.client.coachmatching.model.CoachMatchingActionTracker
import com.fentevia.client.coachmatching.model.CoachMatchingContainerState
import com.fentevia.client.coachmatching.model.getTimeZoneDisplayName
import com.fentevia.client.extensions.setupToolbarView
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.observable.RecyclerItemClickObservable
import com.fentevia.client.coachmatching.CoachMatchingActivityTypeProvider
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentCoachMatchingAvailabilityBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.DateTimeZone
import java.util.TimeZone
import javax.inject.Inject

class CoachMatchingAvailabilityFragment : ScreenTrackingFragment<FragmentCoachMatchingAvailabilityBinding>(
    FragmentCoachMatchingAvailabilityBinding::inflate
) {

    /**
     * Filled, along with the two fields below, by the injection in onAttach.
     */
    @Inject
    lateinit var containerState: CoachMatchingContainerState
    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var actionTracker: CoachMatchingActionTracker

    /**
     * Both adapters are assigned in setupViews and notified from the onResume subscriptions.
     */
    private lateinit var weekdayAdapter: CoachAvailabilityRecyclerViewAdapter
    private lateinit var weekendAdapter: CoachAvailabilityRecyclerViewAdapter
    private lateinit var viewModel: CoachAvailabilityViewModel

    /**
     * Replaced by getCompositeDisposable after onPause disposes it, so each resume starts with an
     * empty container.
     */
    private var compositeDisposable = CompositeDisposable()
    private fun getCompositeDisposable() : CompositeDisposable {
        // A disposed CompositeDisposable disposes anything added to it right away, so a fresh
        // container replaces the field once the field has been disposed.
        if (compositeDisposable.isDisposed) compositeDisposable = CompositeDisposable()
        return compositeDisposable
    }

    /**
     * Built on first access from the current context; if there is no context then, lazy caches
     * null and never retries.
     */
    private val spinnerDialog by lazy { context?.let {
            VidaSpinnerDialog(
                it
            )
        } }

    /**
     * Uses the hosting activity's feature name when it provides one, otherwise "coach_matching".
     */
    override val feature: String
        get() = (activity as? CoachMatchingActivityTypeProvider)?.featureName
                ?: "coach_matching"
    override val screen: String = "match_time"
    override val trackingName: String = "android"
    private lateinit var spinnerAdapter: TimeZoneSpinnerAdapter

    private fun setUpTimeZoneSpinner() {
        // When detached, this returns early, so no adapter or listeners are installed and
        // spinnerAdapter stays uninitialized.
        val context = context ?: return
        // Get the American and Honolulu time zones, keeping one per raw offset
        val zones = DateTimeZone.getAvailableIDs()
            .filter { !it.isNullOrBlank() && (it.startsWith("America/") || it.equals("Pacific/Honolulu", true)) }
            .map { TimeZone.getTimeZone(it) }
            .distinctBy { it.rawOffset }
            .sortedBy { it.rawOffset }

        // Preselect the view model's time zone
        val preselectedZone = viewModel.timeZone
        // The display names keep the order of zones, so spinner position i maps back to zones[i]
        // in onItemSelected.
        val zoneNames = zones.map { it.getTimeZoneDisplayName(context) }
        val preselectedZoneName = preselectedZone.getTimeZoneDisplayName(context)
        spinnerAdapter = TimeZoneSpinnerAdapter(context,
            R.layout.timezone_spinner_item2, R.layout.timezone_spinner_dropdown_item, zoneNames, preselectedZoneName)
        spinnerAdapter.setDropDownViewResource(R.layout.timezone_spinner_item)
        binding.timezoneSpinner.adapter = spinnerAdapter
        // This is -1 when no kept zone has the same id as the preselected one. For example,
        // distinctBy keeps only the first id for each raw offset, so a preselected zone that
        // shares its offset with an earlier id is not matched and no selection is set.
        val index = zones.withIndex().find { it.value.id == preselectedZone.id }?.index ?: -1
        if (index >= 0 && zones.size >= index) {
            binding.timezoneSpinner.setSelection(index)
        }
        // Marks the adapter as touched; returning false leaves the event unconsumed, so the
        // spinner still handles the touch itself.
        binding.timezoneSpinner.setOnTouchListener { _, _ ->
            spinnerAdapter.setTouched(true)
            false
        }
        binding.timezoneSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Android can also call this for programmatic or initial selection, not only for user
            // picks, so the view model may receive the preselected zone.
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, index: Int, id: Long) {
                // Update the user's time zone
                val timezone = zones[index]
                viewModel.updateUserTimeZone(timezone = timezone)

                // Update spinner label based on new selection
                spinnerAdapter.updateSelectedItem(timezone.getTimeZoneDisplayName(context))
                binding.timezoneSpinner.adapter = spinnerAdapter
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    private fun setupViews() {
        // Copied into a local so the null check holds for the call that follows.
        val activity = activity
        if (activity != null) {
            activity.setupToolbarView(binding.toolbar, hasBackButton = false)
        }

        // Set up recyclerviews
        context?.let { context ->
            val weekdayManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.weekdayRecyclerview.layoutManager = weekdayManager
            // Maps each tapped child view to its adapter position; the view model receives these
            // positions, not views.
            val weekdayClicks: Observable<Int> = RecyclerItemClickObservable(binding.weekdayRecyclerview, context)
                .map { view ->
                    binding.weekdayRecyclerview.getChildAdapterPosition(view)
                }

            val weekendManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.weekendRecyclerview.layoutManager = weekendManager
            val weekendClicks: Observable<Int> = RecyclerItemClickObservable(binding.weekendRecyclerview, context)
                .map { view ->
                    binding.weekendRecyclerview.getChildAdapterPosition(view)
                }

            // Created only when a context exists; otherwise viewModel stays unset and its use in
            // onCreateView throws.
            viewModel = CoachAvailabilityViewModel(
                weekdayClicks,
                weekendClicks,
                containerState,
                loginManager
            )

            // Each adapter wraps a list held by containerState, the same object given to the view
            // model, so a notify shows whatever that list holds at that moment.
            weekdayAdapter = CoachAvailabilityRecyclerViewAdapter(containerState.weekdayAvailability, context)
            binding.weekdayRecyclerview.adapter = weekdayAdapter
            weekendAdapter = CoachAvailabilityRecyclerViewAdapter(containerState.weekendAvailability, context)
            binding.weekendRecyclerview.adapter = weekendAdapter

            val coachMatchingActivity = activity as? CoachMatchingActivity
            // While switching coaches, the toolbar shows the coach title instead of its default.
            if (coachMatchingActivity?.isCoachSwitching == true) {
                binding.toolbar.title = getString(R.string.coach)
            }
        }

        // Set up recyclerviews
        context?.let { context ->
            val weekdayManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.weekdayRecyclerview.layoutManager = weekdayManager
            weekdayAdapter = CoachAvailabilityRecyclerViewAdapter(containerState.weekdayAvailability, context)
            binding.weekdayRecyclerview.adapter = weekdayAdapter

            // Sets new managers and adapters on the same two lists; the adapter fields end up
            // holding these instances, which onResume notifies.
            val weekendManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.weekendRecyclerview.layoutManager = weekendManager
            weekendAdapter = CoachAvailabilityRecyclerViewAdapter(containerState.weekendAvailability, context)
            binding.weekendRecyclerview.adapter = weekendAdapter
        }

        // Update text if feature flag is enabled.
        if (experimentClient.deviceClient.getIsTreatmentOn(Experiment.COACH_TIME_PREFERENCE_SCREEN_UPDATED_COPY)) {
            binding.coachTimeQuestion.text = getString(R.string.coach_availability_question_v2)
            binding.coachTimeDescription.text = getString(R.string.coach_availability_description_v2)
        } else {
            binding.coachTimeQuestion.text = getString(R.string.coach_availability_question)
            binding.coachTimeDescription.text = getString(R.string.coach_availability_description)
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the lateinit dependencies are set before the
        // rest of the lifecycle runs.
        Injector.getCoachMatchingComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call comes first because binding and its views are used from here on;
        // binding.root is returned, not the base result.
        super.onCreateView(inflater, container, savedInstanceState)

        setupViews()
        setUpTimeZoneSpinner()

        binding.nextButton.setOnClickListener { viewModel.onNextClicked() }

        // Called once per created view, whereas the UI subscriptions below are made on every
        // resume.
        viewModel.subscribe()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Announce the copy that matches the feature flag.
        if (experimentClient.getIsTreatmentOn(Experiment.COACH_TIME_PREFERENCE_SCREEN_UPDATED_COPY)) {
            // Both lines of the flag-matching copy are spoken on each resume.
            binding.nextButton.announceForAccessibility(getString(R.string.coach_availability_question_v2))
            binding.nextButton.announceForAccessibility(getString(R.string.coach_availability_description_v2))
        } else {
            binding.nextButton.announceForAccessibility(getString(R.string.coach_availability_question))
            binding.nextButton.announceForAccessibility(getString(R.string.coach_availability_description))
        }

        // Subscribe to viewModel
        getCompositeDisposable().addAll(
            viewModel.weekDayChoices
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribeBy(
                    onNext = { _ -> weekdayAdapter.notifyDataSetChanged() }
                ),
            viewModel.weekendChoices
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribeBy(
                    onNext = { _ -> weekendAdapter.notifyDataSetChanged() }
                ),
            viewModel.nextButtonState
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                    // Both choice streams above notify their adapter only when a value differs
                    // from the previous one, while the enabled state follows every emission.
                    binding.nextButton.isEnabled = it
                },
            viewModel.nextButtonRelay.subscribe {
                // This stream has no observeOn, unlike the three above, so the announcement and
                // navigation run on whatever thread the relay emits on.
                binding.nextButton.announceForAccessibility(
                    getString(R.string.coach_matching_screen_announcement_coach_selected)
                )

                containerState.navigateToNextPage(this)
            }
        )
    }

    /**
     * Subscriptions exist only between onResume and onPause, so no navigation or button update
     * fires while paused.
     */
    override fun onPause() {
        super.onPause()

        // Dispose all subscriptions
        getCompositeDisposable().dispose()
    }

    /**
     * Logs under LOG_TAG with the localized message and the throwable's stack.
     */
    fun logError(throwable: Throwable) {
        VLog.e(LOG_TAG, throwable.localizedMessage, throwable)
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val LOG_TAG = CoachMatchingAvailabilityFragment::class.java.name
    }
}
