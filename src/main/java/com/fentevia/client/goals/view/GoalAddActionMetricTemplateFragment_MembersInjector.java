/*
 * Fills the injectable fields of the goal template fragment from providers. The constructor, or
 * create, stores one provider per dependency. injectMembers then calls get on each provider and
 * writes the result into the fragment. It sets the four fields declared on the base fragment
 * first, through BaseFragment_MembersInjector, then the fragment's own login manager, application
 * and image loader. Nothing is cached here, so the scoping of each provider decides whether
 * instances are shared between fragments.
 */
package com.fentevia.client.goals.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaApplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GoalAddActionMetricTemplateFragment_MembersInjector implements MembersInjector<GoalAddActionMetricTemplateFragment> {
    /**
     * Providers are stored rather than values, so each injectMembers call asks them again.
     */
    private final Provider<DebugStorage> debugStorageProvider;

    private final Provider<ExperimentClient> experimentClientProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    /**
     * Supplies a PagePerformanceTracker, which injectMembers writes into the base fragment's
     * screen tracker field.
     */
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<VidaApplication> vidaApplicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public GoalAddActionMetricTemplateFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<LoginManager> loginManagerProvider, Provider<VidaApplication> vidaApplicationProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.vidaApplicationProvider = vidaApplicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Base-class fields are set before subclass fields. If any provider throws, injection stops
     * and the later fields stay unset.
     */
    @Override
    public void injectMembers(GoalAddActionMetricTemplateFragment instance) {
        BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        injectLoginManager(instance, loginManagerProvider.get());
        injectVidaApplication(instance, vidaApplicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * A static factory equivalent to the constructor that returns the instance typed as a
     * MembersInjector.
     */
    public static MembersInjector<GoalAddActionMetricTemplateFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<LoginManager> loginManagerProvider, Provider<VidaApplication> vidaApplicationProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new GoalAddActionMetricTemplateFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, loginManagerProvider, vidaApplicationProvider, imageLoaderProvider);
    }

    /**
     * Each static inject method writes one field directly, and its annotation records which field
     * that is. These methods let a single dependency be set without building the whole injector.
     */
    @InjectedFieldSignature("com.fentevia.client.goals.view.GoalAddActionMetricTemplateFragment.imageLoader")
    public static void injectImageLoader(GoalAddActionMetricTemplateFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.fentevia.client.goals.view.GoalAddActionMetricTemplateFragment.loginManager")
    public static void injectLoginManager(GoalAddActionMetricTemplateFragment instance, LoginManager loginManager) {
        instance.loginManager = loginManager;
    }

    @InjectedFieldSignature("com.fentevia.client.goals.view.GoalAddActionMetricTemplateFragment.vidaApplication")
    public static void injectVidaApplication(GoalAddActionMetricTemplateFragment instance, VidaApplication vidaApplication) {
        instance.vidaApplication = vidaApplication;
    }
}
