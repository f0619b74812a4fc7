package unnamed;

import com.belderia.image.core.callback.OnImageRequestListener;
import com.belderia.image.core.option.OnPicTransferListener;
import com.belderia.image.core.option.OnPicUrlReplaceListener;

/**
 * What an image loader is set up with: the disk cache folder (basePath, the folder the cache goes
 * in, and subPath, its name below it) and the app's listeners.
 */
public class LoaderConfig {
    private final String basePath;
    private final String subPath;
    private final OnImageRequestListener requestListener;
    private final OnPicUrlReplaceListener urlReplaceListener;
    private final OnPicTransferListener transferListener;

    public LoaderConfig(String basePath, String subPath, OnImageRequestListener requestListener,
                        OnPicUrlReplaceListener urlReplaceListener, OnPicTransferListener transferListener) {
        this.basePath = basePath;
        this.subPath = subPath;
        this.requestListener = requestListener;
        this.urlReplaceListener = urlReplaceListener;
        this.transferListener = transferListener;
    }

    public String getBasePath() {
        return basePath;
    }

    public String getSubPath() {
        return subPath;
    }

    public OnImageRequestListener getRequestListener() {
        return requestListener;
    }

    public OnPicUrlReplaceListener getUrlReplaceListener() {
        return urlReplaceListener;
    }

    public OnPicTransferListener getTransferListener() {
        return transferListener;
    }
}
