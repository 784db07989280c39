/*
 * Binds the BrowsableTeamService interface by passing a BrowsableTeamServiceImp into
 * VidaModule.provideBrowsableTeamService. get() first resolves the implementation, then calls the
 * module, then null-checks the result. The class carries Singleton scope metadata but caches
 * nothing itself, so one shared instance has to come from whatever wraps this factory.
 */
package com.fentevia.client.global;

import com.fentevia.healthcoach.messaging.server.BrowsableTeamService;
import com.fentevia.healthcoach.messaging.server.BrowsableTeamServiceImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideBrowsableTeamServiceFactory implements Factory<BrowsableTeamService> {
  private final VidaModule module;

  // Resolved lazily: the implementation is requested only when get() runs, not when the factory is
  // constructed.
  private final Provider<BrowsableTeamServiceImp> browsableTeamServiceProvider;

  public VidaModule_ProvideBrowsableTeamServiceFactory(VidaModule module,
      Provider<BrowsableTeamServiceImp> browsableTeamServiceProvider) {
    this.module = module;
    this.browsableTeamServiceProvider = browsableTeamServiceProvider;
  }

  @Override
  public BrowsableTeamService get() {
    return provideBrowsableTeamService(module, browsableTeamServiceProvider.get());
  }

  public static VidaModule_ProvideBrowsableTeamServiceFactory create(VidaModule module,
      Provider<BrowsableTeamServiceImp> browsableTeamServiceProvider) {
    return new VidaModule_ProvideBrowsableTeamServiceFactory(module, browsableTeamServiceProvider);
  }

  public static BrowsableTeamService provideBrowsableTeamService(VidaModule instance,
      BrowsableTeamServiceImp browsableTeamService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrowsableTeamService(browsableTeamService));
  }
}
