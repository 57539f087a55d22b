/*
 * Wipes the app's stored user data through the activity manager, then ends the app's own process.
 */
package com.fx.cqy.clear;

import android.app.ActivityManager;
import android.content.Context;

public class ClearDataUtil {
    
    /**
     * 彻底清除应用存储数据并杀死进程退出应用
     * @param context 上下文
     */
    public static void clearAppDataAndExit(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        am.clearApplicationUserData();  //清除用户数据并杀进程
        // Kills the calling process by its own pid once the clear request returns.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
