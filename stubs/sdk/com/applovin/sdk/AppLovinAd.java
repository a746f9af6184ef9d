// Stand-in for an AppLovin ad (ad service, not rebuilt): the placeholder ads carry nothing.
package com.applovin.sdk;

public interface AppLovinAd {
}
