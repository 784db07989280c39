/*
 * Supplies a SplitExperimentClient by taking an ExperimentClient from clientProvider and passing
 * it to VidaModule.provideSplitExperimentClient. create stores the module and provider, and the
 * static provideSplitExperimentClient does the checked module call with values already in hand.
 * get joins the two, so each call asks the provider again and reruns the module method, with
 * nothing cached in this class.
 */
package com.fentevia.client.global;

import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.experiment.SplitExperimentClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VidaModule_ProvideSplitExperimentClientFactory implements Factory<SplitExperimentClient> {
    private final VidaModule module;

    private final Provider<ExperimentClient> clientProvider;

    public VidaModule_ProvideSplitExperimentClientFactory(
            VidaModule module,
            Provider<ExperimentClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static VidaModule_ProvideSplitExperimentClientFactory create(VidaModule module, Provider<ExperimentClient> clientProvider) {
        return new VidaModule_ProvideSplitExperimentClientFactory(module, clientProvider);
    }

    public static SplitExperimentClient provideSplitExperimentClient(VidaModule instance, ExperimentClient client) {
        // A null result from the module becomes a NullPointerException carrying this message, so
        // callers never receive null.
        return Preconditions.checkNotNull(instance.provideSplitExperimentClient(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SplitExperimentClient get() {
        return provideSplitExperimentClient(module, clientProvider.get());
    }
}
