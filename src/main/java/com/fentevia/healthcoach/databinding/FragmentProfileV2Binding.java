package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view references for the fragment_profile_v2 layout: user photo and name, the settings icon
 * and the list of plans.
 */
public final class FragmentProfileV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout profileV2Container;

  @NonNull
  public final TextView profileV2Name;

  @NonNull
  public final RecyclerView profileV2PlanContainer;

  @NonNull
  public final ImageView profileV2Settings;

  @NonNull
  public final CircleImageView userPhoto;

  private FragmentProfileV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileV2Container, @NonNull TextView profileV2Name,
      @NonNull RecyclerView profileV2PlanContainer, @NonNull ImageView profileV2Settings,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.profileV2Container = profileV2Container;
    this.profileV2Name = profileV2Name;
    this.profileV2PlanContainer = profileV2PlanContainer;
    this.profileV2Settings = profileV2Settings;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_v2_container;
      LinearLayout profileV2Container = ViewBindings.findChildViewById(rootView, id);
      if (profileV2Container == null) {
        break missingId;
      }

      id = R.id.profile_v2_name;
      TextView profileV2Name = ViewBindings.findChildViewById(rootView, id);
      if (profileV2Name == null) {
        break missingId;
      }

      id = R.id.profile_v2_plan_container;
      RecyclerView profileV2PlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileV2PlanContainer == null) {
        break missingId;
      }

      id = R.id.profile_v2_settings;
      ImageView profileV2Settings = ViewBindings.findChildViewById(rootView, id);
      if (profileV2Settings == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      return new FragmentProfileV2Binding((LinearLayout) rootView, profileV2Container,
          profileV2Name, profileV2PlanContainer, profileV2Settings, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
