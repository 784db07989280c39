/*
 * Binds the goal creation layout, rooted in a RelativeLayout, including two embedded text input
 * sections that each get their own nested HolderTextInputLayoutBinding. As in the other bindings,
 * inflate produces the view tree and delegates to bind, which resolves children in a fixed order
 * and throws an exception naming the first id not found. The two nested sections are handled
 * differently from plain views: bind finds each section's root view by id, hands it to
 * HolderTextInputLayoutBinding.bind, and stores the resulting binding instead of the view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, and the fields mix plain views with nested bindings.
 */
public final class FragmentGoalCreate2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goalCreateFooterCommitmentTextView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library rather than the platform
   * widgets.
   */
  @NonNull
  public final CircleImageView goalCreateIconCircleImageView;

  /**
   * Holds a nested binding, not a view; that binding's root is the view found under
   * R.id.goal_create_new_goal_text_input_layout.
   */
  @NonNull
  public final HolderTextInputLayoutBinding goalCreateNewGoalTextInputLayout;

  @NonNull
  public final Button goalCreateSetGoalButton;

  @NonNull
  public final TextView goalCreateSubtitleTextView;

  /**
   * Second nested binding of the same type, tied to the view with id
   * goal_create_target_goal_text_input_layout; the two are separate instances over different
   * views.
   */
  @NonNull
  public final HolderTextInputLayoutBinding goalCreateTargetGoalTextInputLayout;

  @NonNull
  public final TextView goalCreateTimeFrameTextView;

  @NonNull
  public final TextView goalCreateTitleTextView;

  @NonNull
  public final TextView goalCreateVideoTutorialTextView;

  private FragmentGoalCreate2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView goalCreateFooterCommitmentTextView,
      @NonNull CircleImageView goalCreateIconCircleImageView,
      @NonNull HolderTextInputLayoutBinding goalCreateNewGoalTextInputLayout,
      @NonNull Button goalCreateSetGoalButton, @NonNull TextView goalCreateSubtitleTextView,
      @NonNull HolderTextInputLayoutBinding goalCreateTargetGoalTextInputLayout,
      @NonNull TextView goalCreateTimeFrameTextView, @NonNull TextView goalCreateTitleTextView,
      @NonNull TextView goalCreateVideoTutorialTextView) {
    this.rootView = rootView;
    this.goalCreateFooterCommitmentTextView = goalCreateFooterCommitmentTextView;
    this.goalCreateIconCircleImageView = goalCreateIconCircleImageView;
    this.goalCreateNewGoalTextInputLayout = goalCreateNewGoalTextInputLayout;
    this.goalCreateSetGoalButton = goalCreateSetGoalButton;
    this.goalCreateSubtitleTextView = goalCreateSubtitleTextView;
    this.goalCreateTargetGoalTextInputLayout = goalCreateTargetGoalTextInputLayout;
    this.goalCreateTimeFrameTextView = goalCreateTimeFrameTextView;
    this.goalCreateTitleTextView = goalCreateTitleTextView;
    this.goalCreateVideoTutorialTextView = goalCreateVideoTutorialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalCreate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalCreate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned for bind; the addView below
    // does the attaching, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goal_create2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalCreate2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goal_create_footer_commitment_text_view;
      TextView goalCreateFooterCommitmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalCreateFooterCommitmentTextView == null) {
        break missingId;
      }

      id = R.id.goal_create_icon_circle_image_view;
      CircleImageView goalCreateIconCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalCreateIconCircleImageView == null) {
        break missingId;
      }

      id = R.id.goal_create_new_goal_text_input_layout;
      // Typed as plain View because it is only passed on to the nested bind call below.
      View goalCreateNewGoalTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalCreateNewGoalTextInputLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found and before the remaining
      // lookups; the call cannot change the local id variable, so a later missing view is still
      // reported by its own id.
      HolderTextInputLayoutBinding binding_goalCreateNewGoalTextInputLayout = HolderTextInputLayoutBinding.bind(goalCreateNewGoalTextInputLayout);

      id = R.id.goal_create_set_goal_button;
      Button goalCreateSetGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (goalCreateSetGoalButton == null) {
        break missingId;
      }

      id = R.id.goal_create_subtitle_text_view;
      TextView goalCreateSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalCreateSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.goal_create_target_goal_text_input_layout;
      View goalCreateTargetGoalTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalCreateTargetGoalTextInputLayout == null) {
        break missingId;
      }
      // Same pattern for the target section: a missing root view breaks out before the nested bind
      // is attempted.
      HolderTextInputLayoutBinding binding_goalCreateTargetGoalTextInputLayout = HolderTextInputLayoutBinding.bind(goalCreateTargetGoalTextInputLayout);

      id = R.id.goal_create_time_frame_text_view;
      TextView goalCreateTimeFrameTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalCreateTimeFrameTextView == null) {
        break missingId;
      }

      id = R.id.goal_create_title_text_view;
      TextView goalCreateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalCreateTitleTextView == null) {
        break missingId;
      }

      id = R.id.goal_create_video_tutorial_text_view;
      TextView goalCreateVideoTutorialTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalCreateVideoTutorialTextView == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw section views, for the two text input fields;
      // the cast requires the root to be a RelativeLayout.
      return new FragmentGoalCreate2Binding((RelativeLayout) rootView,
          goalCreateFooterCommitmentTextView, goalCreateIconCircleImageView,
          binding_goalCreateNewGoalTextInputLayout, goalCreateSetGoalButton,
          goalCreateSubtitleTextView, binding_goalCreateTargetGoalTextInputLayout,
          goalCreateTimeFrameTextView, goalCreateTitleTextView, goalCreateVideoTutorialTextView);
    }
    // Resolves the failing id to its resource name, for example
    // com.fentevia.healthcoach:id/goal_create_set_goal_button when that button is absent, and
    // reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
