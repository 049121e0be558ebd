// Stand-in for Pollfish (com.pollfish): the start-up parameters.
package com.pollfish.builder;

import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;

public class Params {
    public final String apiKey;
    public final PollfishSurveyNotAvailableListener notAvailableListener;
    public final PollfishSurveyReceivedListener receivedListener;
    public final PollfishOpenedListener openedListener;

    private Params(Builder builder) {
        apiKey = builder.apiKey;
        notAvailableListener = builder.notAvailableListener;
        receivedListener = builder.receivedListener;
        openedListener = builder.openedListener;
    }

    public static class Builder {
        private final String apiKey;
        private PollfishSurveyNotAvailableListener notAvailableListener;
        private PollfishSurveyReceivedListener receivedListener;
        private PollfishOpenedListener openedListener;

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        /**
         * This setter and the next four are ignored here, unlike Pollfish, where they choose
         * release or test mode, the indicator's place, offerwall and reward modes, and a request
         * id.
         */
        public Builder releaseMode(boolean releaseMode) {
            return this;
        }

        public Builder indicatorPosition(Position position) {
            return this;
        }

        public Builder offerwallMode(boolean offerwallMode) {
            return this;
        }

        public Builder rewardMode(boolean rewardMode) {
            return this;
        }

        public Builder requestUUID(String uuid) {
            return this;
        }

        public Builder pollfishSurveyNotAvailableListener(PollfishSurveyNotAvailableListener listener) {
            notAvailableListener = listener;
            return this;
        }

        public Builder pollfishSurveyReceivedListener(PollfishSurveyReceivedListener listener) {
            receivedListener = listener;
            return this;
        }

        public Builder pollfishOpenedListener(PollfishOpenedListener listener) {
            openedListener = listener;
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
