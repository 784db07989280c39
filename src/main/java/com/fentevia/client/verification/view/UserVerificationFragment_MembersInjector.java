/*
 * Fills the injectable fields of a UserVerificationFragment from six Providers supplied at
 * construction. injectMembers first sets the four inherited BaseFragment fields through the static
 * helpers of BaseFragment_MembersInjector, then sets the fragment's own userVerificationManager
 * and loginManager fields. Each injectMembers call invokes get() once on every provider, so
 * whether a fragment receives a shared or a fresh object depends entirely on the providers passed
 * in. The static inject methods each write one field and can be called without an injector
 * instance.
 */
package com.fentevia.client.verification.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.verification.model.UserVerificationManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserVerificationFragment_MembersInjector implements MembersInjector<UserVerificationFragment> {
  /**
   * Providers are held for the injector's lifetime and queried again on every injectMembers call,
   * not resolved once here.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Despite the field name, this supplies a PagePerformanceTracker, which ends up in the
   * fragment's screenTracker field.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<UserVerificationManager> userVerificationManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public UserVerificationFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<UserVerificationManager> userVerificationManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.userVerificationManagerProvider = userVerificationManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Static factory that only forwards the six providers to the constructor, in the same order.
   */
  public static MembersInjector<UserVerificationFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<UserVerificationManager> userVerificationManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new UserVerificationFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, userVerificationManagerProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(UserVerificationFragment instance) {
    // Inherited fields are written through the BaseFragment injector's helpers rather than
    // directly here, so both injectors set those four fields the same way.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // Subclass fields are set after the base ones; each step is a plain assignment, so a failing
    // provider get() leaves the later fields unset.
    injectUserVerificationManager(instance, userVerificationManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * The annotation records which fragment field this helper writes, by fully qualified name.
   */
  @InjectedFieldSignature("com.fentevia.client.verification.view.UserVerificationFragment.userVerificationManager")
  public static void injectUserVerificationManager(UserVerificationFragment instance,
      UserVerificationManager userVerificationManager) {
    // Assigns whatever was passed, including null, without any check.
    instance.userVerificationManager = userVerificationManager;
  }

  @InjectedFieldSignature("com.fentevia.client.verification.view.UserVerificationFragment.loginManager")
  public static void injectLoginManager(UserVerificationFragment instance,
      LoginManager loginManager) {
    // Same direct assignment as above, for the loginManager field.
    instance.loginManager = loginManager;
  }
}
