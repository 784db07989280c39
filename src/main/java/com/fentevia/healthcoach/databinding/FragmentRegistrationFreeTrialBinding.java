/*
 * Binds the fragment_registration_free_trial layout to a holder for its ConstraintLayout root, one
 * Button and five TextViews: title, sub-title, message, includes and points. Both inflate
 * overloads inflate the layout without letting the inflater attach it, optionally add it to
 * parent, and then call bind. bind requires all six children and throws, naming the first id it
 * cannot find, before any holder is created.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentRegistrationFreeTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button registrationFreeTrialButton;

  @NonNull
  public final TextView registrationFreeTrialMessage;

  @NonNull
  public final TextView registrationFreeTrialSubIncludes;

  @NonNull
  public final TextView registrationFreeTrialSubPts;

  @NonNull
  public final TextView registrationFreeTrialSubTitle;

  @NonNull
  public final TextView registrationFreeTrialTitle;

  private FragmentRegistrationFreeTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registrationFreeTrialButton,
      @NonNull TextView registrationFreeTrialMessage,
      @NonNull TextView registrationFreeTrialSubIncludes,
      @NonNull TextView registrationFreeTrialSubPts,
      @NonNull TextView registrationFreeTrialSubTitle,
      @NonNull TextView registrationFreeTrialTitle) {
    this.rootView = rootView;
    this.registrationFreeTrialButton = registrationFreeTrialButton;
    this.registrationFreeTrialMessage = registrationFreeTrialMessage;
    this.registrationFreeTrialSubIncludes = registrationFreeTrialSubIncludes;
    this.registrationFreeTrialSubPts = registrationFreeTrialSubPts;
    this.registrationFreeTrialSubTitle = registrationFreeTrialSubTitle;
    this.registrationFreeTrialTitle = registrationFreeTrialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps only the layout parameters declared in its own layout,
    // resolved without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is always the ConstraintLayout from the layout file. It
    // is then passed to bind, whose final cast needs that type.
    View root = inflater.inflate(R.layout.fragment_registration_free_trial, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationFreeTrialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go button, message, includes, pts, sub title, title. Each break leaves id at the
    // failed lookup. For example, with the button present but message absent, the exception names
    // registration_free_trial_message.
    missingId: {
      id = R.id.registration_free_trial_button;
      Button registrationFreeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationFreeTrialButton == null) {
        break missingId;
      }

      id = R.id.registration_free_trial_message;
      TextView registrationFreeTrialMessage = ViewBindings.findChildViewById(rootView, id);
      if (registrationFreeTrialMessage == null) {
        break missingId;
      }

      id = R.id.registration_free_trial_sub_includes;
      // The lookup searches the subtree below rootView, so this TextView may sit at any depth
      // under the root.
      TextView registrationFreeTrialSubIncludes = ViewBindings.findChildViewById(rootView, id);
      if (registrationFreeTrialSubIncludes == null) {
        break missingId;
      }

      id = R.id.registration_free_trial_sub_pts;
      TextView registrationFreeTrialSubPts = ViewBindings.findChildViewById(rootView, id);
      if (registrationFreeTrialSubPts == null) {
        break missingId;
      }

      id = R.id.registration_free_trial_sub_title;
      TextView registrationFreeTrialSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationFreeTrialSubTitle == null) {
        break missingId;
      }

      id = R.id.registration_free_trial_title;
      TextView registrationFreeTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationFreeTrialTitle == null) {
        break missingId;
      }

      // All six views are non-null at this point. The cast to ConstraintLayout is unchecked until
      // now, so a different root class fails here with ClassCastException.
      return new FragmentRegistrationFreeTrialBinding((ConstraintLayout) rootView,
          registrationFreeTrialButton, registrationFreeTrialMessage,
          registrationFreeTrialSubIncludes, registrationFreeTrialSubPts,
          registrationFreeTrialSubTitle, registrationFreeTrialTitle);
    }
    // Converts id to its package-qualified resource name for the message. The result is thrown as
    // NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
