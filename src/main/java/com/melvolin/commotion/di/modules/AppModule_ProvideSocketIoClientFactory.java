/*
 * Supplies the Socket.IO client that AppModule builds from a realtime URL string. The URL is read
 * from its provider on every get() and passed straight to the module, so each call builds from
 * whatever URL that provider gives at that moment.
 */
package com.melvolin.commotion.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.socket.client.Socket;

/**
 * Factory for {@link AppModule#provideSocketIoClient}, in Dagger's generated form.
 */
public final class AppModule_ProvideSocketIoClientFactory implements Factory<Socket> {
  private final AppModule module;

  private final Provider<String> realtimeUrlProvider;

  public AppModule_ProvideSocketIoClientFactory(AppModule module, Provider<String> realtimeUrlProvider) {
    this.module = module;
    this.realtimeUrlProvider = realtimeUrlProvider;
  }

  @Override
  public Socket get() {
    return provideSocketIoClient(module, realtimeUrlProvider.get());
  }

  public static AppModule_ProvideSocketIoClientFactory create(AppModule module, Provider<String> realtimeUrlProvider) {
    return new AppModule_ProvideSocketIoClientFactory(module, realtimeUrlProvider);
  }

  /**
   * The module must return a socket; a null return throws a NullPointerException here.
   */
  public static Socket provideSocketIoClient(AppModule instance, String realtimeUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketIoClient(realtimeUrl));
  }
}
