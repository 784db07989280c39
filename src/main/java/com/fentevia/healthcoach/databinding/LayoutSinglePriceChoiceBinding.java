/*
 * Gives typed access to the single price choice layout: a LinearLayout root holding footer, price
 * and subtitle text views. inflate creates the tree and passes its root to bind. bind resolves the
 * three texts in the order footer, price, subtitle. It either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. priceChoiceContainer and
 * getRoot return the same root view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class LayoutSinglePriceChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout priceChoiceContainer;

  @NonNull
  public final TextView priceChoiceFooter;

  @NonNull
  public final TextView priceChoicePrice;

  @NonNull
  public final TextView priceChoiceSubtitle;

  private LayoutSinglePriceChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout priceChoiceContainer, @NonNull TextView priceChoiceFooter,
      @NonNull TextView priceChoicePrice, @NonNull TextView priceChoiceSubtitle) {
    this.rootView = rootView;
    this.priceChoiceContainer = priceChoiceContainer;
    this.priceChoiceFooter = priceChoiceFooter;
    this.priceChoicePrice = priceChoicePrice;
    this.priceChoiceSubtitle = priceChoiceSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSinglePriceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSinglePriceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params without attaching, so attachment stays under
    // the control of the flag below.
    View root = inflater.inflate(R.layout.layout_single_price_choice, parent, false);
    // Attaching needs a real parent. With attachToParent true and parent null, this addView call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSinglePriceChoiceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The container is the root, cast directly and never looked up, so a non-LinearLayout root
      // throws ClassCastException before any id check runs.
      LinearLayout priceChoiceContainer = (LinearLayout) rootView;

      id = R.id.price_choice_footer;
      TextView priceChoiceFooter = ViewBindings.findChildViewById(rootView, id);
      if (priceChoiceFooter == null) {
        break missingId;
      }

      id = R.id.price_choice_price;
      TextView priceChoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (priceChoicePrice == null) {
        break missingId;
      }

      id = R.id.price_choice_subtitle;
      TextView priceChoiceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceChoiceSubtitle == null) {
        break missingId;
      }

      return new LayoutSinglePriceChoiceBinding((LinearLayout) rootView, priceChoiceContainer,
          priceChoiceFooter, priceChoicePrice, priceChoiceSubtitle);
    }
    // Worked case: if both price and subtitle are missing, id still holds the price id when the
    // break fires, so only the price view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
