package com.fentevia.client.now.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * The pages of the Now tab's action hero pager; pages may be removed from [fragments].
 */
class ActionHeroPageAdapter(fragmentManager: FragmentManager, fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val fragments: MutableList<Fragment> = fragments.toMutableList()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    // Removed pages must not be kept in place by the pager.
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
}
