/*
 * Shows one goal action template as an editable form with a title, an icon, a commitment sentence,
 * an amount stepper, a frequency stepper and a submit button. The fragment keeps no form state of
 * its own. Each button forwards its click to the presenter, and the presenter answers by calling
 * the show and toggle methods here to redraw the screen. setPresenter must run before
 * onCreateView, which starts the presenter and so triggers the first full render. Intro-video
 * launches go through a publish subject created in onCreateView, so repeated taps open only one
 * player.
 */
package com.fentevia.client.goals.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.VideoScreenTracker;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.UserAlert;
import com.fentevia.client.goals.model.GoalActionMetricFrequency;
import com.fentevia.client.goals.model.GoalActionTemplate;
import com.fentevia.client.goals.model.GoalAmount;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.model.Image;
import com.fentevia.client.util.DateUtil;
import com.fentevia.client.view.OnBackPressListener;
import com.fentevia.client.view.ScreenTrackingFragment;
import com.fentevia.client.view.VProgressDialog;
import com.fentevia.client.view.view.VideoPlayerActivity;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.VidaApplication;

import io.reactivex.subjects.PublishSubject;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;

public class GoalAddActionMetricTemplateFragment extends ScreenTrackingFragment implements GoalAddActionMetricTemplateMvp.View, OnBackPressListener {
 static final String LOG_TAG = GoalAddActionMetricTemplateFragment.class.getName();
    /**
     * Set only through setPresenter. Every click handler calls it, so onCreateView checks it
     * before wiring any listener.
     */
    private GoalAddActionMetricTemplateMvp.Presenter presenter;

    private TextView titleView;
    private TextView frequencyView;
    private TextView amountView;
    private Button submitView;
    private TextView commitmentPhrase;
    private ImageView icon;
    /**
     * Holds the dialog shown while saving so dismissProgressDialog can close it. It is null
     * whenever no dialog is open.
     */
    private VProgressDialog progressDialog;
    private Button amountPlusButton;
    private Button amountMinusButton;
    private Button frequencyPlusButton;
    private Button frequencyMinusButton;
    private RelativeLayout amountPanel;
    private RelativeLayout frequencyPanel;
    private TextView videoLinkText;
    /**
     * Created in onCreateView. showIntroVideo pushes intents into it, so that method relies on the
     * view having been created first.
     */
    private PublishSubject<Intent> startActivityStream;

    @Inject
    ImageLoader imageLoader;

    @Inject
    LoginManager loginManager;

    @Inject
    VidaApplication vidaApplication;

    public static GoalAddActionMetricTemplateFragment newInstance() {
        return new GoalAddActionMetricTemplateFragment();
    }

    public GoalAddActionMetricTemplateFragment() {

    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach, so the base-class fields and this class's own
        // fields are already set when the superclass attach runs.
        Injector.INSTANCE.getGoalComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    @SuppressLint("CheckResult")
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ScrollView root = (ScrollView) inflater.inflate(R.layout.fragment_goal_action_metric_template, container, false);
        titleView = (TextView) root.findViewById(R.id.goal_action_metric_template_screen_title);
        frequencyView = (TextView) root.findViewById(R.id.goal_action_metric_template_frequency_display);
        amountView = (TextView) root.findViewById(R.id.goal_action_metric_template_amount_display);
        submitView = (Button) root.findViewById(R.id.goal_action_metric_template_submit);
        commitmentPhrase = (TextView) root.findViewById(R.id.goal_action_metric_template_commitment_phrase);
        icon = (ImageView) root.findViewById(R.id.goal_action_metric_template_icon);
        amountPlusButton = (Button) root.findViewById(R.id.goal_action_metric_amount_plus_button);
        amountMinusButton = (Button) root.findViewById(R.id.goal_action_metric_amount_minus_button);
        frequencyPlusButton = (Button) root.findViewById(R.id.goal_action_metric_frequency_plus_button);
        frequencyMinusButton = (Button) root.findViewById(R.id.goal_action_metric_frequency_minus_button);
        amountPanel = (RelativeLayout) root.findViewById(R.id.goal_action_metric_template_amount_panel);
        frequencyPanel = (RelativeLayout) root.findViewById(R.id.goal_action_metric_template_frequency_panel);
        videoLinkText = (TextView) root.findViewById(R.id.goal_action_metric_template_video_link);

        // Without a presenter the screen can neither render nor react, so the fragment backs out
        // of the host activity and returns no view.
        if (presenter == null && getActivity() != null) {
            getActivity().onBackPressed();
            return null;
        }
        // start triggers a full render that touches the widgets looked up above, so all of them
        // must be assigned before this call.
        presenter.start();
        submitView.setOnClickListener( clickedView -> {
            // The date is read at click time, not when the view is created, so a screen left open
            // past midnight saves with the new day.
            LocalDate today = DateUtil.getLocalDateFromDateTime(DateUtil.getDateTimeNow());
            presenter.saveButtonClicked(today);
        });
        amountPlusButton.setOnClickListener( clickedButton -> {
            presenter.plusAmountClicked();
        });
        amountMinusButton.setOnClickListener( clickedButton -> {
            presenter.minusAmountClicked();
        });
        frequencyPlusButton.setOnClickListener( clickedButton -> {
            presenter.plusFrequencyClicked();
        });
        frequencyMinusButton.setOnClickListener( clickedButton -> {
            presenter.minusFrequencyClicked();
        });
        videoLinkText.setOnClickListener( clickedView -> {
            presenter.videoLinkClicked();
        });
        // A new subject is created on each view creation. throttleFirst passes the first intent
        // and then drops any others for 1000 ms. For example, taps at 0 ms and 600 ms open one
        // player, and a tap at 1200 ms opens another.
        this.startActivityStream = PublishSubject.create();

        // Ignore repeated launches within one second
        startActivityStream
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::startActivity);

