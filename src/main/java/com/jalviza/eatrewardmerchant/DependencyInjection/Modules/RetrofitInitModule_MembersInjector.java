/*
 * Performs RetrofitInitModule's member injection by calling its sharedPref method. The returned
 * SharedPrefModule is discarded, so this class assigns no field of the instance.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import dagger.MembersInjector;

public final class RetrofitInitModule_MembersInjector
    implements MembersInjector<RetrofitInitModule> {
  public RetrofitInitModule_MembersInjector() {  }

  public static MembersInjector<RetrofitInitModule> create() {  
    return new RetrofitInitModule_MembersInjector();
  }

  @Override
  public void injectMembers(RetrofitInitModule instance) {  
    injectSharedPref(instance);
  }

  public static SharedPrefModule injectSharedPref(RetrofitInitModule instance) {
    return instance.sharedPref();
  }
}
