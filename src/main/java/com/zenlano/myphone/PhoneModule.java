/*
 * Exposes phone features to a uni-app JavaScript layer. Most methods read arguments from a
 * JSONObject, check the Android permissions they need, call a system service or content provider,
 * and report through a UniJSCallback with a map or list that usually carries a numeric code. Calls
 * are placed either by starting an ACTION_CALL activity or through TelecomManager.placeCall, and
 * the SIM is chosen by index into the call-capable account list. T9Search fills a fresh
 * T9SearchOptimized with contacts sent from JavaScript, then ranks its hits with calcScore, which
 * converts pinyin to digits through T9_MAP. The audio-focus listener from initAudioInterrupt
 * reports losses and regains to callbacks stored by the two registration methods.
 */
package com.zenlano.myphone;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Every method works against mUniSDKInstance's context; the audio fields further down keep their
 * values between calls on the same module instance.
 */
public class PhoneModule extends UniModule {
    static boolean isDouble;
    String TAG = "PhoneModule";

    /**
     * Returns one map per active subscription. Each map holds phone, name (the carrier name) and,
     * on API 23+, count, which is the device's phone slot count repeated in every entry. The list
     * is empty without READ_PHONE_STATE or when the subscription list is null.
     */
    @UniJSMethod(uiThread = true)
    public void getPhone(JSONObject options, UniJSCallback callback) {
        Log.d(TAG, options.toString());
        List phones = new ArrayList();
        Context context = mUniSDKInstance.getContext();
        TelephonyManager telephonyManager = (TelephonyManager)mUniSDKInstance.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        SubscriptionManager subscriptionManager = (SubscriptionManager)mUniSDKInstance.getContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            callback.invoke(phones);
            return;
        }

        List<SubscriptionInfo> subInfos = subscriptionManager.getActiveSubscriptionInfoList();
        if (subInfos != null) {
            for(SubscriptionInfo subInfo : subInfos) {
                String phone = subInfo.getNumber();
                String name = subInfo.getCarrierName().toString();
                Map m = new HashMap();
                m.put("phone", phone);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    m.put("count", telephonyManager.getPhoneCount());
                }
                
                m.put("name", name);
                phones.add(m);
            }
        }

        callback.invoke(phones);
    }

    /**
     * Dials phoneNumber by starting an ACTION_CALL activity on the account at simSlotIndex. Result
     * codes are 0 once the activity is started; -1 when READ_PHONE_STATE or CALL_PHONE is denied,
     * or no account exists at that index; and 9999 when anything inside the try throws.
     */
    @UniJSMethod (uiThread = true)
    public void makeCall(JSONObject options, UniJSCallback callback) {
        Context context = mUniSDKInstance.getContext();
        TelecomManager telecomManager = (TelecomManager)mUniSDKInstance.getContext().getSystemService(Context.TELECOM_SERVICE);
        // simSlotIndex is unboxed from an Integer, so the key must be present; a missing key
        // throws here, before the try and before any callback is invoked.
        int simSlotIndex = options.getInteger("simSlotIndex");
        String phoneNumber = options.getString("phoneNumber");

        Log.d(TAG, "makeCall:" + simSlotIndex);

        Map result = new HashMap();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "没有权限:" + simSlotIndex);
            result.put("code", -1);
            result.put("msg", "没有权限");
            callback.invoke(result);
            return;
        }

        try {
            List<PhoneAccountHandle> phoneAccounts = null;
            // Below API 23 the list stays null, so the method always falls to the no-SIM branch
            // with code -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                phoneAccounts = telecomManager.getCallCapablePhoneAccounts(); // 获取拨号账户列表
            }
            
            // Only the upper bound is compared. With two accounts, index 2 goes to the else
            // branch. A negative index passes this test, makes get throw, and the catch reports
            // code 9999.
            if (phoneAccounts != null && phoneAccounts.size() > simSlotIndex) { // 确保该索引对应的SIM卡存在
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phoneNumber));   
                // 根据索引选择SIM卡
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The extra picks the account used for the outgoing call.
                    intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccounts.get(simSlotIndex));
                }
                context.startActivity(intent);

                // Code 0 means the dial activity was started, not that the call connected.
                result.put("code", 0);
                result.put("msg", "拨打成功");
                callback.invoke(result);

            } else {
                result.put("code", -1);
                result.put("msg", "未获取到SIM卡，无法拨号");
                callback.invoke(result);
            }
        } catch (Exception e) {
            Log.e(TAG, "makeCall ", e);
            result.put("code", 9999);
            result.put("msg", "拨打失败");
            callback.invoke(result);
        }        
    }    
    
    /**
 * 获取通话记录
 * @param options
 * @param callback
 */
