/*
 * Fills the dependency fields of a VitalSnapInstructionsFragment from six providers held since
 * construction. injectMembers passes four values to BaseFragment_MembersInjector's static setters
 * for the fields the fragment inherits, then sets the router and image loader through this class's
 * own static setters. No provider is asked for a value until injectMembers runs, and each run asks
 * every provider again, so the fragment gets whatever instance the binding hands out at that
 * moment.
 */
package com.fentevia.client.belnovel.vitalsnap.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.belnovel.BelnovelScreenRouterVM;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * All provider fields are final and are only read inside injectMembers, so one injector can fill
 * any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class VitalSnapInstructionsFragment_MembersInjector implements MembersInjector<VitalSnapInstructionsFragment> {
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    private final Provider<BelnovelScreenRouterVM> belnovelScreenRouterVMProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Storing the providers does not call get() on any of them, so building the injector never
     * creates a dependency.
     */
    public VitalSnapInstructionsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<BelnovelScreenRouterVM> belnovelScreenRouterVMProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.belnovelScreenRouterVMProvider = belnovelScreenRouterVMProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(VitalSnapInstructionsFragment instance) {
        // Inherited fields are set first, through the base class's setters. A provider that throws
        // on any of these six calls stops the remaining assignments and leaves the fragment partly
        // filled.
        BaseFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        // Only the router and image loader are fields declared on the fragment itself, so only
        // they use this class's own setters.
        injectBelnovelScreenRouterVM(instance, this.belnovelScreenRouterVMProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
    }

    /**
     * Same as calling the constructor with the six providers in this order; callers that only see
     * the MembersInjector interface use this.
     */
    public static MembersInjector<VitalSnapInstructionsFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<BelnovelScreenRouterVM> belnovelScreenRouterVMProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new VitalSnapInstructionsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, belnovelScreenRouterVMProvider, imageLoaderProvider);
    }

    /**
     * This assigns the field directly, so belnovelScreenRouterVM must stay non-private and visible
     * from this package. The signature string names that field and has to follow any rename.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapInstructionsFragment.belnovelScreenRouterVM")
    public static void injectBelnovelScreenRouterVM(VitalSnapInstructionsFragment instance, BelnovelScreenRouterVM belnovelScreenRouterVM) {
        instance.belnovelScreenRouterVM = belnovelScreenRouterVM;
    }

    /**
     * A null instance fails here with a NullPointerException, while a null imageLoader is stored
     * without any check.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapInstructionsFragment.imageLoader")
    public static void injectImageLoader(VitalSnapInstructionsFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
