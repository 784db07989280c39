/*
 * Binds the item_startup_pager layout, a ConstraintLayout root with a background image and an
 * overlay image, into typed fields. inflate builds the tree and hands the root to bind. bind finds
 * startup_screen_background, then its overlay, and throws naming the first absent ID, so a
 * returned binding always has both images.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ItemStartupPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView startupScreenBackground;

  @NonNull
  public final ImageView startupScreenBackgroundOverlay;

  private ItemStartupPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView startupScreenBackground,
      @NonNull ImageView startupScreenBackgroundOverlay) {
    this.rootView = rootView;
    this.startupScreenBackground = startupScreenBackground;
    this.startupScreenBackgroundOverlay = startupScreenBackgroundOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartupPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartupPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_startup_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartupPagerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported.
    int id;
    // If the background is missing, the overlay is never looked up, so each call reports at most
    // one missing ID.
    missingId: {
      id = R.id.startup_screen_background;
      ImageView startupScreenBackground = ViewBindings.findChildViewById(rootView, id);
      if (startupScreenBackground == null) {
        break missingId;
      }

      id = R.id.startup_screen_background_overlay;
      ImageView startupScreenBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (startupScreenBackgroundOverlay == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type raises ClassCastException only after
      // both images are found.
      return new ItemStartupPagerBinding((ConstraintLayout) rootView, startupScreenBackground,
          startupScreenBackgroundOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
