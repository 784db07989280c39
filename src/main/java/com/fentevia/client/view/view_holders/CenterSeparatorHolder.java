/*
 * Binds a separator row: the constructor looks up one text view in the row's layout once, and each
 * bindData call only writes the model's text into it. Kotlin null checks make a missing view id or
 * a null model fail at once with an exception that names the value.
 */
package com.fentevia.client.view.view_holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fentevia.client.util.BaseViewHolder;
import com.fentevia.client.view.view_holder_models.CenterSeparatorHolderModel;
import com.fentevia.healthcoach.R;

import kotlin.jvm.internal.Intrinsics;

public final class CenterSeparatorHolder extends BaseViewHolder<CenterSeparatorHolderModel> {
    private final AppCompatTextView centerTextView;

    public final AppCompatTextView getCenterTextView() {
        return this.centerTextView;
    }

    public CenterSeparatorHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        View findViewById = itemView.findViewById(R.id.center_separator_text_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.\u2026nter_separator_text_view)");
        // The cast requires the layout to declare center_separator_text_view as an
        // AppCompatTextView; any other view type throws ClassCastException when the holder is
        // built.
        this.centerTextView = (AppCompatTextView) findViewById;
    }

    @Override
    public void bindData(CenterSeparatorHolderModel vModel) {
        Intrinsics.checkParameterIsNotNull(vModel, "vModel");
        this.centerTextView.setText(vModel.getText());
    }
}
