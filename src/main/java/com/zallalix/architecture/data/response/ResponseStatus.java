package com.zallalix.architecture.data.response;

/**
 * The code, success flag and message that a request came back with.
 */
public class ResponseStatus {

    private final int mResponseCode;
    private final boolean mSuccess;
    private final String mMessage;

    public ResponseStatus(int responseCode, boolean success, String message) {
        mResponseCode = responseCode;
        mSuccess = success;
        mMessage = message;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public String getMessage() {
        return mMessage;
    }
}
