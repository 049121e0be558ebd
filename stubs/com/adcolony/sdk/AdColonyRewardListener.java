// Stand-in for AdColony (com.adcolony.sdk): the reward event.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
