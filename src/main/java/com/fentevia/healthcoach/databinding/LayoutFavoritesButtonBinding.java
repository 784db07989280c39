/*
 * Binds the favorites button layout and keeps references to its FrameLayout root, a Lottie
 * animation view and a static image view. Both inflate overloads pass through bind, which finds
 * both children by ID. If either child is absent, bind throws NullPointerException naming the
 * first one missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevia.healthcoach.R;

@SuppressWarnings("unused")
public final class LayoutFavoritesButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView menuItemFavoriteAnimation;

  @NonNull
  public final ImageView menuItemFavoriteImage;

  private LayoutFavoritesButtonBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView menuItemFavoriteAnimation,
      @NonNull ImageView menuItemFavoriteImage) {
    this.rootView = rootView;
    this.menuItemFavoriteAnimation = menuItemFavoriteAnimation;
    this.menuItemFavoriteImage = menuItemFavoriteImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoritesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoritesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached but against parent, so its layout params come from that
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_favorites_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoritesButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The animation view is looked up before the image, and id keeps the last ID tried. If only
    // the image is absent, the message names menu_item_favorite_image.
    missingId: {
      id = R.id.menu_item_favorite_animation;
      LottieAnimationView menuItemFavoriteAnimation = ViewBindings.findChildViewById(rootView, id);
      if (menuItemFavoriteAnimation == null) {
        break missingId;
      }

      id = R.id.menu_item_favorite_image;
      ImageView menuItemFavoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (menuItemFavoriteImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutFavoritesButtonBinding((FrameLayout) rootView, menuItemFavoriteAnimation,
          menuItemFavoriteImage);
    }
    // Turns the numeric ID into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
