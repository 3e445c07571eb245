/*
 * Produces an OkHttpClient for the component by reading the shared-preference provider and passing
 * that value to RetrofitInitModule.provideOkHttpClient. A null result is rejected with the message
 * below.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitInitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitInitModule module;
  private final Provider<SharedPrefModule> sharedPrefProvider;

  public RetrofitInitModule_ProvideOkHttpClientFactory(
      RetrofitInitModule module, 
      Provider<SharedPrefModule> sharedPrefProvider) {  
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public OkHttpClient get() {  
    // Nothing is cached here. Each get reads the preference provider again and calls
    // provideOkHttpClient again.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(sharedPrefProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      RetrofitInitModule module, 
      Provider<SharedPrefModule> sharedPrefProvider) {  
    return new RetrofitInitModule_ProvideOkHttpClientFactory(module, sharedPrefProvider);
  }

  /**
   * Calls provideOkHttpClient directly with a caller-supplied preference module and skips both the
   * provider and the null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient(RetrofitInitModule instance, SharedPrefModule sharedPref) {
    return instance.provideOkHttpClient(sharedPref);
  }
}
