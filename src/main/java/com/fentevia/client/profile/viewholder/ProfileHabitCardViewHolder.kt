/*
 * Binds one profile habit card. The habit statement and the behaviour title fill the text views,
 * and the background image loads through the model's image loader. Taps on the container go to the
 * model's optional click callback with the habit.
 */
package com.fentevia.client.profile.viewholder

import android.view.View

import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.profile.viewholdermodel.ProfileHabitCardHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.ProfileHabitCardViewHolderBinding
import javax.inject.Inject

class ProfileHabitCardViewHolder(val view: View) : BaseViewHolder<ProfileHabitCardHolderModel>(view) {

    /** Set by ProfileHabitCardViewHolder_MembersInjector. */
    @Inject
    lateinit var experimentClient: ExperimentClient

    /**
     * The binding is created once per holder and reused on every later bind.
     */
    private val binding = ProfileHabitCardViewHolderBinding.bind(view)

    override fun bindData(vModel: ProfileHabitCardHolderModel) {
        binding.profileHabitCardHabitText.text = Habit.getHabitStatementWithoutFrequency(vModel.habit, context)
        // The listener is replaced on each bind, so a recycled holder always reports the model it
        // currently shows.
        binding.profileHabitCardContainer.setOnClickListener {
            // The safe call makes a tap do nothing when the model has no callback.
            vModel.clicks?.invoke(vModel.habit)

        }
        binding.profileHabitCardHabitType.text = vModel.habit.behaviorTitle

        vModel.imageLoader.load(vModel.habit.imageGroup.nubLargeImageUrl.value, binding.profileHabitCardBackgroundImage )
    }
}
