/*
 * Binds the fragment_emoji layout, whose RelativeLayout root is exposed both through getRoot and
 * the emojiLayout field, plus one LinearLayout container found by id. inflate loads the layout and
 * hands the root to bind, which throws a NullPointerException naming emoji_container when that
 * child is absent.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * A view binding class for the layout fragment_emoji.xml.
 */
public final class FragmentEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emojiContainer;

  /**
   * Refers to the same object as rootView, since bind takes both from one root.
   */
  @NonNull
  public final RelativeLayout emojiLayout;

  private FragmentEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emojiContainer, @NonNull RelativeLayout emojiLayout) {
    this.rootView = rootView;
    this.emojiContainer = emojiContainer;
    this.emojiLayout = emojiLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.emoji_container;
      LinearLayout emojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiContainer == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches
      // beneath the view it is given and would not match the root's own id.
      RelativeLayout emojiLayout = (RelativeLayout) rootView;

      return new FragmentEmojiBinding((RelativeLayout) rootView, emojiContainer, emojiLayout);
    }
    // Only the emoji_container check can break out, so id here is always that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
