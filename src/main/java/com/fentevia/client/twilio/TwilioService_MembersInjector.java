/*
 * Dagger members injector that fills the appBoy field of an existing TwilioService from a Provider
 * of com.appboy.a. It fetches a fresh value from the provider on each injectMembers call.
 */
package com.fentevia.client.twilio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwilioService_MembersInjector implements MembersInjector<TwilioService> {
  private final Provider<com.appboy.a> appBoyProvider;

  public TwilioService_MembersInjector(Provider<com.appboy.a> appBoyProvider) {
    this.appBoyProvider = appBoyProvider;
  }

  public static MembersInjector<TwilioService> create(Provider<com.appboy.a> appBoyProvider) {
    return new TwilioService_MembersInjector(appBoyProvider);
  }

  @Override
  public void injectMembers(TwilioService instance) {
    injectAppBoy(instance, appBoyProvider.get());
  }

  /**
   * Assigns the field directly, so TwilioService.appBoy must stay visible to this package.
   */
  public static void injectAppBoy(TwilioService instance, com.appboy.a appBoy) {
    instance.appBoy = appBoy;
  }
}
