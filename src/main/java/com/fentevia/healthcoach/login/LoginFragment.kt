/*
 * A login screen that checks the email and password fields, asks the two-factor service whether
 * the account uses two-factor sign-in, and then hands the credentials to the hosting LoginActivity
 * to either start two-factor sign-in or go on with the login. When the global config is in tunnel
 * mode, an extra field lets the user edit the tunnel base URL, which is saved before each attempt.
 * While the screen is resumed, it watches the login manager's state. A success shows a
 * fetching-data progress and an authentication error clears the password. Dependencies are
 * injected in onAttach, so they must be set before any later callback reads them.
 */
package com.fentevia.healthcoach.login

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.view.isVisible

import com.fentevia.client.authentication.server.RequestFailed
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.showKeyboard
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.twofactor.server.TwoFactorManager
import com.fentevia.client.util.FormUtil
import com.fentevia.client.util.StringUtil
import com.fentevia.client.util.logError
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentLoginBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.net.HttpURLConnection

import javax.inject.Inject

/**
 * The base class inflates the view through FragmentLoginBinding::inflate, and this class reads
 * binding only after super.onCreateView has run.
 */
class LoginFragment : ScreenTrackingFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {

    override val screen = "login"
    override val feature = "login"
    override val toolbarTitle get() = getString(R.string.log_in_header)

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var globalConfig: GlobalConfig

    @Inject
    lateinit var twoFactorManager: TwoFactorManager

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit managers are set before
        // onCreateView and later callbacks read them; reading one unset would throw
        // UninitializedPropertyAccessException.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Each config pairs an input layout with the function that writes that field's error text.
        val validations = listOf(
            FormUtil.TextInputValidationConfig(binding.loginEmailLayout) { showEmailError() },
            FormUtil.TextInputValidationConfig(binding.loginPasswordLayout) { showPasswordError() })

        // The three callbacks are passed in this order: validity check (valid email and non-empty
        // password), submit action, and full validation that shows every field's error.
        FormUtil.setupFormWithValidation(validations,
                                         binding.loginButton,
                                         { isFormValid() },
                                         { performLogin() },
                                         { validateAllFields() })

        // Set the control type on password to password, so it automatically shows the dots/dashes depending on the visibility.
        binding.loginPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

        // In tunnel mode the tunnel field comes after the password, so the password key moves to
        // the next field and the tunnel field submits; otherwise the password field submits with
        // Go.
        if (globalConfig.isTunnelled()) {
            binding.loginTunnelLayout.visibility = View.VISIBLE
            binding.loginTunnel.setText(globalConfig.getTunnelBaseUrl())
            binding.loginTunnel.setOnEditorActionListener { _, actionId, _ -> onTunnelEditorAction(actionId) }
            binding.loginPassword.imeOptions = EditorInfo.IME_ACTION_NEXT
        } else {
            binding.loginTunnelLayout.visibility = View.GONE
            binding.loginPassword.setOnEditorActionListener { _, actionId, _ -> onPasswordEditorAction(actionId) }
            binding.loginPassword.imeOptions = EditorInfo.IME_ACTION_GO
        }

        binding.loginForgotPasswordButton.setOnClickListener { onForgotPasswordClick() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Equal repeated states are dropped and empty states skipped, so each distinct attempt
        // result is handled once, on the main thread, before it touches views.
        onResumeDisposables.add(
                loginManager.loginStateObservable
                        .distinctUntilChanged()
                        .filter { logInAttemptState -> !logInAttemptState.isEmpty }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { logInAttempt ->
                            when {
                                logInAttempt.isSuccess -> loginManager.showProgress(getString(R.string.fetching_data))
                                // After an authentication error, the password is wiped so the user
                                // must type it again.
                                logInAttempt.isAuthenticationError -> binding.loginPassword.setText("")
                            }
                        }
        )

        // Focus is set after FOCUS_DELAY so the keyboard opens on the email field when it is
        // empty, otherwise on the password field.
        runOnHandler(FOCUS_DELAY) { refocusField() }
    }

    override fun onStop() {
        // The progress is dismissed here so it does not stay up once the fragment stops.
        loginManager.dismissProgress()
        super.onStop()
    }

    private fun onTunnelEditorAction(actionId: Int): Boolean {
        // Action ID 0 is EditorInfo.IME_ACTION_UNSPECIFIED; any other action clicks the login
        // button, so keyboard submit takes the same path as a tap. Returning false leaves the
        // event unconsumed.
        if (actionId != 0) {
            binding.loginButton.performClick()
        }
        return false
    }

