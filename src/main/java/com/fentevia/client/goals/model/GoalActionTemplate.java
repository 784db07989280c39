/*
 * Describes a goal action template: a category and its title, an icon, and the metric templates
 * offered under it. Category lists the five groupings.
 */
package com.fentevia.client.goals.model;

import com.fentevia.client.model.Image;
import com.fentevia.client.model.Resource;

import java.util.List;

public interface GoalActionTemplate extends Resource {

    String getCategoryTitle();

    Category getGoalActionCategory();

    List<GoalActionMetricTemplate> getGoalActionMetricTemplateList();

    Image getIcon();

    public enum Category {
        ACTIVITY,
        FOOD,
        STRESS,
        SLEEP,
        DEFAULT
    }
}
