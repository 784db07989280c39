package com.fentevia.client.nutrition;

import com.fentevia.client.eventtracking.EventTracker;

import k.c.Factory;

import m.a.Provider;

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

    /**
     * Each get() returns a new NutritionTracker built from the provider's current EventTracker.
     * Sharing one tracker needs scoping around this factory.
     */
    @Override // m.a.Provider
    public NutritionTracker get() {
        return newInstance(this.eventTrackerProvider.get());
    }
}
