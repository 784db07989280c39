/*
 * Turns the question dialog layout into a holder with typed references to its container and text
 * view beneath a ScrollView root. inflate builds the view tree and hands its root to bind. bind
 * looks up both children by id in a fixed order and returns a binding only if both are found.
 * Otherwise it throws, naming the first missing id.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class LayoutQuestionDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout questionDialogContainer;

  @NonNull
  public final TextView questionDialogText;

  private LayoutQuestionDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout questionDialogContainer, @NonNull TextView questionDialogText) {
    this.rootView = rootView;
    this.questionDialogContainer = questionDialogContainer;
    this.questionDialogText = questionDialogText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done separately, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Unlike the root, the container is found by id as a descendant, so it is a separate view
      // from the ScrollView that getRoot returns.
      id = R.id.question_dialog_container;
      LinearLayout questionDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionDialogContainer == null) {
        break missingId;
      }

      id = R.id.question_dialog_text;
      TextView questionDialogText = ViewBindings.findChildViewById(rootView, id);
      if (questionDialogText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView. Any other root type throws
      // ClassCastException here.
      return new LayoutQuestionDialogBinding((ScrollView) rootView, questionDialogContainer,
          questionDialogText);
    }
    // Only a break reaches this point. id then holds the container id if that lookup failed, and
    // otherwise the text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
