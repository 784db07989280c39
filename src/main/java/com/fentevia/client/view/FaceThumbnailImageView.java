/*
 * Draws an image as an antialiased circle, optionally inside a border ring, taking the picture
 * from a Uri through FaceThumbnailImageViewHelper and the injected ImageLoader. The constructor
 * must inject imageLoader before it builds the helper, and then applies the border attributes. The
 * setters only update fields and request a redraw or a layout. onDraw sizes the circle from the
 * smaller side of the view or of the clip bounds, asks the helper for a shader of that size on
 * every draw, and offsets the shader by the border width. onMeasure keeps the view square unless
 * both dimensions are exact.
 */
package com.fentevia.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.extensions.ContextExtensionsKt;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.client.util.AndroidUtil;
import com.fentevia.healthcoach.R;

import javax.inject.Inject;

/**
 * FaceThumbnailImageView is an ImageView that renders an image as a filled circle.
 * This view will always be square and draws its content as a circle; if
 * you attempt to pass in a non-proportional width and height it will crop the view
 * to a circle. Images passed in as Uris are loaded through a helper backed by
 * {@link ImageLoader}, and a shader will be installed in every redraw.
 * This view does not support setting non-null Bitmap or Drawable directly for image
 * content; such calls only log a warning.
 */

@Deprecated
public class FaceThumbnailImageView extends AppCompatImageView {
  private static final String LOG_TAG = "FaceThumbnailImageView";
  /**
   * Lower bound, in pixels, on the inset taken off both circle radii.
   */
  private static final int MINIMUM_PADDING = 2;

  @Inject
  ImageLoader imageLoader;

  /**
   * Reused across draws to receive the canvas clip bounds.
   */
  private final Rect tmpRect = new Rect();
  /**
   * Reused across draws to hold the shader translation.
   */
  private final Matrix imageShaderMatrix = new Matrix();
  private Paint imagePaint;
  private Paint borderPaint;
  private FaceThumbnailImageViewHelper thumbnailImageViewHelper;

  private boolean borderVisible;
  private int borderWidth;

  private Uri imageUri;

  public FaceThumbnailImageView(Context context) {
    this(context, null);
  }

  /**
   * Used only in edit mode: scales a bundled default thumbnail to a drawableSize square, so layout
   * previews show an image without going through the loader.
   */
  private BitmapShader getDebugBitmapShader(int drawableSize) {
    Bitmap thumbnail = ((BitmapDrawable)ContextCompat.getDrawable(getContext(), R.drawable.thumbnail_default)).getBitmap();
    Bitmap scaledBitmap = Bitmap.createScaledBitmap(thumbnail, drawableSize, drawableSize, true);
    return new BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
  }

