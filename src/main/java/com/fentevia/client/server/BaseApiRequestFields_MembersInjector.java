/*
 * Dagger members injector that fills seven fields of a BaseApiRequestFields instance. The
 * constructor, or the equivalent static create, only stores one Provider per field and resolves
 * nothing. injectMembers then calls each provider's get() and hands the value to the matching
 * static inject method, which assigns the field directly. The static inject methods can also be
 * called on their own to set a single field.
 */
package com.fentevia.client.server;

import android.content.Context;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.AppTracker;
import com.fentevia.client.global.performancetracking.RestRequestTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.ServerManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The InjectedFieldSignature annotations on the inject methods below name the exact target field.
 * Each target field must therefore be writable from this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseApiRequestFields_MembersInjector implements MembersInjector<BaseApiRequestFields> {
  /**
   * get() is called on every provider once per injectMembers call. Whether two requests share an
   * instance therefore depends on how each binding is scoped, not on this class.
   */
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<RestRequestTracker> trackerProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<AppTracker> appTrackerProvider;

  /**
   * Only stores the providers, so building the injector has no side effects and cannot fail on a
   * missing dependency until injection runs.
   */
  public BaseApiRequestFields_MembersInjector(
      Provider<ServerManager> serverManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<RestRequestTracker> trackerProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<AppTracker> appTrackerProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.contextProvider = contextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public void injectMembers(BaseApiRequestFields instance) {
    // The fields are assigned in this fixed order, each right after its provider's get(). If one
    // provider throws, the fields before it are already set and the ones after it stay at their
    // previous values.
    injectServerManager(instance, serverManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectExperimentClient(instance, experimentClientProvider.get());
    injectAppTracker(instance, appTrackerProvider.get());
  }

  /**
   * Same as calling the constructor; kept as a static entry point alongside the static inject
   * methods.
   */
  public static MembersInjector<BaseApiRequestFields> create(
      Provider<ServerManager> serverManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<RestRequestTracker> trackerProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<AppTracker> appTrackerProvider) {
    return new BaseApiRequestFields_MembersInjector(serverManagerProvider, loginManagerProvider, contextProvider, eventTrackerProvider, trackerProvider, experimentClientProvider, appTrackerProvider);
  }

  /**
   * Plain field assignment with no null check, so a null value from a provider is stored as is.
   */
  @InjectedFieldSignature("com.fentevia.client.server.BaseApiRequestFields.appTracker")
  public static void injectAppTracker(BaseApiRequestFields instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.server.BaseApiRequestFields.context")
  public static void injectContext(BaseApiRequestFields instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.fentevia.client.server.BaseApiRequestFields.eventTracker")
  public static void injectEventTracker(BaseApiRequestFields instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.server.BaseApiRequestFields.experimentClient")
  public static void injectExperimentClient(BaseApiRequestFields instance,
      ExperimentClient experimentClient) {
    instance.experimentClient = experimentClient;
  }

  @InjectedFieldSignature("com.fentevia.client.server.BaseApiRequestFields.loginManager")
  public static void injectLoginManager(BaseApiRequestFields instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.client.server.BaseApiRequestFields.serverManager")
  public static void injectServerManager(BaseApiRequestFields instance,
      ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  @InjectedFieldSignature("com.fentevia.client.server.BaseApiRequestFields.tracker")
  public static void injectTracker(BaseApiRequestFields instance, RestRequestTracker tracker) {
    instance.tracker = tracker;
  }
}
