/*
 * Clips the drawn image to a rectangle whose four corners each have their own radius, and strokes
 * the same outline when the border width is positive. The attribute constructor reads radii,
 * border width and color from XML. The setters change them and trigger a redraw. Each onDraw
 * rebuilds the outline from the current size, clips the canvas, lets the image view draw, then
 * strokes the border.
 */
package com.fentevia.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.fentevia.healthcoach.R;

/***
 * ImageView that clips its content to a shape with individually rounded corners
 * and optionally draws a border along that shape.
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * Both paths are reset and reused on every draw, so onDraw allocates no new path objects.
     */
    private final Path mClipPath = new Path();
    private final Path mBorderPath = new Path();
    /**
     * Read from XML and used only during construction, as the fallback for corners without their
     * own attribute; the setters never change it.
     */
    private final float radius;
    private float topRightCornerRadius;
    private float bottomRightCornerRadius;
    private float bottomLeftCornerRadius;
    private float topLeftCornerRadius;
    /**
     * Width in pixels; it is copied into borderPaint, so changing it requires rebuilding the
     * paint.
     */
    private float borderWidth;
    private Paint borderPaint;

    /**
     * Code-only constructor: all radii and the border width are zero, giving square corners and no
     * border.
     */
    public RoundedImageView(Context context) {
        super(context);
        radius = 0;
        topRightCornerRadius = 0;
        bottomRightCornerRadius = 0;
        bottomLeftCornerRadius = 0;
        topLeftCornerRadius = 0;
        borderWidth = 0;
        borderPaint = createBorderPaint( ContextCompat.getColor(context, R.color.gray_tertiary));
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: radius must be read before the corner getters that fall back to it, and
     * borderWidth before createBorderPaint copies it.
     */
    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = getRadius(attrs);
        topRightCornerRadius = getTopRightCornerRadius(attrs);
        bottomRightCornerRadius = getBottomRightCornerRadius(attrs);
        bottomLeftCornerRadius = getBottomLeftCornerRadius(attrs);
        topLeftCornerRadius = getTopLeftCornerRadius(attrs);
        borderWidth = getImageBorderWidth(attrs);
        borderPaint = createBorderPaint(getBorderColor(context, attrs));
    }private Paint createBorderPaint(@ColorInt int colorId) {
        // The parameter is a resolved color value, not a resource id; the stroke width comes from
        // the borderWidth field.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(colorId);
        paint.setAntiAlias(true);
        return paint;
    }
    /**
     * Defaults to the gray_tertiary color; the array is recycled in finally even if reading
     * throws.
     */
    private int getBorderColor(Context context, AttributeSet attributeSet){

        TypedArray ta = getContext().getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.RoundedImageView,
                0, 0);
        try {
            return ta.getColor(R.styleable.RoundedImageView_vida_border_color, ContextCompat.getColor(context, R.color.gray_tertiary));
        } finally {
            ta.recycle();
        }
    }
    /**
     * The -1 default marks the attribute as absent, and any negative value falls back to radius.
     * Example: corner_radius 8dp with bottom_left 0 gives a square bottom-left corner while the
     * unset corners use 8dp.
     */
    private float getBottomLeftCornerRadius(AttributeSet attributeSet){
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.RoundedImageView,
                0, 0);
        try {
            float customRadius = ta.getDimension(R.styleable.RoundedImageView_vida_bottom_left_corner_radius, -1);
            return customRadius < 0 ? radius : customRadius;
        } finally {
            ta.recycle();
        }
    }

    private float getBottomRightCornerRadius(AttributeSet attributeSet){
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.RoundedImageView,
                0, 0);
        try {
            float customRadius = ta.getDimension(R.styleable.RoundedImageView_vida_bottom_right_corner_radius, -1);
           return customRadius < 0 ? radius : customRadius;
        } finally {
            ta.recycle();
        }
    }

    private float getImageBorderWidth(AttributeSet attributeSet){
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.RoundedImageView,
                0, 0);
        try {
            return ta.getDimension(R.styleable.RoundedImageView_vida_border_width, 0);
        } finally {
            ta.recycle();
        }
    }
    /**
     * Defaults to 0, so corners without their own attribute are square.
     */
    private float getRadius(AttributeSet attributeSet){
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.RoundedImageView,
                0, 0);
        try {
            return ta.getDimension(R.styleable.RoundedImageView_vida_corner_radius,0);
        } finally {
            ta.recycle();
        }
    }
    private float getTopLeftCornerRadius(AttributeSet attributeSet){
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.RoundedImageView,
                0, 0);
        try {
           float customRadius = ta.getDimension(R.styleable.RoundedImageView_vida_top_left_corner_radius, -1);
           return customRadius < 0 ? radius :customRadius;
        } finally {
            ta.recycle();
        }
    }
    private float getTopRightCornerRadius(AttributeSet attributeSet){
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.RoundedImageView,
                0, 0);
        try {
           float customRadius =  ta.getDimension(R.styleable.RoundedImageView_vida_top_right_corner_radius, -1);
            return customRadius < 0 ? radius : customRadius;
        } finally {
            ta.recycle();
        }
    }
    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // Width and height in the view's own coordinates, whose origin is the top-left corner.
        float right = this.getRight() - this.getLeft();
        float bottom = this.getBottom() - this.getTop();

        mClipPath.reset();
        // Goes clockwise from the top edge, and each arcTo adds a straight line to its arc start,
        // forming the sides. Example: width 100 and top-right radius 10 give oval (80,0)-(100,20),
        // swept from (90,0) to (100,10). A zero radius collapses the oval to the corner point.
        mClipPath.moveTo(right - topRightCornerRadius, 0);
        mClipPath.arcTo(right - 2 * topRightCornerRadius, 0, right, 2 * topRightCornerRadius, 270, 90, false);
        mClipPath.arcTo(right - 2 * bottomRightCornerRadius, bottom - 2 * bottomRightCornerRadius, right, bottom, 0, 90, false);
        mClipPath.arcTo(0, bottom - 2 * bottomLeftCornerRadius, 2 * bottomLeftCornerRadius, bottom, 90, 90, false);
        mClipPath.arcTo(0, 0, 2 * topLeftCornerRadius, 2 * topLeftCornerRadius, 180, 90, false);
        mClipPath.close();
        // The clip must be set before super.onDraw so the image is drawn inside the rounded shape.
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        // The clip is still set here, so of the stroke centred on the outline, only the inner side
        // shows.
        if (borderWidth > 0) {
            mBorderPath.reset();
            mBorderPath.moveTo(right - topRightCornerRadius, 0);
            mBorderPath.arcTo(right - 2 * topRightCornerRadius, 0, right, 2 * topRightCornerRadius, 270, 90, false);
            mBorderPath.arcTo(right - 2 * bottomRightCornerRadius, bottom - 2 * bottomRightCornerRadius, right, bottom, 0, 90, false);
            mBorderPath.arcTo(0, bottom - 2 * bottomLeftCornerRadius, 2 * bottomLeftCornerRadius, bottom, 90, 90, false);
            mBorderPath.arcTo(0, 0, 2 * topLeftCornerRadius, 2 * topLeftCornerRadius, 180, 90, false);
            mBorderPath.close();
            canvas.drawPath(mBorderPath, borderPaint);
        }
    }
    /**
     * The rebuilt paint takes the current borderWidth.
     */
    public void setBorderColor(@ColorInt int borderColor){
        borderPaint = createBorderPaint(borderColor);
        invalidate();
    }
    /**
     * Rebuilds the paint to apply the new width and keep the existing color; a width of zero or
     * less stops border drawing.
     */
    public void setBorderWidth(int borderWidth){
        this.borderWidth = borderWidth;
        borderPaint = createBorderPaint(borderPaint.getColor());
        invalidate();
    }
    public void setRadius(float radius){
        setRadius(radius, radius, radius, radius);
    }

    /**
     * Corners run clockwise from top-right; the values are used as pixels without checks.
     */
    public void setRadius(float topRightCornerRadius,
                          float bottomRightCornerRadius,
                          float bottomLeftCornerRadius,
                          float topLeftCornerRadius) {
        this.topRightCornerRadius = topRightCornerRadius;
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
        this.topLeftCornerRadius = topLeftCornerRadius;
        invalidate();
    }
}
