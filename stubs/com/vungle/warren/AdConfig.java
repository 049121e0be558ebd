// Stand-in for Vungle (com.vungle.warren): ad configuration and sizes.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize { BANNER, VUNGLE_MREC }
}
