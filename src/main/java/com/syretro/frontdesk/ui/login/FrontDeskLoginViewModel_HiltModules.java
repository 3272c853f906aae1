/*
 * Adds FrontDeskLoginViewModel to two Dagger maps under the same lazy class key. BindsModule maps
 * the key to the view model itself, typed as ViewModel, and KeyModule maps the key to a boolean.
 */
package com.syretro.frontdesk.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FrontDeskLoginViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private FrontDeskLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FrontDeskLoginViewModel.class)
    public abstract ViewModel binds(FrontDeskLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FrontDeskLoginViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters; the entry's value is fixed at true.
      return true;
    }
  }
}
