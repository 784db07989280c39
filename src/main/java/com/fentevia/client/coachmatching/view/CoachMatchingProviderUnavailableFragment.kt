/*
 * Shows a fixed "provider unavailable" screen in the shared onboarding info layout, with a house
 * image, a title and a start-aligned description. A bottom button appears only when the hosting
 * CoachMatchingActivity reports an additional program, and tapping it finishes that activity
 * without data. Views are filled in onCreateView, after the base class call and before the binding
 * root is returned.
 */
package com.fentevia.client.coachmatching.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentOnboardingInfoBinding

@StabilityInferred(parameters = 0)
class CoachMatchingProviderUnavailableFragment:
    ScreenTrackingFragment<FragmentOnboardingInfoBinding>(
        FragmentOnboardingInfoBinding::inflate
) {
    override val showToolbar = false

    override val topBarsColor: Int = R.color.white_tertiary
    override val feature: String = "coach_matching"
    override val screen: String = "provider_unavailable"

    private fun setupViews() {
        with(binding) {
            onboardingInfoImage.setImageResource(R.drawable.ic_house)
            onboardingInfoTitle.setText(R.string.provider_unavailable_title)
            onboardingInfoDescription.setText(R.string.provider_unavailable_description)
            // TEXT_ALIGNMENT_VIEW_START aligns to the view's start edge, so it is left in
            // left-to-right layouts and right in right-to-left ones.
            onboardingInfoDescription.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

            // If the fragment is not hosted by a CoachMatchingActivity, or has no activity, the
            // safe cast yields null and the Elvis falls back to false, so the button is hidden.
            val additionalProgram = (activity as? CoachMatchingActivity)?.isAdditionalProgram() ?: false

            // The exit button is only offered when matching for an additional program
            if (additionalProgram)
            {
                onboardingInfoBottomButton.text = getString(R.string.exit)
                // The activity is looked up again when the button is clicked, so a detached
                // fragment makes the click do nothing.
                onboardingInfoBottomButton.setOnClickListener {
                    (activity as? CoachMatchingActivity)?.finishWithoutData()
                }
                onboardingInfoBottomButton.visibility = View.VISIBLE
            }
            else
            {
                onboardingInfoBottomButton.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call runs first, and setupViews then fills the views of binding, whose root is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        setupViews()
        return binding.root
    }
}
