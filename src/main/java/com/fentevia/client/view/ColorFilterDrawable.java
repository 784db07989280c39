/*
 * Wraps a drawable in a single-layer LayerDrawable and tints it from a ColorStateList. Each time
 * onStateChange runs, it picks the color for the current drawable state and applies it as a
 * SRC_ATOP color filter. The static helpers wrapWithFilter, unwrapFilter and getWrappedDrawable
 * add, replace or strip the tint. Each of them looks through an existing ColorFilterDrawable to
 * its layer 0, so wrappers are never nested. Filters are kept per color in filterCache, so
 * returning to a color reuses its filter object.
 */
package com.fentevia.client.view;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class ColorFilterDrawable extends LayerDrawable {
  /**
   * Source of the tint; wrapWithFilter compares it by reference to decide whether an existing
   * wrapper can be kept.
   */
  private final ColorStateList colorStateList;

  private final HashMap<Integer, ColorFilter> filterCache;

  @SuppressLint("UseSparseArrays")
  private ColorFilterDrawable(Drawable wrapped_, ColorStateList colorStateList) {
    // Layer 0 is a new, mutated instance built from the source's constant state, so filters set
    // here act on that copy rather than on the drawable passed in.
    super(new Drawable[]{wrapped_.getConstantState().newDrawable().mutate()});

    this.colorStateList = colorStateList;
    this.filterCache = new HashMap<>();
  }

  /**
   * Returns the cached filter for this color, creating it on first use; two state changes that
   * both resolve to 0xFF00FF00 get the same PorterDuffColorFilter instance.
   */
  private ColorFilter getColorFilter(int color) {
    ColorFilter filter = filterCache.get(color);
    if (filter == null) {
      filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
      filterCache.put(color, filter);
    }

    return filter;
  }

  public static Drawable getWrappedDrawable(Drawable drawable) {
    return drawable instanceof ColorFilterDrawable ? ((ColorFilterDrawable) drawable).getDrawable(0) : drawable;
  }

  public static Drawable unwrapFilter(Drawable drawable) {
    if (drawable instanceof ColorFilterDrawable) {
      // A wrapper becomes a fresh mutated copy of its inner layer with the color filter cleared;
      // any other input, null included, passes through unchanged.
      drawable = ((ColorFilterDrawable) drawable).getDrawable(0).getConstantState().newDrawable().mutate();
      drawable.setColorFilter(null);
    }
    return drawable;
  }

  public static ColorFilterDrawable wrapWithFilter(@Nullable Drawable drawable, @NonNull ColorStateList colorStateList) {
    if (drawable instanceof ColorFilterDrawable) {
      // A different list instance, even with equal contents, gives a new wrapper around the same
      // inner layer; the same instance returns the existing wrapper as is.
      if (((ColorFilterDrawable) drawable).colorStateList != colorStateList) {
        return new ColorFilterDrawable(((ColorFilterDrawable) drawable).getDrawable(0), colorStateList);
      }

      return ((ColorFilterDrawable) drawable);
    }

    // Null in gives null out.
    return drawable == null ? null : new ColorFilterDrawable(drawable, colorStateList);
  }

  Integer lastColor = null;
  @Override
  protected boolean onStateChange(int[] state) {
    boolean ret = super.onStateChange(state);
    int newColor = getColorForState(state);
    // Applies the filter for the resolved color and reports a change, so the drawable gets
    // redrawn.
    if (lastColor == null || lastColor.intValue() != newColor) {
      setColorFilter(getColorFilter(newColor));
      ret = true;
    }
    return ret;
  }

  private int getColorForState(int[] state) {
    // States the list does not match fall back to its default color.
    return colorStateList.getColorForState(state, colorStateList.getDefaultColor());
  }

  @Override
  public boolean isStateful() {
    // Always stateful, so the hosting view keeps delivering the state changes that drive
    // onStateChange.
    return true;
  }

  @Override
  public boolean setState(@NonNull int[] stateSet) {
    boolean ret = super.setState(stateSet);

    return ret;
  }
}
