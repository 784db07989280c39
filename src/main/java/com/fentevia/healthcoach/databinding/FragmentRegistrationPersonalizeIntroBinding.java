/*
 * Wraps the inflated personalize-intro registration layout, holding a direct reference to each of
 * its thirteen child views plus the ConstraintLayout root, so callers skip repeated id lookups.
 * Both inflate overloads inflate R.layout.fragment_registration_personalize_intro and funnel into
 * bind. Bind resolves every child by id in a fixed order and builds an instance only when all are
 * present. Once built, a binding does not change: its fields are final and all point into the view
 * tree returned by getRoot. A missing view surfaces as a NullPointerException naming the resource,
 * never as a partly filled binding.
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

public final class FragmentRegistrationPersonalizeIntroBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, which returns the object bind received, after
   * its ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button registrationPersonalizeIntroButton;

  @NonNull
  public final ImageView registrationPersonalizeIntroImage;

  @NonNull
  public final CardView registrationPersonalizeIntroPoints;

  /**
   * The four point entries share one pattern: each PtN TextView has a matching PtNCheck ImageView,
   * and bind resolves each text before its check.
   */
  @NonNull
  public final TextView registrationPersonalizeIntroPt1;

  @NonNull
  public final ImageView registrationPersonalizeIntroPt1Check;

  @NonNull
  public final TextView registrationPersonalizeIntroPt2;

  @NonNull
  public final ImageView registrationPersonalizeIntroPt2Check;

  @NonNull
  public final TextView registrationPersonalizeIntroPt3;

  @NonNull
  public final ImageView registrationPersonalizeIntroPt3Check;

  @NonNull
  public final TextView registrationPersonalizeIntroPt4;

  @NonNull
  public final ImageView registrationPersonalizeIntroPt4Check;

  @NonNull
  public final TextView registrationPersonalizeIntroSubTitle;

  @NonNull
  public final TextView registrationPersonalizeIntroTitle;

  /**
   * Private, so every instance comes from bind, which guarantees all arguments were found under
   * the same root. The constructor itself performs no checks and stores each argument as given.
   */
  private FragmentRegistrationPersonalizeIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registrationPersonalizeIntroButton,
      @NonNull ImageView registrationPersonalizeIntroImage,
      @NonNull CardView registrationPersonalizeIntroPoints,
      @NonNull TextView registrationPersonalizeIntroPt1,
      @NonNull ImageView registrationPersonalizeIntroPt1Check,
      @NonNull TextView registrationPersonalizeIntroPt2,
      @NonNull ImageView registrationPersonalizeIntroPt2Check,
      @NonNull TextView registrationPersonalizeIntroPt3,
      @NonNull ImageView registrationPersonalizeIntroPt3Check,
      @NonNull TextView registrationPersonalizeIntroPt4,
      @NonNull ImageView registrationPersonalizeIntroPt4Check,
      @NonNull TextView registrationPersonalizeIntroSubTitle,
      @NonNull TextView registrationPersonalizeIntroTitle) {
    this.rootView = rootView;
    this.registrationPersonalizeIntroButton = registrationPersonalizeIntroButton;
    this.registrationPersonalizeIntroImage = registrationPersonalizeIntroImage;
    this.registrationPersonalizeIntroPoints = registrationPersonalizeIntroPoints;
    this.registrationPersonalizeIntroPt1 = registrationPersonalizeIntroPt1;
    this.registrationPersonalizeIntroPt1Check = registrationPersonalizeIntroPt1Check;
    this.registrationPersonalizeIntroPt2 = registrationPersonalizeIntroPt2;
    this.registrationPersonalizeIntroPt2Check = registrationPersonalizeIntroPt2Check;
    this.registrationPersonalizeIntroPt3 = registrationPersonalizeIntroPt3;
    this.registrationPersonalizeIntroPt3Check = registrationPersonalizeIntroPt3Check;
    this.registrationPersonalizeIntroPt4 = registrationPersonalizeIntroPt4;
    this.registrationPersonalizeIntroPt4Check = registrationPersonalizeIntroPt4Check;
    this.registrationPersonalizeIntroSubTitle = registrationPersonalizeIntroSubTitle;
    this.registrationPersonalizeIntroTitle = registrationPersonalizeIntroTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere. The caller must place getRoot in the hierarchy itself.
   */
  @NonNull
  public static FragmentRegistrationPersonalizeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationPersonalizeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets LayoutInflater build layout params from
    // the parent, yet still return the layout's own root rather than the parent. Bind and its cast
    // need that root.
    View root = inflater.inflate(R.layout.fragment_registration_personalize_intro, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException. The single-argument overload always passes false, so it never reaches
    // this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView and fails fast on the first one absent. rootView
   * must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentRegistrationPersonalizeIntroBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if the button is found but registration_personalize_intro_image is not, id still
    // holds the image id at the break. The found button is dropped, and the thrown message names
    // the image resource. A view further down the list that is also missing is never reported.
    missingId: {
      id = R.id.registration_personalize_intro_button;
      Button registrationPersonalizeIntroButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroButton == null) {
        break missingId;
      }

      id = R.id.registration_personalize_intro_image;
      ImageView registrationPersonalizeIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroImage == null) {
        break missingId;
      }

      id = R.id.registration_personalize_intro_points;
      CardView registrationPersonalizeIntroPoints = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroPoints == null) {
        break missingId;
      }

      id = R.id.registration_personalize_intro_pt_1;
      TextView registrationPersonalizeIntroPt1 = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroPt1 == null) {
        break missingId;
      }

      id = R.id.registration_personalize_intro_pt_1_check;
      ImageView registrationPersonalizeIntroPt1Check = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroPt1Check == null) {
        break missingId;
      }

      id = R.id.registration_personalize_intro_pt_2;
      TextView registrationPersonalizeIntroPt2 = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroPt2 == null) {
        break missingId;
      }

      id = R.id.registration_personalize_intro_pt_2_check;
      ImageView registrationPersonalizeIntroPt2Check = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroPt2Check == null) {
        break missingId;
      }

      id = R.id.registration_personalize_intro_pt_3;
      TextView registrationPersonalizeIntroPt3 = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroPt3 == null) {
        break missingId;
      }

      id = R.id.registration_personalize_intro_pt_3_check;
      ImageView registrationPersonalizeIntroPt3Check = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroPt3Check == null) {
        break missingId;
      }

      id = R.id.registration_personalize_intro_pt_4;
      TextView registrationPersonalizeIntroPt4 = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroPt4 == null) {
        break missingId;
      }

      id = R.id.registration_personalize_intro_pt_4_check;
      ImageView registrationPersonalizeIntroPt4Check = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroPt4Check == null) {
        break missingId;
      }

      id = R.id.registration_personalize_intro_sub_title;
      TextView registrationPersonalizeIntroSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroSubTitle == null) {
        break missingId;
      }

      id = R.id.registration_personalize_intro_title;
      TextView registrationPersonalizeIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalizeIntroTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new FragmentRegistrationPersonalizeIntroBinding((ConstraintLayout) rootView,
          registrationPersonalizeIntroButton, registrationPersonalizeIntroImage,
          registrationPersonalizeIntroPoints, registrationPersonalizeIntroPt1,
          registrationPersonalizeIntroPt1Check, registrationPersonalizeIntroPt2,
          registrationPersonalizeIntroPt2Check, registrationPersonalizeIntroPt3,
          registrationPersonalizeIntroPt3Check, registrationPersonalizeIntroPt4,
          registrationPersonalizeIntroPt4Check, registrationPersonalizeIntroSubTitle,
          registrationPersonalizeIntroTitle);
    }
    // Converts the numeric id left by the break into its full resource name, so the message shows
    // a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
