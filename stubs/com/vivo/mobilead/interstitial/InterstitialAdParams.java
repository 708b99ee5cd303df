// Stand-in for vivo's ad SDK: the request for one ad position. The stand-in serves every position alike.
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {

    public static class Builder {

        public Builder(String posId) {
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams();
        }
    }
}
