/*
 * Holds one page of server results: a list of objects plus a PageMeta with offset and total count,
 * read by Gson from the "meta" and "objects" keys. sorted either returns this same page or builds
 * a new page that shares the meta and carries a sorted copy of the list. toString builds a short
 * summary and prints "?" for any part that is missing.
 */
package com.fentevia.client.model;

import com.google.common.collect.Ordering;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A paged collection of objects together with its paging metadata
 */
@SuppressWarnings("unused")
public class Page<T> {
    @SerializedName("meta")
    private PageMeta meta;

    @SerializedName("objects")
    private List<T> objects;

    public Page() {}
    public Page(List<T> objects) {
        this.objects = objects;
    }

    /**
     * Returns this page if its objects are already ordered, otherwise a copy with sorted objects
     */
    public Page<T> sorted(Ordering<? super T> ordering) {
        // objects must be non-null here, because unlike toString this method has no null guard; an
        // already ordered list skips the copy, so callers may get back the same instance.
        if (ordering.isOrdered(objects)) {
            return this;
        }
        Page<T> page = new Page<>();
        // The meta reference is shared, not copied, so both pages report the same offset and
        // total.
        page.meta = meta;
        page.objects = ordering.sortedCopy(objects);
        return page;
    }

    @Override
    public String toString() {
        String sizeString = objects == null ? "?" : String.valueOf(objects.size());
        String offsetString = meta == null ? "?" : String.valueOf(meta.getOffset());
        String totalString = meta == null ? "?" : String
                .valueOf(meta.getTotalCount());

        // The label is the runtime class of the first element, so a page of 3 items at offset 20
        // of 57 prints "<Page(Foo) size=3, offset=20, total=57>".
        return "<Page("
                + (objects == null || objects.isEmpty() ?
                "?" :
                objects.get(0).getClass().getSimpleName())
                + ") size=" + sizeString + ", offset=" + offsetString + ", total=" + totalString
                + ">";
    }

    public PageMeta getMeta() {
        return meta;
    }
    public List<T> getObjects() {
        return objects;
    }
}
