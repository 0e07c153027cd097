/*
 * Passes one value of type T back to the caller through success.
 */
package com.weldemex.zhixiang.core.util.common;

public interface NormalCallback<T> {
    void success(T obj);
}
