/*
 * Plain holder that pairs the user's current goal actions with the metric templates they may
 * choose from. Both public fields are mutable and set by the constructor.
 */
package com.fentevia.client.goals.model;

import androidx.annotation.NonNull;

import java.util.List;

public class GoalAddActionMetricTemplateChoiceViewModel {
    public List<GoalActionMetric> currentList;
    public List<GoalActionMetricTemplate> templateList;

    public GoalAddActionMetricTemplateChoiceViewModel(@NonNull List<GoalActionMetric> currentList,
                                                      @NonNull List<GoalActionMetricTemplate> templateList) {
        this.currentList = currentList;
        this.templateList = templateList;
    }
}
