/*
 * Supplies a RegistrationActionTracker by asking a RegistrationModule to build one from an
 * EventTracker. get fetches the EventTracker from its provider and hands both objects to the
 * static provideRegistrationActionTracker. That method forwards to the module and refuses a null
 * result.
 */
package com.fentevia.client.registration;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.registration.model.RegistrationActionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_ProvideRegistrationActionTrackerFactory implements Factory<RegistrationActionTracker> {
    private final Provider<EventTracker> eventTrackerProvider;
    private final RegistrationModule module;

    public RegistrationModule_ProvideRegistrationActionTrackerFactory(RegistrationModule module, Provider<EventTracker> eventTrackerProvider) {
        this.module = module;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    /**
     * Nothing is cached, so every call fetches a fresh EventTracker value and asks the module
     * again.
     */
    public RegistrationActionTracker get() {
        return provideRegistrationActionTracker(this.module, this.eventTrackerProvider.get());
    }

    public static RegistrationModule_ProvideRegistrationActionTrackerFactory create(RegistrationModule module, Provider<EventTracker> eventTrackerProvider) {
        return new RegistrationModule_ProvideRegistrationActionTrackerFactory(module, eventTrackerProvider);
    }

    public static RegistrationActionTracker provideRegistrationActionTracker(RegistrationModule instance, EventTracker eventTracker) {
        // A null from the module throws NullPointerException with this message instead of being
        // passed on.
        return (RegistrationActionTracker) Preconditions.checkNotNull(instance.provideRegistrationActionTracker(eventTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
