/*
 * Holds a target width, height and crop flag, used to pick an integer downscale factor for an
 * image of a given size. The static presets cover fixed sizes, and forImageView derives an
 * instance from a view's current size and scale type.
 */
package com.fentevia.client.manager;

import android.widget.ImageView;

import androidx.annotation.Nullable;

public class ImageScaling {
    public static final ImageScaling DEFAULT = new ImageScaling(640, 1024, false);
    public static final ImageScaling SERIALIZE_DEFAULT = new ImageScaling(640, 1024, false);
    public static final ImageScaling SERIALIZE_FOOD_IMAGE = new ImageScaling(1000, 1000, true);
    public static final ImageScaling SERIALIZE_EMPTY = new ImageScaling(1, 1, true);

    int width;
    int height;
    boolean allowForCrop;

    public ImageScaling(int width, int height, boolean allowForCrop) {
        this.width = width;
        this.height = height;
        this.allowForCrop = allowForCrop;
    }

    public static ImageScaling forImageView(@Nullable ImageView imageView) {
        // A null view or a zero width or height falls back to DEFAULT (640 by 1024, no crop).
        if (imageView == null || imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            return DEFAULT;
        }

        boolean shouldAllowForCrop = shouldAllowForCrop(imageView.getScaleType());
        return new ImageScaling(imageView.getWidth(), imageView.getHeight(), shouldAllowForCrop);
    }

    public int getDownscaleFactor(int originWidth, int originHeight) {
        // A non-positive target dimension means the source size is kept in that direction. Integer
        // division rounds down: a 2000x3000 source against 640x1024 gives ratios 3 and 2, so crop
        // mode returns min 2 and fit mode returns max 3. A source smaller than the target gives 0.
        int targetWidth = this.width > 0 ? this.width : originWidth;
        int targetHeight = this.height > 0 ? this.height : originHeight;

        if (allowForCrop) {
            return Math.min(originWidth / targetWidth, originHeight / targetHeight);
        } else {
            return Math.max(originWidth / targetWidth, originHeight / targetHeight);
        }
    }

    private static boolean shouldAllowForCrop(ImageView.ScaleType scaleType) {
        // Only CENTER and CENTER_CROP allow cropping; every other scale type, MATRIX included,
        // falls to the default false.
        switch (scaleType) {
            case CENTER:
            case CENTER_CROP:
                return true;

            case FIT_CENTER:
            case FIT_END:
            case FIT_START:
            case FIT_XY:
            case CENTER_INSIDE:
            default:
                return false;
        }
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean isAllowForCrop() {
        return allowForCrop;
    }
}
