/*
 * Provider of Gson backed by RetrofitInitModule.provideGson. get() calls the module on every
 * request and throws a NullPointerException with the message below if the result is null.
 * proxyProvideGson calls the module without that check.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitInitModule_ProvideGsonFactory implements Factory<Gson> {
  private final RetrofitInitModule module;

  public RetrofitInitModule_ProvideGsonFactory(RetrofitInitModule module) {  
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Gson get() {  
    return Preconditions.checkNotNull(
        module.provideGson(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(RetrofitInitModule module) {  
    return new RetrofitInitModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(RetrofitInitModule instance) {
    return instance.provideGson();
  }
}
