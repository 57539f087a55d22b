/*
 * Runs one PhoneModule method from the command line. It looks up the module class in the plugin
 * registration asset, gives it an SDK instance and every permission the manifest requests, then
 * calls the @UniJSMethod named by -Dmethod. Nothing is asserted, so the printed payloads are the
 * whole result.
 */
package com.zenlano.myphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Method;

/**
 * Example: plays the uni-app runtime for one JS call to the module registered as PhoneModule, with
 * Robolectric as the Android host. Surefire runs it only when named:
 * mvn test -Dtest=UniRuntimeExample -Dmethod=T9Search -Doptions='{"digits":"94","calls":[...]}'
 * Each payload that the module sends back to JS is printed as JSON, one line each.
 */
@RunWith(RobolectricTestRunner.class)
public class UniRuntimeExample {
    @Test
    public void call() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String moduleClass = null;
        // The class name comes from the dcloud_uniplugins.json asset, not from PhoneModule.class,
        // so the run also exercises that registration.
        try (InputStream in = activity.getAssets().open("dcloud_uniplugins.json")) {
            JSONObject registration = JSON.parseObject(in, JSONObject.class);
            for (Object nativePlugin : registration.getJSONArray("nativePlugins")) {
                for (Object plugin : ((JSONObject) nativePlugin).getJSONArray("plugins")) {
                    JSONObject p = (JSONObject) plugin;
                    // If several entries match, the last one wins. If none matches, moduleClass
                    // stays null and Class.forName below throws NullPointerException.
                    if ("module".equals(p.getString("type")) && "PhoneModule".equals(p.getString("name"))) {
                        moduleClass = p.getString("class");
                    }
                }
            }
        }
        // The module class needs a public no-argument constructor.
        UniModule module = (UniModule) Class.forName(moduleClass).getConstructor().newInstance();
        module.mUniSDKInstance = new UniSDKInstance(activity);
        // The user accepts every permission that the manifest asks for.
        shadowOf(activity.getApplication()).grantPermissions(activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);

        // With no -Dmethod, name is null, nothing matches, and the IllegalArgumentException at the
        // end is thrown.
        String name = System.getProperty("method");
        JSONObject options = JSON.parseObject(System.getProperty("options", "{}"));
        UniJSCallback print = data -> System.out.println(JSON.toJSONString(data));
        // getMethods lists public methods only, in no fixed order, so among overloads of one name
        // the first one found is called.
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(UniJSMethod.class)) {
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    // Each JSONObject parameter gets the options and every other parameter gets
                    // the printing callback; T9Search(JSONObject, UniJSCallback), for example,
                    // receives (options, print).
                    args[i] = types[i] == JSONObject.class ? options : print;
                }
                method.invoke(module, args);
                return;
            }
        }
        throw new IllegalArgumentException("PhoneModule has no @UniJSMethod " + name);
    }
}
