/*
 * Lets a user ask for a password reset email for an address typed into a one-field form, and
 * offers a dialog for emailing support when the address is forgotten. FormUtil wires the form:
 * validateEmailInput shows the error, isEmailValid gates the button, and a valid submit calls
 * sendResetRequest. That shows a progress dialog and posts the request asynchronously with this
 * fragment as its Expirable. ResetResultHandler then closes the progress dialog and shows either
 * success, whose OK pops the back stack, or the request's error message.
 */
package com.fentevia.healthcoach.login

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.global.UserAlert
import com.fentevia.client.server.Expirable
import com.fentevia.client.server.PostPasswordResetRequest
import com.fentevia.client.server.RequestData
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.FormUtil
import com.fentevia.client.util.StringUtil
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.VProgressDialog
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentPasswordRecoveryBinding

class PasswordRecoveryFragment : ScreenTrackingFragment<FragmentPasswordRecoveryBinding>(
    PasswordRecoveryBindingInflater
), Expirable {

    override val feature = "settings"
    override val screen = "password_recovery"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Arguments run in order: the error setter, the button it controls, the validity check,
        // then the submit action in the trailing lambda.
        FormUtil.setupSingleInputFormWithValidation(
            binding.recoveryEmailLayout,
            ::validateEmailInput,
            binding.recoveryButton,
            ::isEmailValid,
        ) {
            sendResetRequest()
        }

        binding.recoveryForgotEmailButton.setOnClickListener { onForgotEmailClicked(it) }
        return binding.root
    }

    override val toolbarTitle: String
        get() = getString(R.string.password_recovery_header)

    // Handle forgot email button click
    private fun onForgotEmailClicked(v: View) {
        showContactSupportDialog()
    }

    private fun showContactSupportDialog() {
        // Cancel only closes the dialog; Contact support goes on to openSupportEmail.
        val theDialog = UserAlert.Builder(requireContext())
            .setTitle(R.string.vida_support_email_us)
            .setMessage(R.string.forgot_email_support_prompt)
            .setCancelable(true)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.contact_support) { dialog, which -> openSupportEmail(dialog, which) }
        theDialog.showSafely()
    }

    private fun openSupportEmail(dialog: DialogInterface, which: Int) {
        val supportEmail = "support+android@support.example"
        val subject = getString(R.string.email_subject_trouble_logging_in)
        val chooserTitle = getString(R.string.contact_support_chooser)
        // The body is left empty, and chooserTitle titles the app picker shown to the user.
        val emailIntent = AndroidUtil.createEmailIntent(requireContext(), supportEmail, subject, "", chooserTitle)
        startActivity(emailIntent)
    }

    private fun sendResetRequest() {
        val email = binding.recoveryEmail.text.toString()
        // This dialog stays up until ResetResultHandler dismisses it when the response arrives.
        val requestDialog = UserAlert.showProgress(requireActivity(), R.string.requesting_reset)
        PostPasswordResetRequest(email)
            .withExpiration(this)
            .withHandler { requestData, s -> ResetResultHandler(requestDialog, this, email).invoke(requestData, s) }
            .withHighPriority(true)
            .executeAsync()
    }

    private class ResetResultHandler(
        private val dialog: VProgressDialog,
        private val fragment: PasswordRecoveryFragment,
        private val email: String,
    ) : (RequestData, String?) -> Unit {

        override fun invoke(requestData: RequestData, data: String?) {
            dialog.dismiss()
            // Non-null data counts as success; on null, the text shown comes from
            // requestData.errorMessage.
            if (data != null) {
                val message = fragment.getString(R.string.format_check_email_to_reset_password, email)
                UserAlert.Builder(fragment.context)
                    .setTitle(R.string.success)
                    .setMessage(message)
                    .setNeutralButton(R.string.ok, ::navigateBack)
                    .showSafely()
            } else {
                UserAlert.Builder(fragment.context)
                    .setTitle(R.string.error)
                    .setMessage(requestData.errorMessage)
                    .setNeutralButton(R.string.ok, null)
                    .showSafely()
            }
        }

        /**
         * Leaving via the back stack returns the user to whatever screen opened recovery.
         */
        private fun navigateBack(dialog: DialogInterface, which: Int) {
            fragment.parentFragmentManager.popBackStack()
        }
    }

    /**
     * An error is only ever set here, never cleared. An empty field gets the required message, and
     * any other failing text gets the invalid-address message.
     */
    private fun validateEmailInput() {
        if (!isEmailValid()) {
            val email = binding.recoveryEmail.text.toString()
            binding.recoveryEmailLayout.error = if (email.isEmpty()) {
                getString(R.string.email_address_is_required)
            } else {
                getString(R.string.invalid_email_address)
            }
        }
    }

    private fun isEmailValid(): Boolean {
        val email = binding.recoveryEmail.text.toString()
        return StringUtil.isValidEmail(email)
    }

    // Pending requests expire once the fragment's view is gone.
    override fun isExpired(): Boolean {
        return view == null
    }

    /**
     * Passed to the base class constructor, which uses it to build the view binding.
     */
    private object PasswordRecoveryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPasswordRecoveryBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean,
        ) = FragmentPasswordRecoveryBinding.inflate(inflater, container, attachToParent)
    }
}
