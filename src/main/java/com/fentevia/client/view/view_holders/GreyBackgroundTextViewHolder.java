/*
 * Shows one piece of model text in a grey-background row. The constructor builds the generated
 * view binding from itemView once, and every bindData call reuses it, setting only the text of
 * greyBackgroundTextTextView.
 */
package com.fentevia.client.view.view_holders;

import android.view.View;
import android.widget.TextView;

import com.fentevia.client.util.BaseViewHolder;
import com.fentevia.client.view.view_holder_models.GreyBackgroundTextViewHolderModel;
import com.fentevia.healthcoach.databinding.GreyBackgroundTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GreyBackgroundTextViewHolder extends BaseViewHolder<GreyBackgroundTextViewHolderModel> {
    private final GreyBackgroundTextBinding binding;

    public GreyBackgroundTextViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        // The binding is made once per holder, so rebinding a recycled holder to a new model needs
        // no further view lookups.
        GreyBackgroundTextBinding bind = GreyBackgroundTextBinding.bind(itemView);
        Intrinsics.checkExpressionValueIsNotNull(bind, "HolderGreyBackgroundTextBinding.bind(itemView)");
        this.binding = bind;
    }

    @Override
    public void bindData(GreyBackgroundTextViewHolderModel vModel) {
        Intrinsics.checkParameterIsNotNull(vModel, "vModel");
        TextView textView = this.binding.greyBackgroundTextTextView;
        // This check throws if the binding holds no such view, instead of silently leaving the
        // text unset.
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.greyBackgroundTextTextView");
        textView.setText(vModel.getText());
    }
}
