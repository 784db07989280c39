/*
 * Sets the dependency fields of a DocumentsFragment for Dagger. The constructor stores five
 * Providers, and each injectMembers call takes one value from each and writes it into the
 * fragment. Four values go through the static setters of BaseFragment_MembersInjector, and the
 * DocumentsManager goes through this class's own setter. Each call asks the Providers again, so
 * re-injecting the same fragment replaces every field.
 */
package com.fentevia.client.documents.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.documents.model.DocumentsManager;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DocumentsFragment_MembersInjector implements MembersInjector<DocumentsFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * This Provider supplies a PagePerformanceTracker, which BaseFragment_MembersInjector stores
   * through its screen tracker setter.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * This is the only dependency set by a setter in this class rather than the shared fragment
   * setters.
   */
  private final Provider<DocumentsManager> documentManagerProvider;

  public DocumentsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<DocumentsManager> documentManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.documentManagerProvider = documentManagerProvider;
  }

  /**
   * Providers are asked one by one in the order below. If one get() throws, the earlier fields
   * keep their new values and the later ones are not touched.
   */
  @Override
  public void injectMembers(DocumentsFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectDocumentManager(instance, documentManagerProvider.get());
  }

  /**
   * Each parameter type is distinct, so a wrong argument order cannot compile. The method only
   * wraps the constructor.
   */
  public static MembersInjector<DocumentsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<DocumentsManager> documentManagerProvider) {
    return new DocumentsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, documentManagerProvider);
  }

  /**
   * This writes documentManager directly, so the field must be reachable from this package. The
   * annotation string must name that field exactly.
   */
  @InjectedFieldSignature("com.fentevia.client.documents.view.DocumentsFragment.documentManager")
  public static void injectDocumentManager(DocumentsFragment instance,
      DocumentsManager documentManager) {
    instance.documentManager = documentManager;
  }
}
