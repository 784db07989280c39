/*
 * Binds one behavior row built from R.layout.holder_behavior_item, exposing an icon, a title, a
 * progress bar, progress text, an arrow image and a content container under a ConstraintLayout
 * root. inflate creates the tree and delegates to bind, which can also be given an existing tree.
 * bind looks up each child by id in order and throws with the name of the first one missing.
 * programBehaviorContainer is the root itself, not a looked-up child.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderBehaviorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView programBehaviorArrowImage;

  /**
   * Refers to the same view as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout programBehaviorContainer;

  /**
   * A LinearLayout found beneath the root by id; bind searches from the root for every field, so
   * none of them depends on lookups made through this container.
   */
  @NonNull
  public final LinearLayout programBehaviorContentContainer;

  @NonNull
  public final ImageView programBehaviorIconImage;

  @NonNull
  public final ProgressBar programBehaviorProgressBar;

  @NonNull
  public final TextView programBehaviorProgressText;

  @NonNull
  public final TextView programBehaviorTitle;

  /**
   * Private; bind is its only caller and passes the root both as rootView and as
   * programBehaviorContainer.
   */
  private HolderBehaviorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView programBehaviorArrowImage,
      @NonNull ConstraintLayout programBehaviorContainer,
      @NonNull LinearLayout programBehaviorContentContainer,
      @NonNull ImageView programBehaviorIconImage, @NonNull ProgressBar programBehaviorProgressBar,
      @NonNull TextView programBehaviorProgressText, @NonNull TextView programBehaviorTitle) {
    this.rootView = rootView;
    this.programBehaviorArrowImage = programBehaviorArrowImage;
    this.programBehaviorContainer = programBehaviorContainer;
    this.programBehaviorContentContainer = programBehaviorContentContainer;
    this.programBehaviorIconImage = programBehaviorIconImage;
    this.programBehaviorProgressBar = programBehaviorProgressBar;
    this.programBehaviorProgressText = programBehaviorProgressText;
    this.programBehaviorTitle = programBehaviorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBehaviorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBehaviorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built detached, with parent used only for layout params; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.holder_behavior_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBehaviorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If the arrow image is present but the content container is missing, the block is left with
    // id = R.id.program_behavior_content_container, because the container assignment in between
    // does not touch id.
    missingId: {
      id = R.id.program_behavior_arrow_image;
      ImageView programBehaviorArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorArrowImage == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, so no null check is needed; this cast and the
      // one in the return both require a ConstraintLayout root, and this one fails first with a
      // ClassCastException.
      ConstraintLayout programBehaviorContainer = (ConstraintLayout) rootView;

      id = R.id.program_behavior_content_container;
      LinearLayout programBehaviorContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorContentContainer == null) {
        break missingId;
      }

      id = R.id.program_behavior_icon_image;
      ImageView programBehaviorIconImage = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorIconImage == null) {
        break missingId;
      }

      id = R.id.program_behavior_progress_bar;
      ProgressBar programBehaviorProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorProgressBar == null) {
        break missingId;
      }

      id = R.id.program_behavior_progress_text;
      TextView programBehaviorProgressText = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorProgressText == null) {
        break missingId;
      }

      id = R.id.program_behavior_title;
      TextView programBehaviorTitle = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new HolderBehaviorItemBinding((ConstraintLayout) rootView, programBehaviorArrowImage,
          programBehaviorContainer, programBehaviorContentContainer, programBehaviorIconImage,
          programBehaviorProgressBar, programBehaviorProgressText, programBehaviorTitle);
    }
    // Maps the id left by the failing lookup to its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
