/*
 * Creates the Gson binding with no input beyond the module. get calls the static helper, which
 * runs the module's builder chain and throws NullPointerException if it returns null. Each get
 * builds a new Gson.
 */
package com.melvolin.commotion.di.modules;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link AppModule#provideGsonParser}, in Dagger's generated form.
 */
public final class AppModule_ProvideGsonParserFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGsonParser(module);
  }

  public static AppModule_ProvideGsonParserFactory create(AppModule module) {
    return new AppModule_ProvideGsonParserFactory(module);
  }

  public static Gson provideGsonParser(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonParser());
  }
}
