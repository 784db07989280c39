/*
 * Fills the injectable fields of a BleActivity after the activity exists. injectMembers resolves
 * five providers. Four of the values go to fields set through VidaSecureActivity_MembersInjector,
 * and the container state goes to BleActivity's own field. The injector keeps only its providers,
 * so one instance can serve any number of activities.
 */
package com.fentevia.client.belnovel.ble.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.belnovel.ble.model.BleContainerState;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BleActivity_MembersInjector implements MembersInjector<BleActivity> {
    private final Provider<ExperimentClient> experimentClientProvider;

    private final Provider<DebugStorage> debugStorageProvider;

    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<TwilioManager> twilioManagerProvider;

    private final Provider<BleContainerState> containerStateProvider;

    /**
     * Only stores the providers; none is resolved until injectMembers runs.
     */
    public BleActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
            Provider<DebugStorage> debugStorageProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<TwilioManager> twilioManagerProvider,
            Provider<BleContainerState> containerStateProvider) {
        this.experimentClientProvider = experimentClientProvider;
        this.debugStorageProvider = debugStorageProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.twilioManagerProvider = twilioManagerProvider;
        this.containerStateProvider = containerStateProvider;
    }

    /**
     * Static entry point equivalent to the constructor, returning the MembersInjector interface
     * type rather than this class.
     */
    public static MembersInjector<BleActivity> create(
            Provider<ExperimentClient> experimentClientProvider,
            Provider<DebugStorage> debugStorageProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<TwilioManager> twilioManagerProvider,
            Provider<BleContainerState> containerStateProvider) {
        return new BleActivity_MembersInjector(
                experimentClientProvider,
                debugStorageProvider,
                loginManagerProvider,
                twilioManagerProvider,
                containerStateProvider);
    }

    @Override
    public void injectMembers(BleActivity instance) {
        // Base-class fields are set first, in the same order as the constructor parameters, then
        // the activity's own field; each provider is asked exactly once per call.
        VidaSecureActivity_MembersInjector.injectExperimentClient(
                instance, experimentClientProvider.get());
        VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
        VidaSecureActivity_MembersInjector.injectTwilioManager(
                instance, twilioManagerProvider.get());
        injectContainerState(instance, containerStateProvider.get());
    }

    /**
     * Writes the field directly rather than through a setter, which is why containerState cannot
     * be private in BleActivity; the annotation names that field.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleActivity.containerState")
    public static void injectContainerState(
            BleActivity instance, BleContainerState containerState) {
        instance.containerState = containerState;
    }
}
