// Stand-in for SDKBox's activity, the engine's plug-in layer: a plain Cocos2dxActivity.
package com.sdkbox.plugin;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SDKBoxActivity extends Cocos2dxActivity {
}
