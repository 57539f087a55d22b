// Stand-in for the uni-app SDK's WeChat callback activity, which no registry serves: a plain
// Activity, since WeChat itself is not rebuilt here.
package io.dcloud.share.mm;

import android.app.Activity;

public abstract class AbsWXCallbackActivity extends Activity {
}
