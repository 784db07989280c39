/*
 * Injects an ActionHeroHeadlineTextFragment with an event tracker and an image loader. The
 * constructor and create only store the providers, and injectMembers reads each provider once per
 * call and assigns the results. The tracker goes through the ComponentTrackingFragment helper, so
 * the superclass field is filled the same way as for the sibling fragments.
 */
package com.fentevia.client.now.view;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.view.ComponentTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionHeroHeadlineTextFragment_MembersInjector implements MembersInjector<ActionHeroHeadlineTextFragment> {
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public ActionHeroHeadlineTextFragment_MembersInjector(Provider<EventTracker> provider, Provider<ImageLoader> provider2) {
        this.eventTrackerProvider = provider;
        this.imageLoaderProvider = provider2;
    }

    /**
     * The second parameter supplies the image loader despite its generic name, and it is passed
     * straight through as the constructor's second argument.
     */
    public static MembersInjector<ActionHeroHeadlineTextFragment> create(Provider<EventTracker> eventTrackerProvider, Provider<ImageLoader> provider) {
        return new ActionHeroHeadlineTextFragment_MembersInjector(eventTrackerProvider, provider);
    }

    public static void injectImageLoader(ActionHeroHeadlineTextFragment actionHeroHeadlineTextFragment, ImageLoader imageLoader) {
        actionHeroHeadlineTextFragment.imageLoader = imageLoader;
    }

    public void injectMembers(ActionHeroHeadlineTextFragment actionHeroHeadlineTextFragment) {
        ComponentTrackingFragment_MembersInjector.injectEventTracker(actionHeroHeadlineTextFragment, this.eventTrackerProvider.get());
        injectImageLoader(actionHeroHeadlineTextFragment, this.imageLoaderProvider.get());
    }
}
