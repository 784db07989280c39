/*
 * Fills the injectable fields of a ProgramsContentCardFragment from six Providers captured at
 * construction. injectMembers passes debug storage, the experiment client, the event tracker and
 * the screen tracker to BaseFragment_MembersInjector's static setters. It then sets imageLoader
 * and programsManager through the two setters here. ProgramsContentCardFragment.onAttach triggers
 * this injection through the program component, before the fragment's view code reads either
 * field.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.programs.manager.ProgramsManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProgramsContentCardFragment_MembersInjector implements MembersInjector<ProgramsContentCardFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Named screenTracker to match the fragment field it fills, although its type is
   * PagePerformanceTracker.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ProgramsManager> programsManagerProvider;

  /**
   * Only stores the providers. No value is requested until injectMembers runs, so a provider whose
   * dependencies are not yet available can still be passed in here.
   */
  public ProgramsContentCardFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ProgramsManager> programsManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.programsManagerProvider = programsManagerProvider;
  }

  @Override
  public void injectMembers(ProgramsContentCardFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectProgramsManager(instance, programsManagerProvider.get());
  }

  /**
   * Thin static wrapper over the constructor, taking the same six providers in the same order.
   */
  public static MembersInjector<ProgramsContentCardFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ProgramsManager> programsManagerProvider) {
    return new ProgramsContentCardFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, programsManagerProvider);
  }

  /**
   * Direct field writes with no checks, so imageLoader and programsManager must stay
   * package-visible and keep the names given in the annotations.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsContentCardFragment.imageLoader")
  public static void injectImageLoader(ProgramsContentCardFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsContentCardFragment.programsManager")
  public static void injectProgramsManager(ProgramsContentCardFragment instance,
      ProgramsManager programsManager) {
    instance.programsManager = programsManager;
  }
}
