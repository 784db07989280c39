/*
 * Builds a round badge icon as a three-layer LayerDrawable: a filled outer circle, a smaller inner
 * circle and a tinted icon on top. The two constructors differ only in where the icon comes from,
 * an existing Drawable or a resource id. Each one calls a matching static getLayers overload,
 * because the layers must exist before the super constructor runs.
 */
package com.fentevia.client.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import androidx.annotation.ColorInt;

import com.fentevia.client.util.AndroidUtil;

public class MetricIconDrawable extends LayerDrawable {

    private static Drawable[] getLayers(Context context, Drawable drawable, @ColorInt int tint, @ColorInt int innerColor, @ColorInt int outerColor) {
        ShapeDrawable outerCircle = new ShapeDrawable(new OvalShape());
        // SRC_ATOP keeps the oval's shape and replaces its paint with outerColor, so the circle
        // fills with exactly that color.
        outerCircle.setColorFilter(outerColor, PorterDuff.Mode.SRC_ATOP);

        ShapeDrawable innerCircle = new ShapeDrawable(new OvalShape());
        innerCircle.setColorFilter(innerColor, PorterDuff.Mode.SRC_ATOP);

        // The tint is set on the very Drawable instance passed in, not on a new one.
        drawable.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);

        // Array order is draw order, so the icon sits above the inner circle, which sits above the
        // outer one. The 2dp inset leaves a 2dp ring of outerColor showing, and the 10dp inset
        // shrinks the icon well inside the circles.
        return new Drawable[] {
            outerCircle,
            new InsetDrawable(innerCircle, AndroidUtil.dpAsPixels(context, 2)),
            new InsetDrawable(drawable, AndroidUtil.dpAsPixels(context, 10))
        };
    }

    public MetricIconDrawable(Context context, Drawable drawable, @ColorInt int tint, @ColorInt int innerColor, @ColorInt int outerColor) {
        super(getLayers(context, drawable, tint, innerColor, outerColor));
    }

    private static Drawable[] getLayers(Context context, int resId, @ColorInt int tint, @ColorInt int innerColor, @ColorInt int outerColor) {
        ShapeDrawable outerCircle = new ShapeDrawable(new OvalShape());
        outerCircle.setColorFilter(outerColor, PorterDuff.Mode.SRC_ATOP);

        ShapeDrawable innerCircle = new ShapeDrawable(new OvalShape());
        innerCircle.setColorFilter(innerColor, PorterDuff.Mode.SRC_ATOP);

        Drawable drawable = AndroidUtil.getDrawable(context, resId);
        drawable.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);

        return new Drawable[] {
                outerCircle,
                new InsetDrawable(innerCircle, AndroidUtil.dpAsPixels(context, 2)),
                new InsetDrawable(drawable, AndroidUtil.dpAsPixels(context, 10))
        };
    }

    public MetricIconDrawable(Context context, int resId, @ColorInt int tint, @ColorInt int innerColor, @ColorInt int outerColor) {
        super(getLayers(context, resId, tint, innerColor, outerColor));
    }
}
