/*
 * Holds the editing state for one saved goal action metric and lets the user step its frequency
 * and amount choices up or down. Each change builds a fresh GoalMetricTemplateViewModel and
 * notifies the listener. Save and delete are handed to delegates. Each sets a progress flag and
 * notifies the listener before the delegate is called. When the delegate's callback fires, it
 * publishes a success flag and notifies the listener again. The flags are then cleared, so the
 * outcome can only be read during that notification. A listener must be set before
 * updateActionMetric or deleteActionMetric is called.
 */
package com.fentevia.client.goals.model;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

import java.util.Objects;

import org.joda.time.LocalDate;

public class GoalEditActionMetricTemplateViewModel {

    private static final String LOG_TAG = GoalEditActionMetricTemplateViewModel.class.getName();

    private final GoalActionMetricUpdateDelegate editDelegate;
    private final GoalActionMetricDeleteDelegate deleteDelegate;

    /**
     * Every notification passes false. The delete and save paths call this listener without a null
     * check.
     */
    private OnGoalEditActionMetricTemplateViewModelChangeListener listener;

    private GoalActionMetric goalActionMetric;
    private GoalMetricTemplateViewModel templateViewModel;
    /**
     * Absent means no operation is in progress or finished. A present value marks which operation
     * the pending or delivered outcome belongs to.
     */
    private Optional<Boolean> isSaving;
    private Optional<Boolean> isSuccess;
    private Optional<Boolean> isDeleting;

    public GoalEditActionMetricTemplateViewModel(@NonNull GoalActionMetric goalActionMetric,
                                                 @NonNull GoalActionMetricUpdateDelegate editDelegate,
                                                 @NonNull GoalActionMetricDeleteDelegate deleteDelegate)
    {
        // Only a non-local resource may be edited here; a local one is rejected before any field
        // is set.
        if(goalActionMetric.isLocal()) {
            throw new IllegalArgumentException(LOG_TAG + " started with local resource");
        }

        this.editDelegate = editDelegate;
        this.deleteDelegate = deleteDelegate;

        this.goalActionMetric = goalActionMetric;

        isSaving = Optional.absent();
        isSuccess = Optional.absent();
        isDeleting = Optional.absent();

        // Keeps the stored amount when there is one. Otherwise the two-argument constructor falls
        // back to the template's default amount, if the template has an amount scale.
        if(goalActionMetric.getAmount().isPresent()) {
            templateViewModel = new GoalMetricTemplateViewModel(goalActionMetric.getTemplate(), goalActionMetric.getGoalActionMetricFrequency(), goalActionMetric.getAmount().get());
        }else {
            templateViewModel = new GoalMetricTemplateViewModel(goalActionMetric.getTemplate(), goalActionMetric.getGoalActionMetricFrequency());
        }
    }

    /**
     * Every choice change passes through here so the listener hears about it; here a missing
     * listener is skipped rather than called.
     */
    private void setTemplateViewModel(GoalMetricTemplateViewModel model) {
        this.templateViewModel = model;
        if(listener != null) {
            listener.onGoalEditActionMetricTemplateViewModelChanged(false);
        }
    }

    public void deleteActionMetric(LocalDate planStartAt) {
        isDeleting = Optional.of(true);
        listener.onGoalEditActionMetricTemplateViewModelChanged(false);

        // The result is visible only during the listener call. The flags are set, the listener
        // reads them through isSuccessfullyDeleted or isFailedDeleted, and then both reset to
        // absent.
        deleteDelegate.deleteGoalAction(goalActionMetric, planStartAt, success -> {

            isSuccess = Optional.of(success);
            isDeleting = Optional.of(false);
            listener.onGoalEditActionMetricTemplateViewModelChanged(false);

            isSuccess = Optional.absent();
            isDeleting = Optional.absent();
        });
    }

    public Optional<AmountTemplate> getAmountTemplate() {
        return getTemplateViewModel().getTemplate().getAmountTemplate();
    }

    public Optional<Boolean> getIsDeleting() {
        return isDeleting;
    }

    public Optional<Boolean> getIsSaving() {
        return isSaving;
    }

    public Optional<Boolean> getIsSuccess() {
        return isSuccess;
    }

    public GoalMetricTemplateViewModel getTemplateViewModel() {
        return templateViewModel;
    }

    public boolean isAmountMax() {
        // Returns false when the template has no amount scale or no amount is chosen.
        if(getAmountTemplate().isPresent() && getTemplateViewModel().getAmountChoice().isPresent()) {
            return getAmountTemplate().get().isMax(getTemplateViewModel().getAmountChoice().get());
        }
        return false;
    }

    public boolean isAmountMin() {
        if(getAmountTemplate().isPresent() && getTemplateViewModel().getAmountChoice().isPresent()) {
            return getAmountTemplate().get().isMin(getTemplateViewModel().getAmountChoice().get());
        }
        return false;
    }

    public boolean isDeletable() {
        return goalActionMetric.isDeletable();
    }

    /**
     * When the callback fires, isDeleting is present but false, so presence rather than value
     * marks a delete outcome. While the request is pending, isSuccess is absent and this returns
     * false.
     */
    public boolean isFailedDeleted() {
        return isDeleting.isPresent()
                && isSuccess.isPresent()
                && !isSuccess.get();
    }

