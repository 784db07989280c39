package com.fentevia.client.twofactor.view;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;

import com.fentevia.client.util.ViewAnimationExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides custom binding adapters for Two Factor XML layouts.
 */
public final class TwoFactorBindingAdaptersKt {

  /**
   * Sets the visibility state of the {@code target} view by collapsing and blooming.
   *
   * @param target the view to animate and change its visibility status
   * @param isVisible true if the view should be visible, otherwise false
   */
  public static final void setAnimatedVisibilityByScale(View target, boolean isVisible) {
    Intrinsics.checkParameterIsNotNull(target, "target");

    target.setVisibility(View.VISIBLE);

    if (isVisible) {
      ViewAnimationExtensionsKt.animateScale(target, 1f, 0f, 300, new DecelerateInterpolator());
    } else {
      ViewAnimationExtensionsKt.animateScale(target, 0f, 1f, 300, new AccelerateInterpolator());
    }
  }

  public static final void setError(EditText target, String error) {
    Intrinsics.checkParameterIsNotNull(target, "target");
    Intrinsics.checkParameterIsNotNull(error, "error");

    if (error.length() > 0) {
      target.setError(error);
    }
  }
}
