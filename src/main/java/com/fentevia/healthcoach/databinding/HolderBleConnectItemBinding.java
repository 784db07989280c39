/*
 * Binds the holder_ble_connect_item layout into a holder object: a CardView root with a connect
 * Button, an ImageView and two TextViews, each held in a final field. Either inflate overload
 * creates the layout and passes its root to bind. bind can also be called directly on a root that
 * is already inflated. It looks up each child by id and throws a NullPointerException naming the
 * first id it cannot find. The fields are set only in the private constructor, so a binding keeps
 * referring to the views it was built from.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderBleConnectItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button bleConnectItemConnectButton;

  @NonNull
  public final TextView bleConnectItemDescription;

  @NonNull
  public final ImageView bleConnectItemImageView;

  @NonNull
  public final TextView bleConnectItemTitle;

  private HolderBleConnectItemBinding(@NonNull CardView rootView,
      @NonNull Button bleConnectItemConnectButton, @NonNull TextView bleConnectItemDescription,
      @NonNull ImageView bleConnectItemImageView, @NonNull TextView bleConnectItemTitle) {
    this.rootView = rootView;
    this.bleConnectItemConnectButton = bleConnectItemConnectButton;
    this.bleConnectItemDescription = bleConnectItemDescription;
    this.bleConnectItemImageView = bleConnectItemImageView;
    this.bleConnectItemTitle = bleConnectItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBleConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBleConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot stays
    // false so the call returns the layout's own root instead of the parent; attaching is then
    // done by hand, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_ble_connect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBleConnectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // missing; the checks run in field order, so if both the description and the title are absent,
    // the message names the description.
    missingId: {
      id = R.id.ble_connect_item_connect_button;
      Button bleConnectItemConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (bleConnectItemConnectButton == null) {
        break missingId;
      }

      id = R.id.ble_connect_item_description;
      TextView bleConnectItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (bleConnectItemDescription == null) {
        break missingId;
      }

      id = R.id.ble_connect_item_image_view;
      ImageView bleConnectItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (bleConnectItemImageView == null) {
        break missingId;
      }

      id = R.id.ble_connect_item_title;
      TextView bleConnectItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bleConnectItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root fails here with a
      // ClassCastException rather than the missing-id exception.
      return new HolderBleConnectItemBinding((CardView) rootView, bleConnectItemConnectButton,
          bleConnectItemDescription, bleConnectItemImageView, bleConnectItemTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/ble_connect_item_title instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
