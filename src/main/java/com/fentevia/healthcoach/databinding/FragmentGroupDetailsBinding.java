/*
 * Binds the group-details layout, whose ScrollView root holds the community guidelines text and
 * the leave-group button. The inflate overloads build the view tree, and bind looks up both
 * children by id, in that order. bind returns an object only when both views exist and otherwise
 * throws an exception naming the first missing id.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView communityGuidelinesText;

  @NonNull
  public final Button leaveGroupButton;

  private FragmentGroupDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView communityGuidelinesText, @NonNull Button leaveGroupButton) {
    this.rootView = rootView;
    this.communityGuidelinesText = communityGuidelinesText;
    this.leaveGroupButton = leaveGroupButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw. If both views are missing, only the guidelines text
    // id is reported, since it is checked first.
    missingId: {
      id = R.id.community_guidelines_text;
      TextView communityGuidelinesText = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesText == null) {
        break missingId;
      }

      id = R.id.leave_group_button;
      Button leaveGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveGroupButton == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the view passed to bind is not a
      // ScrollView.
      return new FragmentGroupDetailsBinding((ScrollView) rootView, communityGuidelinesText,
          leaveGroupButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
