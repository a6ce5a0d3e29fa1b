package com.zallalix.architecture.data.response;

/**
 * A request's answer: the data it carried and the status it came back with.
 */
public class DataResult<T> {

    private final T mResult;
    private final ResponseStatus mResponseStatus;

    public DataResult(T result, ResponseStatus responseStatus) {
        mResult = result;
        mResponseStatus = responseStatus;
    }

    public T getResult() {
        return mResult;
    }

    public ResponseStatus getResponseStatus() {
        return mResponseStatus;
    }

    public interface Result<T> {
        void onResult(DataResult<T> dataResult);
    }
}
