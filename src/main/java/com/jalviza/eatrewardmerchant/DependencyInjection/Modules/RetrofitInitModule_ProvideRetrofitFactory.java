/*
 * Provider of Retrofit backed by RetrofitInitModule.provideRetrofit, with its client and Gson
 * drawn from their own providers.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitInitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitInitModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;

  public RetrofitInitModule_ProvideRetrofitFactory(
      RetrofitInitModule module, 
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<Gson> gsonProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Retrofit get() {  
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      RetrofitInitModule module, 
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<Gson> gsonProvider) {  
    return new RetrofitInitModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  /**
   * Builds through the module directly, with inputs supplied by the caller and no null check.
   */
  public static Retrofit proxyProvideRetrofit(RetrofitInitModule instance, OkHttpClient okHttpClient, Gson gson) {
    return instance.provideRetrofit(okHttpClient, gson);
  }
}
