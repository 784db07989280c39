/*
 * Builds GoalsActionTracker objects by reading an EventTracker and a LoginManager from their
 * providers and passing them to MessagingModule.provideGoalsActionTracker. Each get() call repeats
 * both lookups and the module call, since the factory stores no result.
 */
package com.fentevia.client.messaging;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.goals.GoalsActionTracker;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessagingModule_ProvideGoalsActionTrackerFactory implements Factory<GoalsActionTracker> {
    private final MessagingModule module;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<LoginManager> loginManagerProvider;

    public MessagingModule_ProvideGoalsActionTrackerFactory(MessagingModule module,
            Provider<EventTracker> eventTrackerProvider,
            Provider<LoginManager> loginManagerProvider) {
        this.module = module;
        this.eventTrackerProvider = eventTrackerProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public GoalsActionTracker get() {
        // The event tracker is obtained before the login manager, so a failure in the first lookup
        // skips the second.
        return provideGoalsActionTracker(module, eventTrackerProvider.get(), loginManagerProvider.get());
    }

    public static MessagingModule_ProvideGoalsActionTrackerFactory create(MessagingModule module,
            Provider<EventTracker> eventTrackerProvider,
            Provider<LoginManager> loginManagerProvider) {
        return new MessagingModule_ProvideGoalsActionTrackerFactory(module, eventTrackerProvider, loginManagerProvider);
    }

    public static GoalsActionTracker provideGoalsActionTracker(MessagingModule instance,
            EventTracker eventTracker, LoginManager loginManager) {
        // This static path is used when both dependencies are already in hand. It skips the
        // providers but keeps the same check on the module's return value, which raises a
        // NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(instance.provideGoalsActionTracker(eventTracker, loginManager));
    }
}
