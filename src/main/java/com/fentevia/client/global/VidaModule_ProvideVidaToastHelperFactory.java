/*
 * Exposes VidaToastHelper by taking a VidaToastHelperImp from the injected provider and returning
 * the result of VidaModule.provideVidaToastHelper after a null check. Construction only stores the
 * module and the provider; all work happens when get() is called.
 */
package com.fentevia.client.global;

import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.util.VidaToastHelperImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideVidaToastHelperFactory implements Factory<VidaToastHelper> {
  private final VidaModule module;

  private final Provider<VidaToastHelperImp> helperProvider;

  public VidaModule_ProvideVidaToastHelperFactory(VidaModule module,
      Provider<VidaToastHelperImp> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  // Nothing is cached here, so each call re-asks the provider and reruns the module method.
  @Override
  public VidaToastHelper get() {
    return provideVidaToastHelper(module, helperProvider.get());
  }

  public static VidaModule_ProvideVidaToastHelperFactory create(VidaModule module,
      Provider<VidaToastHelperImp> helperProvider) {
    return new VidaModule_ProvideVidaToastHelperFactory(module, helperProvider);
  }

  public static VidaToastHelper provideVidaToastHelper(VidaModule instance,
      VidaToastHelperImp helper) {
    // Throws a NullPointerException if the module returns null, so a dependent never receives a
    // null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideVidaToastHelper(helper));
  }
}
