/*
 * Declares one generic callback, initView, taking a value of type T.
 */
package com.brimevan.zd.view.widget;

public interface InitView<T> {
    void initView(T t);
}
