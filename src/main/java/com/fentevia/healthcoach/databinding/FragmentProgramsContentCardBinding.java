/*
 * Binds the programs content-card layout, a ScrollView root holding a CardView, a WebView body, an
 * image, a title, a FrameLayout container and an overlay image. Callers inflate through either
 * inflate overload or bind a view they already have; both routes reach bind. bind resolves the six
 * children one by one in declaration order. The first lookup that returns null ends the search,
 * and its id is reported in a NullPointerException. Construction happens only after all six are
 * found and the root is confirmed castable to ScrollView, so every field of a returned binding is
 * non-null.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentProgramsContentCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The card body is a WebView, so its content is loaded as web content rather than set as plain
   * text.
   */
  @NonNull
  public final WebView programsContentCardBody;

  @NonNull
  public final ImageView programsContentCardImage;

  @NonNull
  public final TextView programsContentCardTitle;

  /**
   * A FrameLayout container; nothing in this class places content in it.
   */
  @NonNull
  public final FrameLayout questionGroupFragmentPlaceholder;

  @NonNull
  public final ImageView videoPlayOverlay;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentProgramsContentCardBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardView, @NonNull WebView programsContentCardBody,
      @NonNull ImageView programsContentCardImage, @NonNull TextView programsContentCardTitle,
      @NonNull FrameLayout questionGroupFragmentPlaceholder, @NonNull ImageView videoPlayOverlay) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.programsContentCardBody = programsContentCardBody;
    this.programsContentCardImage = programsContentCardImage;
    this.programsContentCardTitle = programsContentCardTitle;
    this.questionGroupFragmentPlaceholder = questionGroupFragmentPlaceholder;
    this.videoPlayOverlay = videoPlayOverlay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramsContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramsContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the optional addView below is the only attach step.
    View root = inflater.inflate(R.layout.fragment_programs_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramsContentCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is looked up as cardView, unlike the snake-case ids that follow, so a layout
      // rename must match that spelling exactly.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.programs_content_card_body;
      // The target type is inferred from the variable, so a view with this id that is not a
      // WebView fails with ClassCastException instead of being reported as missing.
      WebView programsContentCardBody = ViewBindings.findChildViewById(rootView, id);
      if (programsContentCardBody == null) {
        break missingId;
      }

      id = R.id.programs_content_card_image;
      ImageView programsContentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (programsContentCardImage == null) {
        break missingId;
      }

      id = R.id.programs_content_card_title;
      TextView programsContentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (programsContentCardTitle == null) {
        break missingId;
      }

      id = R.id.question_group_fragment_placeholder;
      // Checks continue in order; if the image and the overlay are both missing, only
      // programs_content_card_image is reported, because that lookup comes first.
      FrameLayout questionGroupFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questionGroupFragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.video_play_overlay;
      ImageView videoPlayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayOverlay == null) {
        break missingId;
      }

      // A root of any type other than ScrollView throws ClassCastException here, after all six
      // lookups have passed.
      return new FragmentProgramsContentCardBinding((ScrollView) rootView, cardView,
          programsContentCardBody, programsContentCardImage, programsContentCardTitle,
          questionGroupFragmentPlaceholder, videoPlayOverlay);
    }
    // id holds the id tried last, which is the missing one, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
