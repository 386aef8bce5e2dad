package com.melvolin.commotion.data.sources;

import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Amazon SNS: registers the device's push token as an endpoint of the app's platform application.
 */
public class AWSSNSSource {

    private final AmazonSNSClient mClient;
    private final String mApplicationArn;

    @Inject
    public AWSSNSSource(AmazonSNSClient client, @Named("awsApplicationArn") String applicationArn) {
        mClient = client;
        mApplicationArn = applicationArn;
    }

    /**
     * The endpoint ARN for the token.
     */
    public Single<String> createEndpoint(String token) {
        return Single.fromCallable(() -> mClient.createPlatformEndpoint(new CreatePlatformEndpointRequest()
                        .withPlatformApplicationArn(mApplicationArn)
                        .withToken(token)).getEndpointArn())
                .subscribeOn(Schedulers.io());
    }
}
