/*
 * Injector for JourneyProgramUnitViewHolder: injectMembers gets an ImageLoader from its Provider
 * and assigns it to the holder's public imageLoader field through the static injectImageLoader.
 * That is the field the holder's getter and bindData check for null before use.
 */
package com.fentevia.client.view.view_holders;

import com.fentevia.client.designStyleGuide.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JourneyProgramUnitViewHolder_MembersInjector implements MembersInjector<JourneyProgramUnitViewHolder> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public JourneyProgramUnitViewHolder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<JourneyProgramUnitViewHolder> create(Provider<ImageLoader> imageLoaderProvider) {
        return new JourneyProgramUnitViewHolder_MembersInjector(imageLoaderProvider);
    }

    public static void injectImageLoader(JourneyProgramUnitViewHolder journeyProgramUnitViewHolder, ImageLoader imageLoader) {
        journeyProgramUnitViewHolder.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(JourneyProgramUnitViewHolder journeyProgramUnitViewHolder) {
        // Each holder gets its own get() call; the provider's scope decides whether holders share
        // a loader.
        injectImageLoader(journeyProgramUnitViewHolder, this.imageLoaderProvider.get());
    }
}
