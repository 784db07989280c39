/*
 * Gives typed access to the paywall upsell screen in fragment_paywall_upsell, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which looks up ten children
 * by id in a fixed order and throws naming the first one missing. One child is the container of an
 * included layout. bind wraps it in a LayoutPriceChoicesBinding, so the price choice views are
 * reached through that nested binding rather than through fields of this class.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPaywallUpsellBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button paywallUpsellCancel;

  @NonNull
  public final TextView paywallUpsellDescription;

  @NonNull
  public final Button paywallUpsellEditPaymentMethod;

  @NonNull
  public final TextView paywallUpsellPickPaymentOption;

  @NonNull
  public final CircleImageView paywallUpsellPicture;

  /**
   * Holds a nested binding rather than a View, built in bind from the container found by id.
   */
  @NonNull
  public final LayoutPriceChoicesBinding paywallUpsellPriceChoicesContainer;

  @NonNull
  public final Button paywallUpsellPurchase;

  @NonNull
  public final TextView paywallUpsellSinglePaymentOption;

  @NonNull
  public final TextView paywallUpsellTextUpsell;

  @NonNull
  public final TextView paywallUpsellTitle;

  private FragmentPaywallUpsellBinding(@NonNull LinearLayout rootView,
      @NonNull Button paywallUpsellCancel, @NonNull TextView paywallUpsellDescription,
      @NonNull Button paywallUpsellEditPaymentMethod,
      @NonNull TextView paywallUpsellPickPaymentOption,
      @NonNull CircleImageView paywallUpsellPicture,
      @NonNull LayoutPriceChoicesBinding paywallUpsellPriceChoicesContainer,
      @NonNull Button paywallUpsellPurchase, @NonNull TextView paywallUpsellSinglePaymentOption,
      @NonNull TextView paywallUpsellTextUpsell, @NonNull TextView paywallUpsellTitle) {
    this.rootView = rootView;
    this.paywallUpsellCancel = paywallUpsellCancel;
    this.paywallUpsellDescription = paywallUpsellDescription;
    this.paywallUpsellEditPaymentMethod = paywallUpsellEditPaymentMethod;
    this.paywallUpsellPickPaymentOption = paywallUpsellPickPaymentOption;
    this.paywallUpsellPicture = paywallUpsellPicture;
    this.paywallUpsellPriceChoicesContainer = paywallUpsellPriceChoicesContainer;
    this.paywallUpsellPurchase = paywallUpsellPurchase;
    this.paywallUpsellSinglePaymentOption = paywallUpsellSinglePaymentOption;
    this.paywallUpsellTextUpsell = paywallUpsellTextUpsell;
    this.paywallUpsellTitle = paywallUpsellTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by addView below, so root
    // stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_paywall_upsell, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallUpsellBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still set to its id, so a later view is searched only
    // after every earlier one was found.
    missingId: {
      id = R.id.paywall_upsell_cancel;
      Button paywallUpsellCancel = ViewBindings.findChildViewById(rootView, id);
      if (paywallUpsellCancel == null) {
        break missingId;
      }

      id = R.id.paywall_upsell_description;
      TextView paywallUpsellDescription = ViewBindings.findChildViewById(rootView, id);
      if (paywallUpsellDescription == null) {
        break missingId;
      }

      id = R.id.paywall_upsell_edit_payment_method;
      Button paywallUpsellEditPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paywallUpsellEditPaymentMethod == null) {
        break missingId;
      }

      id = R.id.paywall_upsell_pick_payment_option;
      TextView paywallUpsellPickPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paywallUpsellPickPaymentOption == null) {
        break missingId;
      }

      id = R.id.paywall_upsell_picture;
      CircleImageView paywallUpsellPicture = ViewBindings.findChildViewById(rootView, id);
      if (paywallUpsellPicture == null) {
        break missingId;
      }

      id = R.id.paywall_upsell_price_choices_container;
      // Found as a plain View because it only serves as the root passed to
      // LayoutPriceChoicesBinding.bind.
      View paywallUpsellPriceChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (paywallUpsellPriceChoicesContainer == null) {
        break missingId;
      }
      // The nested bind call comes after the container check and before the purchase lookup, so
      // the purchase button and later views are searched only once it has returned.
      LayoutPriceChoicesBinding binding_paywallUpsellPriceChoicesContainer = LayoutPriceChoicesBinding.bind(paywallUpsellPriceChoicesContainer);

      id = R.id.paywall_upsell_purchase;
      Button paywallUpsellPurchase = ViewBindings.findChildViewById(rootView, id);
      if (paywallUpsellPurchase == null) {
        break missingId;
      }

      id = R.id.paywall_upsell_single_payment_option;
      TextView paywallUpsellSinglePaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paywallUpsellSinglePaymentOption == null) {
        break missingId;
      }

      id = R.id.paywall_upsell_text_upsell;
      TextView paywallUpsellTextUpsell = ViewBindings.findChildViewById(rootView, id);
      if (paywallUpsellTextUpsell == null) {
        break missingId;
      }

      id = R.id.paywall_upsell_title;
      TextView paywallUpsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (paywallUpsellTitle == null) {
        break missingId;
      }

      // Passes the nested binding, not the container View, into the constructor. The LinearLayout
      // cast throws ClassCastException if the root is of another type.
      return new FragmentPaywallUpsellBinding((LinearLayout) rootView, paywallUpsellCancel,
          paywallUpsellDescription, paywallUpsellEditPaymentMethod, paywallUpsellPickPaymentOption,
          paywallUpsellPicture, binding_paywallUpsellPriceChoicesContainer, paywallUpsellPurchase,
          paywallUpsellSinglePaymentOption, paywallUpsellTextUpsell, paywallUpsellTitle);
    }
    // Example: if paywall_upsell_price_choices_container is missing, the first five lookups
    // succeed, LayoutPriceChoicesBinding.bind is never called, and the message names the container
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
