package com.ixdevex.uplive.live.dc.holder;

import unnamed.BaseView;
import unnamed.LiveBaseHolder;

/**
 * The live room's screenshot holder. The activity's result for {@link #SCREENSHOT_REQUEST_CODE}
 * (the screen capture permission) goes to the capture service, which posts the screenshot.
 */
public class LiveScreenShotHolder extends LiveBaseHolder {

    public static final int SCREENSHOT_REQUEST_CODE = 8081;

    public LiveScreenShotHolder(BaseView manager) {
        super(manager);
    }
}
