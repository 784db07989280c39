/*
 * Binds the holder_text_input_layout view tree to typed fields. inflate builds the tree from the
 * layout resource and hands its root to bind. bind looks up the edit text, the icon image and the
 * TextInputLayout beneath that root and stores them with the RelativeLayout root. A caller can
 * either inflate a fresh tree or call bind on one already inflated. Each path ends in bind, which
 * either sets every field to a found view or throws.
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

public final class HolderTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final AppCompatImageView textInputIconImageView;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private, so the only way to get an instance is bind, which passes only views it has already
   * checked for null.
   */
  private HolderTextInputLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static HolderTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets it supply layout params. Attaching is left to
    // addView below so that bind receives the layout's own root; inflating with attach true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.holder_text_input_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTextInputLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found,
    // in the order edit text, icon, layout. For example, with the icon absent the exception names
    // text_input_icon_image_view and the layout is never searched.
    missingId: {
      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_icon_image_view;
      AppCompatImageView textInputIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (textInputIconImageView == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new HolderTextInputLayoutBinding((RelativeLayout) rootView, textInputEditText,
          textInputIconImageView, textInputLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
