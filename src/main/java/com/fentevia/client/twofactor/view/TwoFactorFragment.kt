/*
 * Shows a form where the user enters a two-factor code and relays verification results to the
 * screen. Injection happens in onAttach. In onCreateView, the email and password arguments become
 * the initial options, the view model is built and subscribed, and text edits and resend clicks
 * are forwarded to it. Each onStart subscribes to the view model's status, spinner and
 * resend-button streams. A successful verification emits the initial options through
 * twoFactorSuccess. The view model is disposed in onDestroyView.
 */
package com.fentevia.client.twofactor.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.twofactor.model.TwoFactorActions
import com.fentevia.client.twofactor.model.TwoFactorStatus
import com.fentevia.client.twofactor.model.TwoFactorViewModel
import com.fentevia.client.twofactor.server.TwoFactorManager
import com.fentevia.client.twofactor.server.TwoFactorManagerOptions
import com.fentevia.client.util.FormUtil
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.util.animateScale
import com.fentevia.client.util.logError
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentTwoFactorBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class TwoFactorFragment : BaseMessagingFragment<FragmentTwoFactorBinding>(
    FragmentTwoFactorBinding::inflate, true
) {
    // logging
    companion object {
        /**
         * The tag appears only in the error log of the status subscription in onStart.
         */
        val LOG_TAG = TwoFactorFragment::class.java.name

        // for bundling
        const val BUNDLE_EMAIL = "email"
        /**
         * These keys are read back by the lazy twoFactorOptions, so renaming one here changes what
         * that property finds.
         */
        const val BUNDLE_PASSWORD = "password"

        /**
         * Constructor for the fragment, when the email / password are unknown
         */
        @JvmStatic
        fun newInstance(): TwoFactorFragment {
            // Without arguments, twoFactorOptions gets an empty email, so useAuthToken becomes
            // true.
            return TwoFactorFragment()
        }

        /**
         * Constructor for the fragment with a known email / password, passed along as arguments
         */
        @JvmStatic
        fun newInstance(email: String, password: String): TwoFactorFragment {
            // A non-empty email here makes useAuthToken false in twoFactorOptions; an empty email
            // still turns it true.
            val twoFactorFragment = TwoFactorFragment()

            val bundle = Bundle()
            bundle.putString(BUNDLE_EMAIL, email)
            bundle.putString(BUNDLE_PASSWORD, password)
            twoFactorFragment.arguments = bundle

            return twoFactorFragment
        }
    }

    // injected
    @Inject
    lateinit var twoFactorManager: TwoFactorManager
    /**
     * Both injected fields are set in onAttach, so they can be used from onCreateView onward.
     */
    @Inject
    lateinit var vidaToastHelper: VidaToastHelper

    // local vars
    private lateinit var viewModel: TwoFactorViewModel

    // twofactor success publishers
    private val twoFactorSuccessSubject: PublishSubject<TwoFactorManagerOptions> = PublishSubject.create<TwoFactorManagerOptions>()
    /**
     * hide() keeps observers from casting back to the subject and pushing their own values. A
     * PublishSubject does not replay, so an observer that subscribes after a success misses that
     * emission.
     */
    val twoFactorSuccess: Observable<TwoFactorManagerOptions> = twoFactorSuccessSubject
        .hide()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    // page info
    override val feature = "login"
    override val screen = "two_factor"

    override val toolbarTitle: String
        get() = getString(R.string.settings_twofactor)

    // initial options (may be empty)
    private val twoFactorOptions by lazy {
        // if no email is provided, useAuthToken = true is sent into the twoFactorOptions
        val bundle = arguments
        val email    = bundle?.getString(BUNDLE_EMAIL) ?: ""
        val password = bundle?.getString(BUNDLE_PASSWORD) ?: ""
        // With no arguments, or no email in them, the email is empty and useAuthToken
        // is true. A missing password becomes an empty string.
        TwoFactorManagerOptions(
            useAuthToken = email.isEmpty(),
            email    = email,
            password = password
        )
    }

    /**
     * Checks validity of form input
     */
    private fun validateTwoFactorCode() {
        // check if the two factor code is valid, display an invalid message if it's not
        if (!isTwoFactorCodeValid()) {
            // A code counts as valid only with exactly 5 characters, so "1234" and "123456" show
            // this error while "12345" does not.
            binding.twofactorEditTextLayout.error = getString(R.string.twofactor_error_code_length)
        }
    }

    // life cycle
    override fun onAttach(context: Context) {
        // Injection runs before the base class's onAttach, so the injected fields are already set
        // when any later lifecycle step uses them.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The form lambdas below refer to viewModel before it is assigned. They only run on user
        // input, by which time viewModel is set.
        super.onCreateView(inflater, container, savedInstanceState)

        // setup form preemptively
        FormUtil.setupSingleInputFormWithValidation(
            binding.twofactorEditTextLayout,
            { validateTwoFactorCode() },
            binding.twofactorSubmitButton,
            { isTwoFactorCodeValid() }, // calls the isTwoFactorCodeValid() method of this instance
            { viewModel.verifyCode() }
        )

        // Setup the viewModel.
        viewModel = TwoFactorViewModel(twoFactorOptions, twoFactorManager, savedInstanceState == null)
        // The third constructor argument is true on first creation and false when the fragment is
        // rebuilt from saved state. subscribe() is paired with dispose() in onDestroyView.
        viewModel.subscribe()

        // subscribe to text fields and button presses once components have been created
        binding.twofactorEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change to the text overwrites the view model's code. Null text is stored as
                // an empty string.
                viewModel.twoFactorCode = text?.toString() ?: ""
            }
        })
        binding.twofactorResendButton.setOnClickListener {
            // Only the action is sent; whether a resend succeeded comes back later as
            // SUCCESS_RESEND on viewStatus().
            viewModel.processAction(TwoFactorActions.RESEND_CODE_CLICKED)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The view model is created anew in each onCreateView, so it is disposed when the view
        // goes to keep subscriptions from piling up across view recreations.
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // The three subscriptions are added again on every onStart, into the base class's
        // onStartDisposables.
        onStartDisposables.addAll(

            // listen for status updates (errors, resend, submit success / failures)
            viewModel.viewStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { VLog.error(LOG_TAG, "Failed to subscribe to resend status", it) },
                    onNext = {
                        when (it) {
                            // Statuses other than the four handled here reach the empty else
                            // branch and change nothing on screen.
                            TwoFactorStatus.SUCCESS_RESEND -> vidaToastHelper.showToast(resources.getString(R.string.twofactor_success_resend_code), Toast.LENGTH_SHORT)

                            TwoFactorStatus.SUCCESS_VERIFICATION -> {
                                vidaToastHelper.showToast(resources.getString(R.string.twofactor_success_verification), Toast.LENGTH_SHORT)
                                // The emitted value is the initial options built from the
                                // arguments. The entered code is not part of it.
                                twoFactorSuccessSubject.onNext(twoFactorOptions)
                            }

                            TwoFactorStatus.ERROR_CODE_INVALID_OR_EXPIRED ->
                                vidaToastHelper.showToast(resources.getString(R.string.twofactor_error_code_validity), Toast.LENGTH_SHORT)

                            // An unknown error only shows a toast; the form stays as it is so the
                            // user can retry.
                            TwoFactorStatus.ERROR_UNKNOWN ->
                                vidaToastHelper.showToast(resources.getString(R.string.twofactor_error_unknown), Toast.LENGTH_SHORT)

                            else -> {}
                        }
                    }
                ),

            // display spinner when loading, hide it when not
            viewModel.loadingSpinnerVisible
                .observeOnMainThread()
                .subscribeBy(
                    onError = this::logError,
                    onNext  = {
                        binding.loadingSpinner.visibility = View.VISIBLE
                        if (it) {
                            // The spinner is made visible before either animation, so both
                            // branches start from a shown view. true uses the decelerating
                            // animation with 1f, 0f and false the accelerating one with 0f, 1f,
                            // each with 300.
                            binding.loadingSpinner.animateScale(1f, 0f, 300, DecelerateInterpolator())
                        } else {
                            binding.loadingSpinner.animateScale(0f, 1f, 300, AccelerateInterpolator())
                        }
                    }
                ),

            // disable the resend button when it should be disabled
            viewModel.resendBtnEnabled
                .observeChangesOnMainThread()
                .subscribeBy(
                    onError = this::logError,
                    onNext  = { binding.twofactorResendButton.isClickable = it }
                )
        )
    }

    /**
     * For utility checking valid twoFactorCodes (those with length 5).
     */
    private fun isTwoFactorCodeValid(): Boolean = binding.twofactorEditText.text.toString().length == 5

}
