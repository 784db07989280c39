/*
 * Binds the coach row: a ConstraintLayout root showing a CircleImageView picture with name and
 * program text. bind uses the root as coachContainer and finds the image, name and program by id.
 * A layout missing any of those three fails at bind time with that view's id in the message.
 * getRoot and coachContainer return the same ConstraintLayout.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HolderSwitchableCoachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coachContainer;

  @NonNull
  public final CircleImageView coachImage;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView coachProgram;

  private HolderSwitchableCoachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coachContainer, @NonNull CircleImageView coachImage,
      @NonNull TextView coachName, @NonNull TextView coachProgram) {
    this.rootView = rootView;
    this.coachContainer = coachContainer;
    this.coachImage = coachImage;
    this.coachName = coachName;
    this.coachProgram = coachProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSwitchableCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSwitchableCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout root even when a parent is given, because attaching is
    // left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_switchable_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSwitchableCoachBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, taken with a cast. A root that is not a ConstraintLayout
      // throws ClassCastException before any id is checked.
      ConstraintLayout coachContainer = (ConstraintLayout) rootView;

      // Lookups run image, name, program, and id keeps the last one tried. With coach_name absent,
      // the error names coach_name and coach_program is never looked up.
      id = R.id.coach_image;
      CircleImageView coachImage = ViewBindings.findChildViewById(rootView, id);
      if (coachImage == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.coach_program;
      TextView coachProgram = ViewBindings.findChildViewById(rootView, id);
      if (coachProgram == null) {
        break missingId;
      }

      return new HolderSwitchableCoachBinding((ConstraintLayout) rootView, coachContainer,
          coachImage, coachName, coachProgram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
