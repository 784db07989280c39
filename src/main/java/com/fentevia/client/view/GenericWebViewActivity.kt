/*
 * Shows one GenericWebFragment picked from the LinkTarget in the intent extra "key_link_target",
 * and sets the toolbar title for thought tracker and community guidelines pages. The companion
 * builds LinkTargets for callers and reads a ThoughtLog back out of a result intent. If building
 * or attaching the fragment throws, the error is logged, a toast is shown and the activity
 * finishes. Leaving by back press or the toolbar arrow always returns RESULT_OK with a COMPLETE
 * status.
 */
package com.fentevia.client.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.PartialWebSettings
import com.fentevia.client.model.VidaWebAddress
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.teams.TeamsManager
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityGenericWebViewBinding
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import javax.inject.Inject

class GenericWebViewActivity : VidaSecureActivity() {

    companion object {
        /**
         * onCreate compares OpenBrowser urls with this value to decide whether to show the
         * community guidelines title.
         */
        const val COMMUNITY_GUIDELINES_URL =
            "https://support.coachapp.example/hc/en-us/articles/360039786493"
        /**
         * onCreate adds teamUrn and thoughtLogUrn query parameters to this base address when they
         * are known.
         */
        const val THOUGHT_TRACKER_URL = "https://coachapp.example/clients/views/thoughttracker"
        val LOG_TAG = GenericWebViewActivity::class.java.name
        /**
         * getThoughtLog reads this extra key from result intents, and nothing in this class writes
         * it.
         */
        const val KEY_THOUGHT_LOG = "KEY_THOUGHT_LOG"

        /**
         * Authentication is requested only when an authenticationMethod is passed. If building the
         * target throws, the home address and its own authentication flag are used instead.
         */
        fun getBioMetricLinkTarget(
            globalConfig: GlobalConfig,
            authenticationMethod: AuthenticationMethod? = null
        ) = try {
            LinkTarget.BiometricsReport(
                globalConfig.apiBaseUrl + "/api/v3/bio_screen_results",
                authenticationMethod != null,
            )
        } catch (exception: Exception) {
            LinkTarget.BiometricsReport(
                VidaWebAddress.HOME.url,
                VidaWebAddress.HOME.shouldAuthenticate
            )
        }

        @JvmStatic
        @JvmOverloads
        fun getOpenBrowserLinkTarget(
            url: String,
            webSettings: PartialWebSettings? = null
        ) = LinkTarget.OpenBrowser(url, webSettings = webSettings)

        /**
         * Returns null when the intent is null, the extra is missing, or the extra is not a
         * ThoughtLog.
         */
        fun getThoughtLog(data: Intent?): ThoughtLog? =
            @Suppress("DEPRECATION")
            data?.getSerializableExtra(KEY_THOUGHT_LOG) as? ThoughtLog
    }

    /**
     * Used only to find a fallback care team URN for the thought tracker.
     */
    @Inject
    lateinit var teamsManager: TeamsManager
    private lateinit var binding: ActivityGenericWebViewBinding

    override fun getToolbar(): Toolbar = binding.genericWebViewToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that teamsManager is already set when anything
        // in onCreate needs it.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityGenericWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The arrow goes through onBackPressed, so it returns the same result as the system back.
        binding.genericWebViewToolbar.setNavigationOnClickListener { onBackPressed() }
        // A missing extra leaves linkTarget null, which falls through to the home page branch
        // below.
        val linkTarget = intent?.getParcelableExtra<LinkTarget>("key_link_target")
        try {
            val context = binding.root.context
            val fragment = when (linkTarget) {
                is LinkTarget.BiometricsReport -> GenericWebFragment.newInstance(
                    context,
                    VidaWebAddress(linkTarget.url to linkTarget.doAuthentication)
                )
                is LinkTarget.ThoughtLogTracker -> {
                    binding.genericWebViewToolbar.title =
                        context.getString(R.string.thought_tracker)
                    // Example: a target with no teamURN uses the last active care team URN, and if
                    // that is also null no teamUrn parameter is added.
                    val teamURN = linkTarget.teamURN ?: teamsManager.getLastActiveTeamUrn(
                        TeamType.CARE_TEAM
                    )
                    val thoughtLogURN = linkTarget.thoughtLogUrn?.urn
                    val uriBuilder = Uri.parse(THOUGHT_TRACKER_URL).buildUpon()
                    teamURN?.let { uriBuilder.appendQueryParameter("teamUrn", it) }
                    thoughtLogURN?.let { uriBuilder.appendQueryParameter("thoughtLogUrn", it) }
                    GenericWebFragment.newInstance(
                        context, VidaWebAddress(uriBuilder.toString(), true)
                    )
                }
                is LinkTarget.OpenBrowser -> {
                    if (linkTarget.url == COMMUNITY_GUIDELINES_URL) {
                        binding.genericWebViewToolbar.title =
                            context.getString(R.string.community_guidelines_title)
                    }
                    GenericWebFragment.newInstance(context, linkTarget.url, linkTarget.webSettings)
                }
                else -> GenericWebFragment.newInstance(context, VidaWebAddress.HOME)
            }
            // Using replace keeps exactly one web fragment in the container.
            supportFragmentManager.beginTransaction()
                .replace(R.id.generic_web_view_fragment_container, fragment)
                .commit()
        } catch (exception: Exception) {
            VLog.e(LOG_TAG, "Error in creating GenericWebViewActivity", exception)
            Toast.makeText(this, R.string.could_not_read_the_web_address, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * The result is COMPLETE no matter which page was shown or what happened on it.
     */
    override fun onBackPressed() {
        val result = Intent().apply { putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE) }
        setResult(RESULT_OK, result)
        finish()
    }

}
