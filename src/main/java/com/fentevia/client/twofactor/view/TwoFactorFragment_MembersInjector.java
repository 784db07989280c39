/*
 * Dagger members injector that fills the injectable fields of a TwoFactorFragment that has already
 * been constructed. Six providers are captured at construction. Each injectMembers call pulls one
 * value from each provider and writes it into the fragment: four go through
 * BaseFragment_MembersInjector's static helpers and two through this class's own. The static
 * inject methods assign the fields directly, so those fields must stay accessible from this
 * package.
 */
package com.fentevia.client.twofactor.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.twofactor.server.TwoFactorManager;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TwoFactorFragment_MembersInjector implements MembersInjector<TwoFactorFragment> {
  /**
   * Providers are held rather than values so each injection asks them afresh; whether that yields
   * a new or a shared object depends on how each provider is bound.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<VidaToastHelper> vidaToastHelperProvider;

  private final Provider<TwoFactorManager> twoFactorManagerProvider;

  public TwoFactorFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<TwoFactorManager> twoFactorManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.vidaToastHelperProvider = vidaToastHelperProvider;
    this.twoFactorManagerProvider = twoFactorManagerProvider;
  }

  @Override
  public void injectMembers(TwoFactorFragment instance) {
    // The four BaseFragment fields are set first, then the two declared on TwoFactorFragment; each
    // provider's get() runs once per call.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectVidaToastHelper(instance, vidaToastHelperProvider.get());
    injectTwoFactorManager(instance, twoFactorManagerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the given providers and
   * resolves nothing yet.
   */
  public static MembersInjector<TwoFactorFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<TwoFactorManager> twoFactorManagerProvider) {
    return new TwoFactorFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, vidaToastHelperProvider, twoFactorManagerProvider);
  }

  /**
   * The annotation records the fully qualified field this method writes; the assignment is direct,
   * with no null check on the value.
   */
  @InjectedFieldSignature("com.fentevia.client.twofactor.view.TwoFactorFragment.twoFactorManager")
  public static void injectTwoFactorManager(TwoFactorFragment instance,
      TwoFactorManager twoFactorManager) {
    instance.twoFactorManager = twoFactorManager;
  }

  /**
   * Same direct-assignment pattern as injectTwoFactorManager, applied to the toast helper field.
   */
  @InjectedFieldSignature("com.fentevia.client.twofactor.view.TwoFactorFragment.vidaToastHelper")
  public static void injectVidaToastHelper(TwoFactorFragment instance,
      VidaToastHelper vidaToastHelper) {
    instance.vidaToastHelper = vidaToastHelper;
  }
}
