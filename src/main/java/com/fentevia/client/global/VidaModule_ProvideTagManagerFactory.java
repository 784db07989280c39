/*
 * Hands out a TagManager by passing a TagManagerImp from managerProvider through
 * VidaModule.provideTagManager, so consumers depend on the interface while the module picks what
 * backs it. get fetches the dependency from the provider and reruns the module method on every
 * call, because nothing is kept here.
 */
package com.fentevia.client.global;

import com.fentevia.client.manager.TagManager;
import com.fentevia.client.manager.TagManagerImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VidaModule_ProvideTagManagerFactory implements Factory<TagManager> {
    private final VidaModule module;
    private final Provider<TagManagerImp> managerProvider;

    public VidaModule_ProvideTagManagerFactory(VidaModule module, Provider<TagManagerImp> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static VidaModule_ProvideTagManagerFactory create(VidaModule module, Provider<TagManagerImp> managerProvider) {
        return new VidaModule_ProvideTagManagerFactory(module, managerProvider);
    }

    public static TagManager provideTagManager(VidaModule module, TagManagerImp tagManager) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(module.provideTagManager(tagManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TagManager get() {
        return provideTagManager(module, managerProvider.get());
    }
}
