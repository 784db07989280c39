/*
 * Gives typed access to the holder_rich_card_attribute layout, a LinearLayout holding an icon and
 * a title. inflate creates the views and passes the root to bind. bind finds both children by ID
 * and casts the root, then returns them together or throws, naming whichever ID was missing first.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderRichCardAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView richCardAttributeIcon;

  @NonNull
  public final TextView richCardAttributeTitle;

  private HolderRichCardAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView richCardAttributeIcon, @NonNull TextView richCardAttributeTitle) {
    this.rootView = rootView;
    this.richCardAttributeIcon = richCardAttributeIcon;
    this.richCardAttributeTitle = richCardAttributeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRichCardAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRichCardAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. Attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_rich_card_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRichCardAttributeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that failed: the icon if
    // both are missing, otherwise the title.
    missingId: {
      id = R.id.rich_card_attribute_icon;
      ImageView richCardAttributeIcon = ViewBindings.findChildViewById(rootView, id);
      if (richCardAttributeIcon == null) {
        break missingId;
      }

      id = R.id.rich_card_attribute_title;
      TextView richCardAttributeTitle = ViewBindings.findChildViewById(rootView, id);
      if (richCardAttributeTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found. A wrong root type therefore
      // shows up as ClassCastException only when the icon and title are both present.
      return new HolderRichCardAttributeBinding((LinearLayout) rootView, richCardAttributeIcon,
          richCardAttributeTitle);
    }
    // The failing ID becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
