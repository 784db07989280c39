/*
 * Drawable that paints a bitmap inside an oval inset by a fixed margin from its bounds, using a
 * clamped bitmap shader with anti-aliasing.
 */
package com.fentevia.client.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CircleCropDrawable extends Drawable {

	private final Paint paint;
	private final RectF rect = new RectF();
	private final int margin;

	public CircleCropDrawable(Bitmap bitmap, int margin) {
		// With no shader matrix the bitmap is painted at its own pixel size from the canvas
		// origin, and CLAMP repeats its edge pixels past that size.
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setShader(shader);
		this.margin = margin;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawOval(rect, paint);
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// Example: bounds 100 by 80 with margin 10 give an oval from (10,10) to (90,70), placed
		// from the canvas origin using only the bounds' width and height. Until this runs the rect
		// is empty and nothing is drawn.
		rect.set(margin, margin, bounds.width() - margin, bounds.height() - margin);
	}

	@Override
	public void setAlpha(final int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(final ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		// Pixels outside the oval stay transparent, so the result is never opaque.
		return PixelFormat.TRANSLUCENT;
	}
}
