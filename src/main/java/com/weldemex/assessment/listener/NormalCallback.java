/*
 * One-method callback returning a result of type T, as SectionListener uses for loaded items.
 */
package com.weldemex.assessment.listener;

public interface NormalCallback<T> {
    void success(T obj);
}
