/*
 * Gives typed access to the profile habit card layout: a CardView root holding a background image
 * and two text views for the habit and its type. inflate creates the tree and calls bind. bind
 * resolves the image, then the habit text, then the type. It either returns a populated binding or
 * throws, naming the first id not found. profileHabitCardContainer is the root itself, so it and
 * getRoot are the same CardView.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ProfileHabitCardViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView profileHabitCardBackgroundImage;

  @NonNull
  public final CardView profileHabitCardContainer;

  @NonNull
  public final TextView profileHabitCardHabitText;

  @NonNull
  public final TextView profileHabitCardHabitType;

  private ProfileHabitCardViewHolderBinding(@NonNull CardView rootView,
      @NonNull ImageView profileHabitCardBackgroundImage,
      @NonNull CardView profileHabitCardContainer, @NonNull TextView profileHabitCardHabitText,
      @NonNull TextView profileHabitCardHabitType) {
    this.rootView = rootView;
    this.profileHabitCardBackgroundImage = profileHabitCardBackgroundImage;
    this.profileHabitCardContainer = profileHabitCardContainer;
    this.profileHabitCardHabitText = profileHabitCardHabitText;
    this.profileHabitCardHabitType = profileHabitCardHabitType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHabitCardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHabitCardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching through addView requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.profile_habit_card_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHabitCardViewHolderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The image lookup runs before the root cast. A missing image is therefore reported as a
      // NullPointerException even when the root would also fail the CardView cast.
      id = R.id.profile_habit_card_background_image;
      ImageView profileHabitCardBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (profileHabitCardBackgroundImage == null) {
        break missingId;
      }

      // The container is the root, cast rather than looked up. A root that is not a CardView
      // throws ClassCastException here once the image has been found.
      CardView profileHabitCardContainer = (CardView) rootView;

      id = R.id.profile_habit_card_habit_text;
      TextView profileHabitCardHabitText = ViewBindings.findChildViewById(rootView, id);
      if (profileHabitCardHabitText == null) {
        break missingId;
      }

      // The type text is checked last, so it is reported only when the image and the habit text
      // were both found.
      id = R.id.profile_habit_card_habit_type;
      TextView profileHabitCardHabitType = ViewBindings.findChildViewById(rootView, id);
      if (profileHabitCardHabitType == null) {
        break missingId;
      }

      return new ProfileHabitCardViewHolderBinding((CardView) rootView,
          profileHabitCardBackgroundImage, profileHabitCardContainer, profileHabitCardHabitText,
          profileHabitCardHabitType);
    }
    // Worked case: if the habit text and type are both absent, id still holds the habit text id
    // when the break fires, so only the habit text is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
