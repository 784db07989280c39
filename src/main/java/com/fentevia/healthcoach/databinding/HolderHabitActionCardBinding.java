/*
 * Holds typed references to the views of the habit action card layout so callers can reach them
 * without repeated lookups. The two inflate methods create the layout and pass its root to bind,
 * which finds all five children by ID, casts the root to FrameLayout and builds the instance. bind
 * can also be called on a view inflated elsewhere. Every reference is set once in the private
 * constructor, so one instance stays tied to one view tree.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderHabitActionCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView habitActionContainer;

  @NonNull
  public final ImageButton habitActionDeleteButton;

  @NonNull
  public final ImageView habitActionIcon;

  @NonNull
  public final ImageView habitActionImage;

  @NonNull
  public final TextView habitActionText;

  private HolderHabitActionCardBinding(@NonNull FrameLayout rootView,
      @NonNull CardView habitActionContainer, @NonNull ImageButton habitActionDeleteButton,
      @NonNull ImageView habitActionIcon, @NonNull ImageView habitActionImage,
      @NonNull TextView habitActionText) {
    this.rootView = rootView;
    this.habitActionContainer = habitActionContainer;
    this.habitActionDeleteButton = habitActionDeleteButton;
    this.habitActionIcon = habitActionIcon;
    this.habitActionImage = habitActionImage;
    this.habitActionText = habitActionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHabitActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHabitActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. When
    // attachToParent is true the root is added by hand afterwards, which needs a non-null parent
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.holder_habit_action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHabitActionCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the error code below, and id still holds
    // the ID that failed.
    missingId: {
      id = R.id.habit_action_container;
      CardView habitActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitActionContainer == null) {
        break missingId;
      }

      id = R.id.habit_action_delete_button;
      ImageButton habitActionDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (habitActionDeleteButton == null) {
        break missingId;
      }

      id = R.id.habit_action_icon;
      ImageView habitActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (habitActionIcon == null) {
        break missingId;
      }

      id = R.id.habit_action_image;
      ImageView habitActionImage = ViewBindings.findChildViewById(rootView, id);
      if (habitActionImage == null) {
        break missingId;
      }

      id = R.id.habit_action_text;
      TextView habitActionText = ViewBindings.findChildViewById(rootView, id);
      if (habitActionText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new HolderHabitActionCardBinding((FrameLayout) rootView, habitActionContainer,
          habitActionDeleteButton, habitActionIcon, habitActionImage, habitActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
