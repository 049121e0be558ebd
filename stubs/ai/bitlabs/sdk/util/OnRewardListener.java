// Stand-in for BitLabs (ai.bitlabs.sdk): a reward.
package ai.bitlabs.sdk.util;

public interface OnRewardListener {
    void onReward(float payout);
}
