/*
 * Fills the injectable fields of an EligibilityOrgInviteCodeFragment from six providers held since
 * construction. The four fields inherited from the base fragment are set through
 * BaseFragment_MembersInjector's static helpers. The two fields declared on this fragment are set
 * through this class's own static helpers, which assign them directly. Each injectMembers call
 * asks every provider for a value afresh, so the providers' scoping decides whether instances are
 * shared between fragments.
 */
package com.fentevia.client.onboarding.invitecode;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.onboarding.EligibilityContainerViewModel;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EligibilityOrgInviteCodeFragment_MembersInjector
    implements MembersInjector<EligibilityOrgInviteCodeFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Supplies a PagePerformanceTracker; the name matches the base-class screen tracker field it
   * feeds through injectScreenTracker.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public EligibilityOrgInviteCodeFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.eligibilityContainerViewModelProvider = eligibilityContainerViewModelProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public void injectMembers(EligibilityOrgInviteCodeFragment instance) {
    // Base-class fields are filled first, in the same order as the constructor's parameters, and
    // only then the two fields of this fragment.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectEligibilityContainerViewModel(instance, eligibilityContainerViewModelProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; because the six provider types all differ,
   * a provider passed in the wrong position would not compile.
   */
  public static MembersInjector<EligibilityOrgInviteCodeFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new EligibilityOrgInviteCodeFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, eligibilityContainerViewModelProvider, loginManagerProvider);
  }

  /**
   * The annotation names the fully qualified field this helper writes; a direct assignment from
   * this class compiles only while that field is not private.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.invitecode.EligibilityOrgInviteCodeFragment.eligibilityContainerViewModel")
  public static void injectEligibilityContainerViewModel(
      EligibilityOrgInviteCodeFragment instance,
      EligibilityContainerViewModel eligibilityContainerViewModel) {
    instance.eligibilityContainerViewModel = eligibilityContainerViewModel;
  }

  /**
   * Stores the given LoginManager as is, with no null check, so a null argument leaves the field
   * null.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.invitecode.EligibilityOrgInviteCodeFragment.loginManager")
  public static void injectLoginManager(EligibilityOrgInviteCodeFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
