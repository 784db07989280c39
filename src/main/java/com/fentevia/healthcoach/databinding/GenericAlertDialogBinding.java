/*
 * Binds the generic alert dialog layout: a FrameLayout root holding a close image, header text and
 * image, a top bar view, a RelativeLayout container and a FrameLayout content container. bind
 * resolves six children in declaration order, stops at the first absent one and throws with its
 * resource name; otherwise it returns a binding with every field non-null. The inflate overloads
 * are thin wrappers that load the layout and hand its root to bind.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class GenericAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView genericAlertDialogCloseButton;

  @NonNull
  public final RelativeLayout genericAlertDialogContainer;

  /**
   * Typed as FrameLayout, so callers get ViewGroup methods such as addView without a cast.
   */
  @NonNull
  public final FrameLayout genericAlertDialogContentContainer;

  @NonNull
  public final TextView genericAlertDialogHeader;

  @NonNull
  public final ImageView genericAlertDialogHeaderImage;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View genericAlertDialogTopBar;

  private GenericAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView genericAlertDialogCloseButton,
      @NonNull RelativeLayout genericAlertDialogContainer,
      @NonNull FrameLayout genericAlertDialogContentContainer,
      @NonNull TextView genericAlertDialogHeader, @NonNull ImageView genericAlertDialogHeaderImage,
      @NonNull View genericAlertDialogTopBar) {
    this.rootView = rootView;
    this.genericAlertDialogCloseButton = genericAlertDialogCloseButton;
    this.genericAlertDialogContainer = genericAlertDialogContainer;
    this.genericAlertDialogContentContainer = genericAlertDialogContentContainer;
    this.genericAlertDialogHeader = genericAlertDialogHeader;
    this.genericAlertDialogHeaderImage = genericAlertDialogHeaderImage;
    this.genericAlertDialogTopBar = genericAlertDialogTopBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only. Attaching waits for the explicit
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.generic_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericAlertDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Order matters for the error message. For example, with the header and the top bar both
      // absent, the exception names generic_alert_dialog_header.
      id = R.id.generic_alert_dialog_close_button;
      ImageView genericAlertDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (genericAlertDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.generic_alert_dialog_container;
      RelativeLayout genericAlertDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (genericAlertDialogContainer == null) {
        break missingId;
      }

      id = R.id.generic_alert_dialog_content_container;
      FrameLayout genericAlertDialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (genericAlertDialogContentContainer == null) {
        break missingId;
      }

      id = R.id.generic_alert_dialog_header;
      TextView genericAlertDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (genericAlertDialogHeader == null) {
        break missingId;
      }

      id = R.id.generic_alert_dialog_header_image;
      ImageView genericAlertDialogHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (genericAlertDialogHeaderImage == null) {
        break missingId;
      }

      id = R.id.generic_alert_dialog_top_bar;
      View genericAlertDialogTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericAlertDialogTopBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new GenericAlertDialogBinding((FrameLayout) rootView, genericAlertDialogCloseButton,
          genericAlertDialogContainer, genericAlertDialogContentContainer, genericAlertDialogHeader,
          genericAlertDialogHeaderImage, genericAlertDialogTopBar);
    }
    // getResourceName on the resources of rootView turns the stored int id back into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
