/*
 * Hosts the My Habits list: it inflates its layout, titles the toolbar, makes the toolbar's
 * navigation button act as Back and puts a MyHabitsFragment into the container.
 */
package com.fentevia.client.habit.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityMyHabitsContainerBinding

class MyHabitsContainerActivity: VidaSecureActivity() {    
    private var _binding: ActivityMyHabitsContainerBinding? = null
    /**
     * Throws if read before onCreate sets _binding, and getToolbar depends on it.
     */
    private val binding get() = _binding!!

    override fun getToolbar(): Toolbar = binding.myHabitsActivityToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMyHabitsContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.myHabitsActivityToolbar.setTitle(R.string.habits_my_habits_title)
        // The navigation button runs the same Back handling as the system Back button.
        binding.myHabitsActivityToolbar.setNavigationOnClickListener { onBackPressed() }

        // Runs only on first creation, so after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.my_habits_fragment_container, MyHabitsFragment.newInstance())
                .commit()
        }
    }
}
