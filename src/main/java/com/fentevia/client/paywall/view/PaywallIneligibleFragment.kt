/*
 * Shows the ineligible message in the shared onboarding info layout, naming the coach passed in
 * the arguments or a generic expert label. newInstance stores the coach as a Serializable
 * argument, and onCreateView reads it back once the base class has inflated the binding. The only
 * button closes the hosting activity.
 */
package com.fentevia.client.paywall.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.model.User
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentOnboardingInfoBinding

class PaywallIneligibleFragment
    : ScreenTrackingFragment<FragmentOnboardingInfoBinding>(viewInflate = FragmentOnboardingInfoBinding::inflate) {
    override val showUpButton = true
    override val topBarsColor = R.color.white_tertiary
    override val feature = "payments"
    override val screen = "ineligible"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base call inflates the binding, which the next lines use.
        super.onCreateView(inflater, container, savedInstanceState)
        // The safe cast gives null when the argument is missing or is not a User, and setupViews
        // then falls back to the generic label.
        val coach = arguments?.getSerializable(KEY_COACH) as? User
        setupViews(coach)
        return binding.root
    }

    private fun setupViews(coach: User?) {
        val coachName: String = coach?.coachName ?: getString(R.string.your_vida_care_expert)

        binding.onboardingInfoToolbarPlaceholder.visibility = View.GONE
        binding.onboardingInfoImage.setImageResource(R.drawable.ic_ineligible_error)
        binding.onboardingInfoTitle.setText(R.string.ineligible_title)
        binding.onboardingInfoDescription.apply {
            text = getString(R.string.ineligible_description, coachName)
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
        binding.onboardingInfoBottomButton.apply {
            setText(R.string.got_it)
            // This finishes the whole activity rather than popping the fragment, so the paywall
            // flow ends here.
            setOnClickListener { activity?.finish() }
        }
    }

    companion object {
        private const val KEY_COACH = "KEY_COACH"

        /**
         * The coach may be null, and a null coach is stored and read back as null.
         */
        fun newInstance(coach: User?): PaywallIneligibleFragment =
            PaywallIneligibleFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(KEY_COACH, coach)
                    }
                }
    }
}
