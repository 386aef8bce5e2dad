/*
 * Declares the REST endpoints that Retrofit turns into calls, each returning a Single of the
 * Response envelope. @Path and @Query map arguments onto URLs relative to Retrofit's base URL, and
 * POST bodies are flat string maps serialised by Retrofit's converter. Endpoints that answer
 * Response.Empty carry no data; the repositories shown only wait for them to complete, through
 * ignoreElement.
 */
package com.melvolin.commotion.data.sources.api;

import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.AppConfiguration;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.StationRecommendation;
import com.melvolin.commotion.model.Subscription;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The station backend's core API (Retrofit). Stations are named by their api key, users by their identity's public key.
 */
public interface CommotionDataSource {

    @GET("config")
    Single<Response<AppConfiguration>> getConfig(@Query("appId") String appId, @Query("appVersion") String appVersion);

    @GET("eula")
    Single<Response<String>> getEula(@Query("appId") String appId);

    @GET("recommendations")
    Single<Response<List<StationRecommendation>>> getRecommendations(@Query("appId") String appId,
            @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * A null identity leaves the query parameter out, which is how StreamRepositoryImpl.getStream
     * calls it.
     */
    @GET("stations/{station}/stream")
    Single<Response<List<Item>>> getStream(@Path("station") String station, @Query("identity") String identity);

    @GET("stations/{station}/stream/{id}")
    Single<Response<Item>> getStreamItem(@Path("station") String station, @Path("id") String id, @Query("identity") String identity);

    @GET("stations/{station}/stream/{id}/replies")
    Single<Response<List<Item>>> getReplies(@Path("station") String station, @Path("id") String id, @Query("identity") String identity);

    /**
     * Body keys from StreamRepositoryImpl.sendMessage are identity and message, plus replyTo,
     * attachment and attachmentType when present; the answer is the created item.
     */
    @POST("stations/{station}/messages")
    Single<Response<Item>> sendMessage(@Path("station") String station, @Body Map<String, String> message);

    /**
     * The item id is in the path and the reporting identity in the body.
     */
    @POST("stations/{station}/stream/{id}/report")
    Single<Response.Empty> report(@Path("station") String station, @Path("id") String id, @Body Map<String, String> body);

    /**
     * Here the identity is a path segment, unlike the identity query parameter of the other reads.
     */
    @GET("stations/{station}/users/{identity}/messages")
    Single<Response<List<Item>>> getUserHistory(@Path("station") String station, @Path("identity") String identity);

    /**
     * Body keys from StreamRepositoryImpl.blockUser are identity, userId and userName.
     */
    @POST("stations/{station}/blocks")
    Single<Response.Empty> blockUser(@Path("station") String station, @Body Map<String, String> body);

    /**
     * The blocked user goes in the path and the acting identity in a query, as this DELETE takes
     * no body.
     */
    @DELETE("stations/{station}/blocks/{user}")
    Single<Response.Empty> unblockUser(@Path("station") String station, @Path("user") String userId, @Query("identity") String identity);

    /**
     * Artist and title are query values, so Retrofit URL-encodes spaces and symbols in them.
     */
    @GET("stations/{station}/artists")
    Single<Response<ArtistProfile>> getArtistProfile(@Path("station") String station, @Query("artist") String artist, @Query("title") String title);

    /**
     * Body keys from SongVoteRepositoryImpl are identity, instanceId and value (the vote's enum
     * name).
     */
    @POST("stations/{station}/votes")
    Single<Response<Item>> vote(@Path("station") String station, @Body Map<String, String> vote);

    @GET("stations/{station}/subscriptions")
    Single<Response<List<Subscription>>> getSubscriptions(@Path("station") String station, @Query("identity") String identity);

    @POST("stations/{station}/subscriptions/{id}")
    Single<Response.Empty> subscribe(@Path("station") String station, @Path("id") String id, @Body Map<String, String> body);

    /**
     * Unlike subscribe, which takes a body, unsubscribe names the identity in a query.
     */
    @DELETE("stations/{station}/subscriptions/{id}")
    Single<Response.Empty> unsubscribe(@Path("station") String station, @Path("id") String id, @Query("identity") String identity);

    @GET("stations/{station}/notifications")
    Single<Response<List<Notification>>> getNotifications(@Path("station") String station);

    @POST("devices")
    Single<Response.Empty> registerDevice(@Body Map<String, String> device);

    /**
     * Body keys from StationRepositoryImpl are identity, userName, accountType and profileImage.
     */
    @POST("stations/{station}/session")
    Single<Response.Empty> updateSession(@Path("station") String station, @Body Map<String, String> session);

    /** kind is "click" or "view". */
    @POST("stations/{station}/ads/{campaign}/{kind}")
    Single<Response.Empty> recordAd(@Path("station") String station, @Path("campaign") String campaignId,
            @Path("kind") String kind, @Body Map<String, String> body);

    @POST("stations/{station}/splash/{uuid}/view")
    Single<Response.Empty> recordSplashView(@Path("station") String station, @Path("uuid") String uuid, @Body Map<String, String> body);
}
