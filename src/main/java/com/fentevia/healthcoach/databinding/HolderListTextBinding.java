/*
 * Inflates the holder_list_text layout, a ConstraintLayout root that holds a TextView title, and
 * binds both. holderListTextContainer is the root cast a second time, so it and getRoot return one
 * object. bind throws a NullPointerException naming the title id when the title is absent.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderListTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout listTextRoot;

  @NonNull
  public final ConstraintLayout holderListTextContainer;

  @NonNull
  public final TextView holderListTextTitle;

  private HolderListTextBinding(@NonNull ConstraintLayout listTextRoot,
      @NonNull ConstraintLayout holderListTextContainer, @NonNull TextView holderListTextTitle) {
    this.listTextRoot = listTextRoot;
    this.holderListTextContainer = holderListTextContainer;
    this.holderListTextTitle = holderListTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return listTextRoot;
  }

  @NonNull
  public static HolderListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the layout root, which bind needs to search; the view is
    // added to the parent only when the flag asks for it.
    View root = inflater.inflate(R.layout.holder_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderListTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming its id.
    ConstraintLayout holderListTextContainer = (ConstraintLayout) rootView;

    int id;
    // rootView is not null-checked: a null passes the cast above and still ends in a
    // NullPointerException, from the lookup or from getResources below, rather than in the
    // named-id error.
    missingId: {
      id = R.id.holder_list_text_title;
      TextView holderListTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderListTextTitle == null) {
        break missingId;
      }

      return new HolderListTextBinding((ConstraintLayout) rootView, holderListTextContainer, holderListTextTitle);
    }
    // The title is the only lookup, so the message can only name holder_list_text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
