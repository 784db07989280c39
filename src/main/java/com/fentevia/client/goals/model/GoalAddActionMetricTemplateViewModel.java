/*
 * Backs adding one goal action from a template, holding the user's frequency and amount choices
 * and a saving state. Each change builds a fresh GoalMetricTemplateViewModel from the previous one
 * and swaps it in through setTemplateViewModel, which notifies the listener. saveActionMetric
 * turns the current choices into a new action and hands it to the save delegate. It reports
 * progress and outcome through the same listener.
 */
package com.fentevia.client.goals.model;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

import java.util.Objects;

import org.joda.time.LocalDate;

public class GoalAddActionMetricTemplateViewModel {

    private GoalMetricTemplateViewModel templateViewModel;

    /**
     * Absent means idle. Present values exist only around a save and are cleared again right after
     * the completion notification.
     */
    private Optional<Boolean> isSaving;

    private Optional<Boolean> isSuccess;

    private final GoalActionMetricSaveDelegate saveDelegate;

    private OnGoalAddActionMetricTemplateViewModelChangeListener listener;

    public interface OnGoalAddActionMetricTemplateViewModelChangeListener {

        void onGoalAddActionMetricTemplateViewModelChanged ();
    }

    public GoalAddActionMetricTemplateViewModel(@NonNull GoalActionMetricTemplate goalActionMetricTemplate,
                                                @NonNull GoalActionMetricSaveDelegate saveDelegate) {
        this.saveDelegate = saveDelegate;
        templateViewModel = new GoalMetricTemplateViewModel (goalActionMetricTemplate);
        isSaving = Optional.absent ();
        isSuccess = Optional.absent ();
    }

