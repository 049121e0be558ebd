// Stand-in for the AppLovin SDK (com.applovin): video playback events (none sent here).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
