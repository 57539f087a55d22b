/*
 * Drives PhoneModule's JS methods under Robolectric much as the uni-app runtime would. Each test
 * calls a method with a JSONObject of options and a callback, then checks the payloads collected
 * in results, read through fastjson as JS sees them. Android services are faked through shadows,
 * and permissions start ungranted. Most tests therefore first check the refusal, then grant and
 * check the real answer.
 */
package com.zenlano.myphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.CallLog;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneModuleTest {
    private Activity activity;
    private PhoneModule module;
    /**
     * Every payload the module sends back is appended here in order; tests read it by index or
     * through last().
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * The callback is a method reference, so each invoke adds its argument unchanged to results.
     */
    private final UniJSCallback callback = results::add;

    @Before
    public void setUp() {
        // Each test gets a fresh activity and module, so granted permissions, shadows and results
        // never carry over from one test to another.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        module = new PhoneModule();
        // mUniSDKInstance is set before any call, as the runtime does for each module it creates.
        module.mUniSDKInstance = new UniSDKInstance(activity);
    }

    private void grant(String... permissions) {
        // Grants accumulate: a later grant adds to the earlier ones for the rest of the test.
        shadowOf(activity.getApplication()).grantPermissions(permissions);
    }

    /** The last payload as JS gets it: fastjson's view through getters. */
    private JSONObject last() {
        // Throws IndexOutOfBoundsException if nothing has been sent yet, so a missing callback
        // fails the test.
        return (JSONObject) JSON.toJSON(results.get(results.size() - 1));
    }

    @Test
    public void getPhoneListsActiveSubscriptionsOnlyWithPermission() {
        // Two active SIMs with ids 1 and 2; their numbers and carrier names become phone and name
        // in the expected entries.
        shadowOf(activity.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Arrays.asList(
                SubscriptionInfoBuilder.newBuilder().setId(1).setNumber("13800000001").setCarrierName("中国移动").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setNumber("13900000002").setCarrierName("中国联通").buildSubscriptionInfo()));
        // The phone count 2 appears as count in every entry, not once for the whole list.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setPhoneCount(2);

        module.getPhone(new JSONObject(), callback);
        // Without READ_PHONE_STATE the answer is an empty array, not an error object.
        assertEquals(new JSONArray(), JSON.toJSON(results.get(0)));

        grant(Manifest.permission.READ_PHONE_STATE);
        module.getPhone(new JSONObject(), callback);
        assertEquals(JSON.parseArray("[{'phone':'13800000001','name':'中国移动','count':2},"
                + "{'phone':'13900000002','name':'中国联通','count':2}]"), JSON.toJSON(results.get(1)));
    }

    @Test
    public void getSimCountCountsReadyAndLockedSlots() {
        TelephonyManager telephonyManager = activity.getSystemService(TelephonyManager.class);
        // Three slots: READY and PIN_REQUIRED count as present, ABSENT does not, so the answer is
        // count 2 with code 0.
        shadowOf(telephonyManager).setPhoneCount(3);
        shadowOf(telephonyManager).setSimState(0, TelephonyManager.SIM_STATE_READY);
        shadowOf(telephonyManager).setSimState(1, TelephonyManager.SIM_STATE_PIN_REQUIRED);
        shadowOf(telephonyManager).setSimState(2, TelephonyManager.SIM_STATE_ABSENT);

        module.getSimCount(new JSONObject(), callback);
        assertEquals(JSON.parseObject("{'code':0,'count':2}"), last());
    }

    /** Two call-capable accounts, as on a dual-SIM device. */
    private PhoneAccountHandle[] registerTwoAccounts() {
        TelecomManager telecomManager = activity.getSystemService(TelecomManager.class);
        PhoneAccountHandle[] handles = new PhoneAccountHandle[2];
        // Handles are registered in index order, sim0 then sim1, and the module picks by that
        // position: simSlotIndex 1 must give handles[1].
        for (int i = 0; i < 2; i++) {
            // Both handles share a component but have different ids, so they are distinct and
            // compare by equals.
            handles[i] = new PhoneAccountHandle(new ComponentName(activity, Activity.class), "sim" + i);
            telecomManager.registerPhoneAccount(PhoneAccount.builder(handles[i], "SIM " + i).setIsEnabled(true).build());
        }
        return handles;
    }

    @Test
    public void makeCallDialsOnTheAccountAtTheIndex() {
        PhoneAccountHandle[] handles = registerTwoAccounts();
        grant(Manifest.permission.READ_PHONE_STATE);
        // READ_PHONE_STATE alone is not enough: the answer is code -1 and no activity is started.
        module.makeCall(JSON.parseObject("{'simSlotIndex':1,'phoneNumber':'10086'}"), callback);
        assertEquals(-1, last().getIntValue("code"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        grant(Manifest.permission.CALL_PHONE);

        // With CALL_PHONE granted too, the call goes out as an ACTION_CALL intent carrying a tel:
        // URI and the chosen account.
        module.makeCall(JSON.parseObject("{'simSlotIndex':1,'phoneNumber':'10086'}"), callback);
        assertEquals(0, last().getIntValue("code"));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());
        assertEquals(handles[1], call.getParcelableExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));

        // Index 2 is past the two accounts, so the call is refused with -1 rather than placed on
        // some other account.
        module.makeCall(JSON.parseObject("{'simSlotIndex':2,'phoneNumber':'10086'}"), callback);
        assertEquals(-1, last().getIntValue("code"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void makePhoneCallPlacesTheCallOnTheAccountAtTheIndex() {
        // With no permissions and no accounts yet, the refusal carries a msg as well as code -1.
        module.makePhoneCall(JSON.parseObject("{'simSlotIndex':1,'phoneNumber':'10010'}"), callback);
        assertEquals(JSON.parseObject("{'code':-1,'msg':'没有权限'}"), last());

        PhoneAccountHandle[] handles = registerTwoAccounts();
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        module.makePhoneCall(JSON.parseObject("{'simSlotIndex':1,'phoneNumber':'10010'}"), callback);

        assertEquals(0, last().getIntValue("code"));
        // makePhoneCall goes through TelecomManager.placeCall, which the shadow records, rather
        // than starting an activity.
        ShadowTelecomManager.OutgoingCallRecord call = shadowOf(activity.getSystemService(TelecomManager.class)).getLastOutgoingCall();
        assertEquals(Uri.parse("tel:10010"), call.address);
        assertEquals(handles[1], call.phoneAccount);
    }

    /** Plays the device's call log: a table that the query's sort order really sorts. */
    public static class CallLogProvider extends ContentProvider {
        /**
         * SQLiteDatabase.create(null) gives an in-memory database, new for each provider instance.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            // The column names equal the values of CallLog.Calls NUMBER, TYPE, DATE, DURATION and
            // CACHED_NAME, so callRow's keys and the module's projection both match them.
            db.execSQL("CREATE TABLE calls (number TEXT, type INTEGER, date INTEGER, duration INTEGER, name TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // sortOrder is passed to SQLite untouched, so newest-first output shows the module
            // asked for that order rather than relying on insert order.
            return db.query("calls", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            db.insert("calls", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // These tests reach only query and insert; delete and update report that no rows
            // changed.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static ContentValues callRow(String number, int type, long date, long duration, String name) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.TYPE, type);
        values.put(CallLog.Calls.DATE, date);
        values.put(CallLog.Calls.DURATION, duration);
        values.put(CallLog.Calls.CACHED_NAME, name);
        return values;
    }

    @Test
    public void getCallLogsGivesTheNewestCallsFirst() {
        // Before the permission is granted and the provider exists, the answer is code 9999, not
        // the -1 the other methods use.
        module.getCallLogs(new JSONObject(), callback);
        assertEquals(JSON.parseObject("{'code':9999,'msg':'没有权限获取通话记录'}"), last());

        // The provider is registered under CallLog.AUTHORITY so that CallLog.Calls.CONTENT_URI
        // resolves to CallLogProvider.
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        // The older call (1,000,000 ms) is inserted first and the newer one (90,000,000 ms)
        // second, so only a real sort puts 10010 first.
        activity.getContentResolver().insert(CallLog.Calls.CONTENT_URI, callRow("10086", CallLog.Calls.INCOMING_TYPE, 1_000_000L, 30, "张三"));
        // A null cached name is stored for this row; the test does not check what name it yields.
        activity.getContentResolver().insert(CallLog.Calls.CONTENT_URI, callRow("10010", CallLog.Calls.MISSED_TYPE, 90_000_000L, 0, null));
        grant(Manifest.permission.READ_CALL_LOG);

        module.getCallLogs(new JSONObject(), callback);
        JSONObject result = last();
        assertEquals(0, result.getIntValue("code"));
        JSONArray data = result.getJSONArray("data");
        assertEquals(2, data.size());
        JSONObject newest = data.getJSONObject(0);
        assertEquals("10010", newest.getString("phoneNumber"));
        // Type code MISSED_TYPE gives callType Missed, and INCOMING_TYPE gives Incoming.
        assertEquals("Missed", newest.getString("callType"));
        assertEquals(CallLog.Calls.MISSED_TYPE, newest.getIntValue("type"));
        // Both expected strings are formatted in this JVM's default time zone, as the module's
        // are, so the test holds in any zone.
        assertEquals(new Date(90_000_000L).toString(), newest.getString("date"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(90_000_000L)), newest.getString("avatar"));
        JSONObject older = data.getJSONObject(1);
        assertEquals("10086", older.getString("phoneNumber"));
        assertEquals("Incoming", older.getString("callType"));
        assertEquals("30", older.getString("duration"));
        assertEquals("张三", older.getString("name"));
    }

    @Test
    public void getVideoOrAudioDurationGivesZeroForAnUnknownPath() {
        // MediaInfo(5000, 0) sets a 5000 ms duration with no preparation delay, served for this
        // path only.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/a.mp3"), new ShadowMediaPlayer.MediaInfo(5000, 0));

        module.getVideoOrAudioDuration(JSON.parseObject("{'path':'/sdcard/a.mp3'}"), callback);
        assertEquals(JSON.parseObject("{'code':0,'duration':5000}"), last());

        // An unregistered path is not an error to JS: the answer is code 0 and duration 0.
        module.getVideoOrAudioDuration(JSON.parseObject("{'path':'/sdcard/none.mp3'}"), callback);
        assertEquals(JSON.parseObject("{'code':0,'duration':0}"), last());

        // A failure whose exception carries no message still answers.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/broken.mp3"), new IOException());
        // IOException() has a null message, and the module must still answer with code 0 and
        // duration 0.
        module.getVideoOrAudioDuration(JSON.parseObject("{'path':'/sdcard/broken.mp3'}"), callback);
        assertEquals(JSON.parseObject("{'code':0,'duration':0}"), last());
        // Three calls gave three payloads, so no call was answered twice or left unanswered.
        assertEquals(3, results.size());
    }

    @Test
    public void audioFocusLossAndGainReachTheirCallbacks() {
        List<String> events = new ArrayList<>();
        // The focus listener is installed first, since the shadow's last focus request only exists
        // after it; the two callbacks can be set afterwards.
        module.initAudioInterrupt();
        module.onAudionInterruptionBegin(data -> events.add("begin"));
        module.onAudionInterruptionEnd(data -> events.add("end"));

        AudioManager.OnAudioFocusChangeListener listener =
                shadowOf(activity.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        // AUDIOFOCUS_LOSS reaches the begin callback and AUDIOFOCUS_GAIN the end one, each once
        // and in that order.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(Arrays.asList("begin", "end"), events);
    }

    /**
     * The input uses the keys camelChar and fullChar; the output contacts carry them as initials
     * and fullPinyin.
     */
    private static final String CONTACTS = "["
            + "{'phone':'13800001111','name':'张伟','camelChar':'zw','fullChar':'zhangwei','avatar':'zw.png','companyNickName':'总公司','deptName':'研发部','postName':'工程师'},"
            + "{'phone':'13600002222','name':'吴华','camelChar':'wh','fullChar':'wuhua','avatar':'wh.png','companyNickName':'总公司','deptName':'市场部','postName':'经理'},"
            + "{'phone':'13700003333','name':'李娜','camelChar':'ln','fullChar':'lina','avatar':'ln.png','companyNickName':'分公司','deptName':'财务部','postName':'会计'}]";

    @Test
    public void t9SearchGivesTheBestMatchFirst() throws Exception {
        // 94: zhangwei's full pinyin starts with it, wuhua's initials are it, lina has neither.
        module.T9Search(JSON.parseObject("{'digits':'94','calls':" + CONTACTS + "}"), callback);
        // On a phone keypad z and w sit on 9 and h on 4. So 94 spells zh, the start of zhangwei's
        // full pinyin, and wh, wuhua's initials, and zhangwei must come first.
        JSONArray contacts = last().getJSONArray("contacts");
        // The whole first object is compared, so every field must pass unchanged from input to
        // output.
        assertEquals(JSON.parseObject("{'phone':'13800001111','name':'张伟','initials':'zw','fullPinyin':'zhangwei',"
                + "'avatar':'zw.png','companyNickName':'总公司','deptName':'研发部','postName':'工程师'}"), contacts.get(0));
        assertEquals("吴华", contacts.getJSONObject(1).getString("name"));
        assertEquals(2, contacts.size());

        // 88 matches no contact, and contacts comes back as an empty array, not absent.
        module.T9Search(JSON.parseObject("{'digits':'88','calls':" + CONTACTS + "}"), callback);
        assertEquals(new JSONArray(), last().getJSONArray("contacts"));

        // Without a calls list the answer is code 0 with empty contacts, not an error.
        module.T9Search(JSON.parseObject("{'digits':'94'}"), callback);
        assertEquals(JSON.parseObject("{'code':0,'contacts':[]}"), last());
    }
}
