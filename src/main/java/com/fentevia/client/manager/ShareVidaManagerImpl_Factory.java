/*
 * Supplies ShareVidaManagerImpl objects, which need no dependencies. create() always returns one
 * shared factory, and each get() builds a fresh object through newInstance().
 */
package com.fentevia.client.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareVidaManagerImpl_Factory implements Factory<ShareVidaManagerImpl> {
  @Override
  public ShareVidaManagerImpl get() {
    return newInstance();
  }

  public static ShareVidaManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareVidaManagerImpl newInstance() {
    return new ShareVidaManagerImpl();
  }

  // The holder class is initialised only when create() first reads INSTANCE. JVM class
  // initialisation makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    private static final ShareVidaManagerImpl_Factory INSTANCE = new ShareVidaManagerImpl_Factory();
  }
}
