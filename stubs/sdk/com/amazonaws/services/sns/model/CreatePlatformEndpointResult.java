// Stand-in for the AWS SDK's com.amazonaws.services.sns.model.CreatePlatformEndpointResult.
package com.amazonaws.services.sns.model;

/**
 * The created device endpoint.
 */
public class CreatePlatformEndpointResult {
    private String mEndpointArn;

    public CreatePlatformEndpointResult withEndpointArn(String endpointArn) {
        mEndpointArn = endpointArn;
        return this;
    }

    public String getEndpointArn() {
        return mEndpointArn;
    }
}
