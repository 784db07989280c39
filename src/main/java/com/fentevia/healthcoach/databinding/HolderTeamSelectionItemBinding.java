/*
 * Binds a team-selection row whose root is a LinearLayout. bind looks up seven views by id in a
 * fixed order: avatar, name, subtitle, text group, item root view, bottom border and badge. The
 * avatar and badge views are passed to CircularAvatarBinding.bind and
 * LayoutTeamSelectionItemBadgeBinding.bind, so those two fields hold bindings rather than views.
 * The root itself fills both rootView and teamSelectionItemViewgroup, and the binding is built
 * only after every lookup succeeds.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderTeamSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included avatar layout; callers reach the avatar's views through
   * this object, not through a View field.
   */
  @NonNull
  public final CircularAvatarBinding careTeamsGroupsRowAvatar;

  @NonNull
  public final TextView careTeamsGroupsRowName;

  @NonNull
  public final TextView careTeamsGroupsRowSubtitle;

  @NonNull
  public final LinearLayout careTeamsGroupsText;

  @NonNull
  public final RelativeLayout messagingCareTeamsGroupsItemRootView;

  @NonNull
  public final View teamSelectionBottomBorder;

  /**
   * Like the avatar, the badge is exposed as its own binding, built from the view found under
   * team_selection_item_badge.
   */
  @NonNull
  public final LayoutTeamSelectionItemBadgeBinding teamSelectionItemBadge;

  @NonNull
  public final LinearLayout teamSelectionItemViewgroup;

  private HolderTeamSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularAvatarBinding careTeamsGroupsRowAvatar,
      @NonNull TextView careTeamsGroupsRowName, @NonNull TextView careTeamsGroupsRowSubtitle,
      @NonNull LinearLayout careTeamsGroupsText,
      @NonNull RelativeLayout messagingCareTeamsGroupsItemRootView,
      @NonNull View teamSelectionBottomBorder,
      @NonNull LayoutTeamSelectionItemBadgeBinding teamSelectionItemBadge,
      @NonNull LinearLayout teamSelectionItemViewgroup) {
    this.rootView = rootView;
    this.careTeamsGroupsRowAvatar = careTeamsGroupsRowAvatar;
    this.careTeamsGroupsRowName = careTeamsGroupsRowName;
    this.careTeamsGroupsRowSubtitle = careTeamsGroupsRowSubtitle;
    this.careTeamsGroupsText = careTeamsGroupsText;
    this.messagingCareTeamsGroupsItemRootView = messagingCareTeamsGroupsItemRootView;
    this.teamSelectionBottomBorder = teamSelectionBottomBorder;
    this.teamSelectionItemBadge = teamSelectionItemBadge;
    this.teamSelectionItemViewgroup = teamSelectionItemViewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTeamSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTeamSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching through addView afterwards keeps root
    // the inflated LinearLayout, which bind needs. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.holder_team_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTeamSelectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only a null lookup reaches the error path below, with id naming that view. An exception
    // thrown by a nested bind call propagates directly instead of passing through that message.
    missingId: {
      id = R.id.care_teams_groups_row_avatar;
      View careTeamsGroupsRowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (careTeamsGroupsRowAvatar == null) {
        break missingId;
      }
      // The avatar is wrapped right after it is found and before the name lookup, so the nested
      // binding is built even if a later lookup then fails.
      CircularAvatarBinding binding_careTeamsGroupsRowAvatar = CircularAvatarBinding.bind(careTeamsGroupsRowAvatar);

      id = R.id.care_teams_groups_row_name;
      TextView careTeamsGroupsRowName = ViewBindings.findChildViewById(rootView, id);
      if (careTeamsGroupsRowName == null) {
        break missingId;
      }

      id = R.id.care_teams_groups_row_subtitle;
      TextView careTeamsGroupsRowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (careTeamsGroupsRowSubtitle == null) {
        break missingId;
      }

      id = R.id.care_teams_groups_text;
      LinearLayout careTeamsGroupsText = ViewBindings.findChildViewById(rootView, id);
      if (careTeamsGroupsText == null) {
        break missingId;
      }

      id = R.id.messaging_care_teams_groups_item_root_view;
      RelativeLayout messagingCareTeamsGroupsItemRootView = ViewBindings.findChildViewById(rootView, id);
      if (messagingCareTeamsGroupsItemRootView == null) {
        break missingId;
      }

      id = R.id.team_selection_bottom_border;
      View teamSelectionBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectionBottomBorder == null) {
        break missingId;
      }

      id = R.id.team_selection_item_badge;
      View teamSelectionItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectionItemBadge == null) {
        break missingId;
      }
      LayoutTeamSelectionItemBadgeBinding binding_teamSelectionItemBadge = LayoutTeamSelectionItemBadgeBinding.bind(teamSelectionItemBadge);

      // The view group field is the root cast, not a lookup, so it is never reported missing.
      LinearLayout teamSelectionItemViewgroup = (LinearLayout) rootView;

      return new HolderTeamSelectionItemBinding((LinearLayout) rootView,
          binding_careTeamsGroupsRowAvatar, careTeamsGroupsRowName, careTeamsGroupsRowSubtitle,
          careTeamsGroupsText, messagingCareTeamsGroupsItemRootView, teamSelectionBottomBorder,
          binding_teamSelectionItemBadge, teamSelectionItemViewgroup);
    }
    // Example: if every view up to the bottom border is found but team_selection_item_badge is
    // absent, id is R.id.team_selection_item_badge and the message ends with that resource name.
    // In that case the badge binding is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
