/*
 * Produces the RetrofitApiInterface for the component by passing the Retrofit object from its
 * provider to RetrofitInitModule.provideRetrofitApiInterface.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitInitModule_ProvideRetrofitApiInterfaceFactory implements Factory<RetrofitApiInterface> {
  private final RetrofitInitModule module;
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitInitModule_ProvideRetrofitApiInterfaceFactory(
      RetrofitInitModule module, 
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RetrofitApiInterface get() {  
    // Nothing is cached here. Every get pulls a Retrofit from the provider and calls the module
    // method again, and a null result fails with this message.
    return Preconditions.checkNotNull(
        module.provideRetrofitApiInterface(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitApiInterface> create(
      RetrofitInitModule module, 
      Provider<Retrofit> retrofitProvider) {  
    return new RetrofitInitModule_ProvideRetrofitApiInterfaceFactory(module, retrofitProvider);
  }

  /**
   * Calls the module method directly with a caller-supplied Retrofit, bypassing the provider and
   * the null check.
   */
  public static RetrofitApiInterface proxyProvideRetrofitApiInterface(RetrofitInitModule instance, Retrofit retrofit) {
    return instance.provideRetrofitApiInterface(retrofit);
  }
}
