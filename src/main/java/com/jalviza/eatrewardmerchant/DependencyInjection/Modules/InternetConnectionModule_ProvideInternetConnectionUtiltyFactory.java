/*
 * Supplies InternetConnectionModule instances to the component by calling the module's provider
 * method on the module it was created with.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternetConnectionModule_ProvideInternetConnectionUtiltyFactory implements Factory<InternetConnectionModule> {
  private final InternetConnectionModule module;

  public InternetConnectionModule_ProvideInternetConnectionUtiltyFactory(InternetConnectionModule module) {  
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public InternetConnectionModule get() {  
    // A null from provideInternetConnectionUtilty raises a NullPointerException with this message
    // instead of reaching an injected field. The provider shown always returns a new object.
    return Preconditions.checkNotNull(
        module.provideInternetConnectionUtilty(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternetConnectionModule> create(InternetConnectionModule module) {  
    return new InternetConnectionModule_ProvideInternetConnectionUtiltyFactory(module);
  }

  /**
   * Calls the provider directly on a given module and skips the null check that get performs.
   */
  public static InternetConnectionModule proxyProvideInternetConnectionUtilty(InternetConnectionModule instance) {
    return instance.provideInternetConnectionUtilty();
  }
}
