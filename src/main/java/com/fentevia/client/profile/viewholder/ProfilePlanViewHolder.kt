/*
 * Binds a ProfilePlanHolderModel to the plan card. The summary text is always set. The coach
 * photo, coach name and lock icon appear only for THERAPY plans, and each of the first two also
 * needs its value on the coach. Tapping the lock opens an alert that names the coach's title.
 */
package com.fentevia.client.profile.viewholder

import android.view.View

import com.fentevia.client.extensions.setMargin
import com.fentevia.client.global.UserAlert
import com.fentevia.client.journey.model.PlanType
import com.fentevia.client.profile.viewholdermodel.ProfilePlanHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ProfilePlanHolderBinding

import java.util.Locale

class ProfilePlanViewHolder(view: View) : BaseViewHolder<ProfilePlanHolderModel>(view) {

    private val binding = ProfilePlanHolderBinding.bind(view)

    override fun bindData(vModel: ProfilePlanHolderModel) {
        binding.apply {
            profilePlanSummaryText.text = vModel.planSummaryText
            // For any plan type other than THERAPY, all three coach views are hidden and the
            // summary's bottom margin is zeroed, since nothing sits below it.
            if (vModel.planType != PlanType.THERAPY) {
                profilePlanProfileImageView.visibility = View.GONE
                profilePlanCoachName.visibility = View.GONE
                profilePlanImageLock.visibility = View.GONE
                profilePlanSummaryText.setMargin(bottom = 0)
            } else {
                val coach = vModel.coach
                // Both views are set to GONE before the checks, so a null coach, image or name
                // leaves that view hidden whatever an earlier bind left visible.
                profilePlanProfileImageView.visibility = View.GONE
                profilePlanCoachName.visibility = View.GONE
                coach?.image?.let {
                    profilePlanProfileImageView.visibility = View.VISIBLE
                    vModel.imageLoader.loadCircular(it, profilePlanProfileImageView)
                }
                coach?.displayName?.let {
                    profilePlanCoachName.visibility = View.VISIBLE
                    profilePlanCoachName.text = it
                }

                profilePlanImageLock.visibility = View.VISIBLE
                // The coach title is read when the lock is tapped. A null coach or title falls
                // back to default_coach_title, which is lowercased with the default locale before
                // it is formatted into the message.
                profilePlanImageLock.setOnClickListener {
                    with(profilePlanImageLock.context) {
                        UserAlert.Builder(this)
                            .setMessage(
                                getString(
                                    R.string.format_plan_coach_and_user,
                                    (vModel.coach?.coachTitle ?: getString(R.string.default_coach_title))
                                        .lowercase(Locale.getDefault()),
                                )
                            )
                            .setNeutralButton(R.string.ok, null)
                            .showSafely()
                    }
                }

                // This restores the bottom spacing under the summary that the non-THERAPY branch
                // sets to zero.
                profilePlanSummaryText.setMargin(
                    bottom = context.resources.getDimensionPixelSize(R.dimen.vida_xs)
                )
            }
        }
    }
}
