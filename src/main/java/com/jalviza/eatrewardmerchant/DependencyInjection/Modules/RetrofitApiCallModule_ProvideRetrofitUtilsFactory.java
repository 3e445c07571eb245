/*
 * Supplies RetrofitApiCallModule to the component by asking the module for itself, so every
 * injected user gets the instance MyApplication created.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitApiCallModule_ProvideRetrofitUtilsFactory
    implements Factory<RetrofitApiCallModule> {
  private final RetrofitApiCallModule module;

  public RetrofitApiCallModule_ProvideRetrofitUtilsFactory(RetrofitApiCallModule module) {  
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RetrofitApiCallModule get() {  
    // Guards against a null provider result with this message. provideRetrofitUtils returns this,
    // so the check cannot fail.
    return Preconditions.checkNotNull(
        module.provideRetrofitUtils(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitApiCallModule> create(RetrofitApiCallModule module) {  
    return new RetrofitApiCallModule_ProvideRetrofitUtilsFactory(module);
  }

  public static RetrofitApiCallModule proxyProvideRetrofitUtils(RetrofitApiCallModule instance) {
    return instance.provideRetrofitUtils();
  }
}
