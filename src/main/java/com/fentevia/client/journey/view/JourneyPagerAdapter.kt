/*
 * Supplies a two-page pager: position 0 is a progress fragment and every other position is a plan
 * fragment. getItem and getPageTitle use the same position test, so each tab title stays matched
 * to its page.
 */
package com.fentevia.client.journey.view

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fentevia.healthcoach.R

class JourneyPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            ProgressFragment.newInstance()
        } else {
            PlanFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) {
            context.getString(R.string.journey_progress_title)
        } else {
            context.getString(R.string.journey_plan_title)
        }
    }
}
