/*
 * Fills the dependency fields of a SettingsFragment that already exists. The constructor or the
 * static create method stores eleven providers. Each call to injectMembers takes one value from
 * every provider and writes it straight into the fragment. The four fields declared for the base
 * fragment go first, through BaseFragment_MembersInjector, and then the seven SettingsFragment
 * fields go through the static inject methods below. Each static setter can also be called alone
 * to set one field, and because they assign the fields directly from this package, those fields
 * cannot be private.
 */
package com.fentevia.client.settings.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.experiment.SplitOverrideManager;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.paywall.server.PaymentManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so nothing is resolved until injectMembers runs. Each run
 * asks every provider again; no earlier result is held in this object.
 */
@DaggerGenerated
@QualifierMetadata
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Typed as PagePerformanceTracker but named after the screenTracker field that
   * BaseFragment_MembersInjector.injectScreenTracker receives its value for in injectMembers.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<SplitOverrideManager> splitOverrideManagerProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  /**
   * Only stores the providers. No provider is called here, so building the injector creates none
   * of the dependencies.
   */
  public SettingsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GlobalConfig> globalConfigProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<SplitOverrideManager> splitOverrideManagerProvider,
      Provider<TeamsManager> teamsManagerProvider, Provider<StorageHelper> storageHelperProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.splitOverrideManagerProvider = splitOverrideManagerProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The inherited fields are set before the SettingsFragment fields are written. The calls run
    // in order with no error handling, so if a provider's get throws, the fields set before it
    // keep their new values and the later ones are left untouched.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // From here on the fields belong to SettingsFragment itself and are written through this
    // class's own static setters, in the same order as the providers were passed in.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGlobalConfig(instance, globalConfigProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectSplitOverrideManager(instance, splitOverrideManagerProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same eleven providers in the same order
   * and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GlobalConfig> globalConfigProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<SplitOverrideManager> splitOverrideManagerProvider,
      Provider<TeamsManager> teamsManagerProvider, Provider<StorageHelper> storageHelperProvider) {
    return new SettingsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, globalConfigProvider, loginManagerProvider, paymentManagerProvider, splitOverrideManagerProvider, teamsManagerProvider, storageHelperProvider);
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes. Every setter
   * here is a plain assignment with no check, so a null argument is stored as null and a later
   * call replaces the earlier value.
   */
  @InjectedFieldSignature("com.fentevia.client.settings.view.SettingsFragment.globalConfig")
  public static void injectGlobalConfig(SettingsFragment instance, GlobalConfig globalConfig) {
    instance.globalConfig = globalConfig;
  }

  @InjectedFieldSignature("com.fentevia.client.settings.view.SettingsFragment.imageLoader")
  public static void injectImageLoader(SettingsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.settings.view.SettingsFragment.loginManager")
  public static void injectLoginManager(SettingsFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.client.settings.view.SettingsFragment.paymentManager")
  public static void injectPaymentManager(SettingsFragment instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  @InjectedFieldSignature("com.fentevia.client.settings.view.SettingsFragment.splitOverrideManager")
  public static void injectSplitOverrideManager(SettingsFragment instance,
      SplitOverrideManager splitOverrideManager) {
    instance.splitOverrideManager = splitOverrideManager;
  }

  @InjectedFieldSignature("com.fentevia.client.settings.view.SettingsFragment.storageHelper")
  public static void injectStorageHelper(SettingsFragment instance,
      StorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }

  @InjectedFieldSignature("com.fentevia.client.settings.view.SettingsFragment.teamsManager")
  public static void injectTeamsManager(SettingsFragment instance, TeamsManager teamsManager) {
    instance.teamsManager = teamsManager;
  }
}
