/*
 * Builds a TodayActionTracker for Dagger: each get() takes an EventTracker from its provider and
 * hands it to TodayModule.provideTodayActionTracker. A null result is rejected, and the static
 * methods allow creating the factory or running the provision without an instance.
 */
package com.fentevia.client.today;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.today.model.TodayActionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodayModule_ProvideTodayActionTrackerFactory implements Factory<TodayActionTracker> {
    private final TodayModule module;
    private final Provider<EventTracker> eventTrackerProvider;

    public TodayModule_ProvideTodayActionTrackerFactory(TodayModule todayModule, Provider<EventTracker> provider) {
        this.module = todayModule;
        this.eventTrackerProvider = provider;
    }

    public static TodayModule_ProvideTodayActionTrackerFactory create(TodayModule todayModule, Provider<EventTracker> provider) {
        return new TodayModule_ProvideTodayActionTrackerFactory(todayModule, provider);
    }

    public static TodayActionTracker provideTodayActionTracker(TodayModule todayModule, EventTracker eventTracker) {
        // A null return from the module ends in a NullPointerException carrying this message
        // rather than reaching injection sites.
        return Preconditions.checkNotNull(todayModule.provideTodayActionTracker(eventTracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TodayActionTracker get() {
        TodayModule todayModule = this.module;
        // The EventTracker provider and the module are both called anew on every get(), with no
        // caching here.
        return provideTodayActionTracker(todayModule, this.eventTrackerProvider.get());
    }
}
