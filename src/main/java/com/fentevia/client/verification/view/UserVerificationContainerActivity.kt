/*
 * Hosts the user verification screen and reports to the caller, through an activity result,
 * whether the user was verified. Callers start it with an intent built by createIntent, which
 * records whether it was opened from a deeplink or from settings. A deeplink launch counts as a
 * finished verification and closes at once with a toast. Otherwise the activity shows
 * UserVerificationFragment and waits on that fragment's result stream.
 */
package com.fentevia.client.verification.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.fentevia.client.global.Injector
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.verification.model.VerificationResult
import com.fentevia.client.view.ToolbarConfigImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityUserVerificationContainerBinding
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class UserVerificationContainerActivity : VidaSecureActivity() {
    @Inject
    lateinit var vidaToastHelper: VidaToastHelper

    private lateinit var binding: ActivityUserVerificationContainerBinding

    override val initialStatusBarColor = R.color.white_primary
    override val defaultToolbarConfig: ToolbarConfigImp =
        super.defaultToolbarConfig.copy(upButtonIcon = R.color.white_primary)

    override fun getToolbar(): Toolbar = binding.onboardingHeaderToolbar

    /**
     * Each value's source string is stored as the launch extra and later compared by string, not
     * by enum.
     */
    enum class LaunchSource(val source: String) {
        DEEPLINK("deeplink"),
        SETTINGS("settings")
    }

    companion object {
        const val LAUNCH_SOURCE = "launch_source"
        const val USER_VERIFIED_EXTRA = "user_verified"

        @JvmStatic fun createIntent(context: Context, launchSource: LaunchSource): Intent = Intent(context, UserVerificationContainerActivity::class.java).apply {
            putExtra(LAUNCH_SOURCE, launchSource.source)
        }
    }

    /**
     * Always sets RESULT_OK, so the caller must read the USER_VERIFIED_EXTRA boolean to tell
     * success from cancellation.
     */
    private fun finishVerification(userVerified: Boolean) {
        val intent = Intent()
        intent.putExtra(USER_VERIFIED_EXTRA, userVerified)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Each result is shown as a long toast, but only a successful one closes the screen; failures
     * leave the fragment open for another attempt.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is UserVerificationFragment) {
            fragment.verificationResultStream().subscribeBy(
                onNext = { result: VerificationResult ->
                    Toast.makeText(this, result.message, Toast.LENGTH_LONG).show()
                    if (result.isSuccessful) {
                        finishVerification(true)
                    }
                }
            )
        }
    }

    override fun onBackPressed() {
        // Only a settings launch answers back with a false result; a deeplink or missing extra
        // falls back to the default back handling.
        when (intent?.extras?.get(LAUNCH_SOURCE)) {
            LaunchSource.SETTINGS.source -> finishVerification(false)
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so vidaToastHelper is set before the deeplink
        // branch below uses it.
        Injector.getNewUserVerificationComponent().inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityUserVerificationContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTopBarsConfigHandling(binding.onboardingHeaderToolbar)

        when {
            // Opening through the deeplink is itself taken as a completed verification, so no
            // fragment is shown.
            intent?.getStringExtra(LAUNCH_SOURCE) == LaunchSource.DEEPLINK.source -> {
                // toast user verification completed successfully, finish activity and return result RESULT_OK with verify status true
                vidaToastHelper.showToast(R.string.user_verification_success_verification, Toast.LENGTH_SHORT)
                finishVerification(true)
            }

            // On recreation the fragment manager restores the existing fragment, so a new one is
            // added only on a fresh start.
            savedInstanceState == null -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.user_verification_container, UserVerificationFragment.newInstance())
                    .commit()
            }
        }
    }

}
