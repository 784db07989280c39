/*
 * Shows the two ways to join, alone or through an organization, as buttons; a click on either logs
 * a tracking event with screenTrackingId() and then navigates along the matching action. The
 * tracker comes from the eligibility component in onCreate and is read only inside the click
 * listeners, which onCreateView attaches.
 */
package com.fentevia.client.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.fentevia.client.global.Injector
import com.fentevia.client.global.Mockable
import com.fentevia.client.onboarding.model.EligibilityCheckOptionsTracker
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentEligibilityCheckOptionsBinding
import javax.inject.Inject

@Mockable
class EligibilityCheckOptionsFragment : OnboardingHeaderFragment<FragmentEligibilityCheckOptionsBinding>(
    FragmentEligibilityCheckOptionsBinding::inflate) {

    companion object {

        @JvmStatic
        fun newInstance() = EligibilityCheckOptionsFragment()
    }

    override val feature = "eligibility"
    override val screen = "eligibility_type"

    @Inject
    lateinit var eligibilityCheckOptionsTracker: EligibilityCheckOptionsTracker

    override fun getTitle(context: Context): String = context.getString(R.string.eligibility_check_title)
    override fun getSubtitle(context: Context): String = context.getString(R.string.eligibility_check_subtitle)

    /**
     * The lateinit tracker is set here, before super.onCreate, so it is in place before any later
     * lifecycle step or click can read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.getEligibilityComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view this base call returns is dropped; contentBinding and binding are read only
        // after this call, and binding.root is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState)
        contentBinding.eligibilityCheckOptionsOnMyOwnButton.setOnClickListener {
            eligibilityCheckOptionsTracker.trackOnOwnClicked(screenTrackingId())
            Navigation.findNavController(binding.root).navigate(EligibilityCheckOptionsFragmentDirections.actionJoinOnMyOwn())
        }
        contentBinding.eligibilityCheckOptionsOrganizationButton.setOnClickListener {
            eligibilityCheckOptionsTracker.trackThroughOrganizationClicked(screenTrackingId())
            Navigation.findNavController(binding.root).navigate(EligibilityCheckOptionsFragmentDirections.actionJoinWithOrganization())
        }
        return binding.root
    }
}
