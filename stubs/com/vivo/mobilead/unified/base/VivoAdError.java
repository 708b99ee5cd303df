// Stand-in for vivo's ad SDK: an ad error with its code and message.
package com.vivo.mobilead.unified.base;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {

    public VivoAdError(int code, String message) {
        super(code, message);
    }
}