    public boolean isFailedSaved() {
        return isSaving.isPresent()
                && isSuccess.isPresent()
                && !isSuccess.get();
    }

    public boolean isFrequencyMax() {
        // The frequency sequence ends by returning itself from getNext, so equality with the
        // current choice means there is no higher step.
        return getTemplateViewModel().getFrequencyChoice().getNext().equals(getTemplateViewModel().getFrequencyChoice());
    }

    public boolean isFrequencyMin() {
        // The minimum is one time per period, whatever the period.
        return getTemplateViewModel().getFrequencyChoice().getTimesPerPeriod() == 1;
    }

    public boolean isSuccessfullyDeleted() {
        return isDeleting.isPresent()
                && isSuccess.isPresent()
                && isSuccess.get();
    }

    public boolean isSuccessfullySaved() {
        return isSaving.isPresent()
                && isSuccess.isPresent()
                && isSuccess.get();
    }

    /**
     * With no chosen amount, the step starts from the template default, so the first decrement
     * lands one below the default. It does nothing when the template has no amount scale.
     */
    public void minusAmountChoice() {
        Optional<AmountTemplate> at = getTemplateViewModel().getTemplate().getAmountTemplate();
        if(at.isPresent()) {
            AmountTemplate template = at.get();
            Optional<GoalAmount> amount = getTemplateViewModel().getAmountChoice();
            if(amount.isPresent()) {
                setAmount(template.getPrevious(amount.get()));
            }else {
                setAmount(template.getPrevious(template.defaultAmount()));
            }
        };
    }

    public void minusFrequencyChoice() {
        setActionMetricFrequency(getTemplateViewModel().getFrequencyChoice().getPrevious());
    }

    /**
     * This mirrors minusAmountChoice, stepping upward with getNext.
     */
    public void plusAmountChoice() {
        Optional<AmountTemplate> at = getTemplateViewModel().getTemplate().getAmountTemplate();
        if(at.isPresent()) {
            AmountTemplate template = at.get();
            Optional<GoalAmount> amount = getTemplateViewModel().getAmountChoice();
            if(amount.isPresent()) {
                setAmount(template.getNext(amount.get()));
            }else {
                setAmount(template.getNext(template.defaultAmount()));
            }
        };
    }

    public void plusFrequencyChoice() {

        setActionMetricFrequency(getTemplateViewModel().getFrequencyChoice().getNext());
    }

    public void setActionMetricFrequency(GoalActionMetricFrequency frequency) {
        // The current amount is kept; if none is chosen, the two-argument constructor may fill in
        // the template default.
        if(templateViewModel.getAmountChoice().isPresent()) {
            setTemplateViewModel(new GoalMetricTemplateViewModel(templateViewModel.getTemplate(), frequency, templateViewModel.getAmountChoice().get()));
        }else {
            setTemplateViewModel(new GoalMetricTemplateViewModel(templateViewModel.getTemplate(), frequency));
        }
    }

    public void setAmount(GoalAmount amount) {
        setTemplateViewModel(new GoalMetricTemplateViewModel(templateViewModel.getTemplate(), templateViewModel.getFrequencyChoice(), amount));
    }

    public void setOnGoalAddActionMetricTemplateViewModelChangeListener(OnGoalEditActionMetricTemplateViewModelChangeListener listener) {
        this.listener = listener;
    }

    public void updateActionMetric(LocalDate planStartDate) {
        // Builds the replacement from the current choices; the amount is passed as an Optional, so
        // it may be absent.
        GoalActionMetricImp metric = new GoalActionMetricImp(getTemplateViewModel().getTemplate(),
                getTemplateViewModel().getFrequencyChoice(), getTemplateViewModel().getAmountChoice());
        isSaving = Optional.of(true);
        listener.onGoalEditActionMetricTemplateViewModelChanged(false);

        editDelegate.updateGoalAction(goalActionMetric, planStartDate, metric, updatedMetric -> {

            // A null updated metric counts as failure. As with delete, the flags are readable only
            // during this listener call and then reset.
            isSuccess = Optional.of(updatedMetric != null);
            isSaving = Optional.of(false);
            listener.onGoalEditActionMetricTemplateViewModelChanged(false);

            isSuccess = Optional.absent();
            isSaving = Optional.absent();
        });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GoalEditActionMetricTemplateViewModel that = (GoalEditActionMetricTemplateViewModel) o;

        // Equality covers the listener, the edited metric and the current choices, but not the
        // delegates or the progress flags.
        if (!Objects.equals(listener, that.listener)) return false;
        if (!Objects.equals(goalActionMetric, that.goalActionMetric)) return false;
        return Objects.equals(templateViewModel, that.templateViewModel);
    }

    @Override
    public int hashCode() {

        return Objects.hash(listener, goalActionMetric, templateViewModel);
    }

    public interface OnGoalEditActionMetricTemplateViewModelChangeListener {
        void onGoalEditActionMetricTemplateViewModelChanged(boolean addedNewMetric);
    }
}
