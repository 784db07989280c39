/*
 * Wraps the holder_journey_talk_to_coach layout, a LinearLayout root holding a chat button and a
 * contact text view. inflate creates the tree, and bind resolves both children by id, throwing a
 * NullPointerException that names the first id it could not find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderJourneyTalkToCoachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button journeyChatWithCoachButton;

  @NonNull
  public final TextView journeyContactCoachTextView;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private HolderJourneyTalkToCoachBinding(@NonNull LinearLayout rootView,
      @NonNull Button journeyChatWithCoachButton,
      @NonNull TextView journeyContactCoachTextView) {
    this.rootView = rootView;
    this.journeyChatWithCoachButton = journeyChatWithCoachButton;
    this.journeyContactCoachTextView = journeyContactCoachTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderJourneyTalkToCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJourneyTalkToCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated LinearLayout rather than the
    // parent. addView attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_journey_talk_to_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJourneyTalkToCoachBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last looked-up value, so if the button is missing the message names
    // journeyChatWithCoachButton and the text view is never looked up.
    missingId: {
      id = R.id.journeyChatWithCoachButton;
      Button journeyChatWithCoachButton = ViewBindings.findChildViewById(rootView, id);
      if (journeyChatWithCoachButton == null) {
        break missingId;
      }

      id = R.id.journeyContactCoachTextView;
      TextView journeyContactCoachTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyContactCoachTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HolderJourneyTalkToCoachBinding((LinearLayout) rootView,
          journeyChatWithCoachButton, journeyContactCoachTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
