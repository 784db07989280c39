package com.fentevia.client.support.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.extensions.toInt
import com.fentevia.client.global.Injector
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.settings.isShakeToReportEnabled
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHelpAndSupportBinding
import com.fentevia.healthcoach.messaging.MessagingActivity
import javax.inject.Inject

class HelpAndSupportFragment : BaseMessagingFragment<FragmentHelpAndSupportBinding>(
    FragmentHelpAndSupportBinding::inflate,
    isModal = true
) {
    @Inject
    lateinit var storageHelper: StorageHelper

    private lateinit var messagingActivity: MessagingActivity

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so storageHelper is set before anything later
        // reads it.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
        // The host must be a MessagingActivity; attaching to any other host makes this cast throw
        // ClassCastException.
        this.messagingActivity = context as MessagingActivity
    }

    override val toolbarTitle: String
        get() = getString(R.string.help_and_support_setting)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass call runs before any binding access; its returned view is discarded in
        // favour of binding.root.
        super.onCreateView(inflater, container, savedInstanceState)

        // The stored value is applied before the listener is attached, so this first setChecked
        // neither writes back to storage nor logs a click.
        binding.shakeToReportSwitch.isChecked = storageHelper.isShakeToReportEnabled
        binding.shakeToReportSwitch.setOnCheckedChangeListener { _, isChecked ->
            storageHelper.isShakeToReportEnabled = isChecked
            // intValue carries the new switch state, so each toggle is logged with its direction.
            val event = ClickEventV1(
                linkId = "shake_to_report_button",
                destination = "shake_to_report",
                parent = screenTrackingId().parentId,
                additionalInfo = isChecked.toInt().toString()
            )
            eventTracker.trackClick(event)
        }

        binding.helpCenterButton.setOnClickListener {
            val event = ClickEventV1(linkId = "help_center_button", destination = "help_center", parent = screenTrackingId().parentId)
            // The click is logged first, then the host activity performs the matching messaging
            // action.
            eventTracker.trackClick(event)
            messagingActivity.performMessagingAction(MessagingActivity.MessagingAction.ACTION_HELP_CENTER)
        }

        binding.contactSupportButton.setOnClickListener {
            val event = ClickEventV1(linkId = "contact_support_button", destination = "contact_support", parent = screenTrackingId().parentId)
            eventTracker.trackClick(event)
            messagingActivity.performMessagingAction(MessagingActivity.MessagingAction.ACTION_CONTACT_VIDA)
        }

        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = HelpAndSupportFragment()
    }

    override val screen = "settings_help_and_support"
    override val feature = "settings_help_and_support"
}
