// Stand-in for vivo's ad SDK: the request for one ad position. The stand-in serves every position alike.
package com.vivo.mobilead.splash;

public class SplashAdParams {

    public static class Builder {

        public Builder(String posId) {
        }

        public Builder setFetchTimeout(int millis) {
            return this;
        }

        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
