/*
 * Binds the coach-switching feedback layout: a ConstraintLayout root holding a comment field, a
 * choice list, a Group and an included error view. bind checks the children by id one after
 * another and builds the binding once all are present; otherwise it throws with the resource name
 * of the first absent one. The included error view is not stored as a plain view: it is wrapped by
 * NetworkFailureLayoutBinding.bind, so callers reach its contents through that nested binding.
 * inflate only creates the view tree and forwards it to bind.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class FragmentCoachSwitchingFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText coachSwitchingFeedbackAdditionalComment;

  @NonNull
  public final TextInputLayout coachSwitchingFeedbackAdditionalCommentLayout;

  @NonNull
  public final RecyclerView coachSwitchingFeedbackChoiceList;

  /**
   * Nested binding for the included error layout, rather than the raw view found under its id.
   */
  @NonNull
  public final NetworkFailureLayoutBinding coachSwitchingFeedbackErrorView;

  /**
   * A ConstraintLayout Group, through which the views it references can have their visibility
   * changed together.
   */
  @NonNull
  public final Group coachSwitchingFeedbackGroup;

  private FragmentCoachSwitchingFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText coachSwitchingFeedbackAdditionalComment,
      @NonNull TextInputLayout coachSwitchingFeedbackAdditionalCommentLayout,
      @NonNull RecyclerView coachSwitchingFeedbackChoiceList,
      @NonNull NetworkFailureLayoutBinding coachSwitchingFeedbackErrorView,
      @NonNull Group coachSwitchingFeedbackGroup) {
    this.rootView = rootView;
    this.coachSwitchingFeedbackAdditionalComment = coachSwitchingFeedbackAdditionalComment;
    this.coachSwitchingFeedbackAdditionalCommentLayout = coachSwitchingFeedbackAdditionalCommentLayout;
    this.coachSwitchingFeedbackChoiceList = coachSwitchingFeedbackChoiceList;
    this.coachSwitchingFeedbackErrorView = coachSwitchingFeedbackErrorView;
    this.coachSwitchingFeedbackGroup = coachSwitchingFeedbackGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachSwitchingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachSwitchingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be resolved against it, while attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_coach_switching_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachSwitchingFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id already set, skipping the constructor call.
    missingId: {
      id = R.id.coach_switching_feedback_additional_comment;
      TextInputEditText coachSwitchingFeedbackAdditionalComment = ViewBindings.findChildViewById(rootView, id);
      if (coachSwitchingFeedbackAdditionalComment == null) {
        break missingId;
      }

      id = R.id.coach_switching_feedback_additional_comment_layout;
      TextInputLayout coachSwitchingFeedbackAdditionalCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachSwitchingFeedbackAdditionalCommentLayout == null) {
        break missingId;
      }

      id = R.id.coach_switching_feedback_choice_list;
      RecyclerView coachSwitchingFeedbackChoiceList = ViewBindings.findChildViewById(rootView, id);
      if (coachSwitchingFeedbackChoiceList == null) {
        break missingId;
      }

      id = R.id.coach_switching_feedback_error_view;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind.
      View coachSwitchingFeedbackErrorView = ViewBindings.findChildViewById(rootView, id);
      if (coachSwitchingFeedbackErrorView == null) {
        break missingId;
      }
      // Runs before the group lookup, so the nested layout is bound even when the group turns out
      // to be missing and the exception below is thrown instead of returning.
      NetworkFailureLayoutBinding binding_coachSwitchingFeedbackErrorView = NetworkFailureLayoutBinding.bind(coachSwitchingFeedbackErrorView);

      id = R.id.coach_switching_feedback_group;
      Group coachSwitchingFeedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (coachSwitchingFeedbackGroup == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException at this point.
      return new FragmentCoachSwitchingFeedbackBinding((ConstraintLayout) rootView,
          coachSwitchingFeedbackAdditionalComment, coachSwitchingFeedbackAdditionalCommentLayout,
          coachSwitchingFeedbackChoiceList, binding_coachSwitchingFeedbackErrorView,
          coachSwitchingFeedbackGroup);
    }
    // Builds the message from the resource name of the failing id, for example the
    // coach_switching_feedback_group id when the Group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
