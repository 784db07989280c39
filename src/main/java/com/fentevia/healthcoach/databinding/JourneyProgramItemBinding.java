/*
 * Gives typed access to the five child views of one journey program row: two images and three
 * texts under a ConstraintLayout root. The inflate overloads inflate layout_journey_program_item
 * and hand the root to bind. bind resolves each child in a fixed order and builds the holder only
 * when all five are present. Otherwise it throws at the first absent one.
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

/**
 * Typed view references for the layout_journey_program_item layout: the program unit image, title,
 * estimate, status icon and completion text.
 */
public final class JourneyProgramItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView journeyProgramEstimate;

  @NonNull
  public final ImageView journeyProgramImage;

  /**
   * The completion state is shown as text, not held as a flag; callers set its text.
   */
  @NonNull
  public final TextView journeyProgramIsComplete;

  @NonNull
  public final ImageView journeyProgramStatusIcon;

  @NonNull
  public final TextView journeyProgramTitle;

  private JourneyProgramItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView journeyProgramEstimate, @NonNull ImageView journeyProgramImage,
      @NonNull TextView journeyProgramIsComplete, @NonNull ImageView journeyProgramStatusIcon,
      @NonNull TextView journeyProgramTitle) {
    this.rootView = rootView;
    this.journeyProgramEstimate = journeyProgramEstimate;
    this.journeyProgramImage = journeyProgramImage;
    this.journeyProgramIsComplete = journeyProgramIsComplete;
    this.journeyProgramStatusIcon = journeyProgramStatusIcon;
    this.journeyProgramTitle = journeyProgramTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, when requested, is the addView below,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_journey_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyProgramItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block on a miss. Code after the block runs only on that
    // path, because the block's last statement returns the finished binding.
    missingId: {
      // The lookups run in this order: estimate, image, completion text, status icon, title. Only
      // the first missing view is reported, even when several are absent.
      id = R.id.journey_program_estimate;
      TextView journeyProgramEstimate = ViewBindings.findChildViewById(rootView, id);
      if (journeyProgramEstimate == null) {
        break missingId;
      }

      id = R.id.journey_program_image;
      ImageView journeyProgramImage = ViewBindings.findChildViewById(rootView, id);
      if (journeyProgramImage == null) {
        break missingId;
      }

      id = R.id.journey_program_is_complete;
      TextView journeyProgramIsComplete = ViewBindings.findChildViewById(rootView, id);
      if (journeyProgramIsComplete == null) {
        break missingId;
      }

      id = R.id.journey_program_status_icon;
      ImageView journeyProgramStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (journeyProgramStatusIcon == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all five fields are non-null, as their
      // annotations promise.
      id = R.id.journey_program_title;
      TextView journeyProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (journeyProgramTitle == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout; any other root type throws
      // ClassCastException.
      return new JourneyProgramItemBinding((ConstraintLayout) rootView, journeyProgramEstimate,
          journeyProgramImage, journeyProgramIsComplete, journeyProgramStatusIcon,
          journeyProgramTitle);
    }
    // Example: if the estimate is found but the image is not, id still holds
    // journey_program_image. The message then reads "Missing required view with ID: " followed by
    // the package name and ":id/journey_program_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