@UniJSMethod (uiThread = true)
public void getCallLogs(JSONObject options, UniJSCallback callback) {
    // Reads the system call log newest first (DATE descending) and returns code 0 with a list of
    // Call entries. Without READ_CALL_LOG it returns code 9999 and no data. A null or empty cursor
    // gives code 0 with an empty list.
    Log.d(TAG, "获取通话记录: " + options);
    List<Call> callLogs = new ArrayList<>();

    Map resultMap = new HashMap<>();
    Context context = mUniSDKInstance.getContext();
    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
        resultMap.put("code", 9999);
        resultMap.put("msg", "没有权限获取通话记录");
        callback.invoke(resultMap); 
        return;
    }

    ContentResolver contentResolver = context.getContentResolver();
    // A null projection fetches every column; the indexes below are looked up by column name, so
    // column order does not matter.
    Cursor cursor = contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC");
    
    if (cursor != null && cursor.moveToFirst()) {
        int numberIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER);
        int typeIndex = cursor.getColumnIndex(CallLog.Calls.TYPE);
        int dateIndex = cursor.getColumnIndex(CallLog.Calls.DATE);
        int durationIndex = cursor.getColumnIndex(CallLog.Calls.DURATION);
        int nameIndex = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
        int avatarIndex = cursor.getColumnIndex(CallLog.Calls.DATE);
        
        Log.d(TAG, "getCallLogs: " + numberIndex + "--" + typeIndex + "--" + nameIndex);
        int limit = 0;
        do {
            String phoneNumber = cursor.getString(numberIndex);         
            int type = cursor.getInt(typeIndex);
            String callType = getCallType(type);
            // DATE holds epoch milliseconds; Date.toString renders it in the default time zone in
            // Java's fixed English form, not in stampToDate's pattern.
            String date = new Date(Long.parseLong(cursor.getString(dateIndex))).toString();
            String duration = cursor.getString(durationIndex);
            String name = cursor.getString(nameIndex);
            String avatar = cursor.getString(avatarIndex);
            if (avatar != null && !avatar.isEmpty()) {
                avatar = stampToDate(avatar);
            } else {
                avatar = "";
            }

            Call call = new Call(phoneNumber, callType, date, duration, type, name, avatar);
            callLogs.add(call);
            
            // limit counts rows already added and is checked after the add, so the loop ends once
            // the 101st row is stored (limit 101 > 100), or earlier when the cursor runs out.
            limit++;
            if (limit > 100) {
                break;
            }
            
        } while (cursor.moveToNext());
    }
    // The cursor is closed whether or not it had rows.
    if (cursor != null) {
        cursor.close();
    }

    
    resultMap.put("code", 0);    
    resultMap.put("data", callLogs); 
    Log.d(TAG, "获取通话记录结果: " + resultMap);
    callback.invoke(resultMap);
}

/**
 * Parses a string of epoch milliseconds and formats it as yyyy-MM-dd HH:mm:ss in the device's
 * default time zone; for example, "0" gives 1970-01-01 00:00:00 under UTC. Non-numeric input
 * throws NumberFormatException from parseLong.
 */
public String stampToDate(String s) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long lt = Long.parseLong(s);
    Date date = new Date(lt);
    return simpleDateFormat.format(date);
}

/**
 * Maps a CallLog.Calls type constant to an English label; any value not listed yields Unknown.
 */
