/*
 * Exposes the FirebaseCrashlytics object that VidaModule.provideFirebaseCrashlytics returns. With
 * no other dependencies, get() and the static helper make the same single module call. The
 * Singleton scope lives in metadata only; get() keeps nothing, so each call reaches the module
 * again.
 */
package com.fentevia.client.global;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final VidaModule module;

  public VidaModule_ProvideFirebaseCrashlyticsFactory(VidaModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics(module);
  }

  public static VidaModule_ProvideFirebaseCrashlyticsFactory create(VidaModule module) {
    return new VidaModule_ProvideFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(VidaModule module) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseCrashlytics());
  }
}
