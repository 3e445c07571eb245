/*
 * Supplies SharedPrefModule by returning the module object itself, so all injected users share the
 * instance MyApplication built with its Application context.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPrefModule_ProvideSharedPrefModuleFactory implements Factory<SharedPrefModule> {
  private final SharedPrefModule module;

  public SharedPrefModule_ProvideSharedPrefModuleFactory(SharedPrefModule module) {  
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SharedPrefModule get() {  
    // Raises a NullPointerException if the provider returns null. provideSharedPrefModule returns
    // this, so the check cannot fail.
    return Preconditions.checkNotNull(
        module.provideSharedPrefModule(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPrefModule> create(SharedPrefModule module) {  
    return new SharedPrefModule_ProvideSharedPrefModuleFactory(module);
  }

  public static SharedPrefModule proxyProvideSharedPrefModule(SharedPrefModule instance) {
    return instance.provideSharedPrefModule();
  }
}
