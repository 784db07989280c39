/*
 * Builds YourProgramManagerImp for Dagger around a single YourProgramService. get resolves the
 * provider and hands the service to newInstance, which calls the constructor.
 */
package com.fentevia.client.contenthome.server;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YourProgramManagerImp_Factory implements Factory<YourProgramManagerImp> {
  /**
   * Requested by the YourProgramService type, so the implementation the manager wraps is decided
   * by the binding for that type, not here.
   */
  private final Provider<YourProgramService> yourProgramServiceProvider;

  public YourProgramManagerImp_Factory(Provider<YourProgramService> yourProgramServiceProvider) {
    this.yourProgramServiceProvider = yourProgramServiceProvider;
  }

  @Override
  public YourProgramManagerImp get() {
    return newInstance(yourProgramServiceProvider.get());
  }

  public static YourProgramManagerImp_Factory create(
      Provider<YourProgramService> yourProgramServiceProvider) {
    return new YourProgramManagerImp_Factory(yourProgramServiceProvider);
  }

  public static YourProgramManagerImp newInstance(YourProgramService yourProgramService) {
    return new YourProgramManagerImp(yourProgramService);
  }
}
