/*
 * Binds the holder_text_input_layout_v2 tree, a RelativeLayout root holding an edit text, an icon
 * image and a TextInputLayout, to typed fields. inflate builds the tree from that resource and
 * passes its root to bind. bind can also be called directly on a tree inflated elsewhere. bind
 * searches for the three views in a fixed order and creates the binding only when all are present;
 * otherwise it throws naming the missing id.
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

public final class HolderTextInputLayoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final AppCompatImageView textInputIconImageView;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private constructor; bind is the only caller and hands it views already checked for null.
   */
  private HolderTextInputLayoutV2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText textInputEditText,
      @NonNull AppCompatImageView textInputIconImageView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputIconImageView = textInputIconImageView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTextInputLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the result is never attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTextInputLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root; a real attach, if
    // requested, is done separately by addView.
    View root = inflater.inflate(R.layout.holder_text_input_layout_v2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTextInputLayoutV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run edit text, icon, layout. The first null breaks out with id still set to that
    // view, so only the earliest missing one is reported, e.g. text_input_edit_text when the edit
    // text and the others are all absent.
    missingId: {
      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_icon_image_view;
      // A view with this id but of another class throws ClassCastException on assignment, rather
      // than being reported as missing.
      AppCompatImageView textInputIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (textInputIconImageView == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must itself be a RelativeLayout or
      // the cast throws.
      return new HolderTextInputLayoutV2Binding((RelativeLayout) rootView, textInputEditText,
          textInputIconImageView, textInputLayout);
    }
    // Only a break reaches this point, and the resource name of id makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
