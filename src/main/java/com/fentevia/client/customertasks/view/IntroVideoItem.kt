/*
 * Home-tab row for a daily yes/no task that plays an intro video. bindView switches the
 * notification label and icon depending on completion. It always shows the task description as the
 * title and hides the subtitle. A tap plays the task's video, tagged with a fixed screen name and
 * video type.
 */
package com.fentevia.client.customertasks.view

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.fentevia.client.customertasks.model.DailyBooleanTask
import com.fentevia.client.eventtracking.VideoScreenTracker
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ActionsBasicItemBinding

class IntroVideoItem(
    private val task: DailyBooleanTask,
    private val experimentClient: ExperimentClient
) : ActionDataItem() {

    override val actionType: HomeTabFragment.ActionType = HomeTabFragment.ActionType.DAILY_BOOLEAN
    /**
     * A null description becomes an empty action name.
     */
    override val actionName: String = task.description.orEmpty()
    /**
     * Asks the task each time instead of caching the result.
     */
    override fun isComplete(): Boolean =
         this.task.hasBeenCompleted()
    override val uniqueId: String
        get() = task.uniqueIdentifier
    override val isEnabled = true
    /**
     * Evaluated once, when the item is constructed.
     */
    val videoUrl = task.videoURL.toString()

    private lateinit var binding: ActionsBasicItemBinding

    override fun bindView(view: View) {
        super.bindView(view)
        binding = ActionsBasicItemBinding.bind(view)

        // Both branches set the notification visibility, so binding a view again does not leave a
        // stale completed label showing.
        if (task.hasBeenCompleted()) {
            binding.notificationTextView.isVisible = true
            binding.notificationTextView.text = view.context.getString(R.string.task_completed)
            binding.notificationTextView.setTextColor(ContextCompat.getColor(view.context, R.color.status_green))
            binding.iconCircleImageView.setImageResource(R.drawable.ic_card_icon_completed)
        } else {
            binding.notificationTextView.isVisible = false
            binding.iconCircleImageView.setImageResource(R.drawable.ic_intro_video)
        }

        // The title and the hidden subtitle are set the same way whether or not the task is
        // complete.
        binding.titleTextView.text = task.description
        binding.subtitleTextView.isVisible = false
    }

    override fun onClick(view: View) {
        // Passes the task's own URL and name, with the fixed "today_tab" source and the intro
        // video type.
        actionsState.playVideo(task.videoURL, task.videoName, "today_tab", VideoScreenTracker.VideoType.VIDA_INTRO)
    }
}
