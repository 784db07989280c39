/*
 * Binds the layout_modality tree to typed handles for eight children: text views, a button, a
 * plain view, a space, a guideline and a barrier. Inflating creates the tree from the layout
 * resource and passes it to bind, which also serves trees built elsewhere. bind looks the children
 * up in declaration order and, if any one is absent, throws naming the first missing id, so a
 * binding is built only when all eight are present.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class LayoutModalityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDescription;

  @NonNull
  public final TextView coachingDescription;

  @NonNull
  public final TextView coachingDetails;

  @NonNull
  public final TextView coachingText;

  @NonNull
  public final View coachingView;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final Guideline guidelineTextEnd;

  @NonNull
  public final Button select;

  private LayoutModalityBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierDescription,
      @NonNull TextView coachingDescription, @NonNull TextView coachingDetails,
      @NonNull TextView coachingText, @NonNull View coachingView, @NonNull Space endSpace,
      @NonNull Guideline guidelineTextEnd, @NonNull Button select) {
    this.rootView = rootView;
    this.barrierDescription = barrierDescription;
    this.coachingDescription = coachingDescription;
    this.coachingDetails = coachingDetails;
    this.coachingText = coachingText;
    this.coachingView = coachingView;
    this.endSpace = endSpace;
    this.guidelineTextEnd = guidelineTextEnd;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view; any attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_modality, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModalityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each first records its id, so a break reports the earliest
    // missing view and no later view is searched.
    missingId: {
      // A Barrier draws nothing, but bind still requires it, so removing it from the layout makes
      // bind throw here.
      id = R.id.barrier_description;
      Barrier barrierDescription = ViewBindings.findChildViewById(rootView, id);
      if (barrierDescription == null) {
        break missingId;
      }

      id = R.id.coaching_description;
      TextView coachingDescription = ViewBindings.findChildViewById(rootView, id);
      if (coachingDescription == null) {
        break missingId;
      }

      id = R.id.coaching_details;
      TextView coachingDetails = ViewBindings.findChildViewById(rootView, id);
      if (coachingDetails == null) {
        break missingId;
      }

      id = R.id.coaching_text;
      TextView coachingText = ViewBindings.findChildViewById(rootView, id);
      if (coachingText == null) {
        break missingId;
      }

      id = R.id.coaching_view;
      // Typed as a plain View, so any view class with this id satisfies the lookup.
      View coachingView = ViewBindings.findChildViewById(rootView, id);
      if (coachingView == null) {
        break missingId;
      }

      id = R.id.end_space;
      Space endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.guideline_text_end;
      // Like the barrier, the Guideline is required even though it only positions other views.
      Guideline guidelineTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextEnd == null) {
        break missingId;
      }

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails this cast instead of reaching
      // the missing-id message.
      return new LayoutModalityBinding((ConstraintLayout) rootView, barrierDescription,
          coachingDescription, coachingDetails, coachingText, coachingView, endSpace,
          guidelineTextEnd, select);
    }
    // Example: if every view but select is present, id holds R.id.select at the break and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
