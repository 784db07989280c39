/*
 * Item model for the profile plan card. It carries the image loader and plan data and builds a
 * ProfilePlanViewHolder from the layout given to the base class. Equality and hashing use the
 * summary text, plan type and coach, but not the image loader.
 */
package com.fentevia.client.profile.viewholdermodel

import android.view.ViewGroup

import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.journey.model.PlanType
import com.fentevia.client.model.User
import com.fentevia.client.profile.viewholder.ProfilePlanViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

import java.util.Objects

class ProfilePlanHolderModel(val imageLoader: ImageLoader, val planSummaryText: String, val planType: PlanType, val coach: User?) : BaseViewHolderModel(1000, R.layout.profile_plan_holder) {
    /**
     * The summary text serves as the identity, so two plans with identical summaries share an
     * identifier even if their type or coach differ.
     */
    override val objectIdentifier: String = planSummaryText

    /**
     * viewHolderResId is the layout resource passed to the base constructor, so the inflated view
     * matches ProfilePlanHolderBinding.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = ProfilePlanViewHolder(parent.inflate(viewHolderResId))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ProfilePlanHolderModel
        return (
            Objects.equals(planSummaryText, that.planSummaryText) &&
                Objects.equals(planType, that.planType) &&
                Objects.equals(coach, that.coach)
            )
    }

    override fun hashCode(): Int {
        return Objects.hash(
            planSummaryText,
            planType,
            coach
        )
    }
}
