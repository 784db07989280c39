/*
 * Wraps the inflated goal-edit layout in an object whose public fields point straight at its
 * views, so callers skip repeated id lookups. The inflate overloads build the view tree and pass
 * its root to bind. bind finds each of the ten required children by id and builds a nested binding
 * for the text-input holder. It calls the private constructor only when every lookup succeeds and
 * otherwise throws, so every field of a returned instance is non-null. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGoalEdit2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final Button goalEditDeleteButton;

  @NonNull
  public final TextView goalEditFooterCommitmentTextView;

  @NonNull
  public final CircleImageView goalEditIconCircleImageView;

  @NonNull
  public final TextView goalEditSubtitleTextView;

  /**
   * This field holds a nested binding, not a view. bind finds the holder's view by id and wraps it
   * with HolderTextInputLayoutBinding.bind before storing it here.
   */
  @NonNull
  public final HolderTextInputLayoutBinding goalEditTextInputLayout;

  @NonNull
  public final TextView goalEditTimeFrameTextView;

  @NonNull
  public final TextView goalEditTitleTextView;

  @NonNull
  public final Button goalEditUpdateButton;

  @NonNull
  public final TextView goalEditVideoTutorialTextView;

  /**
   * The constructor is private, so bind is the only way to create an instance. It stores the
   * references as given and checks nothing, because bind has already rejected every null.
   */
  private FragmentGoalEdit2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLinearLayout, @NonNull Button goalEditDeleteButton,
      @NonNull TextView goalEditFooterCommitmentTextView,
      @NonNull CircleImageView goalEditIconCircleImageView,
      @NonNull TextView goalEditSubtitleTextView,
      @NonNull HolderTextInputLayoutBinding goalEditTextInputLayout,
      @NonNull TextView goalEditTimeFrameTextView, @NonNull TextView goalEditTitleTextView,
      @NonNull Button goalEditUpdateButton, @NonNull TextView goalEditVideoTutorialTextView) {
    this.rootView = rootView;
    this.buttonLinearLayout = buttonLinearLayout;
    this.goalEditDeleteButton = goalEditDeleteButton;
    this.goalEditFooterCommitmentTextView = goalEditFooterCommitmentTextView;
    this.goalEditIconCircleImageView = goalEditIconCircleImageView;
    this.goalEditSubtitleTextView = goalEditSubtitleTextView;
    this.goalEditTextInputLayout = goalEditTextInputLayout;
    this.goalEditTimeFrameTextView = goalEditTimeFrameTextView;
    this.goalEditTitleTextView = goalEditTitleTextView;
    this.goalEditUpdateButton = goalEditUpdateButton;
    this.goalEditVideoTutorialTextView = goalEditVideoTutorialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view, and the returned view is the layout root rather than the
    // parent. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_goal_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalEdit2Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. When a lookup fails, the break leaves the failing id
    // here for the throw below.
    int id;
    // Each null result breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw. Lookups run in field order, so only the first missing id is
    // reported: if the delete button is absent, the title and later views are never searched.
    missingId: {
      id = R.id.button_linear_layout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.goal_edit_delete_button;
      Button goalEditDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (goalEditDeleteButton == null) {
        break missingId;
      }

      id = R.id.goal_edit_footer_commitment_text_view;
      TextView goalEditFooterCommitmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalEditFooterCommitmentTextView == null) {
        break missingId;
      }

      id = R.id.goal_edit_icon_circle_image_view;
      CircleImageView goalEditIconCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalEditIconCircleImageView == null) {
        break missingId;
      }

      id = R.id.goal_edit_subtitle_text_view;
      TextView goalEditSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalEditSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.goal_edit_text_input_layout;
      View goalEditTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalEditTextInputLayout == null) {
        break missingId;
      }
      // Runs before the time-frame, title, update and video lookups, so the holder is bound even
      // if one of those later ids turns out to be missing.
      HolderTextInputLayoutBinding binding_goalEditTextInputLayout = HolderTextInputLayoutBinding.bind(goalEditTextInputLayout);

      id = R.id.goal_edit_time_frame_text_view;
      TextView goalEditTimeFrameTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalEditTimeFrameTextView == null) {
        break missingId;
      }

      id = R.id.goal_edit_title_text_view;
      TextView goalEditTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalEditTitleTextView == null) {
        break missingId;
      }

      id = R.id.goal_edit_update_button;
      Button goalEditUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (goalEditUpdateButton == null) {
        break missingId;
      }

      id = R.id.goal_edit_video_tutorial_text_view;
      TextView goalEditVideoTutorialTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalEditVideoTutorialTextView == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new FragmentGoalEdit2Binding((RelativeLayout) rootView, buttonLinearLayout,
          goalEditDeleteButton, goalEditFooterCommitmentTextView, goalEditIconCircleImageView,
          goalEditSubtitleTextView, binding_goalEditTextInputLayout, goalEditTimeFrameTextView,
          goalEditTitleTextView, goalEditUpdateButton, goalEditVideoTutorialTextView);
    }
    // getResourceName returns the package:type/entry form, so a missing delete button gives a
    // message ending in id/goal_edit_delete_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
