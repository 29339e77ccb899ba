package com.sytevo.yaoyao.data;

/**
 * Reply envelope of every API call: status 1 is success, -1 an invalid token, anything else
 * an error whose text is in message. data is null when the call returns nothing.
 */
public class BaseData<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
