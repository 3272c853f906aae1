/*
 * Supplies FrontDeskLoginViewModel objects to Dagger. It holds a provider of AuthRepository, and
 * each get() asks that provider for a repository and hands it to newInstance, which calls the view
 * model's constructor. create() only wraps a provider.
 */
package com.syretro.frontdesk.ui.login;

import com.syretro.core.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrontDeskLoginViewModel_Factory implements Factory<FrontDeskLoginViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public FrontDeskLoginViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public FrontDeskLoginViewModel get() {
    // The provider is queried on every get(), so the provider's scoping decides whether two view
    // models share a repository.
    return newInstance(authRepositoryProvider.get());
  }

  public static FrontDeskLoginViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new FrontDeskLoginViewModel_Factory(authRepositoryProvider);
  }

  public static FrontDeskLoginViewModel newInstance(AuthRepository authRepository) {
    return new FrontDeskLoginViewModel(authRepository);
  }
}
