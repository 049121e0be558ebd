// Stand-in for TapJoy (com.tapjoy): an action request (none sent here).
package com.tapjoy;

public interface TJActionRequest {
}
