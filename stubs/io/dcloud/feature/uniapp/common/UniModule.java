// Stand-in for the uni-app SDK's module base class, which no registry serves: the runtime sets
// mUniSDKInstance on each module it creates.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
