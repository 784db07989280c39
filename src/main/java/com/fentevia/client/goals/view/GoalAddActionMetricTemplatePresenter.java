/*
 * Connects the goal template view model to the view. User events from the fragment become
 * view-model calls, and every change the view model reports triggers a full redraw. The
 * constructor registers this presenter with both the view and the view model, so building it
 * completes the wiring. One method does all rendering by reading every value again each time, and
 * start simply runs it once.
 */
package com.fentevia.client.goals.view;

import com.google.common.base.Optional;
import com.fentevia.client.goals.model.GoalActionMetricTemplate;
import com.fentevia.client.goals.model.GoalAddActionMetricTemplateViewModel;
import com.fentevia.client.goals.model.GoalAmount;
import com.fentevia.client.goals.model.GoalMetricTemplateViewModel;
import com.fentevia.client.util.StringFormatterUtil;

import java.util.HashMap;

import org.joda.time.LocalDate;

public class GoalAddActionMetricTemplatePresenter implements GoalAddActionMetricTemplateMvp.Presenter, GoalAddActionMetricTemplateViewModel.OnGoalAddActionMetricTemplateViewModelChangeListener {
    private final GoalAddActionMetricTemplateMvp.View view;
    private final GoalAddActionMetricTemplateViewModel viewModel;

    private final DeepLinkDelegate deepLinkDelegate;

    public GoalAddActionMetricTemplatePresenter(GoalAddActionMetricTemplateMvp.View view,
                                                GoalAddActionMetricTemplateViewModel viewModel,
                                                DeepLinkDelegate deepLinkDelegate) {
        this.view = view;
        this.viewModel = viewModel;
        this.deepLinkDelegate = deepLinkDelegate;
        // The fragment's onCreateView backs out unless this registration has already happened.
        this.view.setPresenter(this);
        viewModel.setOnGoalAddActionMetricTemplateViewModelChangeListener(this);
    }

    @Override
    public void onGoalAddActionMetricTemplateViewModelChanged() {
        GoalMetricTemplateViewModel templateViewModel = viewModel.getTemplateViewModel();
        HashMap<String, String> params = new HashMap<>();
        // Progress is shown or dismissed whenever isSaving is present, but a result is reported
        // only while isSaving is also present. For example, isSaving false with isSuccess true
        // dismisses the dialog, shows success and lets the deep-link delegate finish the activity.
        // If isSaving is absent, nothing is shown even when a result exists.
        if (viewModel.getIsSaving().isPresent()) {
            view.showProgressDialog(viewModel.getIsSaving().get());
        }
        if (viewModel.getIsSaving().isPresent() && viewModel.getIsSuccess().isPresent() && viewModel.getIsSuccess().get()) {
            view.showResult(true);
            deepLinkDelegate.finishActivityIfLaunchedFromDeepLink(true);
        }
        if (viewModel.getIsSaving().isPresent() && viewModel.getIsSuccess().isPresent() && !viewModel.getIsSuccess().get()) {
            view.showResult(false);
        }
        Optional<GoalAmount> amountChoice = templateViewModel.getAmountChoice();
        // Amount widgets are updated only when the template offers an amount choice. Plus is
        // disabled at the view model's maximum and minus at its minimum.
        if(amountChoice.isPresent()) {
            GoalAmount amount = amountChoice.get();
            view.showAmount(amount);
            view.togglePlusAmountButton(!viewModel.isAmountMax());
            view.toggleMinusAmountButton(!viewModel.isAmountMin());
            // The cast truncates, so an amount of 2.6 becomes "2" in the statement, while
            // showAmount rounds the same value to 3.
            params.put("amount", String.valueOf((int) amount.getValue()));
            params.put("unit", amount.getDisplayTaskUnit());
        }
        view.showTemplateTitle(templateViewModel.getTemplate().getTitle());
        view.showFrequency(templateViewModel.getFrequencyChoice());
        view.toggleMinusFrequencyButton(!viewModel.isFrequencyMin());
        view.togglePlusFrequencyButton(!viewModel.isFrequencyMax());
        // Panel visibility follows the template's amount template, not whether amountChoice was
        // present.
        view.toggleAmountPanelVisibility(templateViewModel.getTemplate().getAmountTemplate().isPresent());
        view.setSubmitButtonBackgroundColor(viewModel.getTemplateViewModel().getTemplate().getGoalActionCategory());
        GoalActionMetricTemplate metricTemplate = templateViewModel.getTemplate();
        view.showIcon(
                metricTemplate.getMetricDrawableRes(),
                metricTemplate.getMetric().getIcon(),
                metricTemplate.getIcon());
        params.put("repetitions", String.valueOf(viewModel.getTemplateViewModel().getFrequencyChoice().getTimesPerPeriod()));
        // The server format string can refer to the keys amount, unit and repetitions. amount and
        // unit are absent when there is no amount choice.
        String statement = StringFormatterUtil.INSTANCE.formatServerString(templateViewModel.getTemplate().getCommitmentMessageFormat(), params);
        view.showCommitmentStatement(statement);
        // Only a null URL hides the link, and videoLinkClicked applies the same null check before
        // launching.
        if (templateViewModel.getTemplate().getIntroVideoUrl() != null) {
            view.showIntroVideoText(true);
        } else {
            view.showIntroVideoText(false);
        }
    }

    @Override
    public void videoLinkClicked() {
        String videoUrl = viewModel.getTemplateViewModel().getTemplate().getIntroVideoUrl();
        if (videoUrl != null) {
            view.showIntroVideo(videoUrl);
        }
    }

    @Override
    public boolean handleBackPress() {
        // A back press passes false, where a successful save passes true, and the delegate's
        // answer is returned unchanged.
        return deepLinkDelegate.finishActivityIfLaunchedFromDeepLink(false);
    }

    @Override
    public void minusAmountClicked() {
        viewModel.minusAmountChoice();
    }

    @Override
    public void minusFrequencyClicked() {
        viewModel.minusFrequencyChoice();
    }

    @Override
    public void plusAmountClicked() {
        viewModel.plusAmountChoice();
    }

    @Override
    public void plusFrequencyClicked() {
        viewModel.plusFrequencyChoice();
    }

    @Override
    public void saveButtonClicked(LocalDate today) {
        viewModel.saveActionMetric(today);
    }

    @Override
    public void start() {
        // start only renders the current view-model state. stop does nothing, so the view-model
        // listener stays registered.
        onGoalAddActionMetricTemplateViewModelChanged();
    }

    @Override
    public void stop() {

    }

}
