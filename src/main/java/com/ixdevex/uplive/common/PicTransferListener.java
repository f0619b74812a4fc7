/*
 * Implements the image library's transfer listener and always answers false to isReloadResource.
 */
package com.ixdevex.uplive.common;

import com.belderia.image.core.option.OnPicTransferListener;

public final class PicTransferListener implements OnPicTransferListener {

    @Override
    public boolean isReloadResource() {
        return false;
    }
}
