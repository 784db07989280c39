/*
 * Shows a horizontally paged carousel of habit recommendations, lets the user edit a card before
 * adding it, and starts the create-your-own-habit flow. The fragment owns the RecyclerView, the
 * snap helper and the Rx sources: scroll position, throttled button clicks, and habits returned
 * from the edit screen. It hands these to a HabitRecommendationVMImpl built in onCreateView. In
 * onStart it subscribes to that view model's recommendation and add-habit streams and renders each
 * loading, success or error state. Injection in onAttach must come before the adapter and view
 * model are built.
 */
package com.fentevia.client.habit.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.toUserMessage
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.AddHabitComponent
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitRecommendation
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalHabit
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel
import com.fentevia.client.habit.viewModel.HabitRecommendationVM
import com.fentevia.client.habit.viewModel.HabitRecommendationVMImpl
import com.fentevia.client.model.Result
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.VProgressDialog
import com.fentevia.client.view.view_holder_models.HabitRecommendationHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHabitRecommendationsBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HabitRecommendationFragment : ScreenTrackingFragment<FragmentHabitRecommendationsBinding>(
    FragmentHabitRecommendationsBinding::inflate
) {
    companion object {
        /**
         * Inside the companion object, javaClass is the companion's own class, so the tag is that
         * class name.
         */
        private val LOG_TAG = javaClass.name
        fun newInstance() = HabitRecommendationFragment()
        /**
         * onActivityResult matches this code to pick out results from the edit screen opened by a
         * recommendation card.
         */
        private const val EDIT_RECOMMENDED_HABIT_REQUEST_CODE = 103
    }

    override val feature: String = "habits"
    override val screen: String = "recommendations"
    private lateinit var viewModel: HabitRecommendationVM

    @Inject
    lateinit var vidaToastHelper: VidaToastHelper

    @Inject
    lateinit var addHabitContainerViewModel: AddHabitContainerViewModel


    /**
     * Created with the fragment, so it already exists when onActivityResult fires. The view model
     * receives it through hide(), so it can only observe it.
     */
    private val editedHabitSubject = PublishSubject.create<LocalHabit>()

    private lateinit var recommendationsAdapter: DynamicRecyclerAdapter
    /**
     * Holds the focused recommendation and its adapter index. Being a BehaviorSubject, it replays
     * the latest value to new subscribers. It is rebuilt in each onCreateView.
     */
    private lateinit var currentRecommendationSubject: BehaviorSubject<Pair<HabitRecommendation, Int>>
    /**
     * Set only while the add request is in its loading state. It is dismissed on the next add
     * result or stream error.
     */
    private var progressDialog: VProgressDialog? = null
    private lateinit var addHabitClickedObservable: Observable<Unit>
    private lateinit var addOwnHabitClickedObservable: Observable<Any>

    @Inject
    lateinit var habitManager: HabitManager

    @Inject
    lateinit var habitTracker: HabitTracker

    /**
     * bind takes the success, loading and error handlers in that order. The adapter is cleared
     * first, so loading and error leave the carousel empty until a success refills it.
     */
    private fun handleRecommendationsResult(recommendationsResult: Result<List<HabitRecommendation>>) {
        recommendationsAdapter.clear()
        recommendationsResult.bind(
            { recommendationsList: List<HabitRecommendation> ->
                binding.habitRecommendationsErrorView.root.visibility = View.GONE
                binding.habitRecommendationsProgressSpinner.visibility = View.GONE
                // An empty success leaves the button as it was, which is disabled after a loading
                // or error state.
                if (recommendationsList.isNotEmpty()) {
                    binding.addThisHabitButton.isEnabled = true
                }
                // Each edit callback captures its own recommendation and index. For example,
                // tapping edit on the third of five cards tracks index 2 with carousel_size 5,
                // then opens that habit for editing.
                val newHolderList = recommendationsList.mapIndexed { index, recommendation ->
                    HabitRecommendationHolderModel(
                        recommendation,
                        { item: HabitRecommendation ->
                            habitTracker.trackEditHabitRecommendationClick(
                                recommendation,
                                screenTrackingId(),
                                destinationScreenId = "habits.edit",
                                index = index,
                                carousel_size = recommendationsList.size
                            )
                            // shouldFinishWithResult asks the edit screen to return the habit, so
                            // onActivityResult can pass it on.
                            val editHabitIntent = LinkTarget.EditHabit(
                                urn = recommendation.localHabit.urn,
                                habit = recommendation.localHabit,
                                shouldFinishWithResult = true
                            ).generateIntent(binding.root.context, this)
                            startActivityForResult(
                                editHabitIntent,
                                EDIT_RECOMMENDED_HABIT_REQUEST_CODE
                            )
                        },
                        screenTrackingId(),
                        rank = index,
                        carouselSize = recommendationsList.size
                    )
                }
                recommendationsAdapter.addHolderModelCollection(newHolderList)
                // The whole list was replaced, so a full refresh is needed rather than item-level
                // notifications.
                recommendationsAdapter.notifyDataSetChanged()
                // Without a fully visible card in range, fall back to the first recommendation
                val currentRecommendation =
                    (binding.habitRecommendationsRecyclerView.layoutManager as? LinearLayoutManager)
                        ?.findFirstCompletelyVisibleItemPosition()
                        ?.takeIf { it >= 0 && recommendationsAdapter.holderModelList.size > it }
                        ?.let { habitRecommendationIndex ->
                            Pair(
                                (recommendationsAdapter.holderModelList[habitRecommendationIndex]
                                        as? HabitRecommendationHolderModel)?.habitRecommendation,
                                habitRecommendationIndex
                            )
                        }
                        ?: Pair(recommendationsList.firstOrNull(), 0)
                // Emits only when a recommendation exists. After an empty list the subject keeps
                // its previous value.
                currentRecommendation.first?.let {
                    currentRecommendationSubject.onNext(Pair(it, currentRecommendation.second))
                }
                val rv = binding.habitRecommendationsRecyclerView
                // Deferred until after layout, because findViewByPosition returns null for items
                // not yet laid out.
                rv.post {
                    updateHabitRecommendationCardsAlpha(currentRecommendation.second)
                }
                // Reported only on success, so loading and error states never mark the screen as
                // rendered.
                screenDidRender.onNext(true)
            },
            {
                // Loading hides the error view and disables adding until the list arrives.
                binding.addThisHabitButton.isEnabled = false
                binding.habitRecommendationsProgressSpinner.visibility = View.VISIBLE
                binding.habitRecommendationsErrorView.root.visibility = View.GONE
            },
            { error: Throwable ->
                binding.addThisHabitButton.isEnabled = false
                binding.habitRecommendationsProgressSpinner.visibility = View.GONE
                binding.habitRecommendationsErrorView.root.visibility = View.VISIBLE
                binding.habitRecommendationsErrorView.networkFailureText.text =
                    error.toUserMessage()
                logError(error)
            }
        )
    }

    /**
     * Sets the focused card to full alpha and its immediate neighbours to 0.4. Positions that are
     * off-screen or out of range give null and are skipped. For index 0, position -1 is null, card
     * 0 gets 1 and card 1 gets 0.4. Cards further away keep their last alpha.
     */
    private fun updateHabitRecommendationCardsAlpha(habitRecommendationIndex: Int) {
        val lm = binding.habitRecommendationsRecyclerView.layoutManager ?: return
        val prevRecommendationView = lm.findViewByPosition(habitRecommendationIndex - 1)
        val currentRecommendationView = lm.findViewByPosition(habitRecommendationIndex)
        val nextRecommendationView = lm.findViewByPosition(habitRecommendationIndex + 1)

        prevRecommendationView?.alpha = 0.4f
        currentRecommendationView?.alpha = 1f
        nextRecommendationView?.alpha = 0.4f
    }

    /**
     * Dismissing first closes any dialog on every outcome; the loading branch then opens a new
     * one.
     */
    private fun handleAddHabitResult(addHabitResult: Result<HabitSummaryImp>) {
        progressDialog?.dismiss()
        addHabitResult.bind(
            { data: HabitSummaryImp ->
                val addThisHabitButton =
                    (binding.habitRecommendationsRecyclerView.layoutManager as? LinearLayoutManager)
                        ?.let { it.findViewByPosition(it.findFirstCompletelyVisibleItemPosition()) }
                // Tags the view at the first fully visible position as a shared-element transition
                // before the container is told the habit was saved. If no card is fully visible,
                // the position is -1 and nothing is tagged.
                addThisHabitButton?.transitionName = "habit_added"
                addHabitContainerViewModel.habitSaved(addedHabitSummary = data)
            },
            {
                // The progress dialog is shown only while the fragment is attached to an activity.
                this.activity?.let {
                    progressDialog =
                        UserAlert.showProgress(it, R.string.goal_saving_dialog)

                }

            },
            { error: Throwable ->
                vidaToastHelper.showToast(R.string.network_error_please_try_again, 0)
                logError(error)
            }
        )
    }


    /**
     * Only results for the edit request are handled. When getEditedHabit returns null, nothing
     * reaches the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_RECOMMENDED_HABIT_REQUEST_CODE) {
            val editedHabit = EditHabitFragment.getEditedHabit(data)
            if (editedHabit != null) {
                editedHabitSubject.onNext(editedHabit)
            }
        }

    }

    override fun onAttach(context: Context) {
        (context as? ActivityComponentProvider<*>)
            ?.let { it.component as AddHabitComponent? }
            ?.inject(this)
        super.onAttach(context)
        recommendationsAdapter = DynamicRecyclerAdapter(eventTracker)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // binding is read right after this call, so it must already be inflated here.
        super.onCreateView(inflater, container, savedInstanceState)
        // throttleFirst drops repeat taps within one second of the first, and map turns each click
        // into Unit.
        addHabitClickedObservable = binding.addThisHabitButton
            .clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .map { }

        addOwnHabitClickedObservable = binding.addOwnHabitButton
            .clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .map { }


        val manager = LinearLayoutManager(context).apply {
            this.orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.habitRecommendationsRecyclerView.layoutManager = manager
        binding.habitRecommendationsRecyclerView.adapter = recommendationsAdapter
        // PagerSnapHelper settles one card per fling, so after scrolling a card is fully visible
        // for findFirstCompletelyVisibleItemPosition to report.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.habitRecommendationsRecyclerView)
        currentRecommendationSubject = io.reactivex.subjects.BehaviorSubject.create()

        // Each scroll event is turned into the fully visible position. Mid-scroll this returns -1,
        // which the filter drops, as it does indices past the list or holder models that are not
        // recommendation cards.
        binding.habitRecommendationsRecyclerView
            .scrollEvents()
            .map { manager.findFirstCompletelyVisibleItemPosition() }
            .filter { it >= 0 && recommendationsAdapter.holderModelList.size > it }
            .filter { recommendationsAdapter.holderModelList[it] is HabitRecommendationHolderModel }
            .map { habitRecommendationIndex: Int ->
                val recommendation =
                    (recommendationsAdapter.holderModelList[habitRecommendationIndex]
                            as HabitRecommendationHolderModel)
                        .habitRecommendation
                Pair(recommendation, habitRecommendationIndex)
            }
            .subscribeBy(
                onError = ::logError,
                onNext = { (recommendation, habitRecommendationIndex): Pair<HabitRecommendation, Int> ->
                    currentRecommendationSubject.onNext(
                        Pair(
                            recommendation,
                            habitRecommendationIndex
                        )
                    )
                    binding.habitRecommendationReasonImage.visibility =
                        if (recommendation.motivation.isBlank()) View.INVISIBLE else View.VISIBLE
                    binding.habitRecommendationReasonText.text = recommendation.motivation
                    updateHabitRecommendationCardsAlpha(habitRecommendationIndex)
                }
            )
        // The view model gets the focus subject, the throttled add clicks, the edited habits and
        // raw try-again clicks. The add-own-habit clicks are handled in onStart instead.
        viewModel =
            HabitRecommendationVMImpl(
                manager = habitManager,
                currentRecommendationObservable = currentRecommendationSubject,
                addHabitClickedObservable = addHabitClickedObservable,
                editedHabitObservable = editedHabitSubject.hide(),
                tryAgainButtonClickObservable = binding.habitRecommendationsErrorView.networkFailureTryAgainButton.clicks(),
                habitTracker = habitTracker,
                screenTrackingID = screenTrackingId()
            )
        // Called once per created view; onDestroyView disposes it again.
        viewModel.subscribe()
        return binding.root
    }

    /**
     * The view model is disposed before super, while the view and binding are still available.
     */
    override fun onDestroyView() {
        binding.habitRecommendationsRecyclerView.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // These handlers touch views, so results are observed on the main thread. The
        // addHabitResult onError handler repeats the dismiss, toast and log, because a failed
        // stream never reaches handleAddHabitResult. An add-own-habit click is tracked, then a
        // success is pushed into the container view model's setupOwnHabitSubject.
        onStartDisposables.addAll(
            viewModel.recommendedHabits
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ::logError,
                    onNext = ::handleRecommendationsResult
                ),
            viewModel.addHabitResult
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { error: Throwable ->
                        progressDialog?.dismiss()
                        vidaToastHelper.showToast(R.string.network_error_please_try_again, 0)
                        logError(error)
                    },
                    onNext = ::handleAddHabitResult
                ),
            addOwnHabitClickedObservable.subscribeBy(
                onError = ::logError,
                onNext = {
                    habitTracker.trackCreateYourOwnHabitClick(
                        parentScreenId = screenTrackingId(),
                        destinationScreenId = "habits.habit_choice_selection"
                    )
                    addHabitContainerViewModel.setupOwnHabitSubject.onNext(Result.success(Unit))
                }
            )
        )
    }

    /**
     * Logs the error's message and stack trace under the companion's tag.
     */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, error.message, error)
    }
}
