// Stand-in for vivo's ad SDK: the request for one ad position. The stand-in serves every position alike.
package com.vivo.mobilead.nativead;

public class NativeAdParams {

    public static class Builder {

        public Builder(String posId) {
        }

        public NativeAdParams build() {
            return new NativeAdParams();
        }
    }
}
