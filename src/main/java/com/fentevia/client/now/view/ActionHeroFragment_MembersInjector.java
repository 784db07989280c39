/*
 * Fills the event tracker, image loader and animation loader fields of an ActionHeroFragment. The
 * providers are stored at construction and only queried inside injectMembers, so each injection
 * takes whatever the providers return at that moment. The tracker goes through the shared fragment
 * helper, and the other two go through this class's static setters, which can also be called
 * alone.
 */
package com.fentevia.client.now.view;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.util.AnimationLoader;
import com.fentevia.client.view.ComponentTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionHeroFragment_MembersInjector implements MembersInjector<ActionHeroFragment> {
    private final Provider<AnimationLoader> animationLoaderProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Parameters arrive in the order tracker, image loader, animation loader, and create mirrors
     * that order. The fields are declared in a different order, so match them by type rather than
     * by position.
     */
    public ActionHeroFragment_MembersInjector(Provider<EventTracker> provider, Provider<ImageLoader> provider2, Provider<AnimationLoader> provider3) {
        this.eventTrackerProvider = provider;
        this.imageLoaderProvider = provider2;
        this.animationLoaderProvider = provider3;
    }

    public static MembersInjector<ActionHeroFragment> create(Provider<EventTracker> eventTrackerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AnimationLoader> animationLoaderProvider) {
        return new ActionHeroFragment_MembersInjector(eventTrackerProvider, imageLoaderProvider, animationLoaderProvider);
    }

    public static void injectAnimationLoader(ActionHeroFragment actionHeroFragment, AnimationLoader animationLoader) {
        actionHeroFragment.animationLoader = animationLoader;
    }

    public static void injectImageLoader(ActionHeroFragment actionHeroFragment, ImageLoader imageLoader) {
        actionHeroFragment.imageLoader = imageLoader;
    }

    public void injectMembers(ActionHeroFragment actionHeroFragment) {
        ComponentTrackingFragment_MembersInjector.injectEventTracker(actionHeroFragment, this.eventTrackerProvider.get());
        injectImageLoader(actionHeroFragment, this.imageLoaderProvider.get());
        injectAnimationLoader(actionHeroFragment, this.animationLoaderProvider.get());
    }
}
