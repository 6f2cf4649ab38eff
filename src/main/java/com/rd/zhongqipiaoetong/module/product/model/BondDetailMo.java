/*
 * Wraps a single bond record, read back through getBond.
 */
package com.rd.zhongqipiaoetong.module.product.model;

/**
 * 债权详情
 */
public class BondDetailMo {

    private BondMo bond;

    public BondMo getBond() {
        return bond;
    }
}
