package com.sytevo.yaoyao.eventbus;

/**
 * EventBus message: code is one of C.EventKey, data is what that code carries (may be null).
 */
public class Event<T> {
    private int code;
    private T data;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
