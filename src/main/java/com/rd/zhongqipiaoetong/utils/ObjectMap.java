package com.rd.zhongqipiaoetong.utils;

import java.util.HashMap;

/**
 * 内存对象表
 */
public class ObjectMap<K, V> extends HashMap<K, V> {
}
