/*
 * Shows one content card described by the LinkTarget.ReadContentCard in the launching intent,
 * hosted as a ContentCardFragment in the layout's container. If that target is missing, the screen
 * shows an error toast and closes. Tapping the toolbar's navigation button logs a close click for
 * the card's urn, returns RESULT_OK carrying ActionRecommendationStatus.COMPLETE, and finishes.
 */
package com.fentevia.client.view.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.contexts.ContentContextV1
import com.fentevia.client.eventtracking.trackClickWithDetails
import com.fentevia.client.global.Injector
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityContentCardBinding
import com.fentevia.healthcoach.messaging.ContentCardFragment
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ContentCardActivity : VidaSecureActivity() {
    /**
     * binding is lateinit, so calling this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getToolbar(): Toolbar = binding.contentCardToolbar

    private lateinit var binding: ActivityContentCardBinding

    @Inject
    lateinit var eventTracker: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that eventTracker is already assigned when the
        // toolbar listener below can fire.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityContentCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val linkTarget = intent.getParcelableExtra<LinkTarget.ReadContentCard>("key_link_target")
        if (linkTarget != null) {
            val ref = intent.getStringExtra("source")
            // After removal, any later read of this intent object sees no source, so the value is
            // passed on only once.
            intent.removeExtra("source")
            binding.contentCardToolbar.setNavigationOnClickListener {
                eventTracker.trackClickWithDetails(
                    "close_content_card",
                    null,
                    "card",
                    null,
                    null,
                    listOf(ContentContextV1(contentUrn = linkTarget.urn))
                )
                val returnIntent = Intent()
                // Closing the card always reports COMPLETE under ACTION_RESULT_KEY to whoever
                // started this activity for a result.
                returnIntent.putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }

            // An embedded card is passed to the fragment directly; otherwise the fragment gets the
            // urn and instanceUrn instead.
            val fragment =
                if (linkTarget.contentCard != null)
                    ContentCardFragment.newInstance(linkTarget.contentCard, ref)
                else
                    ContentCardFragment.newInstance(linkTarget.urn, linkTarget.instanceUrn, ref)

            // Because onCreate runs again on recreation, this replace swaps any restored fragment
            // in the container for a new one.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_card_fragment_container, fragment, null)
                .commit()
        } else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
