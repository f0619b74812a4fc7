package unnamed;

import com.ixdevex.uplive.live.model.FirstRechargeModel;

/**
 * The first-recharge premium animation has been downloaded: the saved model then points at the
 * local file, as it does at once when the file is already there.
 */
public class FirstRechargeDownloadListener implements DownloadListener {
    public final MallGiftRepository2 repository;
    public final FirstRechargeModel model;
    public final String localPath;

    public FirstRechargeDownloadListener(MallGiftRepository2 repository, FirstRechargeModel model, String localPath) {
        this.repository = repository;
        this.model = model;
        this.localPath = localPath;
    }

    @Override
    public void onSuccess() {
        model.setAdvancedAnimation(localPath);
        LiveConfigs.saveFirstRechargeModel(model);
    }

    @Override
    public void onFailure(Throwable throwable) {
        Logger6.d("getFirstRechargePackage", "advanced animation download failed " + throwable);
    }

    @Override
    public void onProgress(float progress, long downloaded, long total) {
    }
}
