// Stand-in for the uni-app SDK's callback, which no registry serves: invoke sends data back to JS.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
