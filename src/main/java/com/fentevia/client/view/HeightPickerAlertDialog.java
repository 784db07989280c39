/*
 * A height-picker dialog with two wheels, feet from min to max and inches from 0 to 11, that is
 * also an RxJava ObservableOnSubscribe. The constructors build the view through setUpView and
 * start the wheels near the middle. Each subscribe creates a HeightListener that takes over both
 * buttons. On OK it emits the total height in inches, then dismisses the dialog and forwards the
 * click. Disposing the subscription puts listener-less buttons back.
 */
package com.fentevia.client.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import com.fentevia.healthcoach.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.MainThreadDisposable;

public class HeightPickerAlertDialog extends AlertDialog implements ObservableOnSubscribe<Integer> {

    /**
     * Factor used when the chosen height is turned into inches.
     */
    public static final int INCHES_PER_FOOT = 12;
    private NumberPicker feetPicker;
    private NumberPicker inchesPicker;
    /**
     * Read only when subscribe runs, so a listener set after subscribing is not forwarded by the
     * HeightListener.
     */
    private OnClickListener positiveButtonClickListener;

    public HeightPickerAlertDialog(@NonNull Context context, int min, int max) {
        super(context);
        setUpView(context, min, max);
    }

    /**
     * Builds one label per value, at index i - min, so the array length is max - min + 1 and max
     * must not be below min. For example, min 4 and max 6 give "4 ft.", "5 ft.", "6 ft.".
     */
    private void setRangeWithSuffix(NumberPicker numberPicker, int min, int max, String units) {
        numberPicker.setMinValue(min);
        numberPicker.setMaxValue(max);
        String[] vals = new String[(max - min) + 1];
        for (int i = min; i <= max; i++) {
            vals[i - min] = i + units;
        }
        numberPicker.setDisplayedValues(vals);
        numberPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value changes only by scrolling.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The picker keeps save enabled but is skipped when its parent dispatches state saving.
        numberPicker.setSaveFromParentEnabled(false);
        numberPicker.setSaveEnabled(true);
    }

    private void setUpView(Context context, int min, int max) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_height_picker, null);
        feetPicker = view.findViewById(R.id.widget_height_picker_feet);
        inchesPicker = view.findViewById(R.id.widget_height_picker_inches);

        setRangeWithSuffix(feetPicker, min, max, " ft.");
        // Integer midpoint of the range; min 3 and max 8 give (8 + 3) / 2 = 5.
        feetPicker.setValue((max + min) / 2);

        setRangeWithSuffix(inchesPicker, 0, 11, " in.");
        inchesPicker.setValue(6);

        setView(view);

        // Buttons start with null listeners; a subscription replaces them with a HeightListener.
        setButton(BUTTON_POSITIVE, context.getText(R.string.ok), (DialogInterface.OnClickListener) null);
        setButton(BUTTON_NEGATIVE, context.getText(com.stripe.android.R.string.cancel), (DialogInterface.OnClickListener) null);
        setTitle(R.string.set_your_height);
    }

    public HeightPickerAlertDialog(@NonNull Context context, @StyleRes int themeResId, int min, int max) {
        super(context, themeResId);
        setUpView(context, min, max);
    }

    public HeightPickerAlertDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener, int min, int max) {
        super(context, cancelable, cancelListener);
        setUpView(context, min, max);
    }

    /**
     * Calling this after subscribe replaces the HeightListener on OK, and from then on OK clicks
     * emit nothing.
     */
    public void setPositiveButtonClickListener(OnClickListener listener) {
        positiveButtonClickListener = listener;
        this.setButton(BUTTON_POSITIVE, this.getContext().getText(R.string.ok), listener);
    }

    /**
     * A new subscription rebinds both buttons, so only the most recent subscriber gets OK clicks.
     */
    @Override public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Integer> observableEmitter) {
        new HeightListener(this, feetPicker, inchesPicker, observableEmitter, positiveButtonClickListener);
    }

    /**
     * Acts as both the button handler and the subscription's disposable, so disposing the
     * subscriber detaches it from the dialog.
     */
    private static class HeightListener extends MainThreadDisposable implements OnClickListener {

        AlertDialog alertDialog;
        NumberPicker feetPicker;
        NumberPicker inchesPicker;
        ObservableEmitter<? super Integer> observableEmitter;
        OnClickListener positiveButtonClickListener;

        public HeightListener(AlertDialog alertDialog, NumberPicker feetPicker, NumberPicker inchesPicker,
                              ObservableEmitter<? super Integer> observableEmitter, OnClickListener positiveButtonClickListener) {
            this.alertDialog = alertDialog;
            this.feetPicker = feetPicker;
            this.inchesPicker = inchesPicker;
            this.observableEmitter = observableEmitter;
            this.positiveButtonClickListener = positiveButtonClickListener;
            this.alertDialog.setButton(BUTTON_POSITIVE, this.alertDialog.getContext().getText(R.string.ok), this);
            this.alertDialog.setButton(BUTTON_NEGATIVE, this.alertDialog.getContext().getText(com.stripe.android.R.string.cancel), this);
            // Registering itself with the emitter makes disposal run onDispose and unhook the
            // buttons.
            observableEmitter.setDisposable(this);
        }

        /**
         * OK emits feet * 12 + inches, so 5 ft. and 6 in. give 66. It then dismisses, then calls
         * any forwarded listener. Cancel only dismisses.
         */
        @Override public void onClick(DialogInterface dialog, int which) {
            if (which == BUTTON_NEGATIVE) {
                dialog.dismiss();
            } else if (which == BUTTON_POSITIVE) {
                if (observableEmitter != null) {
                    observableEmitter.onNext(feetPicker.getValue() * INCHES_PER_FOOT + inchesPicker.getValue());
                    dialog.dismiss();
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, which);
                    }
                }
            }
        }

        /**
         * Rebinding to null listeners stops later clicks from reaching a disposed emitter.
         */
        @Override protected void onDispose() {
            alertDialog.setButton(BUTTON_POSITIVE, alertDialog.getContext().getText(R.string.ok), (DialogInterface.OnClickListener) null);
            alertDialog.setButton(BUTTON_NEGATIVE, alertDialog.getContext().getText(com.stripe.android.R.string.cancel), (DialogInterface.OnClickListener) null);
        }

    }
}
