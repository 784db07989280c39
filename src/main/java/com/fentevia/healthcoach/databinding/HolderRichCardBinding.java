/*
 * Gives typed access to the holder_rich_card layout, a CardView holding a background image, a
 * checkmark with its text, a description, an icon and a title. inflate builds the tree and calls
 * bind, which resolves the children by ID in a fixed order. bind returns them only when all are
 * found, otherwise it throws naming the first absent ID. The richCard field is the root CardView
 * itself.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderRichCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView checkmarkText;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView richCard;

  @NonNull
  public final TextView title;

  private HolderRichCardBinding(@NonNull CardView rootView, @NonNull ImageView backgroundImage,
      @NonNull ImageView checkmark, @NonNull TextView checkmarkText, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull CardView richCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.checkmark = checkmark;
    this.checkmarkText = checkmarkText;
    this.description = description;
    this.icon = icon;
    this.richCard = richCard;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRichCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRichCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the CardView root that bind expects.
    // Passing the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.holder_rich_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRichCardBinding bind(@NonNull View rootView) {
    int id;
    // Example: if checkmark_text is absent, background_image and checkmark resolve, and id becomes
    // R.id.checkmark_text. The break then reaches the throw with that ID, and description, icon
    // and title are not searched.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.checkmark_text;
      TextView checkmarkText = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast here, between the icon and title lookups. A non-CardView root throws
      // ClassCastException before the title is searched.
      CardView richCard = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HolderRichCardBinding((CardView) rootView, backgroundImage, checkmark,
          checkmarkText, description, icon, richCard, title);
    }
    // getResourceName gives a name of the form package:id/checkmark_text, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
