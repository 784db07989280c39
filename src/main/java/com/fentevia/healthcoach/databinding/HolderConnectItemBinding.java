/*
 * Wraps the card layout for one connect item, giving typed access to its button, its title and
 * description texts, and four image views. The inflate overloads build the view tree and pass its
 * root to bind. bind resolves each child by id and either returns a binding holding all of them or
 * throws, naming the first id it could not find. Callers then reach the views through the public
 * fields and reach the card through getRoot.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Instances are made only by bind, so every field is set once and stays non-null for the life of
 * the binding.
 */
public final class HolderConnectItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button connectItemConnectButton;

  @NonNull
  public final AppCompatTextView connectItemDescriptionTextView;

  @NonNull
  public final AppCompatImageView connectItemImage1ImageView;

  @NonNull
  public final AppCompatImageView connectItemImage2ImageView;

  @NonNull
  public final AppCompatImageView connectItemImage3ImageView;

  @NonNull
  public final AppCompatImageView connectItemImage4ImageView;

  @NonNull
  public final AppCompatTextView connectItemTitleTextView;

  /**
   * Private, so a binding can exist only after bind has found every required child.
   */
  private HolderConnectItemBinding(@NonNull CardView rootView,
      @NonNull Button connectItemConnectButton,
      @NonNull AppCompatTextView connectItemDescriptionTextView,
      @NonNull AppCompatImageView connectItemImage1ImageView,
      @NonNull AppCompatImageView connectItemImage2ImageView,
      @NonNull AppCompatImageView connectItemImage3ImageView,
      @NonNull AppCompatImageView connectItemImage4ImageView,
      @NonNull AppCompatTextView connectItemTitleTextView) {
    this.rootView = rootView;
    this.connectItemConnectButton = connectItemConnectButton;
    this.connectItemDescriptionTextView = connectItemDescriptionTextView;
    this.connectItemImage1ImageView = connectItemImage1ImageView;
    this.connectItemImage2ImageView = connectItemImage2ImageView;
    this.connectItemImage3ImageView = connectItemImage3ImageView;
    this.connectItemImage4ImageView = connectItemImage4ImageView;
    this.connectItemTitleTextView = connectItemTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView instance on every call, the object that bind was given.
    return rootView;
  }

  @NonNull
  public static HolderConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from that
    // parent, while the step below decides whether to add the view. The result is the inflated
    // root itself, not the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.holder_connect_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderConnectItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Control leaves this block by break only when a lookup returns null, and the success path
    // returns from inside it. So the code after the block runs only for a missing view.
    missingId: {
      // Lookups run in field order. If the button and description exist but image 3 is absent, id
      // ends up holding the image 3 id and the exception names that one.
      id = R.id.connect_item_connect_button;
      Button connectItemConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectItemConnectButton == null) {
        break missingId;
      }

      id = R.id.connect_item_description_text_view;
      AppCompatTextView connectItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectItemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.connect_item_image_1_image_view;
      AppCompatImageView connectItemImage1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (connectItemImage1ImageView == null) {
        break missingId;
      }

      id = R.id.connect_item_image_2_image_view;
      AppCompatImageView connectItemImage2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (connectItemImage2ImageView == null) {
        break missingId;
      }

      id = R.id.connect_item_image_3_image_view;
      AppCompatImageView connectItemImage3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (connectItemImage3ImageView == null) {
        break missingId;
      }

      id = R.id.connect_item_image_4_image_view;
      AppCompatImageView connectItemImage4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (connectItemImage4ImageView == null) {
        break missingId;
      }

      id = R.id.connect_item_title_text_view;
      AppCompatTextView connectItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectItemTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a CardView, even when all
      // seven children were found.
      return new HolderConnectItemBinding((CardView) rootView, connectItemConnectButton,
          connectItemDescriptionTextView, connectItemImage1ImageView, connectItemImage2ImageView,
          connectItemImage3ImageView, connectItemImage4ImageView, connectItemTitleTextView);
    }
    // Turns the numeric id back into its resource name, so the message names the view rather than
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
