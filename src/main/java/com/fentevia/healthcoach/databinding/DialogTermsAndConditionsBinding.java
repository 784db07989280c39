/*
 * Holds typed references to the terms and conditions dialog: a LinearLayout root with a title, two
 * subtitles for terms and for informed consent, and an accept button. inflate builds the tree from
 * the layout resource and passes its root to bind. bind resolves the four children by id,
 * returning a binding that never changes, or throws naming the first id it could not find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class DialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound under its own id, separate from the terms subtitle below, so each text can be set on its
   * own.
   */
  @NonNull
  public final TextView informedConsentSubtitle;

  /**
   * This is the only Button in the layout that the binding exposes.
   */
  @NonNull
  public final Button termsConditionsAcceptButton;

  @NonNull
  public final TextView termsConditionsSubtitle;

  @NonNull
  public final TextView termsConditionsTitle;

  /**
   * Only bind calls this, after all four lookups are non-null.
   */
  private DialogTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView informedConsentSubtitle, @NonNull Button termsConditionsAcceptButton,
      @NonNull TextView termsConditionsSubtitle, @NonNull TextView termsConditionsTitle) {
    this.rootView = rootView;
    this.informedConsentSubtitle = informedConsentSubtitle;
    this.termsConditionsAcceptButton = termsConditionsAcceptButton;
    this.termsConditionsSubtitle = termsConditionsSubtitle;
    this.termsConditionsTitle = termsConditionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false takes layout params from parent but keeps the returned view
    // as the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      // Callers that ask to attach must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Finds each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, not the order shown on screen. A layout lacking both
      // the title and the button reports terms_conditions_accept_button first.
      id = R.id.informed_consent_subtitle;
      TextView informedConsentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (informedConsentSubtitle == null) {
        break missingId;
      }

      id = R.id.terms_conditions_accept_button;
      Button termsConditionsAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsAcceptButton == null) {
        break missingId;
      }

      id = R.id.terms_conditions_subtitle;
      TextView termsConditionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsSubtitle == null) {
        break missingId;
      }

      id = R.id.terms_conditions_title;
      TextView termsConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogTermsAndConditionsBinding((LinearLayout) rootView, informedConsentSubtitle,
          termsConditionsAcceptButton, termsConditionsSubtitle, termsConditionsTitle);
    }
    // id still holds the lookup that returned null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
