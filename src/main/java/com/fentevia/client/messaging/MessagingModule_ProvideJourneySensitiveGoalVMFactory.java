/*
 * Creates JourneySensitiveGoalVM objects by passing a LoginManager from its provider to
 * MessagingModule.provideJourneySensitiveGoalVM and checking the result for null.
 */
package com.fentevia.client.messaging;

import com.fentevia.client.journey.model.JourneySensitiveGoalVM;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, unlike the ActivityScope siblings in this package, so nothing
 * here marks the view model as shared within a scope. Each get() yields whatever the module method
 * returns on that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessagingModule_ProvideJourneySensitiveGoalVMFactory implements Factory<JourneySensitiveGoalVM> {
    private final MessagingModule module;

    private final Provider<LoginManager> loginManagerProvider;

    public MessagingModule_ProvideJourneySensitiveGoalVMFactory(MessagingModule module,
            Provider<LoginManager> loginManagerProvider) {
        this.module = module;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public JourneySensitiveGoalVM get() {
        return provideJourneySensitiveGoalVM(module, loginManagerProvider.get());
    }

    public static MessagingModule_ProvideJourneySensitiveGoalVMFactory create(MessagingModule module,
            Provider<LoginManager> loginManagerProvider) {
        return new MessagingModule_ProvideJourneySensitiveGoalVMFactory(module, loginManagerProvider);
    }

    public static JourneySensitiveGoalVM provideJourneySensitiveGoalVM(MessagingModule instance,
            LoginManager loginManager) {
        // A null from the module raises a NullPointerException here rather than reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(instance.provideJourneySensitiveGoalVM(loginManager));
    }
}
