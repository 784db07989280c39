/*
 * Wraps a date-time field whose layout root is itself a text input layout holding an auto-complete
 * text view. Either inflate method builds the tree, optionally attaches it, and calls bind. bind
 * casts the root and finds the text view among its descendants, or throws naming its ID.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class DateTimePickerBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout dateTimeTextInputLayout;

  @NonNull
  public final AutoCompleteTextView dateTimeTextView;

  private DateTimePickerBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout dateTimeTextInputLayout,
      @NonNull AutoCompleteTextView dateTimeTextView) {
    this.rootView = rootView;
    this.dateTimeTextInputLayout = dateTimeTextInputLayout;
    this.dateTimeTextView = dateTimeTextView;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes resolve against it; attaching is done
    // below by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    // The root is this text input layout itself, so this field and rootView name one object; a
    // root of any other type fails here with a ClassCastException.
    TextInputLayout dateTimeTextInputLayout = (TextInputLayout) rootView;

    int id;
    missingId: {
      id = R.id.date_time_text_view;
      AutoCompleteTextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      return new DateTimePickerBinding((TextInputLayout) rootView, dateTimeTextInputLayout,
          dateTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
