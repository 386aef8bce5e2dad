/*
 * Builds GetStationStreamUrl instances for Dagger from two providers. get asks each provider for a
 * value on every call and passes both to newInstance, the only place here that calls the
 * constructor. create only wraps the providers without calling them, so nothing is resolved until
 * get runs.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for {@link GetStationStreamUrl}, whose constructor is package-private, in Dagger's generated form.
 */
public final class GetStationStreamUrl_Factory implements Factory<GetStationStreamUrl> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public GetStationStreamUrl_Factory(Provider<GetActiveStation> getActiveStationProvider, Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public GetStationStreamUrl get() {
    // The provider values are passed in the constructor's parameter order: the GetActiveStation
    // provider first and the repository provider second.
    return newInstance(getActiveStationProvider.get(), advertisingRepositoryProvider.get());
  }

  public static GetStationStreamUrl_Factory create(Provider<GetActiveStation> getActiveStationProvider, Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new GetStationStreamUrl_Factory(getActiveStationProvider, advertisingRepositoryProvider);
  }

  public static GetStationStreamUrl newInstance(GetActiveStation getActiveStation, AdvertisingRepository advertisingRepository) {
    return new GetStationStreamUrl(getActiveStation, advertisingRepository);
  }
}
