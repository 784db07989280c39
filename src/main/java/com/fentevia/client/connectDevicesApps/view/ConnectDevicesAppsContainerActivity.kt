/*
 * Hosts the connect-devices-and-apps flow by following the container view model's screen stream
 * and turning each emitted screen into an action. A menu screen swaps the fragment in the frame
 * layout, a web view screen opens its URL through a browser chooser, and Finish returns RESULT_OK
 * with a complete status and closes. System and toolbar back presses both go to the view model, so
 * the activity itself closes only when a Finish screen arrives.
 */
package com.fentevia.client.connectDevicesApps.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.fentevia.client.connectDevicesApps.ConnectDevicesAppsComponent
import com.fentevia.client.connectDevicesApps.viewmodel.ConnectDevicesAppsContainerViewModel
import com.fentevia.client.connectDevicesApps.viewmodel.ConnectDevicesAppsScreen
import com.fentevia.client.connectDevicesApps.viewmodel.ConnectMenuScreen
import com.fentevia.client.connectDevicesApps.viewmodel.Finish
import com.fentevia.client.connectDevicesApps.viewmodel.WebViewScreen
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityConnectDevicesAppsContainerBinding
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ConnectDevicesAppsContainerActivity :
        VidaSecureActivity(),
        ConnectDevicesAppsComponentProvider {

    @Inject
    lateinit var containerViewModel: ConnectDevicesAppsContainerViewModel

    override lateinit var component: ConnectDevicesAppsComponent

    private lateinit var binding: ActivityConnectDevicesAppsContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh component is built and injected before super.onCreate, so the view model and the
        // provided component already exist when the base class's onCreate runs.
        component = Injector.getNewConnectDevicesAppsComponent()
        component.inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityConnectDevicesAppsContainerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Screens are observed on the main thread because fragment transactions and starting
        // activities must happen there; an error is only logged, and under Rx rules it ends the
        // stream, so no further screens are shown.
        onCreateDisposables
            .add(
                containerViewModel.screenStream
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = { showScreen(it) },
                        onError = { logError(it) }
                    )
            )

        binding.connectDevicesAppsContainerToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    override fun getToolbar(): Toolbar = binding.connectDevicesAppsContainerToolbar

    /**
     * The default behaviour is replaced: pressing back only signals the view model and never
     * finishes the activity directly.
     */
    override fun onBackPressed() {
        containerViewModel.backPressedObserver.onNext(Unit)
    }

    private fun showScreen(screen: ConnectDevicesAppsScreen) {
        when (screen) {
            is ConnectMenuScreen -> {
                // The tag is the screen class's qualified name, so each menu screen replaces the
                // container content under the same tag.
                replaceFragment(
                    ConnectDevicesAppsMenuFragment.newInstance(),
                    screen::class.qualifiedName
                )
            }
            is WebViewScreen -> {
                openBrowserOnServer(screen)
            }
            is Finish -> {
                val intent = Intent()
                // The caller reads the outcome under the "ACTION_RESULT_KEY" extra.
                intent.putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Opens the screen's URL in a browser chosen by the user.
     * @param screen The web view screen to be shown.
     */
    private fun openBrowserOnServer(screen: WebViewScreen) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(screen.url))
        // The chooser is always shown, even when a default browser is set, titled with the
        // connect_choose_browser_pop_up_title string.
        binding.root.context.startActivity(
            Intent.createChooser(
                intent,
                getString(R.string.connect_choose_browser_pop_up_title)
            )
        )
    }

    private fun replaceFragment(fragment: Fragment, tag: String?) {
        // replace removes whatever fragment is in the frame layout; commit schedules the
        // transaction rather than running it at once.
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.connectDevicesAppsContainerContainerFrameLayout.id,
                fragment,
                tag
            )
            .commit()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ConnectDevicesAppsContainerActivity::class.java)
        }
        /**
         * Inside the companion, this is the companion object, so the tag is the activity's
         * qualified name followed by ".Companion".
         */
        private val LOG_TAG = this::class.qualifiedName
    }
}
