/*
 * Fills the injectable fields of a LocalExperimentsFragment from five providers handed in at
 * construction. injectMembers pulls one value from each provider per call and assigns it. The four
 * fields the fragment inherits are set through the BaseFragment injector's static setters, and the
 * split override manager is set through this class's own setter. create and the constructor are
 * equivalent ways to build the injector, and injectSplitOverrideManager can also be called alone
 * to set just that one field.
 */
package com.fentevia.client.localexperiments.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.experiment.SplitOverrideManager;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocalExperimentsFragment_MembersInjector implements MembersInjector<LocalExperimentsFragment> {
    /**
     * Each provider is stored as given and is only queried inside injectMembers, so building the
     * injector creates none of the dependencies.
     */
    private final Provider<DebugStorage> debugStorageProvider;

    private final Provider<ExperimentClient> experimentClientProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    private final Provider<SplitOverrideManager> splitOverrideManagerProvider;

    public LocalExperimentsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
                                                    Provider<ExperimentClient> experimentClientProvider,
                                                    Provider<EventTracker> eventTrackerProvider,
                                                    Provider<PagePerformanceTracker> screenTrackerProvider,
                                                    Provider<SplitOverrideManager> splitOverrideManagerProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.splitOverrideManagerProvider = splitOverrideManagerProvider;
    }

    /**
     * Every provider's get() runs once per injection, so injecting two fragments asks each
     * provider twice; whether the same object comes back is up to the provider.
     */
    @Override
    public void injectMembers(LocalExperimentsFragment instance) {
        // Base class fields are set first, in a fixed order, and the subclass's own split override
        // manager comes last, so the four inherited fields already hold values when that field is
        // assigned.
        BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        injectSplitOverrideManager(instance, splitOverrideManagerProvider.get());
    }

    public static MembersInjector<LocalExperimentsFragment> create(Provider<DebugStorage> debugStorageProvider,
                                                                   Provider<ExperimentClient> experimentClientProvider,
                                                                   Provider<EventTracker> eventTrackerProvider,
                                                                   Provider<PagePerformanceTracker> screenTrackerProvider,
                                                                   Provider<SplitOverrideManager> splitOverrideManagerProvider) {
        return new LocalExperimentsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, splitOverrideManagerProvider);
    }

    /**
     * Assigns the field directly, which compiles only because the field is reachable from this
     * package; making it private would break this setter.
     */
    @InjectedFieldSignature("com.fentevia.client.localexperiments.view.LocalExperimentsFragment.splitOverrideManager")
    public static void injectSplitOverrideManager(LocalExperimentsFragment instance,
                                                  SplitOverrideManager splitOverrideManager) {
        instance.splitOverrideManager = splitOverrideManager;
    }
}
