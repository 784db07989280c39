/*
 * Binds the holder_centered_date layout, a FrameLayout whose single required child is an included
 * date-time picker layout. bind finds that child by id and passes it to
 * DateTimePickerBinding.bind, and the resulting nested binding is stored instead of the raw view.
 * inflate creates the layout and calls bind.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderCenteredDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object rather than a view, so callers reach the picker's views through this
   * field's own fields.
   */
  @NonNull
  public final DateTimePickerBinding dateTimePickerContainer;

  private HolderCenteredDateBinding(@NonNull FrameLayout rootView,
      @NonNull DateTimePickerBinding dateTimePickerContainer) {
    this.rootView = rootView;
    this.dateTimePickerContainer = dateTimePickerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCenteredDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCenteredDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the FrameLayout root because attachToRoot is false; it is added to the
    // parent only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.holder_centered_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCenteredDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    // Only one child is required, so a break here always means date_time_picker_container was not
    // found.
    missingId: {
      id = R.id.date_time_picker_container;
      // Typed as a plain View because the included layout's contents are bound separately on the
      // next step.
      View dateTimePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerContainer == null) {
        break missingId;
      }
      // Any exception DateTimePickerBinding.bind throws for the included layout propagates out of
      // this method unchanged, bypassing the missing-id message below.
      DateTimePickerBinding binding_dateTimePickerContainer = DateTimePickerBinding.bind(dateTimePickerContainer);

      // The root must be a FrameLayout; any other type fails this cast with ClassCastException.
      return new HolderCenteredDateBinding((FrameLayout) rootView,
          binding_dateTimePickerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
