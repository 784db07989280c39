/*
 * Renders one journey program unit as a row with a background image, a title, estimated minutes, a
 * completion label with a status icon, and a click that calls the model's listener. The
 * constructor binds the layout and asks the journey component to inject imageLoader. bindData then
 * reads that field and throws if it is still null. Each bind rewrites every field, with both
 * branches of the completion state, so a recycled row keeps nothing from the unit it showed
 * before.
 */
package com.fentevia.client.view.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.Injector;
import com.fentevia.client.journey.model.ProgramUnit;
import com.fentevia.client.util.BaseViewHolder;
import com.fentevia.client.view.view_holder_models.JourneyProgramHolderModel;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.databinding.JourneyProgramItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class JourneyProgramUnitViewHolder extends BaseViewHolder<JourneyProgramHolderModel> {
    /**
     * Public so an injector can assign it directly. It is null until the journey component injects
     * this holder, and the getter and bindData both throw while it is unset.
     */
    public ImageLoader imageLoader;
    /**
     * Field initializers run after super(itemView) has set itemView, so the binding already exists
     * when the constructor body runs.
     */
    private final JourneyProgramItemBinding binding = JourneyProgramItemBinding.bind(this.itemView);

    public JourneyProgramUnitViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        // Injection runs in the constructor, so imageLoader is filled before the first bindData
        // call, provided the component supplies one.
        Injector.INSTANCE.getJourneyComponent().inject(this);
    }

    public final ImageLoader getImageLoader() {
        // This mirrors a Kotlin lateinit getter: it returns the loader, or it throws
        // UninitializedPropertyAccessException when injection never assigned one.
        ImageLoader imageLoader2 = this.imageLoader;
        if (imageLoader2 != null) {
            return imageLoader2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }

    public final void setImageLoader(ImageLoader imageLoader2) {
        Intrinsics.checkParameterIsNotNull(imageLoader2, "<set-?>");
        this.imageLoader = imageLoader2;
    }

    @Override
    public void bindData(final JourneyProgramHolderModel vModel) {
        Intrinsics.checkParameterIsNotNull(vModel, "vModel");
        JourneyProgramItemBinding viewDataBinding = this.binding;
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "binding");
        View root = viewDataBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        // The root view's context is used to resolve the localized strings below.
        Context context = root.getContext();
        ProgramUnit programUnit = vModel.getProgramUnit();
        ImageLoader imageLoader2 = this.imageLoader;
        if (imageLoader2 != null) {
            imageLoader2.load(programUnit.backgroundImageUrl(), this.binding.journeyProgramImage);
            TextView textView = this.binding.journeyProgramTitle;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.journeyProgramTitle");
            textView.setText(programUnit.title().getValue());
            TextView textView2 = this.binding.journeyProgramEstimate;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.journeyProgramEstimate");
            // The minute count fills the journey_n_minutes template; for example, an estimate of 5
            // minutes passes the integer 5 as its format argument.
            textView2.setText(context.getString(R.string.journey_n_minutes, Integer.valueOf(programUnit.estimate().getMinutes())));
            // Both branches set the label and the icon, so a reused holder never shows a previous
            // unit's check mark on an unread unit.
            if (programUnit.isComplete()) {
                TextView textView3 = this.binding.journeyProgramIsComplete;
                Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.journeyProgramIsComplete");
                textView3.setText(context.getString(R.string.completed));
                this.binding.journeyProgramStatusIcon.setImageResource(R.drawable.check_mark);
            } else {
                TextView textView4 = this.binding.journeyProgramIsComplete;
                Intrinsics.checkExpressionValueIsNotNull(textView4, "binding.journeyProgramIsComplete");
                textView4.setText(context.getString(R.string.unread));
                this.binding.journeyProgramStatusIcon.setImageResource(R.drawable.actions_check);
            }
            JourneyProgramItemBinding viewDataBinding2 = this.binding;
            Intrinsics.checkExpressionValueIsNotNull(viewDataBinding2, "binding");
            // Each bind installs a new listener that captures the final vModel, so a click always
            // reaches the listener of the model bound most recently.
            viewDataBinding2.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    vModel.getListener().invoke();
                }
            });
            return;
        }
        // This is reached only when imageLoader was never injected.
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }
}
