/*
 * Mutable bean for one Address_Book row, built by fastjson through the implicit no-argument
 * constructor and the setters. MyDatabaseHelperTest shows that JSON keyed by snake_case column
 * names, such as user_id and phone_two, lands in the matching camelCase fields. It also shows that
 * insertDataBatch stores each field in the column of that name.
 */
package com.zenlano.myphone.book;

/**
 * 通讯录记录，对应 Address_Book 表的一行。
 */
public class Book {
    /**
     * No field has a default or a check, so any key missing from the incoming JSON leaves its
     * field null.
     */
    private String userId;
    private String name;
    private String phone;
    /**
     * This field is stored in the phone_two column.
     */
    private String phoneTwo;
    private String companyName;
    private String deptName;
    private String postName;
    private String address;
    private String wechat;
    private String qq;
    private String remark;
    private String email;
    /**
     * fullPinyin and initials go to the full_pinyin and initials columns exactly as given; nothing
     * here derives them from name.
     */
    private String fullPinyin;
    private String initials;

    public String getUserId() {
        return userId;
    }

    /**
     * The fields are private, so fastjson fills them only through these setters, and renaming a
     * setter changes which JSON key reaches its field.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneTwo() {
        return phoneTwo;
    }

    public void setPhoneTwo(String phoneTwo) {
        this.phoneTwo = phoneTwo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullPinyin() {
        return fullPinyin;
    }

    public void setFullPinyin(String fullPinyin) {
        this.fullPinyin = fullPinyin;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }
}
