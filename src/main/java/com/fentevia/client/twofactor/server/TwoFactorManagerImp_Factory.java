/*
 * Dagger factory for TwoFactorManagerImp, which takes no dependencies, so get() just calls the
 * constructor and returns a new instance on every call.
 */
package com.fentevia.client.twofactor.server;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwoFactorManagerImp_Factory implements Factory<TwoFactorManagerImp> {
  @Override
  public TwoFactorManagerImp get() {
    return newInstance();
  }

  public static TwoFactorManagerImp_Factory create() {
    // Every caller gets one shared factory, built on first use when the JVM initializes
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static TwoFactorManagerImp newInstance() {
    return new TwoFactorManagerImp();
  }

  private static final class InstanceHolder {
    private static final TwoFactorManagerImp_Factory INSTANCE = new TwoFactorManagerImp_Factory();
  }
}
