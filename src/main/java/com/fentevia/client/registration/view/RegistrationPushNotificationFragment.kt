/*
 * Shows a registration screen that asks the user to turn on notifications, filled with the coach's
 * name, title and image from the injected view model. On each resume the enable and skip buttons
 * become click streams: every click is tracked, then flat-mapped into the view model's
 * enableClicked or skipClicked stream. Each result it emits drives a progress dialog, a success
 * path that calls submit with true or false, or an error alert. Those subscriptions share one
 * CompositeDisposable that onPause clears, so they only live while the screen is resumed.
 */
package com.fentevia.client.registration.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.registration.model.RegistrationActionTracker
import com.fentevia.client.registration.model.RegistrationPushNotificationScreenVM
import com.fentevia.client.view.CircularProgressDialog
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentRegistrationPushNotificationBinding

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class RegistrationPushNotificationFragment : ScreenTrackingFragment<FragmentRegistrationPushNotificationBinding>(
    FragmentRegistrationPushNotificationBinding::inflate
) {

    @Inject
    lateinit var viewModel: RegistrationPushNotificationScreenVM

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var actionTracker: RegistrationActionTracker

    /**
     * Cleared rather than disposed in onPause, because a disposed CompositeDisposable would
     * immediately dispose everything added by the next onResume.
     */
    private val disposable = CompositeDisposable()

    override val feature: String = "onboarding"

    override val screen: String = "notifications_ask"

    override val trackingName: String = "android"

    /**
     * Holds at most one dialog: showProgressDialog dismisses any earlier one before replacing it,
     * and dismissProgressDialog nulls the field so a second dismiss does nothing.
     */
    var progressDialog: CircularProgressDialog? = null

    override fun onAttach(context: Context) {
        // Runs before super.onAttach; if getRegistrationComponent returns null, the lateinit
        // fields stay unset and the first access in onResume throws
        // UninitializedPropertyAccessException.
        Injector.getRegistrationComponent()?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the binding (attachToRoot false) and returns its root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        // onResume adds fresh subscriptions each time, so without this clear a second resume would
        // stack handlers and one tap would be handled twice.
        disposable.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.registrationPushNotificationEnable.announceForAccessibility(getString(R.string.enable_notifications))

        // A missing coach profile or user passes null as the format argument; the two later
        // lookups repeat the same getCoachProfile chain.
        binding.registrationPushNotificationCoachTitle.text =
                getString(R.string.registration_notification_coach_title_format, viewModel.getCoachProfile()?.user?.fullName)
        binding.registrationPushNotificationCoachSubtitle.text = getString(
                R.string.format_registration_enable_notifications_with_coach_desc,
                viewModel.getCoachProfile()?.user?.coachTitle?.lowercase()
        )

        val imageUrl = viewModel.getCoachProfile()?.user?.image?.url
        imageLoader.load(imageUrl, binding.registrationPushNotificationCoachImage)

        // doOnNext records the choice before the view model is called, so a tap is tracked even
        // when saving later fails. flatMap does not cancel earlier work, so quick repeated taps
        // run their view model streams side by side and their results interleave. Each emitted
        // result calls exactly one of the three handlers. An error that reaches onError only gets
        // logged, and it ends that button's subscription until the next onResume.
        disposable.addAll(
                binding.registrationPushNotificationEnable
                        .clicks()
                        .doOnNext { actionTracker.trackNotifications("vida2_client_notifications", true) }
                        .flatMap { viewModel.enableClicked() }
                        .subscribeBy(
                                onNext = { result ->
                                    result.handle(
                                            onSuccess = {
                                                dismissProgressDialog()
                                                val msg: String = getString(R.string.registration_notifications_settings_sucessfully_changed)
                                                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                                                viewModel.submit(true)
                                            },
                                            onShowProgress = { showProgressDialog() },
                                            onError = { message ->
                                                dismissProgressDialog()
                                                showErrorMessage(message)
                                            }
                                    )
                                },
                                onError = this::logError
                        ),
                binding.registrationPushNotificationSkip
                        .clicks()
                        .doOnNext { actionTracker.trackNotifications("vida2_client_notifications", false) }
                        .flatMap { viewModel.skipClicked() }
                        .subscribeBy(
                                onNext = { result ->
                                    result.handle(
                                            onSuccess = {
                                                dismissProgressDialog()
                                                viewModel.submit(false)
                                            },
                                            onShowProgress = { showProgressDialog() },
                                            onError = { message ->
                                                dismissProgressDialog()
                                                showErrorMessage(message)
                                            }
                                    )
                                },
                                onError = this::logError
                        )
        )
        // Emitted on every resume, after the texts, image and click subscriptions are set up.
        screenDidRender.onNext(true)
    }

    private fun showProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = CircularProgressDialog.newInstance(
                R.drawable.ic_magnifying_glass,
                getString(R.string.notifications_saving_preferences)
        )
        // Uses childFragmentManager, so the dialog is managed by this fragment rather than by its
        // host.
        progressDialog?.show(childFragmentManager, null)
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    private fun showErrorMessage(message: String) {
        // The OK button's listener is empty; the alert simply closes and nothing is retried.
        UserAlert.Builder(context)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .showSafely()
    }

    companion object {

        private val LOG_TAG = RegistrationPushNotificationFragment::class.java.simpleName

        /**
         * Takes no arguments, because the screen reads all of its data from the injected view
         * model.
         */
        fun newInstance() = RegistrationPushNotificationFragment()
    }
}
