// Stand-in for AppLovin's SDK settings (ad service, not rebuilt): AppActivity sets none.
package com.applovin.sdk;

public class AppLovinSdkSettings {
}
