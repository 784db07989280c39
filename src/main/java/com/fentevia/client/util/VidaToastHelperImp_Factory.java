/*
 * Dagger factory that builds a VidaToastHelperImp from a Context provider.
 */
package com.fentevia.client.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VidaToastHelperImp_Factory implements Factory<VidaToastHelperImp> {
  private final Provider<Context> contextProvider;

  public VidaToastHelperImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches a Context from the provider on every call and builds a new helper; no instance is
   * cached here.
   */
  @Override
  public VidaToastHelperImp get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only stores the provider; newInstance builds from a given Context.
   */
  public static VidaToastHelperImp_Factory create(Provider<Context> contextProvider) {
    return new VidaToastHelperImp_Factory(contextProvider);
  }

  public static VidaToastHelperImp newInstance(Context context) {
    return new VidaToastHelperImp(context);
  }
}
