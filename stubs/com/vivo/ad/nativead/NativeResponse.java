// Stand-in for vivo's ad SDK: the fields of one loaded native ad.
package com.vivo.ad.nativead;

import java.util.List;

public class NativeResponse {

    private final String mTitle;
    private final String mDesc;
    private final String mIconUrl;
    private final List<String> mImgUrl;

    public NativeResponse(String title, String desc, String iconUrl, List<String> imgUrl) {
        mTitle = title;
        mDesc = desc;
        mIconUrl = iconUrl;
        mImgUrl = imgUrl;
    }

    public String getTitle() { return mTitle; }

    public String getDesc() { return mDesc; }

    public String getIconUrl() { return mIconUrl; }

    public List<String> getImgUrl() { return mImgUrl; }
}
