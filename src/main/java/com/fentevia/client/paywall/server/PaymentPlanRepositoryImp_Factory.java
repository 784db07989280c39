/*
 * Supplies PaymentPlanRepositoryImp, which takes no dependencies, so get just calls newInstance
 * and the no-argument constructor.
 */
package com.fentevia.client.paywall.server;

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
public final class PaymentPlanRepositoryImp_Factory implements Factory<PaymentPlanRepositoryImp> {
  @Override
  public PaymentPlanRepositoryImp get() {
    return newInstance();
  }

  public static PaymentPlanRepositoryImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentPlanRepositoryImp newInstance() {
    return new PaymentPlanRepositoryImp();
  }

  // Holder-class idiom: the JVM initializes INSTANCE once, on first use through create, so all
  // callers share one stateless factory.
  private static final class InstanceHolder {
    private static final PaymentPlanRepositoryImp_Factory INSTANCE = new PaymentPlanRepositoryImp_Factory();
  }
}
