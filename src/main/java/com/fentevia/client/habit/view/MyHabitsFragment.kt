/*
 * Shows the user's habits as a list of cards and lets them open a habit's details or start adding
 * a new one. Data flows from `HabitManager` through a `MyHabitsViewModel` stream, which is
 * observed while the fragment is resumed and turned into holder models by `updateHabitSection` for
 * the shared `DynamicRecyclerAdapter`. The adapter is made in `onAttach`, and the view model is
 * made in `onCreateView`, so the view model exists before `onResume` subscribes to it.
 * `onDestroyView` disposes both the list and the view model.
 */
package com.fentevia.client.habit.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.viewModel.MyHabitsViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.profile.model.ProfileTracker
import com.fentevia.client.profile.viewholdermodel.ProfileHabitCardHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.LoadingViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentMyHabitsBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class MyHabitsFragment : ScreenTrackingFragment<FragmentMyHabitsBinding>(FragmentMyHabitsBinding::inflate) {
    companion object {
        private val LOG_TAG = MyHabitsFragment::class.java.name

        fun newInstance() = MyHabitsFragment()
    }

    @Inject
    lateinit var habitManager: HabitManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var profileTracker: ProfileTracker

    override val feature: String = ""

    override val screen: String = ""

    private lateinit var habitsAdapter: DynamicRecyclerAdapter
    private lateinit var viewModel: MyHabitsViewModel

    /**
     * Turns each `Result` into a full replacement list for the adapter: success gives one card per
     * habit, empty gives a single loading row, and failure shows a toast, logs the error and
     * clears the list.
     */
    private fun updateHabitSection(habitsResult: Result<List<DisplayHabitImp>>) {
        habitsAdapter.updateHolderModels(
            habitsResult.match(success = { habits ->
                habits.mapIndexed { index, habit ->
                    ProfileHabitCardHolderModel(imageLoader, habit) { clickedHabit ->
                        profileTracker.trackHabitClick(
                            screenTrackingId(),
                            destinationScreenId = "habits.details",
                            index = index,
                            habitUrn = clickedHabit.urn
                        )
                        // The click is tracked first and then the details screen opens for the
                        // clicked habit's `urn`.
                        val intent =
                            HabitDetailsContainerActivity.newInstance(context, LinkTarget.HabitDetails(clickedHabit.urn))
                        startActivity(intent)
                    }
                }
            }, empty = {
                listOf(LoadingViewHolderModel())
            }, failure = { t ->
                Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_LONG).show()
                logError(t)
                listOf()
            })
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach` so the injected fields are set before any later
        // lifecycle step reads them.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
        // The adapter is made once per attach, so it outlives view recreation and is simply
        // reassigned to each new `RecyclerView`.
        habitsAdapter =
            DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        // Clearing first means the menu holds only this fragment's items.
        menu.clear()
        menuInflater.inflate(R.menu.menu_my_habits, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.myGoalsRecyclerView.adapter = habitsAdapter

        // A fresh view model is made for each view and paired with the `dispose` call in
        // `onDestroyView`.
        viewModel = MyHabitsViewModel(habitManager)
        viewModel.subscribe()
        return binding.root
    }

    override fun onDestroyView() {
        // The list and the view model are released before `super.onDestroyView`, while `binding`
        // is still reachable.
        binding.myGoalsRecyclerView.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.add_habit_item) {
            startActivity(Intent(context, AddHabitContainerActivity::class.java))
            true
        } else super.onMenuItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        // The subscription is stored in `onResumeDisposables`, which ties it to the resumed state.
        // Results are moved to the main thread because updating the adapter changes views. A
        // stream error is only logged, unlike a failure `Result`, which also shows a toast.
        onResumeDisposables.addAll(
            viewModel.displayHabits.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = { error ->
                    logError(error)
                },
                onNext = { habitsResult -> updateHabitSection(habitsResult) }
            )
        )
    }

    private fun logError(error: Throwable) = VLog.error(LOG_TAG, "Stream Error :$error", error)
}
