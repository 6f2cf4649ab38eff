/*
 * Callback carrying an int result code together with its data.
 */
package com.rd.zhongqipiaoetong.utils;

/**
 * 带结果码的回调
 */
public interface Callback2<T> {

    void onResult(int code, T data);
}
