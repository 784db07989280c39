/*
 * Fills the injectable fields of a HabitDetailsContainerActivity. injectMembers reads each of five
 * providers once. Four of the values go to base-activity fields through
 * VidaSecureActivity_MembersInjector, and the last goes to the activity's own containerViewModel.
 * The providers are kept from construction or create, so one injector can serve many activity
 * instances.
 */
package com.fentevia.client.habit.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.habit.viewModel.HabitDetailsContainerViewModel;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HabitDetailsContainerActivity_MembersInjector implements MembersInjector<HabitDetailsContainerActivity> {
    /**
     * The first four providers feed base-activity fields, with experiment client before debug
     * storage, the reverse of the fragment injectors. The constructor and create follow this
     * order.
     */
    private final Provider<ExperimentClient> experimentClientProvider;

    private final Provider<DebugStorage> debugStorageProvider;

    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<TwilioManager> twilioManagerProvider;

    /**
     * Supplies the same HabitDetailsContainerViewModel type that HabitDetailsFragment and
     * HabitAddActionFragment receive in their own containerViewModel fields.
     */
    private final Provider<HabitDetailsContainerViewModel> containerViewModelProvider;

    public HabitDetailsContainerActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
                                                         Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
                                                         Provider<TwilioManager> twilioManagerProvider,
                                                         Provider<HabitDetailsContainerViewModel> containerViewModelProvider) {
        this.experimentClientProvider = experimentClientProvider;
        this.debugStorageProvider = debugStorageProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.twilioManagerProvider = twilioManagerProvider;
        this.containerViewModelProvider = containerViewModelProvider;
    }

    @Override
    public void injectMembers(HabitDetailsContainerActivity instance) {
        // Base-activity fields are assigned before the activity's own field, in the same order as
        // the providers.
        VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
        VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
        injectContainerViewModel(instance, containerViewModelProvider.get());
    }

    public static MembersInjector<HabitDetailsContainerActivity> create(
            Provider<ExperimentClient> experimentClientProvider, Provider<DebugStorage> debugStorageProvider,
            Provider<LoginManager> loginManagerProvider, Provider<TwilioManager> twilioManagerProvider,
            Provider<HabitDetailsContainerViewModel> containerViewModelProvider) {
        return new HabitDetailsContainerActivity_MembersInjector(experimentClientProvider, debugStorageProvider,
                loginManagerProvider, twilioManagerProvider, containerViewModelProvider);
    }

    /**
     * A plain field assignment with no null check. The annotation string must name the activity's
     * containerViewModel field, which must stay non-private for this direct write.
     */
    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitDetailsContainerActivity.containerViewModel")
    public static void injectContainerViewModel(HabitDetailsContainerActivity instance,
                                                HabitDetailsContainerViewModel containerViewModel) {
        instance.containerViewModel = containerViewModel;
    }
}
