package com.fentevia.client.tagging.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.healthcoach.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills TagsSearchActivity's fields through the shared activity injector. It does not create the
 * activity, which must already exist.
 */
public final class TagsSearchActivity_MembersInjector implements MembersInjector<TagsSearchActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  public TagsSearchActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
  }

  public static MembersInjector<TagsSearchActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider) {
    return new TagsSearchActivity_MembersInjector(experimentClientProvider, debugStorageProvider);
  }

  @Override
  public void injectMembers(TagsSearchActivity instance) {
    // Each provider is queried on every injection: the experiment client first, then debug
    // storage.
    ActivityMembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    ActivityMembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
  }
}
