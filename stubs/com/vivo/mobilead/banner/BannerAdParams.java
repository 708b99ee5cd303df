// Stand-in for vivo's ad SDK: the request for one ad position. The stand-in serves every position alike.
package com.vivo.mobilead.banner;

public class BannerAdParams {

    public static class Builder {

        public Builder(String posId) {
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
