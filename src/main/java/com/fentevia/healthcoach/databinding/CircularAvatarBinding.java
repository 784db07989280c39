/*
 * Binds a ConstraintLayout that holds two circular avatars, one for a coach and one for a user.
 * bind casts the root first, then finds both avatars by id, and either returns a binding or throws
 * with the id of the first avatar that is missing. avatarLayout and getRoot return the same
 * object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircularAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same reference as rootView, taken from the root cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final CircleImageView coachAvatar;

  @NonNull
  public final CircleImageView userAvatar;

  private CircularAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarLayout, @NonNull CircleImageView coachAvatar,
      @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.coachAvatar = coachAvatar;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below so bind gets the
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.circular_avatar, parent, false);
    // A true value requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularAvatarBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a wrong root type throws ClassCastException even when
    // both avatars exist. It also means avatarLayout needs no lookup and can never be reported
    // missing.
    ConstraintLayout avatarLayout = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coach_avatar;
      CircleImageView coachAvatar = ViewBindings.findChildViewById(rootView, id);
      if (coachAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // Reached only when coach_avatar was found, so a message naming user_avatar means the coach
      // avatar is present.
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The first two arguments are the same view.
      return new CircularAvatarBinding((ConstraintLayout) rootView, avatarLayout, coachAvatar,
          userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
