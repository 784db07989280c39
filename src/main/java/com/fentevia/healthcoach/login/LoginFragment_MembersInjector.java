/*
 * Fills the injectable fields of a LoginFragment from seven providers. The constructor or the
 * static create factory captures the providers once. Each injectMembers call then asks every
 * provider for a value. It writes the four fields shared with other fragments through
 * BaseFragment_MembersInjector before the three login-specific fields. The static inject methods
 * each assign one field and can also be called on their own; they write the fields directly, so
 * those LoginFragment fields must be visible within this package.
 */
package com.fentevia.healthcoach.login;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twofactor.server.TwoFactorManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets whatever its provider
   * hands out at that moment, not a value fixed when this injector was built.
   */
  private final Provider<GlobalConfig> globalConfigProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwoFactorManager> twoFactorManagerProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * The parameter order differs from the field order: the four base-class providers come first,
   * matching the order in which injectMembers uses them.
   */
  public LoginFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<GlobalConfig> globalConfigProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwoFactorManager> twoFactorManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twoFactorManagerProvider = twoFactorManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface so callers depend
   * only on that type.
   */
  public static MembersInjector<LoginFragment> create(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<GlobalConfig> globalConfigProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwoFactorManager> twoFactorManagerProvider) {
    return new LoginFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, globalConfigProvider, loginManagerProvider, twoFactorManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectGlobalConfig(instance, globalConfigProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectTwoFactorManager(instance, twoFactorManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.login.LoginFragment.globalConfig")
  public static void injectGlobalConfig(LoginFragment instance, GlobalConfig globalConfig) {
    instance.globalConfig = globalConfig;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.login.LoginFragment.loginManager")
  public static void injectLoginManager(LoginFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.login.LoginFragment.twoFactorManager")
  public static void injectTwoFactorManager(LoginFragment instance,
      TwoFactorManager twoFactorManager) {
    instance.twoFactorManager = twoFactorManager;
  }
}
