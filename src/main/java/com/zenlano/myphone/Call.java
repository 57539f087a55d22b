/*
 * Holds one call-log entry. Its fields are fixed at construction and read only through getters.
 * The getter names are the JSON keys, such as phoneNumber and callType, that PhoneModuleTest reads
 * from getCallLogs.
 */
package com.zenlano.myphone;

/**
 * One row of the call log. The runtime turns it into JSON through its getters.
 */
public class Call {
    private String phoneNumber;
    private String callType; // 类型名称
    /**
     * In getCallLogs output this is Date.toString() of the call's epoch milliseconds, so its text
     * follows the JVM's default time zone.
     */
    private String date;
    /**
     * The duration is kept as a string: a 30-second call comes back as 30 in text, not as a
     * number.
     */
    private String duration; // 秒
    private int type; // CallLog.Calls 类型码
    private String name;
    /**
     * PhoneModuleTest asserts that getCallLogs puts the call time here, formatted yyyy-MM-dd
     * HH:mm:ss; it holds no image.
     */
    private String avatar;

    public Call(String phoneNumber, String callType, String date, String duration, int type, String name, String avatar) {
        this.phoneNumber = phoneNumber;
        this.callType = callType;
        this.date = date;
        this.duration = duration;
        this.type = type;
        this.name = name;
        this.avatar = avatar;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCallType() {
        return callType;
    }

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
