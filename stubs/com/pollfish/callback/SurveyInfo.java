// Stand-in for Pollfish (com.pollfish): what a survey pays.
package com.pollfish.callback;

public class SurveyInfo {
    private final Integer rewardValue;

    public SurveyInfo(Integer rewardValue) {
        this.rewardValue = rewardValue;
    }

    public Integer getRewardValue() {
        return rewardValue;
    }

    @Override
    public String toString() {
        return "SurveyInfo rewardValue=" + rewardValue;
    }
}
