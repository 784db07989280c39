/*
 * Binds a selectable state row whose root is a FrameLayout. The row exposes a ConstraintLayout
 * container, a radio button, a TextView divider and an underline view. bind finds all four by id
 * in the order container, divider, radio, underline, and builds the binding only when each one is
 * present. getRoot returns the FrameLayout for attaching.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderStateSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout stateSelectionContainer;

  @NonNull
  public final TextView stateSelectionDivider;

  @NonNull
  public final RadioButton stateSelectionRadio;

  /**
   * Declared as a plain View, so any view type in the layout satisfies it; only its id is checked.
   */
  @NonNull
  public final View stateSelectionUnderline;

  private HolderStateSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout stateSelectionContainer,
      @NonNull TextView stateSelectionDivider, @NonNull RadioButton stateSelectionRadio,
      @NonNull View stateSelectionUnderline) {
    this.rootView = rootView;
    this.stateSelectionContainer = stateSelectionContainer;
    this.stateSelectionDivider = stateSelectionDivider;
    this.stateSelectionRadio = stateSelectionRadio;
    this.stateSelectionUnderline = stateSelectionUnderline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but never attaches through the inflater, which
    // keeps the returned view the FrameLayout root. addView then attaches it when requested.
    View root = inflater.inflate(R.layout.holder_state_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStateSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the constructor with id set to that lookup. Example: with
    // the container and divider present but no state_selection_radio, id is
    // R.id.state_selection_radio and the underline is never searched.
    missingId: {
      id = R.id.state_selection_container;
      ConstraintLayout stateSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateSelectionContainer == null) {
        break missingId;
      }

      id = R.id.state_selection_divider;
      TextView stateSelectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (stateSelectionDivider == null) {
        break missingId;
      }

      id = R.id.state_selection_radio;
      RadioButton stateSelectionRadio = ViewBindings.findChildViewById(rootView, id);
      if (stateSelectionRadio == null) {
        break missingId;
      }

      id = R.id.state_selection_underline;
      View stateSelectionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (stateSelectionUnderline == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new HolderStateSelectionBinding((FrameLayout) rootView, stateSelectionContainer,
          stateSelectionDivider, stateSelectionRadio, stateSelectionUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
