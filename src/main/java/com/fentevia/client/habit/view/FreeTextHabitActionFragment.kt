/*
 * Shows a full-screen card with a habit's free-text action over the habit's background image,
 * inside the host's habit-details flow. The text and habit travel in the fragment arguments, and
 * injection comes from the host activity's HabitDetailsComponent. The "got it" button hands
 * control back to the container view model's back handling and records a tracking event for the
 * habit.
 */
package com.fentevia.client.habit.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.habit.HabitDetailsComponent
import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.HabitContext
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.viewModel.HabitDetailsContainerViewModel
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.databinding.FragmentFreeTextHabitActionBinding
import javax.inject.Inject

class FreeTextHabitActionFragment : ScreenTrackingFragment<FragmentFreeTextHabitActionBinding>(
        FragmentFreeTextHabitActionBinding::inflate
) {

    @Inject
    lateinit var containerViewModel: HabitDetailsContainerViewModel

    @Inject
    lateinit var habitTracker: HabitTracker

    @Inject
    lateinit var imageLoader: ImageLoader

    companion object {
        private const val KEY_HABIT_ACTION_TEXT = "KEY_HABIT_ACTION_TEXT"
        private const val KEY_HABIT = "KEY_HABIT"


        /**
         * The habit is stored as Serializable, so it is a copy of the caller's object once the
         * bundle is parcelled.
         */
        fun newInstance(habitText: String, habit: Habit): FreeTextHabitActionFragment {
            val args = Bundle()
            args.putString(KEY_HABIT_ACTION_TEXT, habitText)
            args.putSerializable(KEY_HABIT, habit)
            val freeTextHabitActionSheetFragment = FreeTextHabitActionFragment()
            freeTextHabitActionSheetFragment.arguments = args

            return freeTextHabitActionSheetFragment
        }
    }

    override val feature = "habits"

    override val screen = "free_text_habit_action"

    override fun onAttach(context: Context) {
        @Suppress("UNCHECKED_CAST")
        (activity as? ActivityComponentProvider<HabitDetailsComponent>)?.component?.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.freeTextHabitActionText.text = arguments?.getString(KEY_HABIT_ACTION_TEXT)
        // Only a DisplayHabitImp carries the image group used here. Any other Habit, or a missing
        // one, leaves the background unloaded and skips tracking.
        val habit = arguments?.getSerializable(KEY_HABIT) as? DisplayHabitImp

        habit?.let {
            val fullScreenImageUrl = it.imageGroup.fullScreenImageUrl.value
            imageLoader.load(fullScreenImageUrl, binding.freeTextHabitActionBackground)
        }

        // Closing goes through the container view model, not popping directly, so the container
        // decides where back leads. Tracking then records the exit under this screen's tracking
        // id.
        binding.gotItButton.setOnClickListener {
            containerViewModel.onBackPressed()

            habit?.let {
                habitTracker.trackFreeTextExitButton(screenTrackingId(), HabitContext(habit))
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reports to the base screen-tracking logic that the screen has rendered, once per resume.
        screenDidRender.onNext(true)
    }
}
