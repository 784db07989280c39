/*
 * Supplies TwilioManager by sending a TwilioManagerImp from its provider through
 * VidaModule.provideTwilioManager and rejecting a null result. create mirrors the constructor, and
 * get() defers all work to the static provide method, so both paths share one null check.
 */
package com.fentevia.client.global;

import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.twilio.TwilioManagerImp;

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
public final class VidaModule_ProvideTwilioManagerFactory implements Factory<TwilioManager> {
  private final VidaModule module;

  private final Provider<TwilioManagerImp> twilioManagerProvider;

  public VidaModule_ProvideTwilioManagerFactory(VidaModule module,
      Provider<TwilioManagerImp> twilioManagerProvider) {
    this.module = module;
    this.twilioManagerProvider = twilioManagerProvider;
  }

  // The provider is asked anew on each call and the module method runs again, since this class
  // retains nothing between requests.
  @Override
  public TwilioManager get() {
    return provideTwilioManager(module, twilioManagerProvider.get());
  }

  public static VidaModule_ProvideTwilioManagerFactory create(VidaModule module,
      Provider<TwilioManagerImp> twilioManagerProvider) {
    return new VidaModule_ProvideTwilioManagerFactory(module, twilioManagerProvider);
  }

  public static TwilioManager provideTwilioManager(VidaModule instance,
      TwilioManagerImp twilioManager) {
    // Throws a NullPointerException from checkNotNullFromProvides when the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideTwilioManager(twilioManager));
  }
}