    private fun onPasswordEditorAction(actionId: Int): Boolean {
        if (actionId != 0) {
            // The password error is shown first, so an empty password gets its message even though
            // the click then does nothing more for an invalid form.
            showPasswordError()
            binding.loginButton.performClick()
        }
        return false
    }

    private fun onForgotPasswordClick() = showPasswordRecoveryScreen()

    private fun performLogin() {
        val email = binding.loginEmail.text.toString()
        val password = binding.loginPassword.text.toString()

        // If baseUrl is set, then we are in tunnel mode, so get the base URL from the tunnelBaseUrl field.
        // If it's not set then we are not in tunnel mode
        val baseUrl = if (binding.loginTunnelLayout.isVisible) {
            binding.loginTunnel.text.toString()
        } else {
            null
        }

        // set up tunnel if it's set or clear it if it's not
        globalConfig.setTunnelBaseUrl(baseUrl ?: "", true)
        // Progress is shown before the two-factor check starts and is dismissed by the error paths
        // below.
        loginManager.showProgress(getString(R.string.logging_in))

        // takeUntil completes the stream after the first non-empty result, so only one handoff to
        // the activity happens per attempt.
        onStartDisposables += twoFactorManager.checkTwoFactorEnabled(email, password)
            .takeUntil { result -> !result.isEmpty() }
            .observeOnMainThread()
            .subscribeBy(onError = ::logErrorWithUi,
                         onNext = { result ->
                             result.bind({ twoFactorResponse ->
                                             if (twoFactorResponse.isEnabled) {
                                                 // getLoginActivity returns null when the fragment is
                                                 // detached, and then neither branch does anything.
                                                 getLoginActivity()?.startTwoFactorAuth(email, password)
                                             } else {
                                                 getLoginActivity()?.proceedWithLogin(email, password)
                                             }
                                         },
                                         failure = { throwable ->
                                             if (throwable is RequestFailed && throwable.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                                 binding.loginPassword.setText("")
                                                 showLoginError(R.string.incorrect_email_or_password_lock_account)
                                             } else {
                                                 logErrorWithUi(throwable)
                                             }
                                         })
                         })
    }

    /**
     * Used for stream errors and non-401 failures alike: it hides the progress, shows a generic
     * toast and logs the throwable.
     */
    internal fun logErrorWithUi(throwable: Throwable) {
        loginManager.dismissProgress()
        Toast.makeText(context, resources.getString(R.string.twofactor_error_unknown), Toast.LENGTH_SHORT).show()
        logError(throwable)
    }

    private fun showLoginError(messageRes: Int) {
        loginManager.dismissProgress()
        // Dismissing the dialog puts focus back on the email or password field.
        val dialog = UserAlert.Builder(requireActivity())
            .setTitle(R.string.log_in_error_title)
            .setMessage(messageRes)
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener { refocusField() }
            .show()
        loginManager.showProgress(dialog)
    }

    /**
     * The safe cast gives null when the fragment is not attached or its host is not a
     * LoginActivity.
     */
    internal fun getLoginActivity() = activity as? LoginActivity

    private fun isFormValid() = isEmailValid() && isPasswordFilled()

    private fun isPasswordFilled() = binding.loginPassword.text.toString().isNotEmpty()

    private fun isEmailValid() = StringUtil.isValidEmail(binding.loginEmail.text.toString())

    private fun validateAllFields() {
        showEmailError()
        showPasswordError()
    }

    private fun showEmailError() {
        if (!isEmailValid()) {
            val email = binding.loginEmail.text.toString()
            // An empty email gets the required message; non-empty text that StringUtil rejects
            // gets the invalid-address message.
            binding.loginEmailLayout.error = when {
                email.isEmpty() -> getString(R.string.email_address_is_required)
                else            -> getString(R.string.invalid_email_address)
            }
        }
    }

    private fun showPasswordError() {
        if (!isPasswordFilled()) {
            binding.loginPasswordLayout.error = getString(R.string.password_is_required)
        }
    }

    private fun showPasswordRecoveryScreen() {
        // The elvis branch logs when no LoginActivity is available to show the recovery screen.
        getLoginActivity()?.showPasswordRecovery()
                ?: VLog.error(TAG, "Activity is null")
    }

    private fun refocusField() {
        try {
            // An empty email field takes focus first; once it has text, the password field does.
            if (binding.loginEmail.length() == 0) {
                binding.loginEmail.showKeyboard()
            } else {
                binding.loginPassword.showKeyboard()
            }
        } catch (e: Throwable) {
            // failures to show the keyboard are ignored
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = LoginFragment()

        /**
         * The delay runOnHandler waits in onResume before calling refocusField.
         */
        private const val FOCUS_DELAY = 0.15f

        private val TAG = LoginFragment::class.java.name
    }

}
