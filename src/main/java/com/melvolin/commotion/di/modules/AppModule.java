/*
 * Supplies application-wide objects for Hilt's singleton component: string settings read from
 * build constants and string resources, a Room database, one OkHttp client and one Gson, two
 * Retrofit service interfaces built on them, a Socket.IO client and several SDK handles. The named
 * strings feed the URL-based providers. Gson flows through the converter factory into both
 * Retrofit services. Providers marked @Singleton are created once per component, while the
 * location client and the media data source factory are built on each injection.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import android.content.Context;

import com.amazonaws.services.sns.AmazonSNSClient;
import com.facebook.CallbackManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.melvolin.commotion.BuildConfig;
import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.util.AudioClipPlayer;
import com.melvolin.commotion.util.CommotionExecutors;

import java.net.URI;
import java.util.Date;

import androidx.room.Room;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import io.socket.client.IO;
import io.socket.client.Socket;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Provides the app's settings, the backend clients, the database and the outside SDK objects.
 * The backend addresses come from the settings resources (res/values/settings.xml).
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public class AppModule {

    @Provides
    @Named("appId")
    String provideAppId(Application application) {
        return BuildConfig.APPLICATION_ID;
    }

    @Provides
    @Named("appVersion")
    String provideAppVersion(Application application) {
        return BuildConfig.VERSION_NAME;
    }

    @Provides
    @Named("coreUrl")
    String provideCoreUrl(Application application) {
        return application.getString(R.string.settings_core_url);
    }

    @Provides
    @Named("imageUrl")
    String provideImageUrl(Application application) {
        return application.getString(R.string.settings_image_url);
    }

    @Provides
    @Named("realtimeUrl")
    String provideRealtimeUrl(Application application) {
        return application.getString(R.string.settings_realtime_url);
    }

    @Provides
    @Named("awsApplicationArn")
    String provideAwsApplicationArn(Application application) {
        return application.getString(R.string.settings_aws_application_arn);
    }

    @Provides
    @Singleton
    CommotionDatabase provideCommotionDatabase(Application application, CommotionExecutors executors) {
        // Room runs queries on the disk IO executor from CommotionExecutors. The file name
        // commotion.db fixes where data persists, so renaming it opens a new, empty database file.
        return Room.databaseBuilder(application, CommotionDatabase.class, "commotion.db")
                .setQueryExecutor(executors.getDiskIO())
                .build();
    }

    @Provides
    @Singleton
    CallbackManager provideCallbackManager() {
        return CallbackManager.Factory.create();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // Both Retrofit services share this one default client, and with it its connection pool
        // and settings.
        return new OkHttpClient();
    }

    /** Modules are read by type (Module.Deserializer); dates travel as epoch seconds. */
    @Provides
    @Singleton
    Gson provideGsonParser() {
        // A JSON value of 90 becomes a Date of 90000 ms. Writing a Date of 1999 ms yields 1, so
        // any part below a whole second is dropped on output.
        return new GsonBuilder()
                .registerTypeHierarchyAdapter(Module.class, new Module.Deserializer())
                .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) ->
                        new Date(json.getAsLong() * 1000))
                .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) ->
                        new JsonPrimitive(date.getTime() / 1000))
                .create();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Singleton
    CommotionDataSource provideCommotionDataSource(@Named("coreUrl") String coreUrl, OkHttpClient client,
                                                   GsonConverterFactory converterFactory) {
        // Shares client and converter with the image upload service and differs only in base URL.
        // Retrofit rejects a base URL whose path does not end in a slash.
        return retrofit(coreUrl, client, converterFactory).create(CommotionDataSource.class);
    }

    @Provides
    @Singleton
    ImageUploadDataSource provideUploadDataSource(@Named("imageUrl") String imageUrl, OkHttpClient client,
                                                  GsonConverterFactory converterFactory) {
        return retrofit(imageUrl, client, converterFactory).create(ImageUploadDataSource.class);
    }

    @Provides
    @Singleton
    Socket provideSocketIoClient(@Named("realtimeUrl") String realtimeUrl) {
        // URI.create throws IllegalArgumentException for a malformed realtime URL. The socket is
        // only built here, and nothing in this method calls connect.
        return IO.socket(URI.create(realtimeUrl));
    }

    @Provides
    @Singleton
    AudioClipPlayer provideAudioClipPlayer(Application application) {
        return new AudioClipPlayer(application);
    }

    @Provides
    @Singleton
    AmazonSNSClient provideAmazonSNSClient(Application application) {
        return new AmazonSNSClient();
    }

    @Provides
    FusedLocationProviderClient provideLocationProviderClient(@ApplicationContext Context context) {
        // Unscoped, so each injection gets a new client bound to the application context.
        return LocationServices.getFusedLocationProviderClient(context);
    }

    @Provides
    DataSource.Factory provideDataSourceFactory(Application application) {
        return new DefaultDataSource.Factory(application);
    }

    /**
     * The Rx call adapter lets service methods return RxJava 3 types, and the converter reads and
     * writes bodies with the shared Gson.
     */
    private static Retrofit retrofit(String baseUrl, OkHttpClient client, GsonConverterFactory converterFactory) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
