/*
 * Fills nine injected fields of an existing ProfileFragmentV2 from providers captured at
 * construction. Four values go through the static setters of
 * ScreenTrackingFragment_MembersInjector, and this class's own static methods assign the other
 * five. Providers are only read inside injectMembers, with one get per provider per call. So
 * building the injector resolves nothing, and one injector can serve many fragment instances.
 */
package com.fentevia.client.profile.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.journey.repository.PlanManager;
import com.fentevia.client.profile.model.ProfileTracker;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an existing ProfileFragmentV2. It covers the fields inherited from
 * ScreenTrackingFragment and BaseFragment as well as the fragment's own five fields.
 */
public final class ProfileFragmentV2_MembersInjector implements MembersInjector<ProfileFragmentV2> {
    /**
     * These four feed inherited fields through ScreenTrackingFragment_MembersInjector.
     * screenTrackerProvider yields a PagePerformanceTracker for injectScreenTracker.
     */
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    /**
     * Providers for the fragment's own five fields, set by injectLoginManager through
     * injectProfileTracker in declaration order.
     */
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<PlanManager> planManagerProvider;
    private final Provider<HabitManager> habitManagerProvider;
    private final Provider<ProfileTracker> profileTrackerProvider;

    /**
     * Stores the nine providers without checking them. A null provider only fails, with a
     * NullPointerException, once injectMembers calls get on it. Every parameter type is distinct,
     * so a reordered argument list does not compile.
     */
    public ProfileFragmentV2_MembersInjector(
            javax.inject.Provider<DebugStorage> debugStorageProvider,
            javax.inject.Provider<ExperimentClient> experimentClientProvider,
            javax.inject.Provider<EventTracker> eventTrackerProvider,
            javax.inject.Provider<PagePerformanceTracker> screenTrackerProvider,
            javax.inject.Provider<LoginManager> loginManagerProvider,
            javax.inject.Provider<ImageLoader> imageLoaderProvider,
            javax.inject.Provider<PlanManager> planManagerProvider,
            javax.inject.Provider<HabitManager> habitManagerProvider,
            javax.inject.Provider<ProfileTracker> profileTrackerProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.planManagerProvider = planManagerProvider;
        this.habitManagerProvider = habitManagerProvider;
        this.profileTrackerProvider = profileTrackerProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the injector as the MembersInjector
     * interface so callers need not name this class.
     */
    public static MembersInjector<ProfileFragmentV2> create(
                                                            javax.inject.Provider<DebugStorage> debugStorageProvider,
                                                            javax.inject.Provider<ExperimentClient> experimentClientProvider,
                                                            javax.inject.Provider<EventTracker> eventTrackerProvider,
                                                            javax.inject.Provider<PagePerformanceTracker> screenTrackerProvider,
                                                            javax.inject.Provider<LoginManager> loginManagerProvider,
                                                            javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                            javax.inject.Provider<PlanManager> planManagerProvider,
                                                            javax.inject.Provider<HabitManager> habitManagerProvider,
                                                            javax.inject.Provider<ProfileTracker> profileTrackerProvider) {
        return new ProfileFragmentV2_MembersInjector(
                debugStorageProvider,
                experimentClientProvider,
                eventTrackerProvider,
                screenTrackerProvider,
                loginManagerProvider,
                imageLoaderProvider,
                planManagerProvider,
                habitManagerProvider,
                profileTrackerProvider
        );
    }



    @Override
    public void injectMembers(ProfileFragmentV2 instance) {
        // Order is inherited members first, own members last. The ScreenTrackingFragment fields
        // are set, then the profile fields, so superclass state
        // is in place before subclass fields.
        ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        // Each get runs on every injectMembers call. Whether two fragments share a LoginManager or
        // any other value depends on the provider, not on this class.
        injectLoginManager(instance, loginManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectPlanManager(instance, planManagerProvider.get());
        injectHabitManager(instance, habitManagerProvider.get());
        injectProfileTracker(instance, profileTrackerProvider.get());

    }

    /**
     * Each static setter assigns one field directly, which requires that field to be visible
     * within this package. A null argument is stored unchanged. Callers can use these setters to
     * set a single field without running the whole injectMembers sequence.
     */
    public static void injectLoginManager(ProfileFragmentV2 instance, LoginManager loginManager) {
        instance.loginManager = loginManager;
    }

    public static void injectImageLoader(ProfileFragmentV2 instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectPlanManager(ProfileFragmentV2 instance, PlanManager planManager) {
        instance.planManager = planManager;
    }

    public static void injectHabitManager(ProfileFragmentV2 instance, HabitManager habitManager) {
        instance.habitManager = habitManager;
    }

    public static void injectProfileTracker(ProfileFragmentV2 instance, ProfileTracker profileTracker) {
        instance.profileTracker = profileTracker;
    }
}
