/*
 * Binds the holder_provider_when_checkbox_item layout: its CardView root doubles as the card
 * field, and the child with id item_card_view_contents is wrapped in
 * LayoutCheckboxWithBaselineTitleSubtitleIconBinding. inflate creates the tree, and bind either
 * returns a complete binding or throws naming that id.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderProviderWhenCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root CardView, so it equals what getRoot() returns.
   */
  @NonNull
  public final CardView itemCardView;

  /**
   * Binding over the included contents layout rather than the raw included view.
   */
  @NonNull
  public final LayoutCheckboxWithBaselineTitleSubtitleIconBinding itemCardViewContents;

  private HolderProviderWhenCheckboxItemBinding(@NonNull CardView rootView,
      @NonNull CardView itemCardView,
      @NonNull LayoutCheckboxWithBaselineTitleSubtitleIconBinding itemCardViewContents) {
    this.rootView = rootView;
    this.itemCardView = itemCardView;
    this.itemCardViewContents = itemCardViewContents;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProviderWhenCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProviderWhenCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the root is added below instead, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.holder_provider_when_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProviderWhenCheckboxItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      CardView itemCardView = (CardView) rootView;

      id = R.id.item_card_view_contents;
      // A null result means the included view is absent from this layout, and control skips to the
      // throw with id set to this lookup.
      View itemCardViewContents = ViewBindings.findChildViewById(rootView, id);
      if (itemCardViewContents == null) {
        break missingId;
      }
      LayoutCheckboxWithBaselineTitleSubtitleIconBinding binding_itemCardViewContents = LayoutCheckboxWithBaselineTitleSubtitleIconBinding.bind(itemCardViewContents);

      return new HolderProviderWhenCheckboxItemBinding((CardView) rootView, itemCardView,
          binding_itemCardViewContents);
    }
    // getResourceName gives the full resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
