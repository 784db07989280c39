/*
 * Combines a dehydrated action template with its category and the metric templates under it, and
 * presents them together as a GoalActionTemplate. Identity is the resource URI, and a static
 * helper builds a V4 template URI from a colon-separated reference.
 */
package com.fentevia.client.goals.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.goals.model.GoalActionMetricTemplate;
import com.fentevia.client.goals.model.GoalActionTemplate;
import com.fentevia.client.goals.model.GoalActionTemplateDehydrated;
import com.fentevia.client.model.Image;
import com.fentevia.client.model.ResourceUriChecksKt;

import java.util.List;

public class GoalActionTemplateHydrated implements GoalActionTemplate {

    private GoalActionTemplateDehydrated goalActionTemplateDehydrated;
    private GoalActionTemplate.Category goalActionCategory;
    /**
     * Held and returned as the same list object passed to the constructor.
     */
    private List<GoalActionMetricTemplate> goalActionMetricTemplateList;


    @Nullable
    public static String getGoalActionTemplateURI(String goal) {
        String src = goal;
        String[] srcParts = src.split(":");
        if (srcParts.length > 0) {
            return "/api/v4/goal-action-template/" + srcParts[srcParts.length - 1] + "/";
        }
        return null;
    }

    public GoalActionTemplateHydrated(
            GoalActionTemplateDehydrated goalActionTemplateDehydrated,
            List<GoalActionMetricTemplate> goalActionMetricTemplateList,
            Category category) {

        this.goalActionTemplateDehydrated = goalActionTemplateDehydrated;
        this.goalActionCategory = category;
        this.goalActionMetricTemplateList = goalActionMetricTemplateList;
    }

    @Override
    public boolean equals(Object obj) {
        // Matches any GoalActionTemplate with the same resource URI, whatever its category or
        // metric list.
        if (obj instanceof GoalActionTemplate) {
            GoalActionTemplate goalActionTemplate = (GoalActionTemplate) obj;
            return getResourceURI().equals(goalActionTemplate.getResourceURI());
        } else {
            return false;
        }
    }

    /**
     * Hashes the resource URI only, matching equals, treating a null dehydrated template as 0.
     */
    @Override
    public int hashCode() {
        return goalActionTemplateDehydrated != null ? getResourceURI().hashCode() : 0;
    }

    @Override
    public String getCategoryTitle() {
        return goalActionTemplateDehydrated.getCategoryTitle();
    }

    @Override
    public GoalActionTemplate.Category getGoalActionCategory() {
        return goalActionCategory;
    }

    @Override
    public List<GoalActionMetricTemplate> getGoalActionMetricTemplateList() {
        return goalActionMetricTemplateList;
    }

    @Override
    public Image getIcon() {
        return goalActionTemplateDehydrated.getIcon();
    }

    @NonNull
    @Override
    public String getResourceURI() {
        return goalActionTemplateDehydrated.getResourceURI();
    }

    @Override
    public boolean isLocal() {
        return goalActionTemplateDehydrated.isLocal();
    }

    @Override
    public boolean isRemote() {
        // Uses the same UUID URI check as the metric template, apart from isLocal.
        return ResourceUriChecksKt.hasValidUuidUri(this);
    }
}
