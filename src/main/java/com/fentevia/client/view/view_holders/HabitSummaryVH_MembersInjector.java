/*
 * Fills the imageLoader field of a HabitSummaryVH: injectMembers fetches an ImageLoader from the
 * stored Provider and hands it to the static injectImageLoader, which assigns it.
 */
package com.fentevia.client.view.view_holders;

import com.fentevia.client.designStyleGuide.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HabitSummaryVH_MembersInjector implements MembersInjector<HabitSummaryVH> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public HabitSummaryVH_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<HabitSummaryVH> create(Provider<ImageLoader> imageLoaderProvider) {
        return new HabitSummaryVH_MembersInjector(imageLoaderProvider);
    }

    public static void injectImageLoader(HabitSummaryVH habitSummaryVH, ImageLoader imageLoader) {
        habitSummaryVH.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(HabitSummaryVH habitSummaryVH) {
        // No null check is made here; whatever the provider returns is stored as-is.
        injectImageLoader(habitSummaryVH, this.imageLoaderProvider.get());
    }
}
