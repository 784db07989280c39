/*
 * Gives typed access to the views of the fragment_onboarding_info layout. Both inflate methods
 * build the tree from that layout and pass its root to bind. bind looks up each required child by
 * id in a fixed order and either returns a binding holding all ten or throws naming the first id
 * it could not find. bind can also be called directly on a tree inflated elsewhere. Every
 * reference is final and set once in the private constructor, so a binding never changes which
 * views it points at.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOnboardingInfoBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout rather than the plain View the
   * interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomButterflies;

  @NonNull
  public final Button onboardingInfoBottomButton;

  @NonNull
  public final ImageView onboardingInfoCheckmark;

  @NonNull
  public final TextView onboardingInfoDescription;

  @NonNull
  public final CircleImageView onboardingInfoImage;

  @NonNull
  public final ScrollView onboardingInfoScrollView;

  @NonNull
  public final Button onboardingInfoSecondaryBottomButton;

  @NonNull
  public final TextView onboardingInfoTitle;

  @NonNull
  public final View onboardingInfoToolbarPlaceholder;

  @NonNull
  public final ImageView topButterflies;

  private FragmentOnboardingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomButterflies, @NonNull Button onboardingInfoBottomButton,
      @NonNull ImageView onboardingInfoCheckmark, @NonNull TextView onboardingInfoDescription,
      @NonNull CircleImageView onboardingInfoImage, @NonNull ScrollView onboardingInfoScrollView,
      @NonNull Button onboardingInfoSecondaryBottomButton, @NonNull TextView onboardingInfoTitle,
      @NonNull View onboardingInfoToolbarPlaceholder, @NonNull ImageView topButterflies) {
    this.rootView = rootView;
    this.bottomButterflies = bottomButterflies;
    this.onboardingInfoBottomButton = onboardingInfoBottomButton;
    this.onboardingInfoCheckmark = onboardingInfoCheckmark;
    this.onboardingInfoDescription = onboardingInfoDescription;
    this.onboardingInfoImage = onboardingInfoImage;
    this.onboardingInfoScrollView = onboardingInfoScrollView;
    this.onboardingInfoSecondaryBottomButton = onboardingInfoSecondaryBottomButton;
    this.onboardingInfoTitle = onboardingInfoTitle;
    this.onboardingInfoToolbarPlaceholder = onboardingInfoToolbarPlaceholder;
    this.topButterflies = topButterflies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs. The parent
    // only supplies layout parameters, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_onboarding_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingInfoBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block past the return, with id still holding the id
    // that failed, so each view is searched only after all earlier ones were found.
    missingId: {
      id = R.id.bottom_butterflies;
      // The result is cast to ImageView at this assignment, so a view of another type under this
      // id throws ClassCastException instead of breaking out.
      ImageView bottomButterflies = ViewBindings.findChildViewById(rootView, id);
      if (bottomButterflies == null) {
        break missingId;
      }

      id = R.id.onboarding_info_bottom_button;
      Button onboardingInfoBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoBottomButton == null) {
        break missingId;
      }

      id = R.id.onboarding_info_checkmark;
      ImageView onboardingInfoCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoCheckmark == null) {
        break missingId;
      }

      id = R.id.onboarding_info_description;
      TextView onboardingInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_info_image;
      CircleImageView onboardingInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoImage == null) {
        break missingId;
      }

      id = R.id.onboarding_info_scroll_view;
      ScrollView onboardingInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoScrollView == null) {
        break missingId;
      }

      id = R.id.onboarding_info_secondary_bottom_button;
      Button onboardingInfoSecondaryBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoSecondaryBottomButton == null) {
        break missingId;
      }

      id = R.id.onboarding_info_title;
      TextView onboardingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_info_toolbar_placeholder;
      View onboardingInfoToolbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoToolbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.top_butterflies;
      ImageView topButterflies = ViewBindings.findChildViewById(rootView, id);
      if (topButterflies == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast then throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentOnboardingInfoBinding((ConstraintLayout) rootView, bottomButterflies,
          onboardingInfoBottomButton, onboardingInfoCheckmark, onboardingInfoDescription,
          onboardingInfoImage, onboardingInfoScrollView, onboardingInfoSecondaryBottomButton,
          onboardingInfoTitle, onboardingInfoToolbarPlaceholder, topButterflies);
    }
    // Example: if the first two views exist but onboarding_info_checkmark does not, id still holds
    // the checkmark id and the message ends with its full resource name, of the form
    // package:id/onboarding_info_checkmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