  @Override
  public void onDraw(@NonNull Canvas canvas) {
    int width = getWidth(), height = getHeight();
    int fullSize = Math.min(width, height);
    // When the clip bounds are available they replace the view size; a 100x80 view with an 80x80
    // clip gives fullSize 80.
    boolean clipOK = canvas.getClipBounds(tmpRect);
    if (clipOK) {
      fullSize = Math.min(tmpRect.width(), tmpRect.height());
    }

    // The image diameter leaves out the border on both sides; fullSize 80 with a visible 3 px
    // border gives 74.
    int drawableSize = fullSize - 2 * (borderVisible ? borderWidth : 0);
    Shader imageShader;
    if (isInEditMode()) {
      imageShader = getDebugBitmapShader(drawableSize);
    } else {
      // Requested on every draw; a null shader draws nothing, not even the border.
      imageShader = thumbnailImageViewHelper.getCachedThumbnailBitmapShader(imageUri, drawableSize);
    }
    if (imageShader != null) {
      // Translating by the border width moves the shader origin to the top left of the inner image
      // square.
      int shaderLeftOffset = borderVisible ? borderWidth : 0;
      imageShaderMatrix.setTranslate(shaderLeftOffset, shaderLeftOffset);
      imageShader.setLocalMatrix(imageShaderMatrix);

      imagePaint.setShader(imageShader);

      int halfWidth = fullSize / 2;
      // The inset is the mean of the four paddings, but at least MINIMUM_PADDING; paddings 8, 8,
      // 4, 4 give 6.
      int padding = Math.max(MINIMUM_PADDING, (getPaddingTop() + getPaddingBottom() + getPaddingLeft() + getPaddingRight()) / 4);

      if (borderVisible) {
        // Both circles lose the same inset, so the border disc drawn first shows a ring exactly
        // borderWidth thick around the image disc.
        canvas.drawCircle(halfWidth, halfWidth, fullSize / 2.0F - padding, borderPaint);
      }
      canvas.drawCircle(halfWidth, halfWidth, drawableSize / 2.0F - padding, imagePaint);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);

    // Only an exact size on both axes is kept as given; otherwise the view is made square
    if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
      // An exact width sets the height to match, capped by the given height when that one is
      // AT_MOST.
      if (widthMode == MeasureSpec.EXACTLY) {
        if (heightMode == MeasureSpec.AT_MOST) {
          height = Math.min(height, width);
        } else {
          height = width;
        }
      } else if (heightMode == MeasureSpec.EXACTLY) {
        if (widthMode == MeasureSpec.AT_MOST) {
          width = Math.min(height, width);
        } else {
          width = height;
        }
      } else {
        // Neither side is exact, so both take the smaller of the two given sizes.
        if (widthMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.AT_MOST) {
          VLog.d(LOG_TAG, "Both dimensions are unspecified");
          width = Math.min(height, width);
        } else {
          width = Math.min(height, width);
        }
        height = width;
      }
    }

    setMeasuredDimension(width, height);
  }

  public void setBorderColor(int color) {
    borderPaint.setColor(color);
    // A new color only needs a redraw while the border is drawn.
    if (borderVisible) {
      invalidate();
    }
  }

  public void setBorderVisible(boolean newVisible) {
    borderVisible = newVisible;
    invalidate();
  }

  public void setBorderWidth(int width) {
    borderWidth = width;
    if (borderVisible) {
      // A layout and a redraw are requested only while the border is visible.
      requestLayout();
      invalidate();
    }
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    if (bitmap == null) {
      setImageURI(null);
    } else {
      VLog.warning(LOG_TAG, "setImageBitmap not supported for non-null bitmaps");
    }
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    if (drawable == null) {
      setImageURI(null);
    } else {
      VLog.warning(LOG_TAG, "setImageDrawable not supported for non-null drawables");
    }
  }

  @Override
  public void setImageURI(Uri uri) {
    // Stores the Uri only; the helper resolves it later, during onDraw.
    imageUri = uri;
    invalidate();
  }

  public FaceThumbnailImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FaceThumbnailImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Injection has to run first, because the helper is handed imageLoader.
    Injector.getVidaComponent().inject(this);

    imagePaint = new Paint();
    imagePaint.setAntiAlias(true);

    borderPaint = new Paint();
    borderPaint.setAntiAlias(true);

    thumbnailImageViewHelper = new FaceThumbnailImageViewHelper(context, imageLoader);

    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FaceThumbnailImageView, defStyle, 0);
    // Defaults are a visible border, 3 dp wide, opaque white.
    setBorderVisible(styledAttributes.getBoolean(R.styleable.FaceThumbnailImageView_faceBorderVisible, true));
    setBorderWidth(styledAttributes.getDimensionPixelOffset(R.styleable.FaceThumbnailImageView_faceBorderWidth, ContextExtensionsKt.convertDpToPx(context, 3)));
    setBorderColor(styledAttributes.getColor(R.styleable.FaceThumbnailImageView_faceBorderColor, 0xffffffff));
    styledAttributes.recycle();
  }

  @Override
  public void setImageResource(@DrawableRes int resid) {
    // A resource id becomes a Uri, so it takes the same loading path as any other image; 0 clears
    // the image.
    setImageURI(resid == 0 ? null : AndroidUtil.getResourceURI(getContext(), resid));
  }
}
