/*
 * Ties the holder_program_behavior_content_item layout to typed fields: a ConstraintLayout root
 * holding an included favorites button, audio and completion checkmark images, a RoundedImageView,
 * a ProgressBar, and time and title texts. inflate creates the view tree and passes it to bind,
 * which finds each child by id in a fixed order and stops at the first one missing, throwing with
 * that id's resource name. The included favorites button is handed to
 * LayoutFavoritesButtonBinding.bind, so this binding holds that nested binding rather than the raw
 * view. The container field is the root itself.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.client.view.RoundedImageView;
import com.fentevia.healthcoach.R;

public final class HolderProgramBehaviorContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included favorites button layout; reach its views through it rather
   * than through rootView.
   */
  @NonNull
  public final LayoutFavoritesButtonBinding programBehaviorContentFavoritesButton;

  @NonNull
  public final ImageView programBehaviorContentItemAudioImage;

  @NonNull
  public final ImageView programBehaviorContentItemCompletionCheckmarkImage;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout programBehaviorContentItemContainer;

  @NonNull
  public final RoundedImageView programBehaviorContentItemImage;

  @NonNull
  public final ProgressBar programBehaviorContentItemProgressBar;

  @NonNull
  public final TextView programBehaviorContentItemTimeText;

  @NonNull
  public final TextView programBehaviorContentItemTitleText;

  private HolderProgramBehaviorContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFavoritesButtonBinding programBehaviorContentFavoritesButton,
      @NonNull ImageView programBehaviorContentItemAudioImage,
      @NonNull ImageView programBehaviorContentItemCompletionCheckmarkImage,
      @NonNull ConstraintLayout programBehaviorContentItemContainer,
      @NonNull RoundedImageView programBehaviorContentItemImage,
      @NonNull ProgressBar programBehaviorContentItemProgressBar,
      @NonNull TextView programBehaviorContentItemTimeText,
      @NonNull TextView programBehaviorContentItemTitleText) {
    this.rootView = rootView;
    this.programBehaviorContentFavoritesButton = programBehaviorContentFavoritesButton;
    this.programBehaviorContentItemAudioImage = programBehaviorContentItemAudioImage;
    this.programBehaviorContentItemCompletionCheckmarkImage = programBehaviorContentItemCompletionCheckmarkImage;
    this.programBehaviorContentItemContainer = programBehaviorContentItemContainer;
    this.programBehaviorContentItemImage = programBehaviorContentItemImage;
    this.programBehaviorContentItemProgressBar = programBehaviorContentItemProgressBar;
    this.programBehaviorContentItemTimeText = programBehaviorContentItemTimeText;
    this.programBehaviorContentItemTitleText = programBehaviorContentItemTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProgramBehaviorContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProgramBehaviorContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without adding the root; the add
    // below then happens once and requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_program_behavior_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProgramBehaviorContentItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.program_behavior_content_favorites_button;
      // Found as a plain View, then wrapped by its own binding class on the next step; a null here
      // stops before that call.
      View programBehaviorContentFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorContentFavoritesButton == null) {
        break missingId;
      }
      LayoutFavoritesButtonBinding binding_programBehaviorContentFavoritesButton = LayoutFavoritesButtonBinding.bind(programBehaviorContentFavoritesButton);

      // Lookups run in field order, so when several views are missing the message names only the
      // earliest. For example, with both the audio image and the title text absent, it reports
      // program_behavior_content_item_audio_image.
      id = R.id.program_behavior_content_item_audio_image;
      ImageView programBehaviorContentItemAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorContentItemAudioImage == null) {
        break missingId;
      }

      id = R.id.program_behavior_content_item_completion_checkmark_image;
      ImageView programBehaviorContentItemCompletionCheckmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorContentItemCompletionCheckmarkImage == null) {
        break missingId;
      }

      // The container is the root, so no lookup is done and id is not changed; the cast throws
      // ClassCastException for a root of another type.
      ConstraintLayout programBehaviorContentItemContainer = (ConstraintLayout) rootView;

      id = R.id.program_behavior_content_item_image;
      // The lookup's generic return type takes RoundedImageView from this variable, so a view of
      // another class under this id fails with ClassCastException rather than returning null.
      RoundedImageView programBehaviorContentItemImage = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorContentItemImage == null) {
        break missingId;
      }

      id = R.id.program_behavior_content_item_progress_bar;
      ProgressBar programBehaviorContentItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorContentItemProgressBar == null) {
        break missingId;
      }

      id = R.id.program_behavior_content_item_time_text;
      TextView programBehaviorContentItemTimeText = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorContentItemTimeText == null) {
        break missingId;
      }

      id = R.id.program_behavior_content_item_title_text;
      TextView programBehaviorContentItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (programBehaviorContentItemTitleText == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so every field of the new binding is non-null.
      return new HolderProgramBehaviorContentItemBinding((ConstraintLayout) rootView,
          binding_programBehaviorContentFavoritesButton, programBehaviorContentItemAudioImage,
          programBehaviorContentItemCompletionCheckmarkImage, programBehaviorContentItemContainer,
          programBehaviorContentItemImage, programBehaviorContentItemProgressBar,
          programBehaviorContentItemTimeText, programBehaviorContentItemTitleText);
    }
    // id still holds the value from the failed lookup, which getResourceName converts to its full
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
