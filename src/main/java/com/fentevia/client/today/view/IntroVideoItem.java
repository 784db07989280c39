/*
 * Shows a task that plays an intro video as a basic row on a day's action list, and marks the task
 * done the first time it is played. The constructor injects the image loader and task manager
 * through the injector's component, then stores the task, the view context used for playback, the
 * date and the experiment client. bindView labels the row completed or recommended from the task's
 * overall completion. onClick plays the video and toggles the task for the date only while it is
 * not yet completed.
 */
package com.fentevia.client.today.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.VideoScreenTracker;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.CustomerTaskManager;
import com.fentevia.client.model.DailyBooleanTask;
import com.fentevia.client.today.model.TodayActionTracker;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.messaging.ActionItem;
import com.fentevia.healthcoach.messaging.MessageViewContext;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class IntroVideoItem extends ActionItem {

    @Inject ImageLoader imageLoader;
    @Inject CustomerTaskManager customerTaskManager;

    private ExperimentClient experimentClient;
    private MessageViewContext messageViewContext;
    private LocalDate date;
    private DailyBooleanTask task;

    public IntroVideoItem(DailyBooleanTask task, MessageViewContext messageViewContext,
                          LocalDate date, ExperimentClient experimentClient) {
        Injector.getVidaComponent().inject(this);
        this.task = task;
        this.messageViewContext = messageViewContext;
        this.date = date;
        this.experimentClient = experimentClient;
    }

    @Override
    protected void bindView(View view) {
        // The superclass bind gets the experiment client passed to the constructor.
        super.bindView(view, experimentClient);
        TextView notificationTextView = (TextView) view.findViewById(R.id.notification_text_view);
        TextView titleTextView = (TextView) view.findViewById(R.id.title_text_view);
        TextView subtitleTextView = (TextView) view.findViewById(R.id.subtitle_text_view);
        CircleImageView iconCircleImageView = (CircleImageView) view.findViewById(R.id.icon_circle_image_view);
        CircleImageView miniCircleImageView = (CircleImageView) view.findViewById(R.id.checkmark_circle_image_view);
        Context c = view.getContext();

        // The label comes from hasBeenCompleted() rather than a check on this row's date. The mini
        // checkmark is hidden explicitly in the other branch, so a reused view does not keep it.
        if (task.hasBeenCompleted()) {
            notificationTextView.setText(c.getString(R.string.completed));
            notificationTextView.setTextColor(ContextCompat.getColor(c, R.color.medium_navy));
            miniCircleImageView.setImageResource(R.drawable.ic_today_card_mini_icon_minicompleted);
            miniCircleImageView.setVisibility(View.VISIBLE);
        } else {
            notificationTextView.setText(c.getString(R.string.recommended));
            notificationTextView.setTextColor(ContextCompat.getColor(c, R.color.dark_green));
            miniCircleImageView.setVisibility(View.GONE);
        }

        titleTextView.setText(task.getDescription());
        subtitleTextView.setText(task.getSubtext());

        iconCircleImageView.setImageResource(R.drawable.ic_card_icon_playvideo);
    }

    @Override
    protected View createUnboundView(ViewGroup parent) {
        return LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.actions_basic_item, parent, false);
    }

    @Override
    public String getActionName() {
        return task.getDescription();
    }

    @Override
    public TodayActionTracker.ActionType getActionType() {
        return TodayActionTracker.ActionType.DAILY_BOOLEAN;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        messageViewContext.playVideo(task.getVideoURL(), task.getVideoName(), "today_tab", VideoScreenTracker.VideoType.VIDA_INTRO);
        // The toggle is made only while hasBeenCompleted() is false, so replaying a finished video
        // issues no further toggle.
        if (!task.hasBeenCompleted()) {
            customerTaskManager.toggleBooleanTaskOnDate(task, date);
        }
    }
}
