/*
 * Renders the settings screen: a header with the logged-in user's photo, name and email, a list of
 * setting rows, a version label and a logout button. onAttach injects dependencies, captures the
 * host MessagingActivity and builds the adapter. onCreateView then binds these to the views and
 * creates SettingsViewModel. In onResume the fragment observes the view model's upload-state and
 * settings-item streams on the main thread before calling subscribe, and onPause disposes the view
 * model. A profile photo picked through PhotoSourceFragment comes back in onActivityResult and
 * goes to the view model, whose upload states then drive toasts and a progress indicator.
 */
package com.fentevia.client.settings.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.SplitOverrideManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.ProfileUploadingState
import com.fentevia.client.manager.ProfileUploadingState.ERROR
import com.fentevia.client.manager.ProfileUploadingState.NOTHING_CHOSEN
import com.fentevia.client.manager.ProfileUploadingState.SUCCESS
import com.fentevia.client.manager.ProfileUploadingState.UPLOADING
import com.fentevia.client.paywall.server.PaymentManager
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.settings.SettingsItem
import com.fentevia.client.settings.holdermodel.SettingsItemHolderModel
import com.fentevia.client.settings.viewmodel.SettingsViewModel
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.RequestDataUserMap
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.BuildConfig
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentSettingsBinding
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.healthcoach.messaging.MessagingActivity.MessagingAction.ACTION_LOG_OUT
import com.fentevia.healthcoach.messaging.MessagingActivity.MessagingAction.ACTION_PAYMENT_SETTINGS
import com.fentevia.healthcoach.messaging.MessagingActivity.MessagingAction.ACTION_PUSH_NOTIFICATIONS
import com.fentevia.healthcoach.messaging.MessagingActivity.MessagingAction.ACTION_REDEEM_CODE
import com.fentevia.healthcoach.messaging.MessagingActivity.MessagingAction.ACTION_VERSION
import com.fentevia.healthcoach.messaging.PhotoSourceFragment
import com.fentevia.healthcoach.shared.ActivityForResultWithDataLauncher
import com.fentevia.healthcoach.shared.PhotoSourceActivityResultData
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Implements ActivityForResultWithDataLauncher so an activity can be launched with extra request
 * data that is stored under the request code and read back in onActivityResult.
 */
class SettingsFragment : BaseMessagingFragment<FragmentSettingsBinding>({ inflater, container, attachToRoot -> FragmentSettingsBinding.inflate(inflater, container, attachToRoot) }, true), ActivityForResultWithDataLauncher {
    @Inject
    lateinit var globalConfig: GlobalConfig

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var splitOverrideManager: SplitOverrideManager

    @Inject
    lateinit var storageHelper: StorageHelper

    @Inject
    lateinit var teamsManager: TeamsManager

    override val feature: String = "settings"
    override val screen: String = "settings"

