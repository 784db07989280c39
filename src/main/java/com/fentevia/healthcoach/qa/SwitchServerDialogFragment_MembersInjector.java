/*
 * Fills the globalConfig and loginManager fields of a SwitchServerDialogFragment for Dagger.
 * injectMembers gets one value from each provider and passes it to a static setter that assigns
 * the field directly. The fragment calls this through its component inside onAttach, before
 * super.onAttach.
 */
package com.fentevia.healthcoach.qa;

import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.manager.LoginManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SwitchServerDialogFragment_MembersInjector implements MembersInjector<SwitchServerDialogFragment> {
  /**
   * Providers are stored rather than values, so each injection asks them again, and scoping
   * elsewhere decides whether the same instance comes back.
   */
  private final Provider<GlobalConfig> globalConfigProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public SwitchServerDialogFragment_MembersInjector(Provider<GlobalConfig> globalConfigProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.globalConfigProvider = globalConfigProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<SwitchServerDialogFragment> create(
      Provider<GlobalConfig> globalConfigProvider, Provider<LoginManager> loginManagerProvider) {
    return new SwitchServerDialogFragment_MembersInjector(globalConfigProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(SwitchServerDialogFragment instance) {
    // globalConfig is set before loginManager; both are in place before the fragment's later
    // lifecycle methods use them.
    injectGlobalConfig(instance, globalConfigProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.qa.SwitchServerDialogFragment.globalConfig")
  public static void injectGlobalConfig(SwitchServerDialogFragment instance,
      GlobalConfig globalConfig) {
    // Direct assignment, so the fragment's injected fields must not be private; a null value is
    // stored without a check.
    instance.globalConfig = globalConfig;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.qa.SwitchServerDialogFragment.loginManager")
  public static void injectLoginManager(SwitchServerDialogFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
