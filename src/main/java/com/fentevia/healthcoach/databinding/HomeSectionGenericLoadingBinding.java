/*
 * Binds the home_section_generic_loading placeholder layout: a Shimmer container root holding a
 * LinearLayout and three plain card views. inflate produces the tree and passes its root to bind.
 * bind resolves the three cards, casts the root, then resolves the layout, throwing on the first
 * missing ID. The root is available both via getRoot and as the homeLoadingContainer field.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fentevia.healthcoach.R;

public final class HomeSectionGenericLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The three cards are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View homeLoadingCard1;

  @NonNull
  public final View homeLoadingCard2;

  @NonNull
  public final View homeLoadingCard3;

  @NonNull
  public final ShimmerFrameLayout homeLoadingContainer;

  @NonNull
  public final LinearLayout homeLoadingLayout;

  private HomeSectionGenericLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View homeLoadingCard1, @NonNull View homeLoadingCard2,
      @NonNull View homeLoadingCard3, @NonNull ShimmerFrameLayout homeLoadingContainer,
      @NonNull LinearLayout homeLoadingLayout) {
    this.rootView = rootView;
    this.homeLoadingCard1 = homeLoadingCard1;
    this.homeLoadingCard2 = homeLoadingCard2;
    this.homeLoadingCard3 = homeLoadingCard3;
    this.homeLoadingContainer = homeLoadingContainer;
    this.homeLoadingLayout = homeLoadingLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSectionGenericLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSectionGenericLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because it is used for addView.
    // Otherwise it is only consulted for layout params.
    View root = inflater.inflate(R.layout.home_section_generic_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSectionGenericLoadingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.home_loading_card_1;
      View homeLoadingCard1 = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingCard1 == null) {
        break missingId;
      }

      id = R.id.home_loading_card_2;
      View homeLoadingCard2 = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingCard2 == null) {
        break missingId;
      }

      id = R.id.home_loading_card_3;
      View homeLoadingCard3 = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingCard3 == null) {
        break missingId;
      }

      // This cast sits between the card lookups and the layout lookup, so a root that is not a
      // ShimmerFrameLayout throws ClassCastException after the cards are checked but before
      // home_loading_layout is. For example, a missing card 2 is reported first, while a wrong
      // root with all cards present fails here.
      ShimmerFrameLayout homeLoadingContainer = (ShimmerFrameLayout) rootView;

      id = R.id.home_loading_layout;
      LinearLayout homeLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingLayout == null) {
        break missingId;
      }

      return new HomeSectionGenericLoadingBinding((ShimmerFrameLayout) rootView, homeLoadingCard1,
          homeLoadingCard2, homeLoadingCard3, homeLoadingContainer, homeLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
