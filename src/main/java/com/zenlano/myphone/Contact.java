/*
 * Holds one contact as T9Search returns it. Its fields are fixed at construction, and the getter
 * names are the JSON keys that JS gets.
 */
package com.zenlano.myphone;

/**
 * A contact of the T9 search. The runtime turns it into JSON through its getters.
 */
public class Contact {
    /**
     * phone and name have package access, unlike the other fields, yet JSON output still goes
     * through getPhone and getName.
     */
    String phone;
    String name;
    /**
     * PhoneModuleTest shows T9Search filling this from the input's camelChar key and fullPinyin
     * from fullChar, with zw and zhangwei as the values.
     */
    private String initials; // 首字母
    private String fullPinyin; // 全拼
    private String avatar;
    private String companyNickName;
    private String deptName;
    private String postName;

    /**
     * All eight parameters are Strings, so swapping two still compiles and silently mislabels the
     * output fields.
     */
    public Contact(String phone, String name, String initials, String fullPinyin, String avatar, String companyNickName, String deptName, String postName) {
        this.phone = phone;
        this.name = name;
        this.initials = initials;
        this.fullPinyin = fullPinyin;
        this.avatar = avatar;
        this.companyNickName = companyNickName;
        this.deptName = deptName;
        this.postName = postName;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getInitials() {
        return initials;
    }

    public String getFullPinyin() {
        return fullPinyin;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompanyNickName() {
        return companyNickName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPostName() {
        return postName;
    }
}
