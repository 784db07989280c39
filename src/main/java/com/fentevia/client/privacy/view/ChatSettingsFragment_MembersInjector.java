/*
 * Fills the injected fields of ChatSettingsFragment: four shared by base fragments, set through
 * BaseFragment_MembersInjector, then its own StorageHelper field. The providers are held from
 * construction, and each one is asked for a value only when injectMembers runs. One injector can
 * therefore serve many fragment instances.
 */
package com.fentevia.client.privacy.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChatSettingsFragment_MembersInjector implements MembersInjector<ChatSettingsFragment> {
  /**
   * The first four providers feed base-fragment fields; only storageHelperProvider feeds a field
   * declared on this fragment.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  public ChatSettingsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<StorageHelper> storageHelperProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with parameters in the same order.
   */
  public static MembersInjector<ChatSettingsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<StorageHelper> storageHelperProvider) {
    return new ChatSettingsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, storageHelperProvider);
  }

  /**
   * Base-class fields are set first, then the subclass field; each provider is queried at this
   * point, so the instances come from injection time and not from when the injector was built.
   */
  @Override
  public void injectMembers(ChatSettingsFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and visible from this package;
   * the annotation records which field it fills.
   */
  @InjectedFieldSignature("com.fentevia.client.privacy.view.ChatSettingsFragment.storageHelper")
  public static void injectStorageHelper(ChatSettingsFragment instance,
      StorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }
}
