/*
 * Connects a two-page ViewPager2 to a TabLayout through TabLayoutMediator, so tab titles follow
 * page positions, and turns the LinkTarget argument into a page index. The index constants tie the
 * page adapter, the tab titles and the LinkTarget conversions together, so moving a page means
 * changing all three. The page is picked from the arguments when the view is created and again
 * each time the fragment is shown, and every tab selection is written to the hosting activity.
 */
package com.fentevia.client.contenthome.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fentevia.client.contenthome.ContentHomeScreens
import com.fentevia.client.global.Injector
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentContentHomeBinding
import com.fentevia.healthcoach.messaging.MessagingActivity

/**
 * The Explore tab: "Your program" (page 0) and "Browse" (page 1) in a pager under a tab strip. The
 * link target argument picks the opening page; the selected page is recorded on MessagingActivity
 * so that Explore reopens where it was left.
 */
class ContentHomeFragment :
    BaseMessagingFragment<FragmentContentHomeBinding>(FragmentContentHomeBinding::inflate, false) {

    override val feature = "content_home"
    override val screen = ContentHomeScreens.CONTENT_HOME
    override val toolbarTitle: String get() = getString(R.string.tab_explore)

    companion object {
        private const val KEY_LINK_TARGET = "key_link_target"

        // Page positions shared by createFragment, the tab titles and the LinkTarget conversions;
        // any position other than BROWSE_INDEX is treated as Your program.
        const val YOUR_PROGRAM_INDEX = 0
        const val BROWSE_INDEX = 1

        @JvmStatic
        fun newInstance(target: LinkTarget): ContentHomeFragment = ContentHomeFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_LINK_TARGET, target) }
        }

        // Inverse of indexFromLinkTarget: 1 gives BrowseContent, and any other index, such as 0 or
        // 5, gives YourProgram.
        @JvmStatic
        fun linkTargetFromIndex(index: Int): LinkTarget =
            if (index == BROWSE_INDEX) LinkTarget.BrowseContent() else LinkTarget.YourProgram()

        // Null for a missing or any other kind of target, and then the pager keeps its current
        // page.
        private fun indexFromLinkTarget(target: LinkTarget?): Int? = when (target) {
            is LinkTarget.BrowseContent -> BROWSE_INDEX
            is LinkTarget.YourProgram -> YOUR_PROGRAM_INDEX
            else -> null
        }
    }

    /**
     * The component injects this fragment before super.onAttach, so the injected members are set
     * before the base class's attach work runs.
     */
    override fun onAttach(context: Context) {
        Injector.getContentHomeComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs first because the base fragment creates binding from
        // FragmentContentHomeBinding::inflate, and the lines below use it.
        super.onCreateView(inflater, container, savedInstanceState)

        // Built on this fragment, so the page fragments live in its child fragment manager and
        // follow its lifecycle.
        binding.contentHomeViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == BROWSE_INDEX) BrowseContentFragment.newInstance() else YourProgramFragment.newInstance()
        }
        // attach must come after the adapter is set; it creates one tab per page and keeps tab and
        // page selection in step.
        TabLayoutMediator(binding.contentHomeTabs, binding.contentHomeViewPager) { tab, position ->
            tab.text = getString(
                if (position == BROWSE_INDEX) R.string.content_home_tab_browse else R.string.content_home_tab_your_program
            )
        }.attach()
        binding.contentHomeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Runs on every selection, whether from a tap or a swipe. When the host is not a
            // MessagingActivity, the safe cast gives null and nothing is recorded.
            override fun onTabSelected(tab: TabLayout.Tab) {
                (activity as? MessagingActivity)?.currentExploreSubtabPosition = tab.position
            }
        })

        // Runs after the mediator is attached, so the tabs already exist when the page jumps
        // without animation.
        selectTabFromArguments()
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // MessagingActivity reuses this fragment and only hands it new arguments.
        if (!hidden) selectTabFromArguments()
    }

    /**
     * Also called from outside the fragment; passing false for smoothScroll jumps straight to the
     * page instead of scrolling through the ones between.
     */
    fun selectTab(index: Int, smoothScroll: Boolean) {
        binding.contentHomeViewPager.setCurrentItem(index, smoothScroll)
    }

    private fun selectTabFromArguments() {
        val target = arguments?.getParcelable<LinkTarget>(KEY_LINK_TARGET)
        // A missing arguments bundle or an unknown target leaves the page as it is.
        indexFromLinkTarget(target)?.let { selectTab(it, false) }
    }
}
