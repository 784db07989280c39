/*
 * Binds the layout_program_behavior_empty tree, a LinearLayout root, to typed handles for a text
 * view used as a button, an image and a text view. bind searches for those three children in
 * order, then reuses the root itself as yourProgramEmptyView, and throws naming the first missing
 * id if a search fails. Both inflate overloads create the tree and end in bind.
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

public final class LayoutProgramBehaviorEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yourProgramEmptyButton;

  @NonNull
  public final ImageView yourProgramEmptyImage;

  @NonNull
  public final TextView yourProgramEmptyText;

  @NonNull
  public final LinearLayout yourProgramEmptyView;

  private LayoutProgramBehaviorEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yourProgramEmptyButton, @NonNull ImageView yourProgramEmptyImage,
      @NonNull TextView yourProgramEmptyText, @NonNull LinearLayout yourProgramEmptyView) {
    this.rootView = rootView;
    this.yourProgramEmptyButton = yourProgramEmptyButton;
    this.yourProgramEmptyImage = yourProgramEmptyImage;
    this.yourProgramEmptyText = yourProgramEmptyText;
    this.yourProgramEmptyView = yourProgramEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgramBehaviorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgramBehaviorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and the root is attached separately below.
    View root = inflater.inflate(R.layout.layout_program_behavior_empty, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgramBehaviorEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each search, so a break reports the first missing view and
    // skips the rest.
    missingId: {
      id = R.id.your_program_empty_button;
      // Declared as a TextView, so the view with this id must be a TextView or subclass.
      TextView yourProgramEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (yourProgramEmptyButton == null) {
        break missingId;
      }

      id = R.id.your_program_empty_image;
      ImageView yourProgramEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (yourProgramEmptyImage == null) {
        break missingId;
      }

      id = R.id.your_program_empty_text;
      TextView yourProgramEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (yourProgramEmptyText == null) {
        break missingId;
      }

      // Not searched for, because findChildViewById does not match the root; yourProgramEmptyView
      // and getRoot return the same object.
      LinearLayout yourProgramEmptyView = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails the cast here rather than reaching the missing-id
      // message.
      return new LayoutProgramBehaviorEmptyBinding((LinearLayout) rootView, yourProgramEmptyButton,
          yourProgramEmptyImage, yourProgramEmptyText, yourProgramEmptyView);
    }
    // Example: if your_program_empty_text is absent, id still holds that value and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
