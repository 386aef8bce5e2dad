/*
 * Keeps favourite items as Gson JSON rows keyed by identifyingId, each with the time it was added.
 * getFavorites decodes each emitted row list back into Items; adds and removes run on the io
 * scheduler when subscribed.
 */
package com.melvolin.commotion.data.repositories;

import com.google.gson.Gson;
import com.melvolin.commotion.data.sources.database.CommotionDao;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Favourite items stored in the database in their Gson form, newest first, one per identifyingId.
 */
@Singleton
public class FavoriteRepositoryImpl implements FavoriteRepository {

    private final Gson mGson;
    private final CommotionDatabase mDatabase;
    private final CommotionDao mDao;

    @Inject
    public FavoriteRepositoryImpl(Gson gson, CommotionDatabase database) {
        mGson = gson;
        mDatabase = database;
        mDao = database.dao();
    }

    @Override
    public Observable<List<Item>> getFavorites() {
        return mDatabase.observe("favorites", mDao::getFavorites)
                .map(list -> list.stream().map(json -> mGson.fromJson(json, Item.class)).collect(Collectors.toList()));
    }

    @Override
    public Completable addFavorite(Item item) {
        // The item is serialised when addFavorite is called, so later changes to it are not
        // stored; the timestamp is taken at subscription.
        String json = mGson.toJson(item);
        return Completable.fromAction(() -> mDao.putFavorite(item.identifyingId, json, System.currentTimeMillis()))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable removeFavorite(Item item) {
        // Removal goes by identifyingId alone, so any Item with the same id removes the stored
        // one.
        return Completable.fromAction(() -> mDao.deleteFavorite(item.identifyingId)).subscribeOn(Schedulers.io());
    }
}
