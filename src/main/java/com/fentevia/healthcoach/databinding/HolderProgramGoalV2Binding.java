/*
 * Ties the holder_program_goal_v2 layout, a LinearLayout holding a CircleImageView icon and
 * subtitle and title AppCompatTextViews, to typed fields. inflate passes the new tree to bind.
 * bind finds the three children by id in order and reuses the root as the container. It either
 * returns a fully filled binding or throws naming the first id it could not find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HolderProgramGoalV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView goalIconCircleImageView;

  @NonNull
  public final AppCompatTextView goalSubtitleTextView;

  /**
   * The root LinearLayout itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout holderGoalContainer;

  @NonNull
  public final AppCompatTextView holderGoalTitleTextView;

  private HolderProgramGoalV2Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView goalIconCircleImageView,
      @NonNull AppCompatTextView goalSubtitleTextView,
      @NonNull LinearLayout holderGoalContainer,
      @NonNull AppCompatTextView holderGoalTitleTextView) {
    this.rootView = rootView;
    this.goalIconCircleImageView = goalIconCircleImageView;
    this.goalSubtitleTextView = goalSubtitleTextView;
    this.holderGoalContainer = holderGoalContainer;
    this.holderGoalTitleTextView = holderGoalTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProgramGoalV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProgramGoalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent set layout parameters; the root is then added once
    // below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.holder_program_goal_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProgramGoalV2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches the views below rootView and returns null when the id is absent,
      // which sends control to the throw after this block.
      id = R.id.goal_icon_circle_image_view;
      CircleImageView goalIconCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalIconCircleImageView == null) {
        break missingId;
      }

      id = R.id.goal_subtitle_text_view;
      AppCompatTextView goalSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalSubtitleTextView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps the subtitle's id until the title lookup
      // overwrites it; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout holderGoalContainer = (LinearLayout) rootView;

      id = R.id.holder_goal_title_text_view;
      AppCompatTextView holderGoalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (holderGoalTitleTextView == null) {
        break missingId;
      }

      return new HolderProgramGoalV2Binding((LinearLayout) rootView, goalIconCircleImageView,
          goalSubtitleTextView, holderGoalContainer, holderGoalTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
