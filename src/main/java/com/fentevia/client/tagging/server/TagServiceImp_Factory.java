/*
 * Supplies TagServiceImp instances for Dagger. Each get call pulls a VidaApolloClient from the
 * provider and builds a new service around it, so nothing is cached here.
 */
package com.fentevia.client.tagging.server;

import com.fentevia.client.Apollo.VidaApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagServiceImp_Factory implements Factory<TagServiceImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  public TagServiceImp_Factory(Provider<VidaApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public TagServiceImp get() {
    return newInstance(apolloClientProvider.get());
  }

  public static TagServiceImp_Factory create(Provider<VidaApolloClient> apolloClientProvider) {
    return new TagServiceImp_Factory(apolloClientProvider);
  }

  /**
   * Static entry point that skips the provider, for callers already holding a client.
   */
  public static TagServiceImp newInstance(VidaApolloClient apolloClient) {
    return new TagServiceImp(apolloClient);
  }
}
