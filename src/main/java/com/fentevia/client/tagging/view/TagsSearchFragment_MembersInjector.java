/*
 * Fills the injected members of a TagsSearchFragment for Dagger from five providers. Four of the
 * values go through the static setters of ScreenTrackingFragment_MembersInjector, and the
 * TagManager is assigned by this class's own injectTagManager. Every injectMembers call asks each
 * provider for a value again, so repeated injection may hand over new objects, depending on the
 * bindings.
 */
package com.fentevia.client.tagging.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.TagManager;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagsSearchFragment_MembersInjector implements MembersInjector<TagsSearchFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Its value goes to injectScreenTracker even though the provider supplies a
   * PagePerformanceTracker.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<TagManager> tagManagerProvider;

  public TagsSearchFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<TagManager> tagManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.tagManagerProvider = tagManagerProvider;
  }

  public static MembersInjector<TagsSearchFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<TagManager> tagManagerProvider) {
    return new TagsSearchFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, tagManagerProvider);
  }

  /**
   * Setters run in this order: debug storage, experiment client, event tracker, screen tracker,
   * then tag manager. If a provider throws, the members after it stay unset.
   */
  @Override
  public void injectMembers(TagsSearchFragment instance) {
    ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectTagManager(instance, tagManagerProvider.get());
  }

  /**
   * Writes the field directly, so tagManager must stay reachable from this package, and making it
   * private would break this assignment. Because the method is public and static, it can also set
   * the field on an instance built without Dagger.
   */
  public static void injectTagManager(TagsSearchFragment instance, TagManager tagManager) {
    instance.tagManager = tagManager;
  }
}
