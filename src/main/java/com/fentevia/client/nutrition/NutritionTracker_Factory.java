/*
 * Gives Dagger NutritionTracker objects that each receive an EventTracker. get reads the stored
 * provider on every call and forwards the result to newInstance, so no tracker is cached here;
 * create is a static alias of the constructor.
 */
package com.fentevia.client.nutrition;

import com.fentevia.client.eventtracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionTracker_Factory implements Factory<NutritionTracker> {
    private final Provider<EventTracker> eventTrackerProvider;

    public NutritionTracker_Factory(Provider<EventTracker> provider) {
        this.eventTrackerProvider = provider;
    }

    public static NutritionTracker_Factory create(Provider<EventTracker> provider) {
        return new NutritionTracker_Factory(provider);
    }

    public static NutritionTracker newInstance(EventTracker eventTracker) {
        return new NutritionTracker(eventTracker);
    }

    @Override
    public NutritionTracker get() {
        return newInstance(this.eventTrackerProvider.get());
    }
}
