// Stand-in for vivo's ad SDK entry point: init answers suceess online and failed offline.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.AdServiceStandIn;
import com.vivo.mobilead.unified.base.VivoAdError;

import static com.vivo.mobilead.AdServiceStandIn.OFFLINE_CODE;
import static com.vivo.mobilead.AdServiceStandIn.OFFLINE_MESSAGE;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * The stub ignores mediaId, which vivo's SDK uses to identify the app.
     */
    public void init(Application application, String mediaId, VInitCallback callback) {
        AdServiceStandIn.answer(application, callback::suceess,
                () -> callback.failed(new VivoAdError(OFFLINE_CODE, OFFLINE_MESSAGE)));
    }
}
