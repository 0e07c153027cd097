/*
 * A callback that receives one successful result of type T.
 */
package com.weldemex.itemcard.rxbus.listener;

public interface CallBackListener<T> {
    void success(T result);
}
