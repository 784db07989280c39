/*
 * Binds the layout_price_choices tree, a LinearLayout root holding three included price choices,
 * each wrapped in its own LayoutSinglePriceChoiceBinding. bind finds each included view by id and
 * hands it to that class's bind, so this binding owns three sub-bindings as well as the root. Both
 * inflate overloads create the tree and end in bind.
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

import com.fentevia.healthcoach.R;

public final class LayoutPriceChoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paywallUpsellChoicesHolder;

  @NonNull
  public final LayoutSinglePriceChoiceBinding priceChoice1;

  @NonNull
  public final LayoutSinglePriceChoiceBinding priceChoice2;

  @NonNull
  public final LayoutSinglePriceChoiceBinding priceChoice3;

  private LayoutPriceChoicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paywallUpsellChoicesHolder,
      @NonNull LayoutSinglePriceChoiceBinding priceChoice1,
      @NonNull LayoutSinglePriceChoiceBinding priceChoice2,
      @NonNull LayoutSinglePriceChoiceBinding priceChoice3) {
    this.rootView = rootView;
    this.paywallUpsellChoicesHolder = paywallUpsellChoicesHolder;
    this.priceChoice1 = priceChoice1;
    this.priceChoice2 = priceChoice2;
    this.priceChoice3 = priceChoice3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_price_choices, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceChoicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout paywallUpsellChoicesHolder = (LinearLayout) rootView;

    int id;
    // Each choice is found, then bound, before the next one is searched, so a missing
    // price_choice_1 stops the block before choices 2 and 3 are looked at.
    missingId: {
      id = R.id.price_choice_1;
      View priceChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (priceChoice1 == null) {
        break missingId;
      }
      // The found view goes to LayoutSinglePriceChoiceBinding.bind; any exception that call throws
      // leaves this method directly and skips the missing-id message below.
      LayoutSinglePriceChoiceBinding binding_priceChoice1 = LayoutSinglePriceChoiceBinding.bind(priceChoice1);

      id = R.id.price_choice_2;
      View priceChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (priceChoice2 == null) {
        break missingId;
      }
      LayoutSinglePriceChoiceBinding binding_priceChoice2 = LayoutSinglePriceChoiceBinding.bind(priceChoice2);

      id = R.id.price_choice_3;
      View priceChoice3 = ViewBindings.findChildViewById(rootView, id);
      if (priceChoice3 == null) {
        break missingId;
      }
      LayoutSinglePriceChoiceBinding binding_priceChoice3 = LayoutSinglePriceChoiceBinding.bind(priceChoice3);

      // The root is passed twice, once as rootView and once as the holder.
      return new LayoutPriceChoicesBinding((LinearLayout) rootView, paywallUpsellChoicesHolder,
          binding_priceChoice1, binding_priceChoice2, binding_priceChoice3);
    }
    // Example: if price_choice_3 is absent but the first two bind, id holds R.id.price_choice_3
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
