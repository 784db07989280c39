/*
 * Shows a fixed units label, drawn as text, in the right-hand compound drawable slot of an
 * editable text field, and tells an optional listener when the back key reaches the field before
 * the input method handles it. The constructors all run setup, which reads the units string from
 * styled attributes, builds the drawables and registers a text watcher. After each text change,
 * refresh picks either the normal-colour or the hint-colour drawable. The drawables capture the
 * typeface, size and colours when they are built, and they are rebuilt only during setup and when
 * setUnitsText receives a different string.
 */
package com.fentevia.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.fentevia.client.util.AndroidUtil;
import com.fentevia.healthcoach.AppStyleables;

import com.google.common.base.Objects;

public class UnitsEditText extends AppCompatEditText {
	/**
	 * Units drawn in the current text colour; null whenever the units text is empty or null.
	 */
	private TextDrawable unitsDrawable;
	/**
	 * Units drawn in the hint colour; may be the very same object as unitsDrawable when both
	 * colours match.
	 */
	private TextDrawable hintUnitsDrawable;

	private String unitsText;

	public interface OnKeyboardDismissedListener {
		void keyboardDismissed();
	}

	private OnKeyboardDismissedListener onKeyboardDismissedListener;


	public UnitsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

		setup(context, attrs, defStyleAttr);
    }

    public UnitsEditText(Context context) {
        super(context);

		setup(context, null, 0);
    }

	public UnitsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

		setup(context, attrs, 0);
    }

    /**
     * Runs after the superclass constructor, so any text the superclass has already set is covered
     * by the refresh inside updateUnitsDrawables.
     */
    private void setup(Context context, AttributeSet attrs, int defStyleAttr) {
		TypedArray attributes = context.obtainStyledAttributes(attrs, AppStyleables.UnitsEditText, defStyleAttr, 0);

		// Reads the first attribute of the UnitsEditText styleable; yields null if the attribute
		// is absent, which leaves the field with no units drawable.
		unitsText = attributes.getString(0);
		// The TypedArray must be recycled after use; the string has already been copied out.
		attributes.recycle();

		// A padding of 0 is treated as unset and replaced with 5dp, so an explicit 0 in a layout
		// is also overridden.
		if (getCompoundDrawablePadding() == 0) {
			setCompoundDrawablePadding(AndroidUtil.dpAsPixels(getContext(), 5));
		}

		updateUnitsDrawables();

		// Keeps the drawable in step with the text, switching between the hint and normal versions
		// as the field goes from empty to non-empty or back.
		addTextChangedListener(new TextWatcherAdapter(this, new OnTextChangedListener() {
			@Override
			public void onTextChanged(EditText editText, String text) {
				refresh();
			}
		}));
    }

    /**
     * Builds both drawables from the current typeface, text size (rounded to whole pixels) and
     * colours, with auto-fit and a transparent rectangle behind the text, then applies the right
     * one through refresh.
     */
    private void updateUnitsDrawables() {
		if (TextUtils.isEmpty(unitsText)) {
			unitsDrawable = null;
			hintUnitsDrawable = null;
		} else {
			unitsDrawable = TextDrawable.builder()
					.beginConfig()
					.useFont(getTypeface())
					.fontSize(Math.round(getTextSize()))
					.textColor(getCurrentTextColor())
					.autoFit(true)
					.endConfig()
					.rect()
					.build(unitsText, Color.TRANSPARENT);

			// Shares one drawable when the colours match, so refresh sees the same reference
			// whether or not the field is empty.
			if (getCurrentHintTextColor() == getCurrentTextColor()) {
				hintUnitsDrawable = unitsDrawable;
			} else {


				hintUnitsDrawable = TextDrawable.builder()
						.beginConfig()
						.useFont(getTypeface())
						.fontSize(Math.round(getTextSize()))
						.textColor(getCurrentHintTextColor())
						.autoFit(true)
						.endConfig()
						.rect()
						.build(unitsText, Color.TRANSPARENT);
			}
		}

		refresh();
	}

	/**
	 * The reference check skips setCompoundDrawablesWithIntrinsicBounds when the slot already
	 * holds the wanted drawable; the left, top and bottom drawables are passed back unchanged.
	 */
	private void refresh() {
		// While empty, the units are drawn in the hint colour
		TextDrawable drawable = getText().length() > 0 ? unitsDrawable : hintUnitsDrawable;
		Drawable[] compoundDrawables = getCompoundDrawables();

		// Index 2 is the right-hand compound drawable
		if (compoundDrawables[2] != drawable) {
			setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]);
		}
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// There is no check on the event action, so the listener runs for every back-key event
		// seen at this stage, key down and key up alike.
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && onKeyboardDismissedListener != null) {
			onKeyboardDismissedListener.keyboardDismissed();
		}
		
		// Passing on to super keeps the default back handling, such as closing the keyboard, after
		// the listener has run.
		return super.onKeyPreIme(keyCode, event);
	}

	public void setOnKeyboardDismissedListener(OnKeyboardDismissedListener listener) {
		onKeyboardDismissedListener = listener;
	}

	public void setUnitsText(String unitsText) {
		// The equality check handles null on both sides; an equal string does not trigger a
		// rebuild or a refresh.
		if (!Objects.equal(unitsText, this.unitsText)) {
			this.unitsText = unitsText;
			updateUnitsDrawables();
		}
	}
}
