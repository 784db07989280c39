/*
 * Gives typed access to the RecyclerView of the journey_dialog_content layout, whose root is a
 * LinearLayout. A root from either inflate overload, or one passed in directly, goes through bind.
 * bind looks the list up among the root's descendants and throws a NullPointerException naming its
 * id when it is absent.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Typed view references for the journey_dialog_content layout: the overview list.
 */
public final class JourneyDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView journeyDialogContentOverviewList;

  private JourneyDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView journeyDialogContentOverviewList) {
    this.rootView = rootView;
    this.journeyDialogContentOverviewList = journeyDialogContentOverviewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout params from the layout are not applied, and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when asked, the view is added afterwards with addView, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.journey_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyDialogContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.journey_dialog_content_overview_list;
      RecyclerView journeyDialogContentOverviewList = ViewBindings.findChildViewById(rootView, id);
      if (journeyDialogContentOverviewList == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, as the layout's root is; any other root
      // view throws ClassCastException.
      return new JourneyDialogContentBinding((LinearLayout) rootView,
          journeyDialogContentOverviewList);
    }
    // getResourceName returns the full "package:type/entry" name, so the message ends in
    // id/journey_dialog_content_overview_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
