/*
 * Hosts `SearchHabitChoiceFragment` in a screen with no toolbar. Callers build the launch `Intent`
 * with `newInstance`, which stores a `HabitChoiceType` under the `HABIT_CHOICE_TYPE` key. The
 * fragment is added only on first creation.
 */
package com.fentevia.client.habit.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.fentevia.client.habit.viewModel.HabitChoiceType
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity

import kotlin.jvm.JvmStatic

public class SearchHabitChoiceActivity : VidaSecureActivity() {
    companion object {
        private val FRAGMENT_TAG = SearchHabitChoiceFragment::class.java.name
        /**
         * Public key strings, so code outside this class can use the same names for extras and
         * results.
         */
        public const val RESULT_SEARCH_HABIT_CHOICE = "RESULT_SEARCH_HABIT_CHOICE"
        public const val HABIT_CHOICE_TYPE = "HABIT_CHOICE_TYPE"

        @JvmStatic
        public fun newInstance(context: Context, habitChoiceType: HabitChoiceType): Intent {
            return Intent(context, SearchHabitChoiceActivity::class.java).apply {
                putExtra(HABIT_CHOICE_TYPE, habitChoiceType)
            }
        }
    }

    override fun getToolbar(): Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_habit_choice)

        // After recreation the fragment manager restores the tagged fragment itself, so replacing
        // again here would make a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.search_habit_choice_fragment_container,
                SearchHabitChoiceFragment.newInstance(),
                FRAGMENT_TAG
            ).commit()
        }
    }
}
