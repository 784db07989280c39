/*
 * Ties the holder_provider_motivation_checkbox_item layout, a CardView root wrapping an included
 * checkbox layout, to typed fields. bind reuses the root as the card field, finds the included
 * view by id and wraps it with LayoutCheckboxWithBaselineTitleSubtitleIconBinding. It throws with
 * the id's name if that view is absent.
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

public final class HolderProviderMotivationCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView and getRoot().
   */
  @NonNull
  public final CardView itemCardView;

  /**
   * Nested binding of the included contents; its views are reached through it.
   */
  @NonNull
  public final LayoutCheckboxWithBaselineTitleSubtitleIconBinding itemCardViewContents;

  private HolderProviderMotivationCheckboxItemBinding(@NonNull CardView rootView,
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
  public static HolderProviderMotivationCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProviderMotivationCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the add below happens once and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_provider_motivation_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProviderMotivationCheckboxItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      CardView itemCardView = (CardView) rootView;

      id = R.id.item_card_view_contents;
      View itemCardViewContents = ViewBindings.findChildViewById(rootView, id);
      if (itemCardViewContents == null) {
        break missingId;
      }
      LayoutCheckboxWithBaselineTitleSubtitleIconBinding binding_itemCardViewContents = LayoutCheckboxWithBaselineTitleSubtitleIconBinding.bind(itemCardViewContents);

      return new HolderProviderMotivationCheckboxItemBinding((CardView) rootView, itemCardView,
          binding_itemCardViewContents);
    }
    // Only id item_card_view_contents can reach here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
