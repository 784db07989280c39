/*
 * Wraps the inflated activity_vital_snap_ocr layout: a RelativeLayout root with a fragment
 * container, a flash overlay view, a Lottie checkmark, an options text view and a result container
 * holding result text. inflate builds the tree and passes it to bind, which resolves the six
 * children by ID. bind returns a binding only when all are found and otherwise throws naming the
 * first missing ID. Callers attach getRoot and reach views through the public final fields.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevia.healthcoach.R;

public final class ActivityVitalSnapOcrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView vitalSnapCheckmarkLottieAnimationView;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View vitalSnapOcrFlashAnimationView;

  @NonNull
  public final FrameLayout vitalSnapOcrFragmentContainer;

  @NonNull
  public final AppCompatTextView vitalSnapOcrOptionsTextView;

  /**
   * Stored as its own field even though it contains vitalSnapOcrResultText; both are found by
   * searching from the root, not from each other.
   */
  @NonNull
  public final RelativeLayout vitalSnapOcrResultContainer;

  @NonNull
  public final AppCompatTextView vitalSnapOcrResultText;

  private ActivityVitalSnapOcrBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView vitalSnapCheckmarkLottieAnimationView,
      @NonNull View vitalSnapOcrFlashAnimationView,
      @NonNull FrameLayout vitalSnapOcrFragmentContainer,
      @NonNull AppCompatTextView vitalSnapOcrOptionsTextView,
      @NonNull RelativeLayout vitalSnapOcrResultContainer,
      @NonNull AppCompatTextView vitalSnapOcrResultText) {
    this.rootView = rootView;
    this.vitalSnapCheckmarkLottieAnimationView = vitalSnapCheckmarkLottieAnimationView;
    this.vitalSnapOcrFlashAnimationView = vitalSnapOcrFlashAnimationView;
    this.vitalSnapOcrFragmentContainer = vitalSnapOcrFragmentContainer;
    this.vitalSnapOcrOptionsTextView = vitalSnapOcrOptionsTextView;
    this.vitalSnapOcrResultContainer = vitalSnapOcrResultContainer;
    this.vitalSnapOcrResultText = vitalSnapOcrResultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVitalSnapOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVitalSnapOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned View is the layout root; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.activity_vital_snap_ocr, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVitalSnapOcrBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks run from the checkmark animation through to the result text, so if both the
      // flash view and the result text are absent the flash view's ID is reported.
      id = R.id.vital_snap_checkmark_lottie_animation_view;
      LottieAnimationView vitalSnapCheckmarkLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (vitalSnapCheckmarkLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.vital_snap_ocr_flash_animation_view;
      // Any view type with this ID passes, because the local is declared as View; the other
      // lookups assign the result to narrower types.
      View vitalSnapOcrFlashAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (vitalSnapOcrFlashAnimationView == null) {
        break missingId;
      }

      id = R.id.vital_snap_ocr_fragment_container;
      FrameLayout vitalSnapOcrFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vitalSnapOcrFragmentContainer == null) {
        break missingId;
      }

      id = R.id.vital_snap_ocr_options_text_view;
      AppCompatTextView vitalSnapOcrOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (vitalSnapOcrOptionsTextView == null) {
        break missingId;
      }

      id = R.id.vital_snap_ocr_result_container;
      RelativeLayout vitalSnapOcrResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (vitalSnapOcrResultContainer == null) {
        break missingId;
      }

      // This is looked up from the root, not from vitalSnapOcrResultContainer, so a result text
      // placed anywhere under the root satisfies the check.
      id = R.id.vital_snap_ocr_result_text;
      AppCompatTextView vitalSnapOcrResultText = ViewBindings.findChildViewById(rootView, id);
      if (vitalSnapOcrResultText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new ActivityVitalSnapOcrBinding((RelativeLayout) rootView,
          vitalSnapCheckmarkLottieAnimationView, vitalSnapOcrFlashAnimationView,
          vitalSnapOcrFragmentContainer, vitalSnapOcrOptionsTextView, vitalSnapOcrResultContainer,
          vitalSnapOcrResultText);
    }
    // id still holds the ID whose lookup returned null, so its full package:type/entry name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
