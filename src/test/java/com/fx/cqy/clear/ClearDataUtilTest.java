/*
 * Checks under Robolectric that ClearDataUtil.clearAppDataAndExit both wipes the app's user data
 * through ActivityManager and kills the app's own process.
 */
package com.fx.cqy.clear;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ClearDataUtilTest {
    @Test
    public void clearsTheAppDataAndEndsTheProcess() {
        Application app = RuntimeEnvironment.getApplication();
        ClearDataUtil.clearAppDataAndExit(app);

        assertTrue(shadowOf(app.getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
        // ShadowProcess only records the kill, so the test keeps running long enough to assert it
        // for its own pid.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
