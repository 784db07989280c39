package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/** A view binding class for the layout resource activity_my_habits_container.xml. */
public final class ActivityMyHabitsContainerBinding implements ViewBinding {
  /**
   * The root LinearLayout is reachable only through getRoot. No public field exposes it.
   */
  @NonNull private final LinearLayout rootLayout;

  @NonNull public final Toolbar myHabitsActivityToolbar;

  @NonNull public final FrameLayout myHabitsFragmentContainer;

  private ActivityMyHabitsContainerBinding(@NonNull LinearLayout rootLayout,
      @NonNull Toolbar myHabitsActivityToolbar, @NonNull FrameLayout myHabitsFragmentContainer) {
    this.rootLayout = rootLayout;
    this.myHabitsActivityToolbar = myHabitsActivityToolbar;
    this.myHabitsFragmentContainer = myHabitsFragmentContainer;
  }

  /**
   * Creates a new view binding instance of the resource layout for the specified root view.
   *
   * @param rootView Root view of the resource layout file.
   * @return new view binding instance.
   * @throws NullPointerException If {@code rootView} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If no resource layout file was found
   *                                                         corresponding to the specified root
   *                                                         view.
   */
  @NonNull
  public static ActivityMyHabitsContainerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The toolbar is checked first, then the fragment container. The first one missing ends the
    // block with id naming it.
    missingId: {
      id = R.id.my_habits_activity_toolbar;
      // This is the appcompat Toolbar, not MaterialToolbar. A view under this id of another type
      // fails the assignment with ClassCastException.
      Toolbar myHabitsActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myHabitsActivityToolbar == null) {
        break missingId;
      }

      id = R.id.my_habits_fragment_container;
      FrameLayout myHabitsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (myHabitsFragmentContainer == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A non-LinearLayout root surfaces
      // as ClassCastException only when both children are present.
      return new ActivityMyHabitsContainerBinding((LinearLayout) rootView,
          myHabitsActivityToolbar, myHabitsFragmentContainer);
    }
    // id holds the failed lookup. An id with no resource name throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityMyHabitsContainerBinding} for it. Assumes that the view
   * hierarchy does not need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @return A new {@link ActivityMyHabitsContainerBinding} instance for the inflated root view
   *     from the layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityMyHabitsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent LayoutParams from its layout attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityMyHabitsContainerBinding} for it. Assumes that the view
   * hierarchy may need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @param parent A parent view for the inflated view hierarchy.
   * @param attachToParent Whether the view hierarchy should be attached to the {@code parent} view.
   * @return A new {@link ActivityMyHabitsContainerBinding} instance for the inflated root view
   *     from the layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityMyHabitsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_my_habits_container, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
