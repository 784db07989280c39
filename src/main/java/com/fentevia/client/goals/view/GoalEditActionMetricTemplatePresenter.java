/*
 * Presenter for the screen that edits one action-metric goal template. User clicks go to the view
 * model's mutators. Each change callback from the view model redraws the whole view from current
 * state. The constructor registers this object as the view's presenter and as the view model's
 * change listener. start does the first redraw with initialLoad true, which records the frequency
 * and amount as baselines. Later redraws compare against those baselines to decide whether the
 * update button shows as changed, so start has to run before any change callback.
 */
package com.fentevia.client.goals.view;

import com.google.common.base.Optional;
import com.fentevia.client.goals.model.GoalActionMetricFrequency;
import com.fentevia.client.goals.model.GoalActionMetricTemplate;
import com.fentevia.client.goals.model.GoalAmount;
import com.fentevia.client.goals.model.GoalEditActionMetricTemplateViewModel;
import com.fentevia.client.goals.model.GoalMetricTemplateViewModel;
import com.fentevia.client.util.StringFormatterUtil;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.LocalDate;

public class GoalEditActionMetricTemplatePresenter implements GoalEditActionMetricTemplateMvp.Presenter, GoalEditActionMetricTemplateViewModel.OnGoalEditActionMetricTemplateViewModelChangeListener {

    private final GoalEditActionMetricTemplateMvp.View view;
    private final GoalEditActionMetricTemplateViewModel viewModel;
    private final DeepLinkDelegate deepLinkDelegate;
    /**
     * Baselines recorded on the initial redraw. They stay null until start runs, and a null
     * baseline makes every later comparison count as a change.
     */
    private GoalActionMetricFrequency initialFrequency = null;
    private GoalAmount initialAmount = null;

    public GoalEditActionMetricTemplatePresenter(GoalEditActionMetricTemplateMvp.View view, GoalEditActionMetricTemplateViewModel viewModel, DeepLinkDelegate deepLinkDelegate) {
        this.view = view;
        this.viewModel = viewModel;
        this.deepLinkDelegate = deepLinkDelegate;
        view.setPresenter(this);
        viewModel.setOnGoalAddActionMetricTemplateViewModelChangeListener(this);
    }

    @Override
    public void start() {
        // Redraws with initialLoad true so the current frequency and amount become the reference
        // points for later change detection.
        onGoalEditActionMetricTemplateViewModelChanged(true);
    }

    @Override
    public void stop() {

    }

