// Stand-in for vivo's ad SDK: the request for one ad position. The stand-in serves every position alike.
package com.vivo.mobilead.video;

public class VideoAdParams {

    public static class Builder {

        public Builder(String posId) {
        }

        public VideoAdParams build() {
            return new VideoAdParams();
        }
    }
}
