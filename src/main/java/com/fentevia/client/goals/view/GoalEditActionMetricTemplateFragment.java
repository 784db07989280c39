/*
 * Android screen for editing one goal action template's amount and frequency, serving as the
 * passive View half of an MVP pair. Its presenter must be supplied through setPresenter before
 * onCreateView runs. onCreateView then binds the widgets, calls presenter.start(), and sends every
 * button click to a presenter method. The presenter replies through the show/toggle methods, which
 * only render what they receive. Dependencies are injected in onAttach from the goal component.
 * Activity launches pass through a PublishSubject throttled to one intent per second, so repeated
 * taps on the video link open the player only once.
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
import androidx.fragment.app.Fragment;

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
import com.fentevia.client.view.VProgressDialog;
import com.fentevia.client.view.view.VideoPlayerActivity;
import com.fentevia.healthcoach.R;

import io.reactivex.subjects.PublishSubject;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public class GoalEditActionMetricTemplateFragment extends Fragment implements
                                                                   GoalEditActionMetricTemplateMvp.View,
                                                                   OnBackPressListener {
    static final String LOG_TAG = GoalEditActionMetricTemplateFragment.class.getName();

    @Inject
    ImageLoader imageLoader;

    @Inject
    LoginManager loginManager;

    /**
     * Set from outside through setPresenter and read in onCreateView. Every click listener and
     * onBackPressed forward to it.
     */
    private GoalEditActionMetricTemplateMvp.Presenter presenter;

    private Button updateView;
    private Button deleteView;
    private Button amountMinusButton;
    private Button amountPlusButton;
    private Button frequencyMinusButton;
    private Button frequencyPlusButton;

    private ImageView icon;

    private RelativeLayout amountPanel;
    private RelativeLayout frequencyPanel;

    private TextView amountView;
    private TextView frequencyView;
    private TextView titleTextView;
    private TextView commitmentPhrase;
    private TextView videoLinkText;

    /**
     * Holds the dialog opened by showProgressDialog(true) so that a later false call can dismiss
     * it. It is null whenever no dialog is stored.
     */
    private VProgressDialog progressDialog;

    /**
     * Created in onCreateView and null before that. Intents pushed into it are started at most
     * once per 1000 ms.
     */
    @Nullable
    private PublishSubject<Intent> startActivityStream;

    /**
     * Clearing the field after dismissing makes a repeat call do nothing.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Deletion only goes ahead after confirmation: Yes forwards today's local date to the
     * presenter, and No just closes the dialog.
     */
    private void showDeleteConfirmationDialog() {
        new UserAlert.Builder(requireActivity())
                .setMessage(R.string.delete_goal_action_metric)
                .setPositiveButton(R.string.yes, (dialog, which) -> presenter.deleteButtonClicked(DateUtil.getLocalDateNow()))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * Sets the delete button's text colour, not its background, by category. ACTIVITY gives pink,
     * FOOD and SLEEP give blue, STRESS and DEFAULT give the theme colour. A category outside these
     * five leaves the colour as it was.
     */
    @Override
    public void setDeleteButtonBackgroundColor(GoalActionTemplate.Category category) {
        if (category.equals(GoalActionTemplate.Category.ACTIVITY)) {
            deleteView.setTextColor(ContextCompat.getColor(deleteView.getContext(), R.color.pink_primary));
        } else if (category.equals(GoalActionTemplate.Category.FOOD)) {
            deleteView.setTextColor(ContextCompat.getColor(deleteView.getContext(), R.color.blue_primary));
        } else if (category.equals(GoalActionTemplate.Category.SLEEP)) {
            deleteView.setTextColor(ContextCompat.getColor(deleteView.getContext(), R.color.blue_primary));
        } else if (category.equals(GoalActionTemplate.Category.STRESS)) {
            deleteView.setTextColor(ContextCompat.getColor(deleteView.getContext(), R.color.theme));
        } else if (category.equals(GoalActionTemplate.Category.DEFAULT)) {
            deleteView.setTextColor(ContextCompat.getColor(deleteView.getContext(), R.color.theme));
        }
    }

    /**
     * When isAdding is true, the update button is tinted by category and enabled. When it is
     * false, the button is tinted gray and disabled so it cannot be tapped. For example, SLEEP
     * with isAdding true gives a blue, enabled button.
     */
    @Override
    public void setupdateButtonBackgroundColor(GoalActionTemplate.Category category,
                                               boolean isAdding) {
        if (isAdding) {
            int color;
            switch (category) {
                case FOOD:
                case SLEEP:
                    color = R.color.blue_primary;
                    break;

                case ACTIVITY:
                    color = R.color.pink_primary;
                    break;

                case STRESS:
                case DEFAULT:
                // The default branch catches any category not listed above, so color is always
                // assigned before it is used.
                default:
                    color = R.color.theme;
                    break;
            }

            updateView.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), color)));
            updateView.setEnabled(true);
        } else {
            updateView.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(getContext(), R.color.gray_tertiary)));
            updateView.setEnabled(false);
        }
    }


    @Override
    public void showAmount(GoalAmount amount) {
        Context context = amountView.getContext();
        String unit = amount.getDisplayTaskUnit();
        // The value is rounded to a whole number before formatting. Math.round(2.5) gives 3 and
        // Math.round(2.4) gives 2; its long result is cast to int for the format argument.
        String amountString = context.getString(R.string.goal_add_action_amount_format, (int) Math.round(amount.getValue()), unit);
        // Prefixing the heading lets a screen reader announce both the label and the value when
        // the panel gets focus.
        String contentDescription = context.getString(R.string.goal_amount_heading) + " " + amountString;
        amountPanel.setContentDescription(contentDescription);
        amountView.setText(amountString);
    }

    @Override
    public void showDeleteResult(boolean isSuccess) {
        if (isSuccess) {
            Snackbar.make(titleTextView, getString(R.string.goal_action_delete_success), Snackbar.LENGTH_SHORT).show();

            // refresh the user after the action was deleted
            loginManager.fetchUser();
        } else {
            Context context = getActivity();
            if (context != null) {
                // The toast is shown only while the fragment is attached to an activity. When it
                // is detached, the failure message is skipped.
                Toast.makeText(context.getApplicationContext(), getString(R.string.goal_action_delete_failed), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void showFrequency(GoalActionMetricFrequency frequency) {
        Context context = frequencyView.getContext();

        // Fallback format, kept only when the period is neither daily nor weekly.
        String frequencyFormat = context.getString(R.string.frequency_x_times_invalid_period);

        // Only a count of exactly 1 chooses the one-time strings. Every other count, 0 included,
        // takes the plural branch.
        if (frequency.getTimesPerPeriod() == 1) {
            // for 1 day only the singular form should be used
            if (frequency.getPeriod().isDaily()) {
                frequencyFormat = context.getString(R.string.goal_frequency_format_daily_one_day);
            }
            // The two checks are separate ifs, not else-if. If a period reported both daily and
            // weekly, the weekly format would win because it is assigned last.
            if (frequency.getPeriod().isWeekly()) {
                frequencyFormat = context.getString(R.string.goal_frequency_format_weekly_one_day);
            }
        } else {
            // all other cases use the plural version of the string
            if (frequency.getPeriod().isDaily()) {
                frequencyFormat = context.getString(R.string.goal_frequency_format_daily);
            }
            if (frequency.getPeriod().isWeekly()) {
                frequencyFormat = context.getString(R.string.goal_frequency_format_weekly);
            }
        }
        // The count is put into the chosen format using the device's default locale, for example 3
        // with a weekly format.
        String frequencyString =
                String.format(Locale.getDefault(), frequencyFormat, frequency.getTimesPerPeriod());

        frequencyView.setText(frequencyString);

        String contentDescription = context.getString(R.string.frequency) + " " + frequencyString;
        frequencyPanel.setContentDescription(contentDescription);
    }

    @Override
    public void showIcon(@Nullable Integer iconDrawableId, @NonNull String iconAssetName, @NonNull Image iconUrl) {
        // The icon source is chosen in this order: a non-blank asset name, then a drawable
        // resource id, then the image URL. Blank means empty or only whitespace. Only the asset
        // and URL paths pass a placeholder.
        if (!StringsKt.isBlank(iconAssetName)) {
            imageLoader.load(iconAssetName, icon,
                    R.drawable.ic_placeholder_goal);
        } else if (iconDrawableId != null) {
            imageLoader.load(iconDrawableId.intValue(), icon);
        } else {
            imageLoader.load(iconUrl, icon,
                    R.drawable.ic_placeholder_goal);
        }
    }

    @Override
    public void showIntroVideo(String videoUrl) {
        // When the fragment is detached, getContext() is null and nothing is launched.
        Context context = getContext();
        if (context != null) {
            Intent startVideoActivityIntent = VideoPlayerActivity.createIntent(
                    context,
                    videoUrl,
                    "edit_action_metric",
                    VideoScreenTracker.VideoType.GOAL_INTRO
            );
            // The intent goes into the throttled stream instead of straight to startActivity, so a
            // second tap within 1000 ms is dropped.
            startActivityStream.onNext(startVideoActivityIntent);
        }
    }

    @Override
    public void showIntroVideoText(boolean visible) {
        if (visible) {
            videoLinkText.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the link's space in the layout, unlike INVISIBLE.
            videoLinkText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgressDialog(Boolean inProgress) {
        // The dialog opens only while an activity is attached. Otherwise nothing is shown and the
        // field keeps its previous value.
        if (inProgress) {
            if (getActivity() != null) {
                progressDialog =
                        UserAlert.showProgress(
                                getActivity(),
                                getString(R.string.saving)
                        );
            }
        } else {
            // Dismisses whichever dialog is stored, if any, and clears the reference.
            dismissProgressDialog();
        }
    }

    @Override
    public void showUpdateResult(boolean isSuccess) {
        if (isSuccess) {
            Snackbar.make(titleTextView, getString(R.string.goal_action_update_success), Snackbar.LENGTH_SHORT).show();
        } else {
            Context context = getActivity();
            if (context != null) {
                Toast.makeText(context.getApplicationContext(), getString(R.string.goal_action_update_failed), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void toggleAmountPanelVisibility(boolean isVisible) {
        if (isVisible) {
            amountPanel.setVisibility(View.VISIBLE);
        } else {
            amountPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void toggleDeleteButton(boolean showDelete) {
        if (showDelete) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(GoalEditActionMetricTemplateMvp.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Fragments need a public no-argument constructor because the framework creates them again
     * this way, for example after a configuration change.
     */
    public GoalEditActionMetricTemplateFragment() {
        super();
    }

    public static GoalEditActionMetricTemplateFragment newInstance() {
        return new GoalEditActionMetricTemplateFragment();
    }

    @Override
    public boolean onBackPressed() {
        // The presenter decides whether the back press is handled here. Its boolean goes back
        // unchanged to whoever dispatched the press.
        return presenter.handleBackPress();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach, so imageLoader and loginManager are set before any
        // later lifecycle callback or presenter call uses them.
        Injector.INSTANCE.getGoalComponent().inject(this);
        super.onAttach(context);
    }

    @SuppressLint("CheckResult")
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base implementation's return value is ignored; the inflated root below is what this
        // method returns.
        super.onCreateView(inflater, container, savedInstanceState);

        ScrollView root = (ScrollView) inflater
                .inflate(R.layout.fragment_goal_edit_action_metric_template, container, false);

        titleTextView = root.findViewById(R.id.goal_edit_action_metric_template_screen_title);

        frequencyView = root.findViewById(R.id.goal_edit_action_metric_template_frequency_display);
        amountView = root.findViewById(R.id.goal_edit_action_metric_template_amount_display);
        amountPanel = root.findViewById(R.id.goal_edit_action_metric_template_amount_panel);

        updateView = root.findViewById(R.id.goal_edit_action_metric_template_update);
        deleteView = root.findViewById(R.id.goal_edit_action_metric_template_delete);

        commitmentPhrase = root.findViewById(R.id.goal_edit_action_metric_template_commitment_phrase);
        icon = root.findViewById(R.id.goal_edit_action_metric_template_icon);

        amountPlusButton = root.findViewById(R.id.goal_edit_action_metric_amount_plus_button);
        amountMinusButton = root.findViewById(R.id.goal_edit_action_metric_amount_minus_button);

        frequencyPlusButton = root.findViewById(R.id.goal_edit_action_metric_frequency_plus_button);
        frequencyMinusButton = root.findViewById(R.id.goal_edit_action_metric_frequency_minus_button);

        frequencyPanel = root.findViewById(R.id.goal_edit_action_metric_template_frequency_panel);

        videoLinkText = root.findViewById(R.id.goal_edit_action_metric_template_video_link);

        // The amount panel starts hidden. Only the presenter calling
        // toggleAmountPanelVisibility(true) makes it visible.
        amountPanel.setVisibility(View.GONE);

        // When an activity is present, returning null leaves the fragment with no view while the
        // activity handles the back press.
        if (presenter == null) {
            // Without a presenter there is nothing to show, so leave the screen.
            if (getActivity() != null) {
                getActivity().onBackPressed();
                return null;
            }
        }
        // start() runs after every widget is bound, so the presenter's first show/toggle calls
        // reach non-null views. The click listeners are attached only after it returns.
        presenter.start();

        // Today's local date is read when the click happens, not when the view is created.
        updateView.setOnClickListener(v -> presenter.updateButtonClicked(DateUtil.getLocalDateNow()));

        deleteView.setOnClickListener(v -> showDeleteConfirmationDialog());

        amountPlusButton.setOnClickListener(v -> presenter.plusAmountClicked());

        amountMinusButton.setOnClickListener(v -> presenter.minusAmountClicked());

        frequencyPlusButton.setOnClickListener(v -> presenter.plusFrequencyClicked());

        frequencyMinusButton.setOnClickListener(v -> presenter.minusFrequencyClicked());

        videoLinkText.setOnClickListener(v -> presenter.videoLinkClicked());

        // A new stream is made each time the view is created. throttleFirst lets the first intent
        // through and drops others for 1000 ms: taps at 0 and 400 ms start one activity, and a tap
        // at 1200 ms starts another. The subscription result is not kept, which is what the
        // CheckResult suppression covers.
        startActivityStream = PublishSubject.create();
        startActivityStream.throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(this::startActivity);

        return root;
    }

    @Override
    public void showCommitmentStatement(String commitmentStatement) {
       commitmentPhrase.setText(commitmentStatement);
    }

    @Override
    public void showTemplateTitle(String title) {
       titleTextView.setText(title);
    }

    @Override
    public void toggleMinusAmountButton(boolean enable) {
        // The presenter decides when a limit is reached. This method only reflects that decision
        // in the button's enabled state.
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
