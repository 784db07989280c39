/*
 * Hosts a ReferralsFragment built from the LinkTarget.Share in the intent and picks the layout by
 * that target's source. Any source other than onboarding gets a header layout with a toolbar whose
 * navigation button goes back, and only in that case does getToolbar return a toolbar. Onboarding
 * uses a plain container instead. Without the extra, no content view is set.
 */
package com.fentevia.client.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityReferralsHeaderBinding
import com.fentevia.healthcoach.databinding.ActivityShareVidaBinding

class ShareVidaActivity : VidaSecureActivity() {
  private var binding: ActivityShareVidaBinding? = null
  private var referralsBinding: ActivityReferralsHeaderBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    intent?.let {
      val shareLinkTarget: LinkTarget.Share? = it.getParcelableExtra("key_link_target")
      shareLinkTarget?.let { linkTarget ->
        val fragment =
            ReferralsFragment.bundleReferralsArgsAndCreate(
                linkTarget.orgName,
                linkTarget.orgImageUrl,
                linkTarget.inviteCode,
                linkTarget.source
            )

        // Each branch fills only one of the two binding fields, and the other stays null.
        if (linkTarget.source != "onboarding") {
          referralsBinding = ActivityReferralsHeaderBinding.inflate(layoutInflater)
          referralsBinding?.let { binding -> setContentView(binding.root) }
          referralsBinding?.inviteFriendsFamilyContainerToolbar?.setNavigationOnClickListener { onBackPressed() }

          supportFragmentManager.beginTransaction()
            .replace(
              R.id.invite_friends_family_container_container_frame_layout,
              fragment
            )
            .commit()
        } else {
          binding = ActivityShareVidaBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)

            supportFragmentManager.beginTransaction()
              .replace(
                R.id.share_vida_fragment_container,
                fragment
              )
              .commit()
          }
        }
      }
    }
  }

  /**
   * Null for the onboarding layout and when the intent has no link target.
   */
  override fun getToolbar(): Toolbar? = referralsBinding?.inviteFriendsFamilyContainerToolbar
}
