package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The paging metadata ("meta") of a {@link Page}: how many objects the server returns at most, at
 * which offset this page starts, and how many objects there are in all.
 */
public class PageMeta {
    @SerializedName("limit")
    private int limit;

    @SerializedName("offset")
    private int offset;

    @SerializedName("total_count")
    private int totalCount;

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
