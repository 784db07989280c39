/*
 * A list item model with no data of its own that adds a fixed-layout vertical spacer by inflating
 * its layout into a VerticalSpace56dpHolder.
 */
package com.fentevia.client.view.view_holder_models;

import android.view.ViewGroup;

import com.fentevia.client.extensions.ViewGroupExtensionsKt;
import com.fentevia.client.util.BaseViewHolder;
import com.fentevia.client.util.BaseViewHolderModel;
import com.fentevia.client.view.view_holders.VerticalSpace56dpHolder;
import com.fentevia.healthcoach.R;

public final class VerticalSpace56dpHolderModel extends BaseViewHolderModel {
    public VerticalSpace56dpHolderModel() {
        // All instances are interchangeable: the same constant, the same layout and no tracking.
        super(124, R.layout.holder_vertical_space_56dp, null, null);
    }

    @Override
    public BaseViewHolder<?> createViewHolder(ViewGroup parent) {
        // Inflates the layout id the base reports into the given parent and wraps it in the spacer
        // holder.
        return new VerticalSpace56dpHolder(ViewGroupExtensionsKt.inflate(parent, getViewHolderResId()));
    }
}
