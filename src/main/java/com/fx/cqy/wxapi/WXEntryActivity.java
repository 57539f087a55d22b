/*
 * Adds nothing to its base callback activity; all behaviour comes from AbsWXCallbackActivity.
 */
package com.fx.cqy.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