private static String getCallType(int type) {
   
    switch (type) {
        case CallLog.Calls.INCOMING_TYPE:
            return "Incoming";
        case CallLog.Calls.OUTGOING_TYPE:
            return "Outgoing";
        case CallLog.Calls.MISSED_TYPE:
            return "Missed";
        case CallLog.Calls.VOICEMAIL_TYPE:
            return "Voicemail";
        case CallLog.Calls.REJECTED_TYPE:
            return "Rejected";
        case CallLog.Calls.BLOCKED_TYPE:
            return "Blocked";
        case CallLog.Calls.ANSWERED_EXTERNALLY_TYPE:
            return "Answered Externally";
        default:
            return "Unknown";
    }
}    
    /**
     * 获取音频或视频时长
     * @param options
     * @param callback
     */
    @UniJSMethod (uiThread = true)
    public void getVideoOrAudioDuration(JSONObject options, UniJSCallback callback) {
        // Loads the file or URL at path synchronously with prepare() on the UI thread, as
        // annotated, and returns the length in milliseconds from MediaPlayer.getDuration. Any
        // failure is logged and reported as duration 0, and code is 0 in every case.
        String path = options.getString("path");
        int duration = 0;
        Log.d(TAG, path);
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {            
             mediaPlayer.setDataSource(path);  
             mediaPlayer.prepare();  
             
             duration = mediaPlayer.getDuration();  
        } catch (Exception e) {
            Log.e(TAG, "getVideoOrAudioDuration ", e);
            duration = 0;
        } finally {
            // Released in finally so the player is freed on both success and failure.
            mediaPlayer.release();
        }

        Map result = new HashMap();
        result.put("code", 0);
        result.put("duration", duration);
        callback.invoke(result);
    }

    @UniJSMethod(uiThread = true)
    public void T9Search(JSONObject options, UniJSCallback callback) throws ExecutionException, InterruptedException {
        // Expects options.calls, an array of contact objects, and options.digits. A new searcher
        // is filled on every call, so nothing is kept between searches; an absent or empty calls
        // array returns an empty contacts list.
        Log.d(TAG, "T9Search: " + options);
        JSONArray calls = options.getJSONArray("calls");


        T9SearchOptimized searcher = new T9SearchOptimized();
        List<Contact> matchingContacts = new ArrayList<>();
        if (calls != null && !calls.isEmpty()) {
            Log.d(TAG, "搜索记录条数: " + calls.size());
            for (int i = 0; i < calls.size(); i++) {
                JSONObject contact = (JSONObject)calls.get(i);                
                // camelChar and fullChar become empty strings when missing, because the searcher's
                // mapToT9 calls toLowerCase on them and would throw on null; the other fields are
                // passed as they are.
                searcher.addContact(contact.getString("phone"), contact.getString("name"), contact.getString("camelChar") == null ? "" : contact.getString("camelChar"),
                 contact.getString("fullChar") == null ? "" : contact.getString("fullChar"), contact.getString("avatar"),
                 contact.getString("companyNickName"), contact.getString("deptName"), contact.getString("postName"));
            }

            String digits = options.getString("digits");
            // search blocks until its three parallel lookups finish, and its InterruptedException
            // or ExecutionException propagates out of T9Search.
            matchingContacts = searcher.search(digits);
            Log.d(TAG, "contacts: " + matchingContacts);   
            
            // List.sort is only available from API 24; on older devices the hits keep the
            // unspecified order produced from the searcher's set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // b and a are swapped in the compare so higher scores come first.
                matchingContacts.sort((a, b) -> Integer.compare(calcScore(b, digits), calcScore(a, digits)));
            }                 
        }

        Map result = new HashMap();
        result.put("code", 0);
        result.put("contacts", matchingContacts);
        callback.invoke(result);
    }     
    
    /**
     * Adds weighted points for phone, full-pinyin T9 and initials T9 matches, a bonus for where
     * the query sits in the full-pinyin digits, and 50 when the query length equals the name
     * length. Example: query 94, full pinyin zhang (94264), initials zs (97), a two-character name
     * and a phone without 94 give 4000 prefix + 300 start + 50 length = 4350.
     */
    private int calcScore(Contact contact, String queryDigits) {
        if (queryDigits == null || queryDigits.isEmpty()) {
            return 0;
        }

        int score = 0;

        // 电话号码匹配（最高权重）
        if (contact.getPhone() != null) {
            if (contact.getPhone().equals(queryDigits)) {
                // Underscores are digit separators: 10_0000 is 100000, 5_0000 is 50000 and 1_0000
                // is 10000. An exact or prefix phone match therefore outweighs the most the pinyin
                // checks can add (8000 + 2000 + 300 + 50 = 10350).
                score += 10_0000; // 完全匹配电话号码
            } else if (contact.getPhone().startsWith(queryDigits)) {
                score += 5_0000; // 电话号码以查询字符开头
            } else if (contact.getPhone().contains(queryDigits)) {
                score += 1_0000; // 电话号码包含查询字符
            }
        }

        // 全拼T9匹配
        String fullPinyinT9 = pinyinToT9(contact.getFullPinyin());
        // At most one tier per field applies, since equality implies prefix and prefix implies
        // containment.
        if (fullPinyinT9.equals(queryDigits)) {
            score += 8000; // 完全匹配全拼T9
        } else if (fullPinyinT9.startsWith(queryDigits)) {
            score += 4000; // 全拼T9前缀匹配
        } else if (fullPinyinT9.contains(queryDigits)) {
            score += 1000; // 全拼T9包含匹配
        }

        // 首字母T9匹配
        String initialsT9 = pinyinToT9(contact.getInitials());
        if (initialsT9.equals(queryDigits)) {
            score += 2000; // 完全匹配首字母T9
        } else if (initialsT9.startsWith(queryDigits)) {
            score += 1000; // 首字母T9前缀匹配
        } else if (initialsT9.contains(queryDigits)) {
            score += 500; // 首字母T9包含匹配
        }

        // 位置匹配加成
        int matchIndex = fullPinyinT9.indexOf(queryDigits);
        // indexOf returns -1 when the query is absent, which adds nothing; an empty query never
        // reaches here because of the early return.
        if (matchIndex == 0) {
            score += 300; // 匹配在开头
        } else if (matchIndex > 0) {
            score += 100; // 匹配在中间
        }

        // 完全匹配加成
        int totalLength = contact.getName() != null ? contact.getName().length() : 0;
        // This compares the number of digits with the name's character count, so two digits match
        // a two-character name.
        if (queryDigits.length() == totalLength) {
            score += 50; // 查询长度与联系人姓名长度完全匹配
        }

        return score;
    }

    /**
     * 将拼音字符串转换为 T9 键盘数字
     */
    private String pinyinToT9(String pinyin) {
        // Null gives an empty string, which no non-empty query can match. Letters are lower-cased
        // and mapped; any other character, such as a space or a digit, is dropped, so "Zhang San"
        // becomes 94264726.
        if (pinyin == null) {
            return "";
        }
        StringBuilder t9 = new StringBuilder();
        for (char c : pinyin.toLowerCase().toCharArray()) {
            if (T9_MAP.containsKey(c)) {
                t9.append(T9_MAP.get(c));
            }
        }
        return t9.toString();
    }    
    
   // T9 键盘字母映射
    private static final Map<Character, Character> T9_MAP = new HashMap<>();

    static {
        // Covers a to z only, letter to keypad digit, and mirrors the digit-to-letters table in
        // T9SearchOptimized so scoring and searching encode pinyin the same way.
        T9_MAP.put('a', '2');
        T9_MAP.put('b', '2');
        T9_MAP.put('c', '2');
        T9_MAP.put('d', '3');
        T9_MAP.put('e', '3');
        T9_MAP.put('f', '3');
        T9_MAP.put('g', '4');
        T9_MAP.put('h', '4');
        T9_MAP.put('i', '4');
        T9_MAP.put('j', '5');
        T9_MAP.put('k', '5');
        T9_MAP.put('l', '5');
        T9_MAP.put('m', '6');
        T9_MAP.put('n', '6');
        T9_MAP.put('o', '6');
        T9_MAP.put('p', '7');
        T9_MAP.put('q', '7');
        T9_MAP.put('r', '7');
        T9_MAP.put('s', '7');
        T9_MAP.put('t', '8');
        T9_MAP.put('u', '8');
        T9_MAP.put('v', '8');
        T9_MAP.put('w', '9');
        T9_MAP.put('x', '9');
        T9_MAP.put('y', '9');
        T9_MAP.put('z', '9');
    }  
    
    /**
     * The listener reads audioBeginCallback and audioEndCallback at the moment focus changes, so
     * callbacks registered before or after initAudioInterrupt both take effect.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusChangeListener;
    private UniJSCallback audioBeginCallback;
    private UniJSCallback audioEndCallback;

    @UniJSMethod (uiThread = false)
    public void initAudioInterrupt() {
        // Requests lasting music-stream focus with a new listener, abandoning the previous
        // listener first so repeated calls leave only one registered.
        audioManager = (AudioManager) mUniSDKInstance.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (focusChangeListener != null) {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
        focusChangeListener = focusChange -> {
            // Permanent and transient loss both go to the begin callback, and regain goes to the
            // end callback; other changes, such as AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, are
            // ignored. Callbacks receive null.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (audioBeginCallback != null) {
                        audioBeginCallback.invoke(null);
                    }                    
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    // 处理重新获得音频焦点的逻辑
                    if (audioEndCallback != null) {
                        audioEndCallback.invoke(null);
                    }                    
                    break;
            }
        };

        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @UniJSMethod (uiThread = true)
    public void onAudionInterruptionBegin(UniJSCallback callback) {
        // Each call replaces the stored callback; focus events invoke whichever callback is stored
        // at that moment.
        this.audioBeginCallback = callback;
    }

    @UniJSMethod (uiThread = true)
    public void onAudionInterruptionEnd(UniJSCallback callback) {
        this.audioEndCallback = callback;
    }   


    @UniJSMethod (uiThread = true)
    public void getSimCount(JSONObject options, UniJSCallback callback) {
        // Returns code 0 and count, the number of slots whose state isSimInserted accepts.
        // Counting happens only on API 26+, where getSimState takes a slot index; otherwise count
        // stays 0. If the service throws, count keeps the slots counted before the error.
        Context context = mUniSDKInstance.getContext();
        int simCount = 0;
        Map result = new HashMap();
        result.put("code", 0);
        Log.d(TAG, "获取simList: " + options.toJSONString());
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Android 6.0 及以上版本
                int phoneCount = tm.getPhoneCount();
                Log.d(TAG, "获取simList: " + phoneCount);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android 8.0 及以上版本
                    for (int i = 0; i < phoneCount; i++) {
                        
                        int simState = tm.getSimState(i);
                        if (isSimInserted(simState)) {
                            simCount++;
                        }                                             
                    }
                }
                
            }
        } catch (Exception e) {
            Log.e(TAG, "getSimList error", e);
        }

        result.put("count", simCount);
        Log.d(TAG, result.toString());
        callback.invoke(result);
    }

    /**
    * @param simState @from  TelephonyManager.getSimState()
    * @return true: SIM插入 false: 未插入
    */
    boolean isSimInserted(int simState) {
        // Locked SIMs (PIN, PUK, network lock) count as inserted alongside READY; absent, unknown
        // and every other state return false.
        if (simState == TelephonyManager.SIM_STATE_PIN_REQUIRED
          || simState == TelephonyManager.SIM_STATE_PUK_REQUIRED
          || simState == TelephonyManager.SIM_STATE_NETWORK_LOCKED
          || simState == TelephonyManager.SIM_STATE_READY) {
            return true;
        }
        return false;
    }
    

    @UniJSMethod(uiThread = true)
    public void makePhoneCall(JSONObject options, UniJSCallback callback) {
        // Places the call through TelecomManager.placeCall rather than by starting an activity;
        // only a missing CALL_PHONE stops it, with code -1.
        Context context = mUniSDKInstance.getContext();
        // As in makeCall, a missing simSlotIndex throws when unboxed, before any callback.
        int simSlotIndex = options.getInteger("simSlotIndex");
        String phoneNumber = options.getString("phoneNumber");
        Log.d(TAG, "makePhoneCall:" + simSlotIndex);
        Log.d(TAG, "makePhoneCall:" + phoneNumber);

        Map result = new HashMap();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                result.put("code", -1);
                result.put("msg", "没有权限");
                callback.invoke(result);
                return;
            }
            Bundle extras = new Bundle();
            // As in makeCall, simSlotIndex indexes the call-capable account list, which needs
            // READ_PHONE_STATE; without it, or out of range, the default account places the call.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                List<PhoneAccountHandle> phoneAccounts = telecomManager.getCallCapablePhoneAccounts();
                if (simSlotIndex >= 0 && simSlotIndex < phoneAccounts.size()) {
                    extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccounts.get(simSlotIndex));
                }
            }

            Uri uri = Uri.parse("tel:" + phoneNumber);
            telecomManager.placeCall(uri, extras);
        } 

        // Code 0 reports that the method ran to this point; the outcome of the call itself is not
        // checked.
        result.put("code", 0);
        result.put("msg", "拨打成功");
        callback.invoke(result);
    } 
}
