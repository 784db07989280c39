/*
 * Holds typed references to the views of the activity_pdf_viewer layout, whose root is a
 * ConstraintLayout: a page image, paging buttons, a page count, a state image and message, a
 * loading spinner, a toolbar and a try-again button. Both inflate overloads end in bind. bind
 * looks up each required id under the given root, in a fixed order, and builds the object only
 * when all nine views are found. Otherwise it throws with the resource name of the first id it
 * could not find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pdfViewerImage;

  @NonNull
  public final ProgressBar pdfViewerLoadingSpinner;

  @NonNull
  public final ImageButton pdfViewerNextPage;

  @NonNull
  public final TextView pdfViewerPageCount;

  @NonNull
  public final ImageButton pdfViewerPreviousPage;

  @NonNull
  public final ImageView pdfViewerStateImage;

  @NonNull
  public final TextView pdfViewerStateMessage;

  @NonNull
  public final Toolbar pdfViewerToolbar;

  @NonNull
  public final Button pdfViewerTryAgainButton;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null; the
   * constructor only stores the arguments.
   */
  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pdfViewerImage, @NonNull ProgressBar pdfViewerLoadingSpinner,
      @NonNull ImageButton pdfViewerNextPage, @NonNull TextView pdfViewerPageCount,
      @NonNull ImageButton pdfViewerPreviousPage, @NonNull ImageView pdfViewerStateImage,
      @NonNull TextView pdfViewerStateMessage, @NonNull Toolbar pdfViewerToolbar,
      @NonNull Button pdfViewerTryAgainButton) {
    this.rootView = rootView;
    this.pdfViewerImage = pdfViewerImage;
    this.pdfViewerLoadingSpinner = pdfViewerLoadingSpinner;
    this.pdfViewerNextPage = pdfViewerNextPage;
    this.pdfViewerPageCount = pdfViewerPageCount;
    this.pdfViewerPreviousPage = pdfViewerPreviousPage;
    this.pdfViewerStateImage = pdfViewerStateImage;
    this.pdfViewerStateMessage = pdfViewerStateMessage;
    this.pdfViewerToolbar = pdfViewerToolbar;
    this.pdfViewerTryAgainButton = pdfViewerTryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's outermost view, not any of the looked-up children.
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes get no parent to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asks to attach, so parent only
    // supplies LayoutParams; LayoutInflater would otherwise return parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so when a break leaves this block, id still holds the
    // view that was absent; if several are missing, the order of these checks decides which one is
    // reported.
    missingId: {
      id = R.id.pdf_viewer_image;
      ImageView pdfViewerImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerImage == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_loading_spinner;
      ProgressBar pdfViewerLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_next_page;
      ImageButton pdfViewerNextPage = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerNextPage == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_page_count;
      TextView pdfViewerPageCount = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerPageCount == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_previous_page;
      ImageButton pdfViewerPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerPreviousPage == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_state_image;
      ImageView pdfViewerStateImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerStateImage == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_state_message;
      TextView pdfViewerStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerStateMessage == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_toolbar;
      Toolbar pdfViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerToolbar == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_try_again_button;
      Button pdfViewerTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerTryAgainButton == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-id error.
      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, pdfViewerImage,
          pdfViewerLoadingSpinner, pdfViewerNextPage, pdfViewerPageCount, pdfViewerPreviousPage,
          pdfViewerStateImage, pdfViewerStateMessage, pdfViewerToolbar, pdfViewerTryAgainButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
