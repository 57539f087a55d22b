// Stand-in for the uni-app runtime's SDK instance, which no registry serves: it only holds the
// Android Context of the page that the runtime hands to each module.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
