/*
 * Chat settings screen with a message-filter switch and a help-center button. The switch starts
 * from the value kept in StorageHelper, writes each change back there and logs a click event,
 * while the button asks the hosting MessagingActivity to open the help center. The fragment has to
 * be attached to a MessagingActivity, since onAttach casts its context to that type.
 */
package com.fentevia.client.privacy.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.extensions.toInt
import com.fentevia.client.global.Injector
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.settings.isMessageFilterEnabled
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentChatSettingsBinding
import com.fentevia.healthcoach.messaging.MessagingActivity
import javax.inject.Inject

class ChatSettingsFragment : BaseMessagingFragment<FragmentChatSettingsBinding>(
    FragmentChatSettingsBinding::inflate, true
) {

    companion object {
        @JvmStatic
        fun newInstance(): ChatSettingsFragment {
            return ChatSettingsFragment()
        }
    }

    override val feature = "settings_chat"
    override val screen = "settings_chat"

    override val toolbarTitle: String
        get() = getString(R.string.chat_settings)

    @Inject
    lateinit var storageHelper: StorageHelper

    private lateinit var messagingActivity: MessagingActivity

    override fun onAttach(context: Context) {
        // Injection runs first so storageHelper is set before onCreateView reads it.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)

        messagingActivity = context as MessagingActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The stored value is applied before the listener is attached, so restoring it neither
        // writes storage nor logs a click.
        binding.messageFilterSwitch.isChecked = storageHelper.isMessageFilterEnabled
        binding.messageFilterSwitch.setOnCheckedChangeListener { _, isChecked ->
            storageHelper.isMessageFilterEnabled = isChecked
            // The click event records the new switch state in additionalInfo.
            eventTracker.trackClick(
                ClickEventV1(
                    linkId = "filter_messages_button",
                    parent = screenTrackingId().parentId,
                    destination = "filter_messages",
                    additionalInfo = isChecked.toInt().toString()
                )
            )
        }

        binding.helpCenterButton.setOnClickListener {
            messagingActivity.performMessagingAction(MessagingActivity.MessagingAction.ACTION_HELP_CENTER)
        }

        return binding.root
    }
}