    @Override
    public void onGoalEditActionMetricTemplateViewModelChanged(boolean initialLoad) {
        GoalMetricTemplateViewModel metricTemplateViewModel = viewModel.getTemplateViewModel();
        GoalActionMetricTemplate template = metricTemplateViewModel.getTemplate();
        HashMap<String,String> format = new HashMap<>();
        // Set to true once the frequency or the amount differs from its baseline. Only the update
        // button's colouring uses it.
        boolean shouldUpdate = false;

        view.showTemplateTitle(template.getTitle());

        if (initialLoad) {
            initialFrequency = metricTemplateViewModel.getFrequencyChoice();
        } else {
            shouldUpdate = !metricTemplateViewModel.getFrequencyChoice().equals(initialFrequency);
        }
        view.showFrequency(metricTemplateViewModel.getFrequencyChoice());
        // Buttons are disabled at the view model's limits, so the minus and plus clicks below
        // never have to check the range themselves.
        view.toggleMinusFrequencyButton(!viewModel.isFrequencyMin());
        view.togglePlusFrequencyButton(!viewModel.isFrequencyMax());

        // Saving and deleting are Optionals. When absent, the progress dialog is left as it is;
        // when present, the dialog is shown or hidden. If both are present, the deleting value is
        // applied second and wins.
        if (viewModel.getIsSaving().isPresent()){
            view.showProgressDialog(viewModel.getIsSaving().get());
        }
        if (viewModel.getIsDeleting().isPresent()) {
            view.showProgressDialog(viewModel.getIsDeleting().get());
        }
        // Each result flag is checked on its own, so one redraw can show several results. A
        // success also passes true to the deep-link delegate so the screen can close.
        if (viewModel.isSuccessfullySaved()) {
            view.showUpdateResult(true);
            deepLinkDelegate.finishActivityIfLaunchedFromDeepLink(true);
        }
        if (viewModel.isFailedSaved()) {
            view.showUpdateResult(false);
        }
        if (viewModel.isSuccessfullyDeleted()) {
            view.showDeleteResult(true);
            deepLinkDelegate.finishActivityIfLaunchedFromDeepLink(true);
        }
        if (viewModel.isFailedDeleted()) {
            view.showDeleteResult(false);
        }

        Optional<GoalAmount> amountChoiceOptional = metricTemplateViewModel.getAmountChoice();
        // The amount part is redrawn only when both an amount template and an amount choice exist.
        // Otherwise the panel's visibility is not touched here, and the commitment text gets no
        // amount or unit keys.
        if (viewModel.getAmountTemplate().isPresent() && amountChoiceOptional.isPresent()) {
            GoalAmount amountChoice = amountChoiceOptional.get();
            if (initialLoad) {
                initialAmount = amountChoice;
            } else {
                // A change to either the frequency or the amount is enough to mark the form
                // changed. Once true, it stays true for this redraw.
                shouldUpdate = shouldUpdate || (!amountChoice.equals(initialAmount));
            }
            view.toggleAmountPanelVisibility(true);
            view.showAmount(amountChoice);
            view.toggleMinusAmountButton(!viewModel.isAmountMin());
            view.togglePlusAmountButton(!viewModel.isAmountMax());
            // The int cast drops any fraction, so a value of 2.9 shows as 2 in the commitment
            // text.
            format.put("amount", String.valueOf((int) amountChoice.getValue()));
            format.put("unit", amountChoice.getDisplayTaskUnit());
        }

        view.toggleDeleteButton(viewModel.isDeletable());
        view.showIcon(template.getMetricDrawableRes(), template.getMetric().getIcon(), template.getIcon());
        view.setDeleteButtonBackgroundColor(viewModel.getTemplateViewModel().getTemplate().getGoalActionCategory());
        view.setupdateButtonBackgroundColor(viewModel.getTemplateViewModel().getTemplate().getGoalActionCategory(),shouldUpdate);

        // Repetitions are always added, so the commitment format can use that key even when there
        // is no amount.
        format.put("repetitions", String.valueOf(viewModel.getTemplateViewModel().getFrequencyChoice().getTimesPerPeriod()));
        String commitment = StringFormatterUtil.INSTANCE.formatServerString(metricTemplateViewModel.getTemplate().getCommitmentMessageFormat(), format);

        view.showCommitmentStatement(commitment);

        // The intro video text is shown only when the template has a URL. videoLinkClicked repeats
        // the null check before opening it.
        if (metricTemplateViewModel.getTemplate().getIntroVideoUrl() != null) {
            view.showIntroVideoText(true);
        } else {
            view.showIntroVideoText(false);
        }
    }

    @Override
    public void updateButtonClicked(LocalDate currentDate) {
        viewModel.updateActionMetric(currentDate);
    }

    @Override
    public void deleteButtonClicked(LocalDate currentDate) {
        viewModel.deleteActionMetric(currentDate);
    }

    @Override
    public boolean handleBackPress() {
        // Passes false here, while success paths pass true. The return value tells the caller
        // whether the back press was consumed.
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
    public void videoLinkClicked() {
        // The URL is read again at click time rather than cached, so it always matches the current
        // template.
        String videoUrl = viewModel.getTemplateViewModel().getTemplate().getIntroVideoUrl();
        if (videoUrl != null) {
            view.showIntroVideo(videoUrl);
        }
    }
}
