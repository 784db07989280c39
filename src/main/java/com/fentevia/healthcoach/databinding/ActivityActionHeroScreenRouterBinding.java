/*
 * Binds a relative-layout screen holding a frame container and a toolbar. inflate inflates the
 * layout detached, optionally adds it to the given parent, and hands it to bind. bind finds the
 * container and then the toolbar by id and throws with the resource name of the first one that is
 * absent.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ActivityActionHeroScreenRouterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionHeroContainer;

  @NonNull
  public final Toolbar actionHeroScreenToolbar;

  private ActivityActionHeroScreenRouterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionHeroContainer, @NonNull Toolbar actionHeroScreenToolbar) {
    this.rootView = rootView;
    this.actionHeroContainer = actionHeroContainer;
    this.actionHeroScreenToolbar = actionHeroScreenToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionHeroScreenRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionHeroScreenRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_action_hero_screen_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionHeroScreenRouterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id tracks the lookup in progress, so after a break it holds the failed id; if the container
    // is missing, the toolbar is never looked up and the message names the container.
    missingId: {
      id = R.id.action_hero_container;
      FrameLayout actionHeroContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroContainer == null) {
        break missingId;
      }

      id = R.id.action_hero_screen_toolbar;
      Toolbar actionHeroScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroScreenToolbar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other type throws ClassCastException here,
      // after both children were found.
      return new ActivityActionHeroScreenRouterBinding((RelativeLayout) rootView,
          actionHeroContainer, actionHeroScreenToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
