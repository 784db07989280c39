/*
 * Shows one tag and wires optional selection. bindData hides the view when the tag name is empty,
 * and it applies the model's margins when the layout params support them. It then either enables
 * selection, reporting changes to the model, or disables selection and clears the listener. Every
 * bind resets visibility, margins, selection state and listener, so a reused holder keeps none of
 * the previous tag's settings.
 */
package com.fentevia.client.view.view_holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentevia.client.tagging.model.Tag;
import com.fentevia.client.util.BaseViewHolder;
import com.fentevia.client.view.TagView;
import com.fentevia.client.view.view_holder_models.TagViewHolderModel;
import com.fentevia.healthcoach.databinding.TagViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TagViewHolder extends BaseViewHolder<TagViewHolderModel> {
    private final TagViewBinding binding;

    public TagViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        TagViewBinding bind = TagViewBinding.bind(itemView);
        Intrinsics.checkExpressionValueIsNotNull(bind, "HolderTagViewBinding.bind(itemView)");
        this.binding = bind;
    }

    @Override
    public void bindData(final TagViewHolderModel vModel) {
        Intrinsics.checkParameterIsNotNull(vModel, "vModel");
        // An empty name sets the view to GONE so it takes no space; its old text is left as it was
        // but is not shown.
        if (!(vModel.getTag().getName().length() > 0)) {
            TextView textView = this.binding.tagView;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tagView");
            textView.setVisibility(View.GONE);
        } else {
            TextView textView2 = this.binding.tagView;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.tagView");
            textView2.setText(vModel.getTag().getName());
            TextView textView3 = this.binding.tagView;
            Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.tagView");
            textView3.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams layoutParams = this.binding.tagView.getLayoutParams();
        // Conditional cast: if the parent supplies params without margins, the margin step is
        // skipped instead of throwing.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) (!(layoutParams instanceof ViewGroup.MarginLayoutParams) ? null : layoutParams);
        if (marginLayoutParams != null) {
            // The horizontal value goes to left and right and the vertical value to top and
            // bottom; for example, 8 and 4 give margins of 8, 4, 8, 4.
            marginLayoutParams.setMargins(vModel.getHorizontalMarginPx(), vModel.getVerticalMarginPx(), vModel.getHorizontalMarginPx(), vModel.getVerticalMarginPx());
        }
        if (vModel.isSelectable()) {
            this.binding.tagView.setSelectable(true);
            TextView textView4 = this.binding.tagView;
            Intrinsics.checkExpressionValueIsNotNull(textView4, "binding.tagView");
            textView4.setSelected(vModel.getSelected());
            this.binding.tagView.setSelectionChangeListener(new TagView.TagSelectionChangeListener() {
                @Override
                public void onTagSelectionChange(boolean isSelected) {
                    Function2<Tag, Boolean, Unit> tagSelectionChange = vModel.getTagSelectionChange();
                    // The callback is optional; when tagSelectionChange is null, selection changes
                    // are not reported anywhere.
                    if (tagSelectionChange != null) {
                        tagSelectionChange.invoke(vModel.getTag(), Boolean.valueOf(isSelected));
                    }
                }
            });
        } else {
            // A non-selectable tag is forced to unselected and loses its listener, so a recycled
            // holder cannot report changes for a tag that no longer allows selection.
            this.binding.tagView.setSelectable(false);
            TextView textView5 = this.binding.tagView;
            Intrinsics.checkExpressionValueIsNotNull(textView5, "binding.tagView");
            textView5.setSelected(false);
            this.binding.tagView.setSelectionChangeListener(null);
        }
    }
}
