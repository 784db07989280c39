/*
 * Declares a view model for the habit details container that exposes screen changes as a stream
 * and saves and restores its state through a Bundle.
 */
package com.fentevia.client.habit.viewModel

import android.os.Bundle
import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.HabitAction
import com.fentevia.client.model.BaseViewModel
import io.reactivex.Observable
import kotlin.Triple

interface HabitDetailsContainerViewModel : BaseViewModel {
   /**
    * Screens of the habit details container.
    */
   enum class HabitDetailScreen(val screen: String) {
      HABIT_DETAIL("HABIT_DETAIL"), HABIT_ADD_ACTION("HABIT_ADD_ACTION"), FINISH("FINISH"),
      HABIT_FREE_TEXT("HABIT_FREE_TEXT")
   }

   /**
    * Each item pairs a screen with a habit and a habit action, either of which may be null.
    */
   val screenStream: Observable<Triple<HabitDetailScreen, DisplayHabitImp?, HabitAction?>>

   fun saveState(): Bundle
   fun restoreState(restoredState: Bundle)
   val habitUrn: String
   fun viewFreeText(habit: DisplayHabitImp?, habitAction: HabitAction?)
   fun addActionForHabit(habit: DisplayHabitImp)
   fun onBackPressed()
}
