/*
 * Binds the fragment_settings layout: inflate builds the tree from the resource and bind fetches
 * nine required views under a ConstraintLayout root, covering a profile picture and its edit icon,
 * upload progress, user name and email, app version text, a scroll view, a settings list and a
 * logout button. The class sets no text and registers no listeners; it only holds references. bind
 * runs the nine lookups in a fixed order and stops at the first one that fails.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final Button logoutButton;

  /**
   * The view at profile_picture must be a CircleImageView; a plain ImageView there makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final ImageView profilePictureEditIcon;

  /**
   * Looked up separately from settingsRecyclerView; bind requires both ids.
   */
  @NonNull
  public final NestedScrollView settingsItemsScrollView;

  @NonNull
  public final RecyclerView settingsRecyclerView;

  @NonNull
  public final ProgressBar uploadingProgress;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersionText, @NonNull Button logoutButton,
      @NonNull CircleImageView profilePicture, @NonNull ImageView profilePictureEditIcon,
      @NonNull NestedScrollView settingsItemsScrollView, @NonNull RecyclerView settingsRecyclerView,
      @NonNull ProgressBar uploadingProgress, @NonNull TextView userEmail,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
    this.logoutButton = logoutButton;
    this.profilePicture = profilePicture;
    this.profilePictureEditIcon = profilePictureEditIcon;
    this.settingsItemsScrollView = settingsItemsScrollView;
    this.settingsRecyclerView = settingsRecyclerView;
    this.uploadingProgress = uploadingProgress;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent here; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Lookups go in the order listed, so if several views are missing the first in that order is
    // reported, e.g. with both user_email and user_name absent the message names user_email.
    missingId: {
      id = R.id.app_version_text;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profile_picture_edit_icon;
      ImageView profilePictureEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureEditIcon == null) {
        break missingId;
      }

      id = R.id.settings_items_scroll_view;
      NestedScrollView settingsItemsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemsScrollView == null) {
        break missingId;
      }

      // This id mixes snake and camel case and must match the layout exactly as written.
      id = R.id.settings_recyclerView;
      RecyclerView settingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.uploading_progress;
      ProgressBar uploadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadingProgress == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null, so every field of the new binding is
      // set.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, appVersionText, logoutButton,
          profilePicture, profilePictureEditIcon, settingsItemsScrollView, settingsRecyclerView,
          uploadingProgress, userEmail, userName);
    }
    // getResourceName gives the full package:type/entry form, so the exception names the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
