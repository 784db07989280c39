/*
 * Binds the views of the join-group layout: title and subtitle text, an arrow image, and a
 * circular plus image inside a ConstraintLayout root. inflate builds the layout and passes the
 * root to bind. bind finds the four required children by ID in a fixed order, then takes the root
 * itself as joinGroupRootView. Fields are final and all point into the single view tree given to
 * bind. A missing child makes bind throw a NullPointerException that names its ID.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds four child views plus two references to the root: the private rootView and the public
 * joinGroupRootView.
 */
public final class FragmentJoinGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView joinAnotherGroupSubtitleTextView;

  @NonNull
  public final TextView joinAnotherGroupTitleTextView;

  @NonNull
  public final ImageView joinGroupArrowImageView;

  @NonNull
  public final CircleImageView joinGroupPlusImageView;

  /**
   * Same object as rootView, taken by cast in bind, so it cannot be missing once the cast
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout joinGroupRootView;

  /**
   * Called only from bind once every child view has been found non-null.
   */
  private FragmentJoinGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView joinAnotherGroupSubtitleTextView,
      @NonNull TextView joinAnotherGroupTitleTextView, @NonNull ImageView joinGroupArrowImageView,
      @NonNull CircleImageView joinGroupPlusImageView,
      @NonNull ConstraintLayout joinGroupRootView) {
    this.rootView = rootView;
    this.joinAnotherGroupSubtitleTextView = joinAnotherGroupSubtitleTextView;
    this.joinAnotherGroupTitleTextView = joinAnotherGroupTitleTextView;
    this.joinGroupArrowImageView = joinGroupArrowImageView;
    this.joinGroupPlusImageView = joinGroupPlusImageView;
    this.joinGroupRootView = joinGroupRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.join_another_group_subtitle_text_view;
      TextView joinAnotherGroupSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinAnotherGroupSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.join_another_group_title_text_view;
      TextView joinAnotherGroupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinAnotherGroupTitleTextView == null) {
        break missingId;
      }

      id = R.id.join_group_arrow_image_view;
      ImageView joinGroupArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupArrowImageView == null) {
        break missingId;
      }

      id = R.id.join_group_plus_image_view;
      CircleImageView joinGroupPlusImageView = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupPlusImageView == null) {
        break missingId;
      }

      // Child lookups do not include the root itself, so it is cast directly instead of searched
      // for.
      ConstraintLayout joinGroupRootView = (ConstraintLayout) rootView;

      return new FragmentJoinGroupBinding((ConstraintLayout) rootView,
          joinAnotherGroupSubtitleTextView, joinAnotherGroupTitleTextView, joinGroupArrowImageView,
          joinGroupPlusImageView, joinGroupRootView);
    }
    // Looks up the resource name of the failing ID so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
