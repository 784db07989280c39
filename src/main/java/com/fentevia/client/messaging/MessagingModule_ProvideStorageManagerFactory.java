/*
 * Yields a JourneyStorageManager by handing a StorageHelper from its provider to
 * MessagingModule.provideStorageManager and checking that the result is non-null.
 */
package com.fentevia.client.messaging;

import com.fentevia.client.journey.repository.JourneyStorageManager;
import com.fentevia.client.persistence.disk.StorageHelper;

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
public final class MessagingModule_ProvideStorageManagerFactory implements Factory<JourneyStorageManager> {
    private final MessagingModule module;

    // This is the only dependency, and the StorageHelper is looked up anew on each get(), not once
    // at construction.
    private final Provider<StorageHelper> storageHelperProvider;

    public MessagingModule_ProvideStorageManagerFactory(MessagingModule module,
            Provider<StorageHelper> storageHelperProvider) {
        this.module = module;
        this.storageHelperProvider = storageHelperProvider;
    }

    @Override
    public JourneyStorageManager get() {
        // No instance is cached in the factory, so two get() calls run the module method twice.
        // Whether they return the same object depends on that method.
        return provideStorageManager(module, storageHelperProvider.get());
    }

    public static MessagingModule_ProvideStorageManagerFactory create(MessagingModule module,
            Provider<StorageHelper> storageHelperProvider) {
        return new MessagingModule_ProvideStorageManagerFactory(module, storageHelperProvider);
    }

    public static JourneyStorageManager provideStorageManager(MessagingModule instance,
            StorageHelper storageHelper) {
        // Throws a NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideStorageManager(storageHelper));
    }
}
