// Stand-in for the AWS SDK's com.amazonaws.services.sns.AmazonSNSClient (push service): creates
// platform endpoints locally; one token always gets the same endpoint ARN under its application.
package com.amazonaws.services.sns;

import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Registers devices with a push platform application.
 */
public class AmazonSNSClient {

    /**
     * The endpoint ARN sits beside the application ARN ("...:app/GCM/name" gives "...:endpoint/GCM/name/id").
     */
    public CreatePlatformEndpointResult createPlatformEndpoint(CreatePlatformEndpointRequest request) {
        String app = request.getPlatformApplicationArn();
        if (app == null || !app.contains(":app/") || request.getToken() == null) {
            throw new IllegalArgumentException("Invalid parameter: PlatformApplicationArn or Token");
        }
        String id = UUID.nameUUIDFromBytes(request.getToken().getBytes(StandardCharsets.UTF_8)).toString();
        return new CreatePlatformEndpointResult().withEndpointArn(app.replace(":app/", ":endpoint/") + "/" + id);
    }
}
