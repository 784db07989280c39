/*
 * Gives callers the promo code screen's single text input as a final field. inflate reads the
 * layout and hands it to bind, which finds the input by id and returns the binding, or throws if
 * the input is absent.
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

import com.google.android.material.textfield.TextInputEditText;
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_eligibility_consumer_promo_code layout: the promo code
 * input.
 */
public final class FragmentEligibilityConsumerPromoCodeBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText eligibilityConsumerPromoCodeInput;

  private FragmentEligibilityConsumerPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText eligibilityConsumerPromoCodeInput) {
    this.rootView = rootView;
    this.eligibilityConsumerPromoCodeInput = eligibilityConsumerPromoCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibilityConsumerPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEligibilityConsumerPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. The check below adds
    // the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eligibility_consumer_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEligibilityConsumerPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit, so a break here always means the promo code
    // input was not found under the root.
    missingId: {
      id = R.id.eligibility_consumer_promo_code_input;
      TextInputEditText eligibilityConsumerPromoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityConsumerPromoCodeInput == null) {
        break missingId;
      }

      return new FragmentEligibilityConsumerPromoCodeBinding((LinearLayout) rootView,
          eligibilityConsumerPromoCodeInput);
    }
    // The message ends with the input's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
