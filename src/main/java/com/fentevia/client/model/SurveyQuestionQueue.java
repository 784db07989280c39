/*
 * Gson-mapped queue of question groups, identified by key and ranked by order. Its groups arrive
 * as a sorted set of ordered wrappers, and getGroups hands them out as plain groups.
 */
package com.fentevia.client.model;

import androidx.annotation.NonNull;

import com.google.common.collect.Collections2;
import com.google.common.collect.ComparisonChain;
import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.SortedSet;

@SuppressWarnings("serial")
public class SurveyQuestionQueue extends BaseResource implements Comparable<SurveyQuestionQueue> {

    @SerializedName("key")
    private String key;

    @SerializedName("order")
    private int order;

    @SerializedName("text")
    private String text;

    @SerializedName("groups")
    private SortedSet<SurveyQuestionOrderedGroup> groups;

    /**
     * Ties on order fall back to the key string. For example, two queues with order 1 sort
     * alphabetically by key.
     */
    @Override
    public int compareTo(@NonNull SurveyQuestionQueue other) {
        return ComparisonChain.start()
                .compare(order, other.order)
                .compare(key, other.key)
                .result();
    }

    /**
     * Collections2.transform returns a lazy view, not a copy. Each iteration unwraps the sorted
     * set in its order (order, then group URI) and reflects any later changes to it.
     */
    public Collection<SurveyQuestionGroup> getGroups() {
        return Collections2.transform(groups, SurveyQuestionOrderedGroup.FUNCTION.GROUP);
    }

    public String getText() {
        return text;
    }
}
