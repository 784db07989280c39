/*
 * Builds ContentCardManagerImp objects from three providers. get() takes one value from each, in
 * constructor order, and hands them to newInstance; create only stores the providers, so nothing
 * is built until get() runs.
 */
package com.fentevia.client.manager;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.contenthome.server.ContentHomeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded and no instance is kept here, so each get() yields a separate manager
 * and asks all three providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentCardManagerImp_Factory implements Factory<ContentCardManagerImp> {
    private final Provider<VidaApolloClient> apolloClientProvider;

    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<ContentHomeManager> contentHomeManagerProvider;

    public ContentCardManagerImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
                                         Provider<LoginManager> loginManagerProvider,
                                         Provider<ContentHomeManager> contentHomeManagerProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.contentHomeManagerProvider = contentHomeManagerProvider;
    }

    @Override
    public ContentCardManagerImp get() {
        // The arguments are evaluated before the call, so an exception from any provider's get()
        // propagates out before the constructor runs.
        return newInstance(apolloClientProvider.get(), loginManagerProvider.get(), contentHomeManagerProvider.get());
    }

    public static ContentCardManagerImp_Factory create(
            Provider<VidaApolloClient> apolloClientProvider, Provider<LoginManager> loginManagerProvider,
            Provider<ContentHomeManager> contentHomeManagerProvider) {
        return new ContentCardManagerImp_Factory(apolloClientProvider, loginManagerProvider, contentHomeManagerProvider);
    }

    /**
     * Direct construction path for callers that already hold the apollo client, login manager and
     * content home manager.
     */
    public static ContentCardManagerImp newInstance(VidaApolloClient apolloClient, LoginManager loginManager,
                                                    ContentHomeManager contentHomeManager) {
        return new ContentCardManagerImp(apolloClient, loginManager, contentHomeManager);
    }
}
