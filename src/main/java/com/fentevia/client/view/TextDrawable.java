/*
 * Holds a fixed string, text settings and a background colour, all copied from a Builder when it
 * is built. It paints the background over its whole bounds and centres the text on it. draw and
 * getIntrinsicWidth share one textPaint, and each resets the text size before measuring, so
 * neither leaves the other with a stale size. Alpha and colour filter change only the text, not
 * the background.
 */
package com.fentevia.client.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A drawable that paints a short text (such as a units label) over a rectangle of one colour.
 * Its intrinsic size is the size of the text; with autoFit the text shrinks to fit the bounds.
 * Built with {@code TextDrawable.builder().beginConfig()...endConfig().rect().build(text, color)}.
 */
public class TextDrawable extends Drawable {

	private final String text;
	private final Paint textPaint;
	private final Paint backgroundPaint;
	private final int fontSize;
	private final boolean autoFit;

	private TextDrawable(Builder builder, String text, int color) {
		this.text = text;
		this.fontSize = builder.fontSize;
		this.autoFit = builder.autoFit;

		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(builder.textColor);
		textPaint.setTextSize(fontSize);
		textPaint.setTextAlign(Paint.Align.CENTER);
		if (builder.font != null) {
			textPaint.setTypeface(builder.font);
		}

		backgroundPaint = new Paint();
		backgroundPaint.setColor(color);
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		canvas.drawRect(bounds, backgroundPaint);

		float size = fontSize;
		// The width check skips scaling while the bounds are still empty, since a zero width would
		// shrink the text to size 0.
		if (autoFit && bounds.width() > 0) {
			textPaint.setTextSize(fontSize);
			float width = textPaint.measureText(text);
			if (width > bounds.width()) {
				// Scales linearly: fontSize 40 measuring 200px in 100px-wide bounds gives 40 * 100
				// / 200 = 20, and text that already fits keeps fontSize.
				size = fontSize * bounds.width() / width;
			}
		}
		textPaint.setTextSize(size);
		// ascent is negative, so subtracting half of descent plus ascent drops the baseline enough
		// to centre the glyphs on the bounds' middle.
		float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
		canvas.drawText(text, bounds.centerX(), baseline, textPaint);
	}

	@Override
	public int getIntrinsicWidth() {
		textPaint.setTextSize(fontSize);
		return (int) Math.ceil(textPaint.measureText(text));
	}

	@Override
	public int getIntrinsicHeight() {
		// This is the font size, not a measured line height. If fontSize was never set, the
		// builder's -1 comes through, which Drawable reads as having no intrinsic height.
		return fontSize;
	}

	@Override
	public void setAlpha(int alpha) {
		textPaint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		textPaint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		// TRANSLUCENT is reported whatever the colours are, so callers never treat the area behind
		// it as covered.
		return PixelFormat.TRANSLUCENT;
	}

	public static class Builder {
		private Typeface font;
		private int fontSize = -1;
		private int textColor;
		private boolean autoFit;

		private Builder() {
		}

		/**
		 * beginConfig, endConfig and rect all return this same builder unchanged; they exist only
		 * so the chained call can read in that shape.
		 */
		public Builder beginConfig() {
			return this;
		}

		public Builder useFont(Typeface font) {
			this.font = font;
			return this;
		}

		public Builder fontSize(int size) {
			this.fontSize = size;
			return this;
		}

		public Builder textColor(int color) {
			this.textColor = color;
			return this;
		}

		public Builder autoFit(boolean autoFit) {
			this.autoFit = autoFit;
			return this;
		}

		public Builder endConfig() {
			return this;
		}

		public Builder rect() {
			return this;
		}

		public TextDrawable build(String text, int color) {
			return new TextDrawable(this, text, color);
		}
	}
}
