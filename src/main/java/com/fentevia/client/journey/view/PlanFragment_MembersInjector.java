/*
 * Fills the dependency fields of a PlanFragment. The four base fragment fields are set through
 * BaseFragment_MembersInjector, then its own imageLoader and planManager. Providers are captured
 * at construction, and each is asked for a value once per injectMembers call, so sharing across
 * fragments follows each provider's own binding. The constructor and create take the same six
 * providers in the same order.
 */
package com.fentevia.client.journey.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.journey.repository.PlanManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * Supplies PlanFragment.imageLoader. Unlike the first four providers, it feeds a field declared
   * on PlanFragment itself rather than on the base fragment.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PlanManager> planManagerProvider;

  /**
   * Arguments are positional. All six provider types differ, so a call with the wrong order fails
   * to compile rather than wiring the wrong dependency.
   */
  public PlanFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<PlanManager> planManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.planManagerProvider = planManagerProvider;
  }

  public static MembersInjector<PlanFragment> create(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<PlanManager> planManagerProvider) {
    return new PlanFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, planManagerProvider);
  }

  /**
   * Base-class fields are injected first, then the two PlanFragment fields. Each provider is
   * called once here.
   */
  @Override
  public void injectMembers(PlanFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPlanManager(instance, planManagerProvider.get());
  }

  /**
   * Assigns PlanFragment.imageLoader directly, so that field must stay accessible from this
   * package. The annotation names the field for Dagger.
   */
  @InjectedFieldSignature("com.fentevia.client.journey.view.PlanFragment.imageLoader")
  public static void injectImageLoader(PlanFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Stores whatever the PlanManager provider yields, with no null check. If injection runs twice,
   * it overwrites the value already in the field.
   */
  @InjectedFieldSignature("com.fentevia.client.journey.view.PlanFragment.planManager")
  public static void injectPlanManager(PlanFragment instance, PlanManager planManager) {
    instance.planManager = planManager;
  }
}
