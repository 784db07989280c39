/*
 * Binds the split row: a LinearLayout root holding a Switch and a TextView. bind reuses the root
 * as splitContainer, then finds the switch and the text by id. Only those two can be reported
 * missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderSplitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout splitContainer;

  @NonNull
  public final Switch splitSwitch;

  @NonNull
  public final TextView splitText;

  private HolderSplitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout splitContainer,
      @NonNull Switch splitSwitch, @NonNull TextView splitText) {
    this.rootView = rootView;
    this.splitContainer = splitContainer;
    this.splitSwitch = splitSwitch;
    this.splitText = splitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by addView, so bind
    // receives the inflated root; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.holder_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSplitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up, so it cannot be missing. A
      // root that is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout splitContainer = (LinearLayout) rootView;

      // From here each failed lookup breaks out with id set to that view. For example, a missing
      // split_text leaves id at R.id.split_text even though split_switch was found.
      id = R.id.split_switch;
      Switch splitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (splitSwitch == null) {
        break missingId;
      }

      id = R.id.split_text;
      TextView splitText = ViewBindings.findChildViewById(rootView, id);
      if (splitText == null) {
        break missingId;
      }

      return new HolderSplitBinding((LinearLayout) rootView, splitContainer, splitSwitch, splitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
