package com.fentevia.healthcoach.messaging

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.fentevia.client.extensions.areAnyNotificationsEnabled
import com.fentevia.healthcoach.R

/**
 * The notification settings screen opened from an action hero card: it says whether the app may
 * post notifications and opens the system's notification settings for the app.
 */
class PushSettingsFragment : Fragment() {

    private var stateText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = resources.getDimensionPixelSize(R.dimen.push_settings_padding)
        stateText = TextView(context)
        val openButton = Button(context).apply {
            setText(R.string.open_notification_settings)
            setOnClickListener { startActivity(notificationSettingsIntent()) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(stateText)
            addView(openButton)
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on each return, since the user may have changed it in the system settings.
        val enabled = NotificationManagerCompat.from(requireContext()).areAnyNotificationsEnabled()
        stateText?.setText(if (enabled) R.string.notifications_are_on else R.string.notifications_are_off)
    }

    override fun onDestroyView() {
        stateText = null
        super.onDestroyView()
    }

    private fun notificationSettingsIntent(): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)

    companion object {
        @JvmStatic
        fun newInstance(): PushSettingsFragment = PushSettingsFragment()
    }
}
