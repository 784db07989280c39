/*
 * Gives typed access to the unread message count text view inside the team selection badge layout.
 * The layout's root is a LinearLayout. inflate builds the tree, and bind resolves that single
 * child by id. The binding is therefore returned with a non-null count view, or construction fails
 * with the missing id in the message.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class LayoutTeamSelectionItemBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teamSelectionItemUnreadMessageCount;

  private LayoutTeamSelectionItemBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teamSelectionItemUnreadMessageCount) {
    this.rootView = rootView;
    this.teamSelectionItemUnreadMessageCount = teamSelectionItemUnreadMessageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamSelectionItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamSelectionItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so attaching depends solely on attachToParent,
    // which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_team_selection_item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamSelectionItemBadgeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the only required child, so its id is the only one the failure path below can
      // report.
      id = R.id.team_selection_item_unread_message_count;
      TextView teamSelectionItemUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectionItemUnreadMessageCount == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutTeamSelectionItemBadgeBinding((LinearLayout) rootView,
          teamSelectionItemUnreadMessageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
