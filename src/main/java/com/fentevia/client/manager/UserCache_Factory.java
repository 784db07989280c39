/*
 * Dagger factory for UserCache, which needs no dependencies. create() always returns one shared
 * factory, while get() and newInstance() build a new UserCache on every call.
 */
package com.fentevia.client.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class UserCache_Factory implements Factory<UserCache> {
  @Override
  public UserCache get() {
    return newInstance();
  }

  public static UserCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCache newInstance() {
    return new UserCache();
  }

  /**
   * Holder class, so the shared factory is created only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final UserCache_Factory INSTANCE = new UserCache_Factory();
  }
}
