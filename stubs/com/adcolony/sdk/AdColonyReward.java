// Stand-in for AdColony (com.adcolony.sdk): a reward (amounts are the server's: none here).
package com.adcolony.sdk;

public class AdColonyReward {
}
