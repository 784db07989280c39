/*
 * Binds holder_time_input, a RelativeLayout root with a time edit text, an icon image and a
 * TextInputLayout. inflate builds it from the layout resource and forwards the root to bind. bind
 * finds the three views beneath the root and constructs the binding only if every one is present.
 * A missing view ends in an exception that names its resource id, so the caller gets either a
 * fully populated binding or no binding at all.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class HolderTimeInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText timeInputEditText;

  @NonNull
  public final AppCompatImageView timeInputIconImageView;

  @NonNull
  public final TextInputLayout timeTextInputLayout;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private HolderTimeInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText timeInputEditText,
      @NonNull AppCompatImageView timeInputIconImageView,
      @NonNull TextInputLayout timeTextInputLayout) {
    this.rootView = rootView;
    this.timeInputEditText = timeInputEditText;
    this.timeInputIconImageView = timeInputIconImageView;
    this.timeTextInputLayout = timeTextInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTimeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTimeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be returned to bind; parent, if given, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.holder_time_input, parent, false);
    // addView is called on parent, so attachToParent true requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTimeInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is edit text, icon, layout. For example, if only time_text_input_layout is
    // missing, the first two lookups succeed and the third breaks out with id set to it.
    missingId: {
      id = R.id.time_input_edit_text;
      TextInputEditText timeInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (timeInputEditText == null) {
        break missingId;
      }

      id = R.id.time_input_icon_image_view;
      // A view found under this id but of another class throws ClassCastException on assignment
      // instead of taking the missing-view path.
      AppCompatImageView timeInputIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeInputIconImageView == null) {
        break missingId;
      }

      id = R.id.time_text_input_layout;
      TextInputLayout timeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTextInputLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast fails otherwise, after all three lookups have
      // passed.
      return new HolderTimeInputBinding((RelativeLayout) rootView, timeInputEditText,
          timeInputIconImageView, timeTextInputLayout);
    }
    // Reached only through a break from the block above, with id naming the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
