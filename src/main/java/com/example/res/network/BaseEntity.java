package com.example.res.network;

/**
 * 接口返回的统一外层: success 与 code 表示结果, message 为提示, result 为数据。
 * 令牌失效时 code 为 500, message 含 "Token失效"。
 */
public class BaseEntity<T> {
    private boolean success;
    private int code;
    private String message;
    private T result;
    private long timestamp;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
