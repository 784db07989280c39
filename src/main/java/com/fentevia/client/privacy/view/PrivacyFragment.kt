/*
 * Privacy settings screen with a recording opt-in switch backed by a PrivacyViewModel that is
 * created in each onCreateView and disposed in onDestroyView. Turning the switch on pushes true at
 * once, while turning it off asks for confirmation first. Cancelling flips the switch back without
 * the listener firing.
 */
package com.fentevia.client.privacy.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.privacy.model.PrivacyViewModel
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentPrivacyBinding
import com.fentevia.healthcoach.messaging.MessagingActivity
import javax.inject.Inject

class PrivacyFragment : BaseMessagingFragment<FragmentPrivacyBinding>(
    FragmentPrivacyBinding::inflate, true
), MessagingActivity.BackButtonHandler {

    companion object {
        @JvmStatic
        fun newInstance(): PrivacyFragment {
            return PrivacyFragment()
        }
    }

    override val feature = "settings_privacy"
    override val screen = "settings_privacy"

    @Inject
    lateinit var loginManager: LoginManager

    private lateinit var viewModel: PrivacyViewModel

    override val toolbarTitle: String
        get() = getString(R.string.privacy_title)

    /**
     * Returns false, leaving the press to the caller, when the host is not a MessagingActivity or
     * the back stack holds more than one entry; otherwise it pops immediately and, if something
     * was popped, returns the result of ACTION_SETTINGS.
     */
    override fun handleBackButton(): Boolean {
        val activity = this.activity
        if (activity !is MessagingActivity) {
            return false
        }

        val fragmentManager = activity.supportFragmentManager

        return if (fragmentManager.backStackEntryCount > 1) {
            false
        } else {
            val isBackHandled = fragmentManager.popBackStackImmediate()
            if (isBackHandled) {
                activity.performMessagingAction(MessagingActivity.MessagingAction.ACTION_SETTINGS)
            } else {
                false
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so loginManager is ready when onCreateView reads it.
        Injector.getVidaComponent().inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Starts from the cached logged-in user's flag, or off when no user is loaded;
        // updateCheckedState keeps this from reaching the view model.
        binding.privacyOptInRecordingSwitch.updateCheckedState(
            loginManager.loggedInUser?.optedInToRecording ?: false
        )

        viewModel = PrivacyViewModel(
            loginManager = loginManager
        )
        viewModel.subscribe()

        binding.privacyOptInRecordingSwitch.setOnCheckedChangeListener(onCheckedChangeListener)

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.dispose()
        super.onDestroyView()
    }

    /**
     * Detaches the listener while setting the state, so changes made in code neither push a value
     * nor open the dialog.
     */
    private fun CompoundButton.updateCheckedState(isChecked: Boolean) {
        setOnCheckedChangeListener(null)
        this.isChecked = isChecked
        setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            viewModel.optInRecordingSwitchSubject.onNext(true)
        } else {
            // Without a context no dialog can be built, so the opt-out is pushed without
            // confirmation.
            context?.let {
                UserAlert.Builder(it)
                    .setTitle(R.string.privacy_recording_confirm_title)
                    .setMessage(R.string.privacy_recording_confirm_message)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        viewModel.optInRecordingSwitchSubject.onNext(false)
                    }
                    .setNegativeButton(com.stripe.android.R.string.cancel) { _, _ ->
                        binding.privacyOptInRecordingSwitch.updateCheckedState(true)
                    }
                    .show()
            } ?: viewModel.optInRecordingSwitchSubject.onNext(false)
        }
    }
}
