/*
 * Lets Dagger create TagManagerImp from providers of its two dependencies. Each provider is asked
 * again on every get(), so nothing is cached here and any scoping is left to the component that
 * uses this factory.
 */
package com.fentevia.client.manager;

import com.fentevia.client.tagging.server.TagService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagManagerImp_Factory implements Factory<TagManagerImp> {
    private final Provider<TagService> tagServiceProvider;

    private final Provider<LoginManager> loginManagerProvider;

    public TagManagerImp_Factory(Provider<TagService> tagServiceProvider,
                                 Provider<LoginManager> loginManagerProvider) {
        this.tagServiceProvider = tagServiceProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public TagManagerImp get() {
        // A new TagManagerImp is built on each call.
        return newInstance(tagServiceProvider.get(), loginManagerProvider.get());
    }

    public static TagManagerImp_Factory create(Provider<TagService> tagServiceProvider,
                                               Provider<LoginManager> loginManagerProvider) {
        return new TagManagerImp_Factory(tagServiceProvider, loginManagerProvider);
    }

    /**
     * Unlike create, which wraps providers for component wiring, newInstance takes ready values,
     * so code holding a TagService and a LoginManager can build one directly.
     */
    public static TagManagerImp newInstance(TagService tagService, LoginManager loginManager) {
        return new TagManagerImp(tagService, loginManager);
    }
}
