/*
 * Binds the habit recommendation card layout to typed fields: the behavior type, summary, reminder
 * label and reminder text views, plus the edit button. inflate creates the layout and hands its
 * root to bind. bind searches the root's descendants for five of the six views and uses the root
 * itself as the card. The fields are final, and rootView and habitRecommendationCard hold the same
 * CardView object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderHabitRecommendationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView habitRecommendationBehaviorTypeText;

  /**
   * Same object as the root returned by getRoot, because bind takes it from the root instead of
   * looking it up.
   */
  @NonNull
  public final CardView habitRecommendationCard;

  @NonNull
  public final Button habitRecommendationEditButton;

  @NonNull
  public final TextView habitRecommendationReminderLabel;

  @NonNull
  public final TextView habitRecommendationReminderText;

  @NonNull
  public final TextView habitRecommendationSummaryText;

  private HolderHabitRecommendationBinding(@NonNull CardView rootView,
      @NonNull TextView habitRecommendationBehaviorTypeText, @NonNull CardView habitRecommendationCard,
      @NonNull Button habitRecommendationEditButton,
      @NonNull TextView habitRecommendationReminderLabel,
      @NonNull TextView habitRecommendationReminderText,
      @NonNull TextView habitRecommendationSummaryText) {
    this.rootView = rootView;
    this.habitRecommendationBehaviorTypeText = habitRecommendationBehaviorTypeText;
    this.habitRecommendationCard = habitRecommendationCard;
    this.habitRecommendationEditButton = habitRecommendationEditButton;
    this.habitRecommendationReminderLabel = habitRecommendationReminderLabel;
    this.habitRecommendationReminderText = habitRecommendationReminderText;
    this.habitRecommendationSummaryText = habitRecommendationSummaryText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHabitRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachment off; the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHabitRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so parent only supplies layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_habit_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHabitRecommendationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when several views are missing, only the first one in this
    // order is named in the exception.
    missingId: {
      id = R.id.habit_recommendation_behavior_type_text;
      TextView habitRecommendationBehaviorTypeText = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationBehaviorTypeText == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, not rootView itself, so the
      // card is taken from the root by a cast instead. The cast throws ClassCastException if
      // rootView is not a CardView.
      CardView habitRecommendationCard = (CardView) rootView;

      id = R.id.habit_recommendation_edit_button;
      // The result type is inferred from the variable. A view with this ID that is not a Button
      // fails here with ClassCastException rather than returning null.
      Button habitRecommendationEditButton = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationEditButton == null) {
        break missingId;
      }

      id = R.id.habit_recommendation_reminder_label;
      TextView habitRecommendationReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationReminderLabel == null) {
        break missingId;
      }

      id = R.id.habit_recommendation_reminder_text;
      TextView habitRecommendationReminderText = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationReminderText == null) {
        break missingId;
      }

      id = R.id.habit_recommendation_summary_text;
      TextView habitRecommendationSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (habitRecommendationSummaryText == null) {
        break missingId;
      }

      return new HolderHabitRecommendationBinding((CardView) rootView,
          habitRecommendationBehaviorTypeText, habitRecommendationCard, habitRecommendationEditButton,
          habitRecommendationReminderLabel, habitRecommendationReminderText,
          habitRecommendationSummaryText);
    }
    // Only reached through a break. id is the first ID whose lookup returned null, and it is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
