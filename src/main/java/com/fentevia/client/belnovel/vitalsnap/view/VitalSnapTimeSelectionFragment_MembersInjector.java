/*
 * Fills the dependency fields of a VitalSnapTimeSelectionFragment from eight providers kept since
 * construction. injectMembers first passes four values to BaseFragment_MembersInjector's static
 * setters for inherited fields. It then assigns the router, metric manager, historical data
 * manager and teams manager through this class's own static setters, which write the fragment's
 * fields directly. Providers are asked for values only inside injectMembers, and again on each
 * call.
 */
package com.fentevia.client.belnovel.vitalsnap.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.belnovel.BelnovelScreenRouterVM;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Stateless apart from the final providers, so one injector can fill many fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class VitalSnapTimeSelectionFragment_MembersInjector implements MembersInjector<VitalSnapTimeSelectionFragment> {
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    private final Provider<BelnovelScreenRouterVM> belnovelScreenRouterVMProvider;
    private final Provider<MetricManager> metricManagerProvider;
    private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;
    private final Provider<TeamsManager> teamsManagerProvider;

    /**
     * Only stores the providers; nothing is created until injectMembers calls get().
     */
    public VitalSnapTimeSelectionFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<BelnovelScreenRouterVM> belnovelScreenRouterVMProvider, Provider<MetricManager> metricManagerProvider, Provider<HistoricalDataRxManager> historicalDataRxManagerProvider, Provider<TeamsManager> teamsManagerProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.belnovelScreenRouterVMProvider = belnovelScreenRouterVMProvider;
        this.metricManagerProvider = metricManagerProvider;
        this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
        this.teamsManagerProvider = teamsManagerProvider;
    }

    @Override
    public void injectMembers(VitalSnapTimeSelectionFragment instance) {
        // The base class's four fields are set before the fragment's own four. A provider that
        // throws partway leaves every later field unassigned.
        BaseFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        // These four setters are public and static, so other code can set one field without going
        // through the whole injector.
        injectBelnovelScreenRouterVM(instance, this.belnovelScreenRouterVMProvider.get());
        injectMetricManager(instance, this.metricManagerProvider.get());
        injectHistoricalDataRxManager(instance, this.historicalDataRxManagerProvider.get());
        injectTeamsManager(instance, this.teamsManagerProvider.get());
    }

    /**
     * Same as the constructor; both pass eight providers by position, so their parameter orders
     * have to stay the same.
     */
    public static MembersInjector<VitalSnapTimeSelectionFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<BelnovelScreenRouterVM> belnovelScreenRouterVMProvider, Provider<MetricManager> metricManagerProvider, Provider<HistoricalDataRxManager> historicalDataRxManagerProvider, Provider<TeamsManager> teamsManagerProvider) {
        return new VitalSnapTimeSelectionFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, belnovelScreenRouterVMProvider, metricManagerProvider, historicalDataRxManagerProvider, teamsManagerProvider);
    }

    /**
     * The signature string names the router field that the body assigns. It has to follow any
     * rename, and the field must stay reachable from this package.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapTimeSelectionFragment.belnovelScreenRouterVM")
    public static void injectBelnovelScreenRouterVM(VitalSnapTimeSelectionFragment instance, BelnovelScreenRouterVM belnovelScreenRouterVM) {
        instance.belnovelScreenRouterVM = belnovelScreenRouterVM;
    }

    /**
     * Direct field write: a null instance throws a NullPointerException, and a null metricManager
     * is stored as is.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapTimeSelectionFragment.metricManager")
    public static void injectMetricManager(VitalSnapTimeSelectionFragment instance, MetricManager metricManager) {
        instance.metricManager = metricManager;
    }

    /**
     * Like the other setters, this does not check historicalDataRxManager for null before storing
     * it.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapTimeSelectionFragment.historicalDataRxManager")
    public static void injectHistoricalDataRxManager(VitalSnapTimeSelectionFragment instance, HistoricalDataRxManager historicalDataRxManager) {
        instance.historicalDataRxManager = historicalDataRxManager;
    }

    /**
     * Last step of injectMembers. Once it returns, all eight fields have been assigned with
     * whatever the providers returned.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapTimeSelectionFragment.teamsManager")
    public static void injectTeamsManager(VitalSnapTimeSelectionFragment instance, TeamsManager teamsManager) {
        instance.teamsManager = teamsManager;
    }
}
