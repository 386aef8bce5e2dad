package com.melvolin.commotion.data.sources.api;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer envelope: a success flag, an error message and the data.
 */
public class Response<T> {

    /**
     * An answer that carries no data.
     */
    public static class Empty extends Response<Object> {
    }

    @SerializedName("success")
    boolean success;

    @SerializedName("errorMessage")
    String errorMessage;

    @SerializedName("data")
    T data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The data of a successful answer; a failed one, or one without data, throws with the server's message.
     */
    public T getData() throws ApiException {
        if (!success || data == null) {
            throw new ApiException(success ? "No data in the answer" : errorMessage);
        }
        return data;
    }

    /**
     * A failure the server reported in a delivered answer.
     */
    public static class ApiException extends Exception {
        public ApiException(String message) {
            super(message);
        }
    }
}
