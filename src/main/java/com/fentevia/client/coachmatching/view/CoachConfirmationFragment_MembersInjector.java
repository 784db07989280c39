/*
 * Fills the injected fields of a CoachConfirmationFragment from seven providers. injectMembers
 * first sets the four fields the fragment inherits, through BaseFragment_MembersInjector. It then
 * sets the fragment's own image loader, toast helper and action-hero manager. Each provider is
 * queried once per injectMembers call, so the fragment receives whatever instance that provider
 * hands out at injection time. Each static inject method sets one field and can be called on its
 * own.
 */
package com.fentevia.client.coachmatching.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.home.server.ActionHeroManager;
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
public final class CoachConfirmationFragment_MembersInjector implements MembersInjector<CoachConfirmationFragment> {
  // Stored as providers so values are fetched at each injection, not when this injector is built.
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<VidaToastHelper> vidaToastHelperProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  public CoachConfirmationFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.vidaToastHelperProvider = vidaToastHelperProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
  }

  public static MembersInjector<CoachConfirmationFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    // Static entry point that just forwards the seven providers to the constructor.
    return new CoachConfirmationFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, vidaToastHelperProvider, actionHeroManagerProvider);
  }

  @Override
  public void injectMembers(CoachConfirmationFragment instance) {
    // The four inherited fields are written by the base fragment's own static injectors and are
    // set before the three fields declared by CoachConfirmationFragment.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectVidaToastHelper(instance, vidaToastHelperProvider.get());
    injectActionHeroManager(instance, actionHeroManagerProvider.get());
  }

  // The annotation records, by fully qualified name, which field this method writes.
  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachConfirmationFragment.imageLoader")
  public static void injectImageLoader(CoachConfirmationFragment instance, ImageLoader imageLoader) {
    // Direct field write, so the field must stay accessible from this package or this line will
    // not compile.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachConfirmationFragment.vidaToastHelper")
  public static void injectVidaToastHelper(CoachConfirmationFragment instance, VidaToastHelper vidaToastHelper) {
    // Plain assignment with no null check; whatever the caller passes replaces the current value.
    instance.vidaToastHelper = vidaToastHelper;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachConfirmationFragment.actionHeroManager")
  public static void injectActionHeroManager(CoachConfirmationFragment instance,
      ActionHeroManager actionHeroManager) {
    // Same direct assignment as the two methods above, for the action-hero manager field.
    instance.actionHeroManager = actionHeroManager;
  }
}