        return root;
    }

    @Override
    public void setSubmitButtonBackgroundColor(GoalActionTemplate.Category category) {
        // color starts as the theme color, which STRESS and DEFAULT keep. fallbackColor is used
        // only for a category that none of the cases name.
        int color = R.color.theme;
        int fallbackColor;
        // A disabled button also gets gray text and falls back to the disabled color. An enabled
        // button falls back to the theme color.
        if (!submitView.isEnabled()) {
            submitView.setTextColor(getResources().getColor(R.color.gray_primary));
            fallbackColor = R.color.status_disabled;
        } else {
            fallbackColor = R.color.theme;
        }

        switch (category) {
            case ACTIVITY:
                color = R.color.pink_primary;
                break;
            case FOOD:
            case SLEEP:
                color = R.color.blue_primary;
                break;
            case STRESS:
            case DEFAULT:
                break;
            default:
                color = fallbackColor;
                break;
        }

        // ContextCompat turns the resource id into a color int. ColorStateList.valueOf then gives
        // the button the same tint in every state.
        int colorResId = ContextCompat.getColor(getContext(), color);

        submitView.setBackgroundTintList(ColorStateList.valueOf(colorResId));
    }

    @Override
    public void showAmount(GoalAmount amount) {
        Context context = amountView.getContext();
        String unitDisplay = amount.getDisplayTaskUnit();
        // The value is rounded to the nearest whole number for display, so 2.6 shows as 3 and 2.4
        // as 2. The panel's content description prefixes that text with the amount heading for
        // screen readers.
        String amountDisplay = context.getString(R.string.goal_add_action_amount_format, (int) Math.round(amount.getValue()), unitDisplay);
        String contentDescription = context.getString(R.string.goal_amount_heading) + " " + amountDisplay;
        amountPanel.setContentDescription(contentDescription);
        amountView.setText(amountDisplay);
    }

    @Override
    public void showFrequency(GoalActionMetricFrequency frequency) {
        Context context = frequencyView.getContext();
        // The invalid-period string stays only when the period is neither daily nor weekly. One
        // time per period picks the singular daily or weekly string, and any other count picks the
        // plural one.
        String frequencyDisplay = context.getString(R.string.frequency_x_times_invalid_period);
        if (frequency.getTimesPerPeriod() == 1) {
            if (frequency.getPeriod().isDaily()) {
                frequencyDisplay = context.getString(R.string.goal_frequency_format_daily_one_day);
            }

            if (frequency.getPeriod().isWeekly()) {
                frequencyDisplay = context.getString(R.string.goal_frequency_format_weekly_one_day);
            }
        } else {
            if (frequency.getPeriod().isDaily()) {
                frequencyDisplay = context.getString(R.string.goal_frequency_format_daily);
            }

            if (frequency.getPeriod().isWeekly()) {
                frequencyDisplay = context.getString(R.string.goal_frequency_format_weekly);
            }
        }

        // Whichever string was chosen is formatted with timesPerPeriod in the default locale. For
        // example, 3 times weekly fills the plural weekly format with 3.
        frequencyDisplay = String.format(Locale.getDefault(), frequencyDisplay, frequency.getTimesPerPeriod());
        String contentDescription = context.getString(R.string.frequency) + " " + frequencyDisplay;
        frequencyPanel.setContentDescription(contentDescription);
        frequencyView.setText(frequencyDisplay);
    }

    @Override
    public void showIcon(@Nullable Integer drawableInt, @NonNull String iconUrl, @NonNull Image fallbackImage) {
        // Sources are tried in order: first a non-blank URL (whitespace-only counts as blank),
        // then the bundled drawable, then the fallback Image. The URL and Image calls also pass
        // the goal placeholder to the loader.
        if (!StringsKt.isBlank(iconUrl)) {
            imageLoader.load(iconUrl, icon, R.drawable.ic_placeholder_goal);
        } else if(drawableInt != null) {
            imageLoader.load(drawableInt.intValue(), icon);
        } else {
            imageLoader.load(fallbackImage, icon, R.drawable.ic_placeholder_goal);
        }
    }

    @Override
    public void showIntroVideo(String videoUrl) {
        Context context = getContext();
        // Nothing is launched while no context is attached. getScreen is passed as the source
        // screen, and the intent goes through the throttled stream rather than straight to
        // startActivity.
        if (context != null) {
            Intent intent = VideoPlayerActivity.createIntent(
                    context,
                    videoUrl,
                    getScreen(),
                    VideoScreenTracker.VideoType.GOAL_INTRO);
            startActivityStream.onNext(intent);
        }
    }

    @Override
    public void showIntroVideoText(boolean showText) {
        if (showText) {
            videoLinkText.setVisibility(View.VISIBLE);
        } else {
            videoLinkText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgressDialog(Boolean isSaving ) {
        // isSaving is unboxed, so a null value throws. If no activity is attached, no dialog is
        // shown.
        if (isSaving) {
            if (getActivity() != null)
                progressDialog = UserAlert.showProgress(getActivity(), getString(R.string.goal_saving_dialog));
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void showResult(Boolean success) {
        if (success) {
            // Success shows a long snackbar anchored on the title view and asks the login manager
            // to fetch the user again. Failure shows a short toast through the application
            // context, but only while an activity is attached.
            Snackbar.make(titleView,
                    getString(R.string.goal_action_set_success),
                    Snackbar.LENGTH_LONG).show();
            loginManager.fetchUser();
        } else {
            Context context = getActivity();
            if (context != null) {
                Toast.makeText(context.getApplicationContext(), getString(R.string.goal_action_set_failed), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void toggleAmountPanelVisibility(boolean visible) {
        if (visible) {
            amountPanel.setVisibility(View.VISIBLE);
        } else {
            amountPanel.setVisibility(View.GONE);
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            // Clearing the field after dismissing makes a second call do nothing.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void setPresenter(@NonNull GoalAddActionMetricTemplateMvp.Presenter presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public String getFeature() {
        return "goals";
    }

    @NonNull
    @Override
    public String getScreen() {
        // These names tag the screen for tracking, and getScreen is also handed to the video
        // player in showIntroVideo.
        return "goal_detail";
    }

    @Override
    public boolean onBackPressed() {
        // The decision is left entirely to the presenter, and its boolean becomes this listener's
        // result.
        return presenter.handleBackPress();
    }

    @Override
    public void showCommitmentStatement(String commitmentStatement) {
        commitmentPhrase.setText(commitmentStatement);
    }

    @Override
    public void showTemplateTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void toggleMinusAmountButton(boolean enable) {
        // The four toggles only enable or disable a stepper button. The presenter decides each
        // state from the view model's min and max flags.
        amountMinusButton.setEnabled(enable);
    }

    @Override
    public void toggleMinusFrequencyButton(boolean enable) {
        frequencyMinusButton.setEnabled(enable);
    }

    @Override
    public void togglePlusAmountButton(boolean enable) {
        amountPlusButton.setEnabled(enable);
    }

    @Override
    public void togglePlusFrequencyButton(boolean enable) {
        frequencyPlusButton.setEnabled(enable);
    }
}
