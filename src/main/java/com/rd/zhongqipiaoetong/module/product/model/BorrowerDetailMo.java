/*
 * Holds a borrower's profile as text fields plus a list of verification entries, all set once
 * through the constructor and read through getters. Values such as age and income are kept as
 * strings, so the view shows them as given, with no number formatting.
 */
package com.rd.zhongqipiaoetong.module.product.model;

import java.util.List;

/**
 * 借款人信息
 */
public class BorrowerDetailMo {

    private String name;//姓名
    private String age;//年龄
    private String education;//学历
    private String marriage;//婚姻状况
    private String city;//所在城市
    private String workTime;//工作年限
    private String income;//月收入
    private String house;//房产
    private String car;//车产
    /**
     * The constructor stores the list reference as passed, not a copy, so later changes to the
     * caller's list show here, and a null argument stays null.
     */
    private List<AuthenticationMo> list;//认证信息

    public BorrowerDetailMo(String name, String age, String education, String marriage, String city,
                            String workTime, String income, String house, String car,
                            List<AuthenticationMo> list) {
        this.name = name;
        this.age = age;
        this.education = education;
        this.marriage = marriage;
        this.city = city;
        this.workTime = workTime;
        this.income = income;
        this.house = house;
        this.car = car;
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getEducation() {
        return education;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getCity() {
        return city;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getIncome() {
        return income;
    }

    public String getHouse() {
        return house;
    }

    public String getCar() {
        return car;
    }

    public List<AuthenticationMo> getList() {
        return list;
    }
}
