/*
 * A list item model for a centred separator that carries one text value and, when asked, inflates
 * its layout into a CenterSeparatorHolder.
 */
package com.fentevia.client.view.view_holder_models;

import android.view.ViewGroup;

import com.fentevia.client.extensions.ViewGroupExtensionsKt;
import com.fentevia.client.util.BaseViewHolder;
import com.fentevia.client.util.BaseViewHolderModel;
import com.fentevia.client.view.view_holders.CenterSeparatorHolder;
import com.fentevia.healthcoach.R;

public final class CenterSeparatorHolderModel extends BaseViewHolderModel {

    private final String text;

    public CenterSeparatorHolderModel(String text) {
        // Tracking id and the last base argument are null, so the base receives no container
        // tracking for this item.
        super(123, R.layout.holder_center_separator, null, null);
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public BaseViewHolder<?> createViewHolder(ViewGroup parent) {
        // Inflates whatever layout id the base reports, which is the one passed in the
        // constructor, into the given parent.
        return new CenterSeparatorHolder(ViewGroupExtensionsKt.inflate(parent, getViewHolderResId()));
    }
}
