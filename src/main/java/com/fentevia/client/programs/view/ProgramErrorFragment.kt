/*
 * Shows an error screen in the personalized-program flow, with an up button drawn as a close icon
 * and a contact-support action. Tapping that action builds an email intent to the support address,
 * with a prefilled subject and body plus a chooser title, and launches it from the hosting
 * activity.
 */
package com.fentevia.client.programs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ProgramSelectionEmptyStateBinding

@StabilityInferred(parameters = 0)
class ProgramErrorFragment : ScreenTrackingFragment<ProgramSelectionEmptyStateBinding>(ProgramSelectionEmptyStateBinding::inflate) {

    override val feature = "personalized_program"
    override val screen = "add_program_error"
    override val showUpButton = true
    override val upButtonIcon: Int = R.drawable.ic_close_blue_24
    override val topBarsColor: Int = R.color.white_tertiary

    companion object {
        fun newInstance() = ProgramErrorFragment()
    }

    /**
     * The superclass call runs first and its returned view is ignored; the layout's root from
     * `binding` is what this method returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.contactSupport.setOnClickListener {
            val intent = AndroidUtil.createEmailIntent(
                context,
                getString(R.string.support_email),
                getString(R.string.program_contact_support_subject),
                getString(R.string.program_contact_support_body),
                getString(R.string.contact_support_chooser)
            )
            // If the fragment is no longer attached, `activity` is null and the tap does nothing.
            activity?.startActivity(intent)
        }

        return binding.root
    }
}
