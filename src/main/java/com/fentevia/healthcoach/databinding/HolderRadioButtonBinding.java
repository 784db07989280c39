/*
 * Gives typed access to the views of the holder_radio_button layout. inflate builds the view tree
 * and hands the root to bind. bind looks up each required child by ID and either returns a binding
 * holding all of them or throws, naming the first ID it could not find. The
 * radioButtonHolderContainer field and getRoot return the same ConstraintLayout object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Only bind calls the private constructor, and only after every lookup has succeeded, so no field
 * of a finished binding is null.
 */
public final class HolderRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View radioButtonHolderBottomPadding;

  @NonNull
  public final ConstraintLayout radioButtonHolderContainer;

  @NonNull
  public final RadioButton radioButtonHolderRadioButton;

  @NonNull
  public final TextView radioButtonHolderSubtitle;

  @NonNull
  public final TextView radioButtonHolderTitle;

  private HolderRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View radioButtonHolderBottomPadding,
      @NonNull ConstraintLayout radioButtonHolderContainer,
      @NonNull RadioButton radioButtonHolderRadioButton,
      @NonNull TextView radioButtonHolderSubtitle, @NonNull TextView radioButtonHolderTitle) {
    this.rootView = rootView;
    this.radioButtonHolderBottomPadding = radioButtonHolderBottomPadding;
    this.radioButtonHolderContainer = radioButtonHolderContainer;
    this.radioButtonHolderRadioButton = radioButtonHolderRadioButton;
    this.radioButtonHolderSubtitle = radioButtonHolderSubtitle;
    this.radioButtonHolderTitle = radioButtonHolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout parameters
    // from it without adding the view. With true, inflate would return the parent rather than the
    // inflated root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.holder_radio_button, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The one-argument
    // inflate passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up, so a break leaves id holding the ID that
    // failed. The lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.radio_button_holder_bottom_padding;
      View radioButtonHolderBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHolderBottomPadding == null) {
        break missingId;
      }

      // The root itself is the container. This cast throws ClassCastException if the root is not a
      // ConstraintLayout, and the remaining lookups then never run.
      ConstraintLayout radioButtonHolderContainer = (ConstraintLayout) rootView;

      id = R.id.radio_button_holder_radio_button;
      RadioButton radioButtonHolderRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHolderRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_button_holder_subtitle;
      TextView radioButtonHolderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHolderSubtitle == null) {
        break missingId;
      }

      id = R.id.radio_button_holder_title;
      TextView radioButtonHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHolderTitle == null) {
        break missingId;
      }

      return new HolderRadioButtonBinding((ConstraintLayout) rootView,
          radioButtonHolderBottomPadding, radioButtonHolderContainer, radioButtonHolderRadioButton,
          radioButtonHolderSubtitle, radioButtonHolderTitle);
    }
    // getResourceName turns the numeric ID into a name of the form
    // package:id/radio_button_holder_title. A layout lacking its title therefore fails with the
    // message text followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
