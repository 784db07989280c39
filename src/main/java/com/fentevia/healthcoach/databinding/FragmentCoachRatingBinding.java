/*
 * Exposes the views of the coach rating layout as final public fields: a LinearLayout root with
 * coach and vida feedback sections, a rating bar and a submit button. inflate creates the tree
 * from the layout resource and hands its root to bind. bind resolves ten children by id in the
 * order listed and builds the binding only if all of them are found. When one is missing, the
 * lookups stop at it, so later ids are never checked and the thrown message names only that first
 * gap.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCoachRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable text inside coachFeedbackLayout; the two are looked up separately rather than one
   * being reached through the other.
   */
  @NonNull
  public final TextInputEditText coachFeedback;

  @NonNull
  public final TextInputLayout coachFeedbackLayout;

  @NonNull
  public final TextView coachHeader;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final CircleImageView coachPicture;

  @NonNull
  public final Button coachRatingButton;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextInputEditText vidaFeedback;

  @NonNull
  public final TextInputLayout vidaFeedbackLayout;

  @NonNull
  public final TextView vidaHeader;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private FragmentCoachRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText coachFeedback, @NonNull TextInputLayout coachFeedbackLayout,
      @NonNull TextView coachHeader, @NonNull TextView coachName,
      @NonNull CircleImageView coachPicture, @NonNull Button coachRatingButton,
      @NonNull RatingBar ratingBar, @NonNull TextInputEditText vidaFeedback,
      @NonNull TextInputLayout vidaFeedbackLayout, @NonNull TextView vidaHeader) {
    this.rootView = rootView;
    this.coachFeedback = coachFeedback;
    this.coachFeedbackLayout = coachFeedbackLayout;
    this.coachHeader = coachHeader;
    this.coachName = coachName;
    this.coachPicture = coachPicture;
    this.coachRatingButton = coachRatingButton;
    this.ratingBar = ratingBar;
    this.vidaFeedback = vidaFeedback;
    this.vidaFeedbackLayout = vidaFeedbackLayout;
    this.vidaHeader = vidaHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_coach_rating, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; for example, if both rating_bar and vida_header are absent, the
    // block exits at rating_bar and that is the id reported.
    missingId: {
      id = R.id.coach_feedback;
      TextInputEditText coachFeedback = ViewBindings.findChildViewById(rootView, id);
      if (coachFeedback == null) {
        break missingId;
      }

      id = R.id.coach_feedback_layout;
      TextInputLayout coachFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.coach_header;
      TextView coachHeader = ViewBindings.findChildViewById(rootView, id);
      if (coachHeader == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.coach_picture;
      CircleImageView coachPicture = ViewBindings.findChildViewById(rootView, id);
      if (coachPicture == null) {
        break missingId;
      }

      id = R.id.coach_rating_button;
      Button coachRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (coachRatingButton == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.vida_feedback;
      TextInputEditText vidaFeedback = ViewBindings.findChildViewById(rootView, id);
      if (vidaFeedback == null) {
        break missingId;
      }

      id = R.id.vida_feedback_layout;
      TextInputLayout vidaFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (vidaFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.vida_header;
      TextView vidaHeader = ViewBindings.findChildViewById(rootView, id);
      if (vidaHeader == null) {
        break missingId;
      }

      // Because the cast to LinearLayout happens here, a root of another type fails with
      // ClassCastException only after every child was found.
      return new FragmentCoachRatingBinding((LinearLayout) rootView, coachFeedback,
          coachFeedbackLayout, coachHeader, coachName, coachPicture, coachRatingButton, ratingBar,
          vidaFeedback, vidaFeedbackLayout, vidaHeader);
    }
    // Only reached through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
