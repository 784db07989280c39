/*
 * Fills the injected fields of a RichCardDetailsFragment from six Dagger providers. The providers
 * are fixed at construction. Each injectMembers call asks every provider for a value, passes four
 * of them to the base fragment's injector helpers, and then sets the fragment's own imageLoader
 * and toastHelper fields.
 */
package com.fentevia.client.templatefragments.richcard.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RichCardDetailsFragment_MembersInjector implements MembersInjector<RichCardDetailsFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<VidaToastHelper> toastHelperProvider;

  // Only stores the providers. No value is requested until injectMembers runs, so building this
  // injector has no side effects on the dependencies.
  public RichCardDetailsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<VidaToastHelper> toastHelperProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.toastHelperProvider = toastHelperProvider;
  }

  // Static entry point that does the same as the constructor, used where a MembersInjector
  // instance is needed.
  public static MembersInjector<RichCardDetailsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<VidaToastHelper> toastHelperProvider) {
    return new RichCardDetailsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, toastHelperProvider);
  }

  @Override
  public void injectMembers(RichCardDetailsFragment instance) {
    // Fields declared on the base fragment are set through its injector first, then this
    // fragment's own two fields. Every call asks the providers again, so injecting two fragments
    // requests each dependency twice.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
  }

  // Assigns the field directly, so imageLoader must not be private and must be reachable from this
  // package. The annotation names the exact field this method writes.
  @InjectedFieldSignature("com.fentevia.client.templatefragments.richcard.view.RichCardDetailsFragment.imageLoader")
  public static void injectImageLoader(RichCardDetailsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // Same direct assignment for toastHelper, with the same visibility requirement.
  @InjectedFieldSignature("com.fentevia.client.templatefragments.richcard.view.RichCardDetailsFragment.toastHelper")
  public static void injectToastHelper(RichCardDetailsFragment instance,
      VidaToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
