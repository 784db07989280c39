/*
 * Maps the fragment_registration_get_started layout onto a holder for its ConstraintLayout root
 * and eleven children. The children are a Button, an ImageView, a CardView, three point TextViews
 * each with a matching check ImageView, a sub-title and a title. Inflation ends in bind, which
 * searches below the root for each id in turn. bind returns a fully populated holder only when
 * every lookup succeeds, and otherwise throws with the name of the first missing id. The holder
 * keeps no other state; getRoot returns the same root that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentRegistrationGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button registrationGetStartedButton;

  @NonNull
  public final ImageView registrationGetStartedImage;

  /**
   * Typed as CardView, so a view of another class under registration_get_started_points fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final CardView registrationGetStartedPoints;

  @NonNull
  public final TextView registrationGetStartedPt1;

  @NonNull
  public final ImageView registrationGetStartedPt1Check;

  @NonNull
  public final TextView registrationGetStartedPt2;

  @NonNull
  public final ImageView registrationGetStartedPt2Check;

  @NonNull
  public final TextView registrationGetStartedPt3;

  @NonNull
  public final ImageView registrationGetStartedPt3Check;

  @NonNull
  public final TextView registrationGetStartedSubTitle;

  @NonNull
  public final TextView registrationGetStartedTitle;

  private FragmentRegistrationGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registrationGetStartedButton,
      @NonNull ImageView registrationGetStartedImage,
      @NonNull CardView registrationGetStartedPoints,
      @NonNull TextView registrationGetStartedPt1,
      @NonNull ImageView registrationGetStartedPt1Check,
      @NonNull TextView registrationGetStartedPt2,
      @NonNull ImageView registrationGetStartedPt2Check,
      @NonNull TextView registrationGetStartedPt3,
      @NonNull ImageView registrationGetStartedPt3Check,
      @NonNull TextView registrationGetStartedSubTitle,
      @NonNull TextView registrationGetStartedTitle) {
    this.rootView = rootView;
    this.registrationGetStartedButton = registrationGetStartedButton;
    this.registrationGetStartedImage = registrationGetStartedImage;
    this.registrationGetStartedPoints = registrationGetStartedPoints;
    this.registrationGetStartedPt1 = registrationGetStartedPt1;
    this.registrationGetStartedPt1Check = registrationGetStartedPt1Check;
    this.registrationGetStartedPt2 = registrationGetStartedPt2;
    this.registrationGetStartedPt2Check = registrationGetStartedPt2Check;
    this.registrationGetStartedPt3 = registrationGetStartedPt3;
    this.registrationGetStartedPt3Check = registrationGetStartedPt3Check;
    this.registrationGetStartedSubTitle = registrationGetStartedSubTitle;
    this.registrationGetStartedTitle = registrationGetStartedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing
    // getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ConstraintLayout itself. Returning
    // parent instead would break the root cast in bind.
    View root = inflater.inflate(R.layout.fragment_registration_get_started, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationGetStartedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at whichever lookup returned null, and control jumps past the return to
    // the throw.
    missingId: {
      id = R.id.registration_get_started_button;
      Button registrationGetStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationGetStartedButton == null) {
        break missingId;
      }

      id = R.id.registration_get_started_image;
      ImageView registrationGetStartedImage = ViewBindings.findChildViewById(rootView, id);
      if (registrationGetStartedImage == null) {
        break missingId;
      }

      id = R.id.registration_get_started_points;
      CardView registrationGetStartedPoints = ViewBindings.findChildViewById(rootView, id);
      if (registrationGetStartedPoints == null) {
        break missingId;
      }

      // Each point text is looked up right before its check image, so the pairs are checked as
      // pt_1, pt_1_check, pt_2 and so on. If pt_2 and pt_3_check are both absent, id is
      // registration_get_started_pt_2 when the block exits, and that name is reported.
      id = R.id.registration_get_started_pt_1;
      TextView registrationGetStartedPt1 = ViewBindings.findChildViewById(rootView, id);
      if (registrationGetStartedPt1 == null) {
        break missingId;
      }

      id = R.id.registration_get_started_pt_1_check;
      // findChildViewById searches every descendant of rootView, so the point views are found even
      // if they are nested inside the CardView or another container.
      ImageView registrationGetStartedPt1Check = ViewBindings.findChildViewById(rootView, id);
      if (registrationGetStartedPt1Check == null) {
        break missingId;
      }

      id = R.id.registration_get_started_pt_2;
      TextView registrationGetStartedPt2 = ViewBindings.findChildViewById(rootView, id);
      if (registrationGetStartedPt2 == null) {
        break missingId;
      }

      id = R.id.registration_get_started_pt_2_check;
      ImageView registrationGetStartedPt2Check = ViewBindings.findChildViewById(rootView, id);
      if (registrationGetStartedPt2Check == null) {
        break missingId;
      }

      id = R.id.registration_get_started_pt_3;
      TextView registrationGetStartedPt3 = ViewBindings.findChildViewById(rootView, id);
      if (registrationGetStartedPt3 == null) {
        break missingId;
      }

      id = R.id.registration_get_started_pt_3_check;
      ImageView registrationGetStartedPt3Check = ViewBindings.findChildViewById(rootView, id);
      if (registrationGetStartedPt3Check == null) {
        break missingId;
      }

      id = R.id.registration_get_started_sub_title;
      TextView registrationGetStartedSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationGetStartedSubTitle == null) {
        break missingId;
      }

      id = R.id.registration_get_started_title;
      TextView registrationGetStartedTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationGetStartedTitle == null) {
        break missingId;
      }

      // All eleven lookups returned views, so every field is non-null as annotated. The root cast
      // to ConstraintLayout is the only step left that can fail.
      return new FragmentRegistrationGetStartedBinding((ConstraintLayout) rootView,
          registrationGetStartedButton, registrationGetStartedImage, registrationGetStartedPoints,
          registrationGetStartedPt1, registrationGetStartedPt1Check, registrationGetStartedPt2,
          registrationGetStartedPt2Check, registrationGetStartedPt3, registrationGetStartedPt3Check,
          registrationGetStartedSubTitle, registrationGetStartedTitle);
    }
    // getResourceName gives the package-qualified name of the failed id, such as
    // package:id/registration_get_started_title, instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
