/*
 * Dagger factory for CustomerTaskServiceImp: create() hands out one shared factory instance, while
 * get() and newInstance() each build a fresh service with no arguments.
 */
package com.fentevia.client.server;

import dagger.internal.Factory;

public final class CustomerTaskServiceImp_Factory implements Factory<CustomerTaskServiceImp> {
  private static final CustomerTaskServiceImp_Factory INSTANCE = new CustomerTaskServiceImp_Factory();

  public static CustomerTaskServiceImp_Factory create() {
    return INSTANCE;
  }

  public static CustomerTaskServiceImp newInstance() {
    return new CustomerTaskServiceImp();
  }

  @Override
  public CustomerTaskServiceImp get() {
    return new CustomerTaskServiceImp();
  }
}
