/*
 * A TextView that tints its compound drawables with ColorFilterDrawable when a drawable color is
 * set. It can also size them to a common edge length and start any that are Animatable. Every
 * setter routes drawables through wrapWithFilter, and the bounds-setting paths also route them
 * through applySize, before handing them to the superclass. setDrawableColor and setDrawableSize
 * re-run setCompoundDrawables on the current drawables, so a new setting reaches the ones already
 * shown. setUp reads the styled attributes during construction and relies on that reapplication to
 * bring them into effect.
 */
package com.fentevia.client.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fentevia.healthcoach.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ColorFilterDrawableTextView extends AppCompatTextView {
  /**
   * Indices into getCompoundDrawables(), in its order: left, top, right, bottom.
   */
  public static final int LEFT = 0;
  public static final int TOP = 1;
  public static final int RIGHT = 2;
  public static final int BOTTOM = 3;

  /**
   * Null means drawables are shown without a filter wrapper.
   */
  private ColorStateList drawableColor;
  private boolean autoStartAnimatables;
  /**
   * Target length in pixels for the longer side; a negative value keeps the intrinsic bounds.
   */
  private int drawableSize;

  public ColorFilterDrawableTextView(Context context) {
    super(context);
    setUp(context, null, 0);
  }

  public ColorFilterDrawableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setUp(context, attrs, 0);
  }

  public ColorFilterDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setUp(context, attrs, defStyleAttr);
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({ LEFT, TOP, RIGHT, BOTTOM})
  public @interface Position {
  }

  @SuppressWarnings("ConstantConditions")
  private Drawable applySize(Drawable drawable) {
    if (drawable != null) {
      int width = drawable.getIntrinsicWidth();
      int height = drawable.getIntrinsicHeight();

      if (this.drawableSize < 0) {
        drawable.setBounds(0, 0, width, height);
      } else if (width <= 0 || height <= 0 || width == height) {
        drawable.setBounds(0, 0, drawableSize, drawableSize);
      } else if (width > height) {
        drawable.setBounds(0, 0, drawableSize, Math.round((float) drawableSize * height / width));
      } else {
        drawable.setBounds(0, 0, Math.round((float) drawableSize * width / height), drawableSize);
      }
    }
    return drawable;
  }

  private void setUp(Context context, AttributeSet attrs, int defStyleAttr) {
    // Attributes are read by position in the styleable array: auto-start flag, drawable color, and
    // drawable size, which defaults to -1 for intrinsic bounds.
    TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.ColorFilterDrawableTextView, defStyleAttr, 0);

    this.autoStartAnimatables = attributesArray.getBoolean(0, false);

    // Each setter reapplies the current drawables; size is set after color, so the last pass uses
    // both values.
    setDrawableColor(attributesArray.getColorStateList(1));
    setDrawableSize(attributesArray.getDimensionPixelSize(2, -1));
    attributesArray.recycle();
  }

  private void startIfAnimatable(Drawable drawable) {
    // Looks through a filter wrapper so the inner drawable is the one checked and started.
    drawable = ColorFilterDrawable.getWrappedDrawable(drawable);

    if (drawable instanceof Animatable) {
      ((Animatable) drawable).start();
    }
  }

  private Drawable wrapWithFilter(Drawable drawable) {
    // With no color, any existing wrapper is stripped; otherwise the drawable is wrapped, or its
    // wrapper is kept or replaced.
    return this.drawableColor == null ? ColorFilterDrawable.unwrapFilter(drawable)
        : ColorFilterDrawable.wrapWithFilter(drawable, this.drawableColor);
  }

  @Override public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
    // Wraps first and sizes second, so the bounds land on the object the superclass actually
    // receives.
    super.setCompoundDrawables(
        applySize(wrapWithFilter(left)), applySize(wrapWithFilter(top)),
        applySize(wrapWithFilter(right)), applySize(wrapWithFilter(bottom)));

    if (this.autoStartAnimatables) {
      startAnimatables();
    }
  }

  @Override public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
    // The superclass sets intrinsic bounds on this path, so applySize is skipped and drawableSize
    // has no effect here.
    super.setCompoundDrawablesWithIntrinsicBounds(
        wrapWithFilter(left), wrapWithFilter(top),
        wrapWithFilter(right), wrapWithFilter(bottom));

    if (this.autoStartAnimatables) {
      startAnimatables();
    }
  }

  public void setDrawableColor(ColorStateList drawableColor) {
    this.drawableColor = drawableColor;

    Drawable[] drawables = getCompoundDrawables();
    // Reapplying through the override rewraps every side with the new color.
    setCompoundDrawables(drawables[LEFT], drawables[TOP], drawables[RIGHT], drawables[BOTTOM]);
  }

  public void setDrawableSize(int drawableSize) {
    this.drawableSize = drawableSize;

    Drawable[] drawables = getCompoundDrawables();
    setCompoundDrawables(drawables[LEFT], drawables[TOP], drawables[RIGHT], drawables[BOTTOM]);
  }

  public void startAnimatables() {
    Drawable[] drawables = getCompoundDrawables();
    startIfAnimatable(drawables[LEFT]);
    startIfAnimatable(drawables[TOP]);
    startIfAnimatable(drawables[RIGHT]);
    startIfAnimatable(drawables[BOTTOM]);
  }

  /**
   * Replaces one side only; position indexes the drawables array, so it must be one of the
   * Position constants.
   */
  public void updateDrawable(@Position int position, Drawable drawable) {
    Drawable[] drawables = this.getCompoundDrawables();

    drawables[position] = applySize(wrapWithFilter(drawable));

    // Calls super directly, because the other three sides are already wrapped and sized and need
    // no second pass.
    super.setCompoundDrawables(drawables[LEFT], drawables[TOP], drawables[RIGHT], drawables[BOTTOM]);

    if (this.autoStartAnimatables) {
      startIfAnimatable(drawables[position]);
    }
  }

  @Override public void setCompoundDrawablesWithIntrinsicBounds(@DrawableRes int left, @DrawableRes int top,
                                                                @DrawableRes int right, @DrawableRes int bottom) {
    // A resource id of 0 means no drawable on that side; the others are loaded and sent through
    // the Drawable overload above.
    setCompoundDrawablesWithIntrinsicBounds(left != 0 ? ContextCompat.getDrawable(getContext(), left) : null,
        top != 0 ? ContextCompat.getDrawable(getContext(), top) : null,
        right != 0 ? ContextCompat.getDrawable(getContext(), right) : null,
        bottom != 0 ? ContextCompat.getDrawable(getContext(), bottom) : null);
  }
}
