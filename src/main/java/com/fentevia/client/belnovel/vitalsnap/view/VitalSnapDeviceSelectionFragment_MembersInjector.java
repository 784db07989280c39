/*
 * Hands a VitalSnapDeviceSelectionFragment its seven dependencies from Dagger providers.
 * injectMembers passes four values to BaseFragment_MembersInjector for the inherited fields. It
 * then fills belnovelScreenRouterVM, imageLoader and belnovelPersistenceManager through the static
 * methods at the end of the class. Providers are resolved on each injectMembers call, so whether
 * fragments share an object follows each binding's scope. Until injection runs, the fields hold
 * null.
 */
package com.fentevia.client.belnovel.vitalsnap.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.belnovel.BelnovelScreenRouterVM;
import com.fentevia.client.belnovel.models.BelnovelPersistenceManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VitalSnapDeviceSelectionFragment_MembersInjector implements MembersInjector<VitalSnapDeviceSelectionFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * The router provider feeds the field belnovelScreenRouterVM, which is the name the signature
   * string refers to.
   */
  private final Provider<BelnovelScreenRouterVM> belnovelScreenRouterVMProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The field type is the BelnovelPersistenceManager interface, so which implementation arrives
   * depends on the binding behind this provider, not on this class.
   */
  private final Provider<BelnovelPersistenceManager> belnovelPersistenceManagerProvider;

  /**
   * The constructor only stores the providers. A provider that fails is only noticed once
   * injectMembers calls get().
   */
  public VitalSnapDeviceSelectionFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<BelnovelScreenRouterVM> belnovelScreenRouterVMProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BelnovelPersistenceManager> belnovelPersistenceManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.belnovelScreenRouterVMProvider = belnovelScreenRouterVMProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.belnovelPersistenceManagerProvider = belnovelPersistenceManagerProvider;
  }

  @Override
  public void injectMembers(VitalSnapDeviceSelectionFragment instance) {
    // Base fields are written before the fragment's own. A provider that throws halts injection,
    // so the later fields stay null.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectBelnovelScreenRouterVM(instance, belnovelScreenRouterVMProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // The persistence manager is written last, so it is set only when every earlier provider has
    // returned.
    injectBelnovelPersistenceManager(instance, belnovelPersistenceManagerProvider.get());
  }

  /**
   * This is a static twin of the constructor. Each Provider type is distinct, so misordered
   * arguments fail to compile.
   */
  public static MembersInjector<VitalSnapDeviceSelectionFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<BelnovelScreenRouterVM> belnovelScreenRouterVMProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BelnovelPersistenceManager> belnovelPersistenceManagerProvider) {
    return new VitalSnapDeviceSelectionFragment_MembersInjector(
        debugStorageProvider,
        experimentClientProvider,
        eventTrackerProvider,
        screenTrackerProvider,
        belnovelScreenRouterVMProvider,
        imageLoaderProvider,
        belnovelPersistenceManagerProvider);
  }

  /**
   * The signature string must name the field exactly, including its package and class path.
   */
  @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapDeviceSelectionFragment.belnovelScreenRouterVM")
  public static void injectBelnovelScreenRouterVM(
      VitalSnapDeviceSelectionFragment instance, BelnovelScreenRouterVM belnovelScreenRouterVM) {
    // Direct assignment from this package means belnovelScreenRouterVM cannot be private. The
    // value is stored without any null check.
    instance.belnovelScreenRouterVM = belnovelScreenRouterVM;
  }

  @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapDeviceSelectionFragment.imageLoader")
  public static void injectImageLoader(VitalSnapDeviceSelectionFragment instance, ImageLoader imageLoader) {
    // The ImageLoader reference the provider returned is stored as is, so its sharing follows the
    // binding's scope.
    instance.imageLoader = imageLoader;
  }

  /**
   * The field is written directly, so belnovelPersistenceManager must not be private. Renaming it
   * means updating both this assignment and the signature string.
   */
  @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapDeviceSelectionFragment.belnovelPersistenceManager")
  public static void injectBelnovelPersistenceManager(
      VitalSnapDeviceSelectionFragment instance, BelnovelPersistenceManager belnovelPersistenceManager) {
    instance.belnovelPersistenceManager = belnovelPersistenceManager;
  }
}
