/*
 * Checks under Robolectric that the manifest declares WXEntryActivity under package com.fx.cqy, so
 * an explicit intent by class name resolves to it. It also checks that the activity goes through
 * setup without finishing itself.
 */
package com.fx.cqy.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void startsFromAnExplicitIntentByItsName() {
        Intent intent = new Intent().setClassName("com.fx.cqy", "com.fx.cqy.wxapi.WXEntryActivity");
        assertEquals(WXEntryActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        // setup() drives onCreate, onStart and onResume with this intent, so a finish() in any of
        // them would fail the next assertion.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
    }
}
