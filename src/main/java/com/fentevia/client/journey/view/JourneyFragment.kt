/*
 * Hosts the journey screen's tabbed pager, binding a TabLayout to a ViewPager whose pages come
 * from JourneyPagerAdapter. The starting sub-tab comes from a JourneySubTabName that newInstance
 * stores in the arguments. Without one, the fragment falls back to the position kept on the
 * hosting MessagingActivity, which the tab listener updates on each selection. Injection runs in
 * onAttach before any other lifecycle step, and the argument is read again each time the fragment
 * is shown after being hidden.
 */
package com.fentevia.client.journey.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.journey.model.JourneySubTabName
import com.fentevia.client.journey.repository.JourneyManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentJourneyBinding
import com.fentevia.healthcoach.messaging.MessagingActivity
import javax.inject.Inject

class JourneyFragment :
    BaseMessagingFragment<FragmentJourneyBinding>(FragmentJourneyBinding::inflate, false) {

    @Inject
    lateinit var journeyManager: JourneyManager

    @Inject
    lateinit var loginManager: LoginManager

    override val feature = "journey"
    override val screen = "new_journey"

    private lateinit var pagerAdapter: JourneyPagerAdapter

    /**
     * The requested sub-tab; null when no argument was given or the stored value is not a
     * JourneySubTabName.
     */
    private var tab: JourneySubTabName? = null

    companion object {
        val LOG_TAG = JourneyFragment::class.java.name

        private const val TAB_NAME = "TAB_NAME"

        /**
         * The sub-tab goes into the arguments bundle as a Serializable, so it outlives fragment
         * recreation and is read back in onCreate and onHiddenChanged.
         */
        @JvmStatic fun newInstance(journeySubTabName: JourneySubTabName) : JourneyFragment {
            val args = Bundle().apply {
                putSerializable(TAB_NAME, journeySubTabName)
            }
            return JourneyFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * A non-blank first name is formatted into the header with its first letter upper-cased; a
     * missing user, a missing name or a blank name gives an empty title.
     */
    override val toolbarTitle: String get() {
        return loginManager.loggedInUser?.firstName?.takeIf {
            it.isNotBlank()
        }?.let {
            getString(R.string.journey_header_title_format, it.capitalize())
        } ?: ""
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the lateinit managers are set before any later
        // lifecycle step, such as reading toolbarTitle, touches loginManager.
        Injector.getJourneyComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tab = arguments?.getSerializable(TAB_NAME) as? JourneySubTabName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // binding is used only after the base onCreateView call above.
        pagerAdapter = JourneyPagerAdapter(childFragmentManager, binding.root.context)
        binding.journeyViewPager.adapter = pagerAdapter
        binding.journeyTabs.setupWithViewPager(binding.journeyViewPager)
        binding.journeyTabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Each selected position is saved on the activity, so a fragment created later without
            // a tab argument can restore it.
            override fun onTabSelected(tab: TabLayout.Tab) {
                (activity as? MessagingActivity)?.currentJourneySubtabPosition = tab.position
            }
        })

        // An explicit tab argument wins, so a tab whose index is 2 opens page 2 with no animation.
        // Otherwise the activity's saved position is used. With a host that is not a
        // MessagingActivity, the pager stays on its default page.
        tab?.let {
            binding.journeyViewPager.setCurrentItem(it.index, false)
        } ?: run {
            (activity as? MessagingActivity)?.let {
                binding.journeyViewPager.setCurrentItem(it.currentJourneySubtabPosition, false)
            }
        }

        return binding.root
    }

    fun onError(e: Throwable) {
        VLog.error(LOG_TAG, "Stream error $e", e)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible again a null tab leaves the current page as it is,
        // with no fallback to the activity's saved position.
        if (!hidden) {
            tab = arguments?.getSerializable(TAB_NAME) as? JourneySubTabName
            tab?.let {
                binding.journeyViewPager.setCurrentItem(it.index, false)
            }
        }
    }
}
