package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

/**
 * One zone's page of the banner zone pager (BannerDetailFragment): ActiveBannerFragment in its
 * list mode, showing the banners the zone hands over (setBanners). The banners come with the
 * zone, so a pull on the list only ends the refresh. The list's views exist only once the
 * fragment's onViewCreated has run initViews, so banners handed over before that wait for it.
 */
public class BannerDetailManager extends BaseManager {

    public ActiveBannerFragment bannerDC;
    public List<BannerModel> pendingBanners;

    public BannerDetailManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, List<BannerModel> banners) {
        super(fragment, inflater, container);
        bannerDC = new ActiveBannerFragment(this, inflater, container, null, true) {
            @Override
            public void initViews() {
                super.initViews();
                setBanners(pendingBanners);
            }
        };
        setMainDC(bannerDC);
        pendingBanners = banners;
    }

    @Override
    public DataController getDC() {
        return bannerDC;
    }

    public void setBanners(List<BannerModel> banners) {
        pendingBanners = banners;
        if (bannerDC.banners == null) {
            return;
        }
        bannerDC.banners.clear();
        if (CommonUtils.isListNotEmpty(banners)) {
            bannerDC.banners.addAll(banners);
            bannerDC.stateView.hide();
        } else {
            bannerDC.showEmptyError();
        }
        bannerDC.bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 102) {
            bannerDC.setRefresh(false);
        }
    }
}
