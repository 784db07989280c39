// Stand-in for Material Menu 2 (com.balysv.materialmenu), not served by any registry here:
// the icon itself, drawn with three strokes: three bars (BURGER), a left arrow (ARROW), a cross (X)
// or a check mark (CHECK). State changes are shown at once, without animation.
package com.balysv.materialmenu;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;

public class MaterialMenuDrawable extends android.graphics.drawable.Drawable {

    public enum IconState { BURGER, ARROW, X, CHECK }

    /** Stroke width of the lines, in dp. */
    public enum Stroke {
        REGULAR(3f), THIN(2f), EXTRA_THIN(1f);

        final float widthDp;

        Stroke(float widthDp) {
            this.widthDp = widthDp;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int sizePx;
    private IconState state = IconState.BURGER;

    /**
     * Takes the screen density as a number, where the library's constructor takes a Context and
     * reads the density from it.
     */
    public MaterialMenuDrawable(int color, Stroke stroke, float density) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke.widthDp * density);
        sizePx = Math.round(24 * density);
    }

    public IconState getIconState() {
        return state;
    }

    public void setIconState(IconState state) {
        this.state = state;
        invalidateSelf();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width();
        float h = b.height();
        float left = b.left + w * 0.2f;
        float right = b.right - w * 0.2f;
        float top = b.top + h * 0.3f;
        float midY = b.exactCenterY();
        float bottom = b.bottom - h * 0.3f;
        switch (state) {
            case ARROW:
                canvas.drawLine(left, midY, right, midY, paint);
                canvas.drawLine(left, midY, b.exactCenterX(), top - h * 0.05f, paint);
                canvas.drawLine(left, midY, b.exactCenterX(), bottom + h * 0.05f, paint);
                break;
            case X:
                canvas.drawLine(left, b.top + h * 0.2f, right, b.bottom - h * 0.2f, paint);
                canvas.drawLine(left, b.bottom - h * 0.2f, right, b.top + h * 0.2f, paint);
                break;
            case CHECK:
                canvas.drawLine(left, midY, b.left + w * 0.42f, bottom, paint);
                canvas.drawLine(b.left + w * 0.42f, bottom, right, top, paint);
                break;
            default:
                canvas.drawLine(left, top, right, top, paint);
                canvas.drawLine(left, midY, right, midY, paint);
                canvas.drawLine(left, bottom, right, bottom, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return sizePx;
    }

    @Override
    public int getIntrinsicHeight() {
        return sizePx;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
