/*
 * Generic server response envelope with a success flag, a code, a message, a payload of type T and
 * a timestamp; success and timestamp have no setters, so they are only filled reflectively, as
 * Gson does in IrrApplication.checkVersion.
 */
package com.example.res.network;

public class BaseEntity<T> {
    private boolean success;
    private int code;
    private String message;
    private T result;
    private long timestamp;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

}
