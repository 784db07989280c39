/*
 * Describes one switchable coach row, builds its SwitchableCoachHolder with the shared image
 * loader, and treats two rows as the same coach when team code and coach name match.
 */
package com.fentevia.client.coachmatching.model

import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

class SwitchableCoachHolderModel(
    val imageLoader: ImageLoader,
    var coachDetail: CoachDetail,
    val selectCoach: ((coachDetail: CoachDetail) -> Unit)? = null
) : BaseViewHolderModel(508, R.layout.holder_switchable_coach) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        SwitchableCoachHolder(parent.inflate(viewHolderResId), imageLoader)

    /**
     * Selection and program title are ignored, so a row whose coach only changed selection still
     * compares equal to the earlier one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != SwitchableCoachHolderModel::class.java) return false

        other as SwitchableCoachHolderModel

        if (coachDetail.teamCode != other.coachDetail.teamCode) return false
        if (coachDetail.coach.coachName != other.coachDetail.coach.coachName) return false

        return true
    }

    /**
     * Built from the same two fields as equals, so equal models hash alike.
     */
    override fun hashCode(): Int {
        return (coachDetail.teamCode + coachDetail.coach.coachName).hashCode()
    }
}