    // Set in onAttach by casting the context, so attaching this fragment to any host other than
    // MessagingActivity throws a ClassCastException.
    private lateinit var messagingActivity: MessagingActivity
    // Built in onAttach, which runs before onCreateView assigns it to the recycler view.
    private lateinit var settingsAdapter: DynamicRecyclerAdapter
    private lateinit var settingsViewModel: SettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is read right after this call, so the base call has to come first.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.settingsRecyclerView.run {
            adapter = settingsAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        // A new view model is built on each view creation; onResume and onPause both use it.
        settingsViewModel = SettingsViewModel(globalConfig, loginManager, splitOverrideManager, teamsManager, experimentClient, imageLoader, storageHelper)
        // The version label shows the build's version name and code.
        binding.appVersionText.text = getString(R.string.app_version_numbers, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
        binding.appVersionText.setOnClickListener { messagingActivity.performMessagingAction(ACTION_VERSION) }
        binding.profilePicture.setOnClickListener {
            // The photo picker's target is this fragment so its result can reach it; if there is
            // no activity, the click returns without showing the dialog.
            PhotoSourceFragment.newInstance(getString(R.string.select_new_profile_photo), true, Bundle())
                .apply { setTargetFragment(this@SettingsFragment, 0) }
                .also { it.show(activity?.supportFragmentManager?.beginTransaction() ?: return@setOnClickListener, "dialog") }
        }
        binding.logoutButton.setOnClickListener { messagingActivity.performMessagingAction(ACTION_LOG_OUT) }
        return binding.root
    }

    private fun updateSettingsHeader() {
        // With no logged-in user the header keeps its current contents.
        val user = loginManager.loggedInUser ?: return
        val image = user.image
        imageLoader.loadCircular(image, binding.profilePicture)
        binding.profilePictureEditIcon.visibility = View.VISIBLE
        binding.userName.text = user.formalFullName
        binding.userEmail.text = user.email
    }

    internal fun updateSettingsItems(allSettingItems: List<SettingsItem>) {
        // Payment settings and redeem code rows appear only when paymentManager allows them, and
        // push notifications only when the user has a customer profile. For example, a user
        // without a customer profile sees every row except push notifications.
        allSettingItems.filter {
            when (it.action) {
                ACTION_PAYMENT_SETTINGS, ACTION_REDEEM_CODE -> paymentManager.canShowPaymentSettings()
                ACTION_PUSH_NOTIFICATIONS -> loginManager.loggedInUser?.customerProfile != null
                else -> true
            }
        }
            .map(this::getSettingsItemViewHM)
            .also(settingsAdapter::updateHolderModels)
        // The header, logout button and version label are filled in or shown only once the first
        // item list arrives.
        updateSettingsHeader()
        binding.logoutButton.visibility = View.VISIBLE
        binding.appVersionText.visibility = View.VISIBLE
    }

    // Maps each upload state to its feedback; only SUCCESS reloads the header, and both SUCCESS
    // and ERROR hide the progress indicator that UPLOADING shows.
    internal fun updateUserDetails(profileUploadingState: ProfileUploadingState) {
        when (profileUploadingState) {
            NOTHING_CHOSEN -> AndroidUtil.showToast(context, getString(R.string.no_profile_image))
            UPLOADING -> {
                binding.uploadingProgress.visibility = View.VISIBLE
                AndroidUtil.showToast(context, getString(R.string.uploading_profile_photo))
            }
            SUCCESS -> {
                updateSettingsHeader()
                binding.uploadingProgress.visibility = View.GONE
                AndroidUtil.showToast(context, getString(R.string.successfully_updated_profile_photo))
            }
            ERROR -> {
                binding.uploadingProgress.visibility = View.GONE
                AndroidUtil.showToast(context, getString(R.string.could_not_profile_photo))
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The request code is the one produced by prepActivityResultData in
        // startActivityForResultWithData; results whose stored data is not photo data are ignored.
        val activityResultData = RequestDataUserMap.retrieveActivityResultData(requestCode)
        if (activityResultData is PhotoSourceActivityResultData) {
            // A cancelled pick still reaches the view model, with userPhotoChanged set to false.
            val userPhotoChanged = resultCode == Activity.RESULT_OK
            // The URI stored with the request data is preferred over the returned intent's data,
            // and both can be null.
            val imageUri = activityResultData.imageUri ?: intent?.data
            settingsViewModel.setUserPhoto(userPhotoChanged, imageUri)
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before the base onAttach, so the injected fields are already set while
        // it runs.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
        messagingActivity = context as MessagingActivity
        // eventTracker comes from the base fragment and is handed to the adapter.
        settingsAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onDestroyView() {
        // The recycler view is disposed while the binding is still reachable, before the base
        // class tears the view down.
        binding.settingsRecyclerView.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // Paired with settingsViewModel.subscribe() in onResume.
        settingsViewModel.dispose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Both observers are attached before settingsViewModel.subscribe() is called, and stream
        // errors are logged rather than passed on.
        onResumeDisposables.addAll(
            // Stream Error subscribers
            settingsViewModel.updatedUser.observeOnMainThread().subscribeBy(onError = this::logError, onNext = this::updateUserDetails),
            settingsViewModel.allSettingsItems.observeOnMainThread().subscribeBy(onError = this::logError, onNext = this::updateSettingsItems),
        )
        settingsViewModel.subscribe()
    }

    override fun startActivityForResultWithData(intent: Intent, resultData: RequestDataUserMap.ActivityResultData?) {
        // The request code returned by prepActivityResultData is how onActivityResult finds this
        // resultData again.
        startActivityForResult(intent, RequestDataUserMap.prepActivityResultData(resultData))
    }

    private fun getSettingsItemViewHM(currentSettingItem: SettingsItem): SettingsItemHolderModel {
        // Each row's callback forwards its action to the host activity, just as the version label
        // and logout button do.
        return SettingsItemHolderModel(currentSettingItem) { action -> messagingActivity.performMessagingAction(action) }
    }

    internal fun logError(error: Throwable) {
        // Logged under the class's simple name as the tag.
        VLog.e(LOG_TAG, "Stream Error :$error", error)
    }

    companion object {
        private val LOG_TAG = SettingsFragment::class.simpleName

        @JvmStatic
        fun newInstance() = SettingsFragment()
    }

    // Resolved from resources each time it is read.
    override val toolbarTitle: String get() = getString(R.string.settings_title)
}
