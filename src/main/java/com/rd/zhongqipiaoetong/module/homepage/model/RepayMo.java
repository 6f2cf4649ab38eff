/*
 * Lists repayment methods as number-and-name pairs. Both classes are Serializable, so the whole
 * list can go into an intent or bundle.
 */
package com.rd.zhongqipiaoetong.module.homepage.model;

import java.io.Serializable;
import java.util.List;

/**
 * 还款方式
 */
public class RepayMo implements Serializable {

    /**
     * The list has no accessor here, so it is only filled and carried along with the object.
     */
    private List<RepayType> repayTypes;

    /**
     * 单个还款方式：编号与名称
     */
    public static class RepayType implements Serializable {

        private int value;
        private String name;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
