/*
 * Binds TagService to whatever VidaModule.provideTagService returns for the TagServiceImp taken
 * from serviceProvider. Each get pulls the provider first, then calls the module, then rejects a
 * null result. This factory holds only the module and the provider and caches nothing itself.
 */
package com.fentevia.client.global;

import com.fentevia.client.tagging.server.TagService;
import com.fentevia.client.tagging.server.TagServiceImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VidaModule_ProvideTagServiceFactory implements Factory<TagService> {
    private final VidaModule module;
    private final Provider<TagServiceImp> serviceProvider;

    public VidaModule_ProvideTagServiceFactory(VidaModule module, Provider<TagServiceImp> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static VidaModule_ProvideTagServiceFactory create(VidaModule module, Provider<TagServiceImp> serviceProvider) {
        return new VidaModule_ProvideTagServiceFactory(module, serviceProvider);
    }

    public static TagService provideTagService(VidaModule module, TagServiceImp tagService) {
        // A null return becomes a NullPointerException with the given message.
        return Preconditions.checkNotNull(module.provideTagService(tagService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TagService get() {
        return provideTagService(module, serviceProvider.get());
    }
}
