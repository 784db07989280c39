/*
 * Lets a logged-in user change their password on a modal screen with three masked fields: current
 * password, new password and confirmation. onCreateView hands FormUtil.setupFormWithValidation
 * three things: a validator for each field, the submit condition canSubmitPasswordChange, and a
 * whole-form check. The validators only set error text on the input layouts.
 * canSubmitPasswordChange reads the raw field text again. submitPasswordChange sends the old and
 * new passwords in a PatchCurrentUserRequest, and the response status decides whether the modal
 * closes, shows the server's message or shows a generic network toast.
 */
package com.fentevia.healthcoach.messaging

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Password
import com.fentevia.client.server.ApiResponseHandler
import com.fentevia.client.server.Expirable
import com.fentevia.client.server.PatchCurrentUserRequest
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.FormUtil
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentPasswordChangeBinding
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class PasswordChangeFragment :
    BaseMessagingFragment<FragmentPasswordChangeBinding>(
        PasswordChangeFragmentInflater,
        true,
    ),
    Expirable {

    @Inject
    lateinit var loginManager: LoginManager

    override val feature: String = "settings"
    override val screen: String = "change_password"

    override val toolbarTitle: String
        get() = getString(R.string.setting_change_password)

    private fun hasCurrentPassword(): Boolean = binding.currentPassword.text.toString().isNotEmpty()

    /**
     * A new password counts as valid exactly when the Password constructor returns without
     * throwing; any exception means invalid, and the built object is discarded.
     */
    private fun isNewPasswordValid(): Boolean = runCatching { Password(binding.newPassword1.text.toString()) }.isSuccess

    /**
     * Exact, case-sensitive comparison, so two empty fields match; the other two checks have to
     * reject that case.
     */
    private fun passwordsMatch(): Boolean =
        binding.newPassword1.text.toString() == binding.newPassword2.text.toString()

    /**
     * Sets the error only when the field is empty and never clears an existing error itself.
     */
    private fun validateCurrentPassword() {
        if (!hasCurrentPassword()) {
            binding.currentPasswordLayout.error = getString(R.string.current_password_required)
        }
    }

    /**
     * An empty new password gets the required message, and a non-empty one that Password rejects
     * gets the invalid-description message. While it is invalid, the confirm error is cleared so
     * only one field complains. Once it is valid, the confirmation is rechecked only if something
     * has been typed there.
     */
    private fun validateNewPassword() {
        if (!isNewPasswordValid()) {
            val newPasswordText = binding.newPassword1.text.toString()
            val isRequired = newPasswordText.isEmpty()
            binding.newPassword1Layout.error =
                if (isRequired) {
                    getString(R.string.password_is_required)
                } else {
                    getString(R.string.invalid_password_description)
                }
            binding.newPassword2Layout.error = null
        } else if (binding.newPassword2.text.toString().isNotEmpty()) {
            validateConfirmPassword()
        }
    }

    /**
     * Like the current-password check, this never clears the error when the two fields match.
     */
    private fun validateConfirmPassword() {
        if (!passwordsMatch()) {
            binding.newPassword2Layout.error = getString(R.string.passwords_dont_match)
        }
    }

    /**
     * Every check runs even after one fails, so all errors show at once; validateConfirmPassword
     * runs last and can set the confirm error that validateNewPassword just cleared.
     */
    private fun validateAllFields() {
        validateCurrentPassword()
        validateNewPassword()
        validateConfirmPassword()
    }

    private fun canSubmitPasswordChange(): Boolean {
        // Submission needs all three: any current password, a new password that passes
        // Password accepts, and an exact match.
        return hasCurrentPassword() && isNewPasswordValid() && passwordsMatch()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so loginManager is filled in before any later
        // lifecycle step or submit can read it.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base call creates binding from the inflater object, and every binding access below
        // depends on it.
        super.onCreateView(inflater, container, savedInstanceState)

        val validationFields =
            listOf(
                FormUtil.TextInputValidationConfig(binding.currentPasswordLayout) {
                    validateCurrentPassword()
                },
                FormUtil.TextInputValidationConfig(binding.newPassword1Layout) {
                    validateNewPassword()
                },
                FormUtil.TextInputValidationConfig(binding.newPassword2Layout) {
                    // The confirm field reruns validateNewPassword rather than
                    // validateConfirmPassword, so a mismatch is reported only while the new
                    // password itself is valid.
                    validateNewPassword()
                },
            )

        FormUtil.setupFormWithValidation(
            validationFields,
            binding.changePasswordButton,
            { canSubmitPasswordChange() },
            { submitPasswordChange() },
            { validateAllFields() },
        )

        binding.currentPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.newPassword1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.newPassword2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        return binding.root
    }

    private fun submitPasswordChange() {
        // The progress dialog is dismissed first in the handler, whatever the outcome.
        val progressDialog = UserAlert.showProgress(requireActivity(), R.string.changing_password)
        val oldPassword = binding.currentPassword.text.toString()
        val newPassword = binding.newPassword1.text.toString()

        PatchCurrentUserRequest(loginManager.loggedInUserResourceURI)
            .withPasswordChange(oldPassword, newPassword)
            .withHandler(ApiResponseHandler<LoggedInUser> { data, user ->
                progressDialog.dismiss()

                // Success needs both a returned user and status 202; a 202 without a user falls
                // through to the generic network toast, as does any status other than 400.
                if (user != null && data.statusCode == HttpURLConnection.HTTP_ACCEPTED) {
                    // context is null once the fragment has detached, so the toast is skipped if
                    // the response arrives after that.
                    context?.let {
                        AndroidUtil.showToast(it, R.string.password_changed)
                    }
                    dismissModal()
                } else if (data.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                    // A 400 shows the server's own error text in a dialog, and the modal stays
                    // open for another try.
                    UserAlert
                        .Builder(context)
                        .setTitle(R.string.error)
                        .setMessage(data.errorMessage)
                        .setNeutralButton(R.string.ok, null)
                        .showSafely()
                } else {
                    context?.let {
                        AndroidUtil.showToast(it, R.string.generic_network_error_message)
                    }
                }
            }).withHighPriority(true)
            .executeAsync()
    }

    override fun isExpired(): Boolean {
        // Reports expired whenever the fragment is not visible, including when it is hidden or not
        // added.
        return !isVisible
    }

    companion object {
        @JvmStatic
        fun newInstance(): PasswordChangeFragment {
            return PasswordChangeFragment()
        }
    }
}