    /**
     * This is the single point where choices change, so each plus, minus and set call notifies the
     * listener once. Without a listener the change is silent.
     */
    private void setTemplateViewModel (GoalMetricTemplateViewModel templateViewModel) {
        this.templateViewModel = templateViewModel;
        if (null != listener) listener.onGoalAddActionMetricTemplateViewModelChanged ();
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) return true;
        if (o == null || getClass () != o.getClass ()) return false;
        GoalAddActionMetricTemplateViewModel that = (GoalAddActionMetricTemplateViewModel) o;
        // The delegate and listener take no part in equality.
        return (Objects.equals (templateViewModel, that.templateViewModel)
                && Objects.equals (isSaving, that.isSaving)
                && Objects.equals (isSuccess, that.isSuccess));
    }

    @Override
    public int hashCode () {
        return Objects.hash (templateViewModel, isSaving, isSuccess);
    }

    public boolean isAmountMax () {
        // Returns false while no amount has been chosen yet, even if the default already sits at
        // the maximum.
        if (getAmountTemplate ().isPresent () &&
                getTemplateViewModel ().getAmountChoice ().isPresent ()) {
            return getAmountTemplate ().get ().isMax (getTemplateViewModel ().getAmountChoice ().get ());
        } else {
            return false;
        }
    }

    public boolean isAmountMin () {
        if (getAmountTemplate ().isPresent () &&
                getTemplateViewModel ().getAmountChoice ().isPresent ()) {
            return getAmountTemplate ().get ().isMin (getTemplateViewModel ().getAmountChoice ().get ());
        } else {
            return false;
        }
    }

    /**
     * if there is no existing amount choice, subtract one default step from the default amount
     */
    public void minusAmountChoice () {
        final Optional<AmountTemplate> templateOptional = getTemplateViewModel ().getTemplate ().getAmountTemplate ();
        if (templateOptional.isPresent ()) {
            final AmountTemplate template = templateOptional.get ();
            final Optional<GoalAmount> currentAmountChoice = getTemplateViewModel ().getAmountChoice ();
            if (currentAmountChoice.isPresent ()) {
                // Example with step 2 and default 6: the first press sets 4 and the next sets 2.
                // Without an amount template nothing changes.
                setAmount (template.getPrevious (currentAmountChoice.get ()));
            } else {
                setAmount (template.getPrevious (template.defaultAmount ()));
            }
        }
    }

    /**
     * subtract one from the current frequency choice
     */
    public void minusFrequencyChoice () {
        setActionMetricFrequency (getTemplateViewModel ().getFrequencyChoice ().getPrevious ());
    }

    public void plusAmountChoice () {
        final Optional<AmountTemplate> templateOptional = getTemplateViewModel ().getTemplate ().getAmountTemplate ();
        if (templateOptional.isPresent ()) {
            final AmountTemplate template = templateOptional.get ();
            final Optional<GoalAmount> currentAmountChoice = getTemplateViewModel ().getAmountChoice ();
            if (currentAmountChoice.isPresent ()) {
                setAmount (template.getNext (currentAmountChoice.get ()));
            } else {
                // With no choice yet, the first press steps up from the default, so a default of 6
                // with step 2 becomes 8.
                setAmount (template.getNext (template.defaultAmount ()));
            }
        }
    }

    public void plusFrequencyChoice () {
        setActionMetricFrequency (getTemplateViewModel ().getFrequencyChoice ().getNext ());
    }

    public void saveActionMetric (LocalDate selectedDate) {
        final Optional<GoalAmount> goalAmount = templateViewModel.getAmountChoice();
        final GoalActionMetricImp goalActionMetric = new GoalActionMetricImp(templateViewModel.getTemplate(),
                templateViewModel.getFrequencyChoice(),
                goalAmount);

        // The listener is called here without a null check, so it must be set before saving.
        isSaving = Optional.of(true);
        listener.onGoalAddActionMetricTemplateViewModelChanged();
        saveDelegate.saveGoalAction(goalActionMetric, selectedDate, goalActionMetricResult -> {
            // A null result counts as failure. Both flags are reset to absent right after
            // notifying, so a listener sees the outcome only during this call and must read it
            // then.
            isSuccess = Optional.of(goalActionMetricResult != null);
            isSaving = Optional.of(false);
            listener.onGoalAddActionMetricTemplateViewModelChanged();
            isSuccess = Optional.absent();
            isSaving = Optional.absent();
        });
    }

    /**
     * Replaces the template view model with the new frequency choice, keeping any amount choice
     */
    public void setActionMetricFrequency (GoalActionMetricFrequency actionMetricFrequency) {
        // Keeps an existing amount choice. Otherwise the rebuilt view model gets none, through the
        // two-argument constructor.
        if (templateViewModel.getAmountChoice ().isPresent ()) {
            setTemplateViewModel (new GoalMetricTemplateViewModel (templateViewModel.getTemplate (),
                    actionMetricFrequency,
                    templateViewModel.getAmountChoice ().get ()));
        } else {
            setTemplateViewModel (new GoalMetricTemplateViewModel (templateViewModel.getTemplate (), actionMetricFrequency));
        }
    }

    public Optional<AmountTemplate> getAmountTemplate () {
        return getTemplateViewModel ().getTemplate ().getAmountTemplate ();
    }

    public Optional<Boolean> getIsSaving () {
        return isSaving;
    }

    public Optional<Boolean> getIsSuccess () {
        return isSuccess;
    }

    public GoalMetricTemplateViewModel getTemplateViewModel () {
        return templateViewModel;
    }

    public boolean isFrequencyMax () {
        // True when getNext returns an equal value, which the frequency implementation does at 7
        // per period.
        return getTemplateViewModel ()
                .getFrequencyChoice ()
                .getNext ()
                .equals (getTemplateViewModel ().getFrequencyChoice ());
    }

    public boolean isFrequencyMin () {
        // Checks the lower bound directly rather than through getPrevious.
        return getTemplateViewModel ().getFrequencyChoice ().getTimesPerPeriod () == 1;
    }

    public void setAmount (GoalAmount amountChoice) {
        // Keeps the frequency choice and replaces only the amount.
        setTemplateViewModel (new GoalMetricTemplateViewModel (templateViewModel.getTemplate (),
                templateViewModel.getFrequencyChoice (),
                amountChoice));
    }

	public void setOnGoalAddActionMetricTemplateViewModelChangeListener(OnGoalAddActionMetricTemplateViewModelChangeListener listener) {
		this.listener = listener;
	}
}
