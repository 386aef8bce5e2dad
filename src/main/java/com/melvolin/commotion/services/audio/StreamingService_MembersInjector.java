/*
 * Dagger's member injector for StreamingService: injectMembers asks the provider for a
 * StreamingServiceModel and writes it into the service's package-private field through the static
 * helper.
 */
package com.melvolin.commotion.services.audio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the @Inject fields of StreamingService.
 */
@QualifierMetadata
@DaggerGenerated
public final class StreamingService_MembersInjector implements MembersInjector<StreamingService> {
  /**
   * Queried on every injectMembers call; whether instances are shared depends on the model's
   * binding.
   */
  private final Provider<StreamingServiceModel> streamingServiceModelProvider;

  public StreamingService_MembersInjector(Provider<StreamingServiceModel> streamingServiceModelProvider) {
    this.streamingServiceModelProvider = streamingServiceModelProvider;
  }

  public static MembersInjector<StreamingService> create(Provider<StreamingServiceModel> streamingServiceModelProvider) {
    return new StreamingService_MembersInjector(streamingServiceModelProvider);
  }

  @Override
  public void injectMembers(StreamingService instance) {
    injectStreamingServiceModel(instance, streamingServiceModelProvider.get());
  }

  @InjectedFieldSignature("com.melvolin.commotion.services.audio.StreamingService.streamingServiceModel")
  public static void injectStreamingServiceModel(StreamingService instance, StreamingServiceModel streamingServiceModel) {
    // A direct write, possible because the field is package-private and this class shares its
    // package.
    instance.streamingServiceModel = streamingServiceModel;
  }
}
