// Stand-in for the AWS SDK's com.amazonaws.services.sns.model.CreatePlatformEndpointRequest.
package com.amazonaws.services.sns.model;

/**
 * Asks for a device endpoint under a platform application.
 */
public class CreatePlatformEndpointRequest {
    private String mPlatformApplicationArn;
    private String mToken;

    public CreatePlatformEndpointRequest withPlatformApplicationArn(String arn) {
        mPlatformApplicationArn = arn;
        return this;
    }

    public CreatePlatformEndpointRequest withToken(String token) {
        mToken = token;
        return this;
    }

    public String getPlatformApplicationArn() {
        return mPlatformApplicationArn;
    }

    public String getToken() {
        return mToken;
    }
}
