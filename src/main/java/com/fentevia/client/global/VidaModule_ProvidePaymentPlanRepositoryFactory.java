/*
 * Supplies the PaymentPlanRepository binding by taking a PaymentPlanRepositoryImp from its
 * provider and passing it through VidaModule.providePaymentPlanRepository, which returns the value
 * typed as the interface.
 */
package com.fentevia.client.global;

import com.fentevia.client.paywall.server.PaymentPlanRepository;
import com.fentevia.client.paywall.server.PaymentPlanRepositoryImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvidePaymentPlanRepositoryFactory implements Factory<PaymentPlanRepository> {
  private final VidaModule module;

  /**
   * Queried once per get(), so whether one implementation is shared depends on what this provider
   * returns, not on this class.
   */
  private final Provider<PaymentPlanRepositoryImp> paymentPlanRepositoryProvider;

  public VidaModule_ProvidePaymentPlanRepositoryFactory(VidaModule module,
      Provider<PaymentPlanRepositoryImp> paymentPlanRepositoryProvider) {
    this.module = module;
    this.paymentPlanRepositoryProvider = paymentPlanRepositoryProvider;
  }

  @Override
  public PaymentPlanRepository get() {
    return providePaymentPlanRepository(module, paymentPlanRepositoryProvider.get());
  }

  public static VidaModule_ProvidePaymentPlanRepositoryFactory create(VidaModule module,
      Provider<PaymentPlanRepositoryImp> paymentPlanRepositoryProvider) {
    return new VidaModule_ProvidePaymentPlanRepositoryFactory(module, paymentPlanRepositoryProvider);
  }

  /**
   * The provider is resolved before this runs, so a failure while building the implementation
   * surfaces before the module method is called. A null module result raises NullPointerException
   * here.
   */
  public static PaymentPlanRepository providePaymentPlanRepository(VidaModule instance,
      PaymentPlanRepositoryImp paymentPlanRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentPlanRepository(paymentPlanRepository));
  }
}
