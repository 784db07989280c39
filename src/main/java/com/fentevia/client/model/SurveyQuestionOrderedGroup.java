/*
 * Pairs a question group with its position. FUNCTION.GROUP unwraps the group, and
 * SurveyQuestionQueue uses it to hand out its sorted set as plain groups.
 */
package com.fentevia.client.model;

import androidx.annotation.NonNull;

import com.google.common.base.Function;
import com.google.common.collect.ComparisonChain;
import com.google.gson.annotations.SerializedName;

public class SurveyQuestionOrderedGroup implements Comparable<SurveyQuestionOrderedGroup> {

    @SerializedName("group")
    private SurveyQuestionGroup group;

    @SerializedName("order")
    private int order;

    /**
     * Orders by order, then by the group's resource URI. This way two groups that share an order
     * stay distinct in a sorted set instead of comparing equal.
     */
    @Override
    public int compareTo(@NonNull SurveyQuestionOrderedGroup other) {
        return ComparisonChain.start()
                .compare(order, other.order)
                .compare(group.getResourceURI(), other.group.getResourceURI())
                .result();
    }

    public static class FUNCTION {
        public static final Function<SurveyQuestionOrderedGroup, SurveyQuestionGroup> GROUP = input -> input.group;
    }
}
