/*
 * Wraps the free-text habit action layout with typed references to a background image, a text view
 * and a got-it button, plus a container that is the root ConstraintLayout itself. Both inflate
 * overloads end in bind, which resolves the child views by id in order and throws naming the first
 * one that is missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentFreeTextHabitActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView freeTextHabitActionBackground;

  /**
   * Same object as rootView; bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout freeTextHabitActionContainer;

  @NonNull
  public final TextView freeTextHabitActionText;

  @NonNull
  public final Button gotItButton;

  private FragmentFreeTextHabitActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView freeTextHabitActionBackground,
      @NonNull ConstraintLayout freeTextHabitActionContainer,
      @NonNull TextView freeTextHabitActionText, @NonNull Button gotItButton) {
    this.rootView = rootView;
    this.freeTextHabitActionBackground = freeTextHabitActionBackground;
    this.freeTextHabitActionContainer = freeTextHabitActionContainer;
    this.freeTextHabitActionText = freeTextHabitActionText;
    this.gotItButton = gotItButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTextHabitActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeTextHabitActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the new root, not the parent, is returned. It is
    // added by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_free_text_habit_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTextHabitActionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. For example, a
    // missing text view is reported as free_text_habit_action_text, and got_it_button is then
    // never searched.
    missingId: {
      id = R.id.free_text_habit_action_background;
      ImageView freeTextHabitActionBackground = ViewBindings.findChildViewById(rootView, id);
      if (freeTextHabitActionBackground == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is of another type.
      ConstraintLayout freeTextHabitActionContainer = (ConstraintLayout) rootView;

      id = R.id.free_text_habit_action_text;
      TextView freeTextHabitActionText = ViewBindings.findChildViewById(rootView, id);
      if (freeTextHabitActionText == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      return new FragmentFreeTextHabitActionBinding((ConstraintLayout) rootView,
          freeTextHabitActionBackground, freeTextHabitActionContainer, freeTextHabitActionText,
          gotItButton);
    }
    // This is reached only through a break; the failed id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
