package com.sytevo.yaoyao.base;

/**
 * subscribe() is called by the host once its view exists; unsubscribe() when the host is destroyed.
 */
public interface BasePresenter {
    void subscribe();

    void unsubscribe();
}
