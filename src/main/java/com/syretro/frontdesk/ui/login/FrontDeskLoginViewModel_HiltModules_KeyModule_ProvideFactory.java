/*
 * Dagger factory for KeyModule's boolean map entry. Both get() and the static provide() delegate
 * to KeyModule.provide(), so every call yields true.
 */
package com.syretro.frontdesk.ui.login;

import dagger.internal.Factory;

public final class FrontDeskLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FrontDeskLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FrontDeskLoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, on first use of this holder, so every create() call returns
   * that one object.
   */
  private static final class InstanceHolder {
    private static final FrontDeskLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FrontDeskLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
