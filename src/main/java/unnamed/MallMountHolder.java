/*
 * Connects the mount mall screen to its presenter by routing Handler messages. The constructor
 * reads buyType from the launching intent and passes it to both the FerrariMallFragment2 view and
 * the DownloadPresenter, so both work in the same buy mode. handleMessage maps message codes to
 * view updates and presenter calls. It pairs showloading before a purchase with dismissLoading
 * when a purchase result arrives.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.ferrari.mall.FerrariMallFragment;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountMallIndex;

public class MallMountHolder extends BaseView {

  public int buyType;
  public FerrariMallFragment2 mallView;
  public final DownloadPresenter mallPresenter;

  public MallMountHolder(FerrariMallFragment fragment, LayoutInflater inflater, ViewGroup container) {
    super(fragment, inflater, container);
    // Defaults to 0 when the intent carries no buyType extra.
    buyType = getContext().getIntent().getIntExtra("buyType", 0);
    mallView = new FerrariMallFragment2(this, inflater, container, buyType);
    mallPresenter = new DownloadPresenter(this).withBuyType(buyType);
  }

  @Override
  public DataController getDC() {
    // The mall view itself serves as this screen's data controller.
    return mallView;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      /**
       * 获取商城信息
       */
      case 19001:
        // Both outcomes of the index load clear the refresh indicator that the 102 branch turns
        // on.
        mallView.setRefresh(false);
        mallView.showMallIndex((MallMountMallIndex.Response) msg.obj);
        break;
      case 19002:
        mallView.setRefresh(false);
        dismissLoading();
        mallView.showEmptyError();
        break;
      case 19014:
        mallPresenter.handleRetry();
        break;
      case 102:
        mallView.setRefresh(true);
        mallView.showLayout();
        mallPresenter.loadMountIndex();
        break;
      /**
       * 点击查看坐骑详情
       */
      case 19009:
        StatisticsManager.reportEventByCountry(getContext(), "Car_mall_price_list_show");
        mallView.bindMountInfo((MallMountInfo.MountInfo) msg.obj);
        break;
      /**
       * 点击购买
       */
      case 19006:
        StatisticsManager.reportEventByCountry(getContext(), "Car_mall_pay_immediately_button_click");
        showloading();
        // arg1 and arg2 are passed through unchanged along with the mount.
        mallPresenter.buyMount((MallMountInfo.MountInfo) msg.obj, msg.arg1, msg.arg2);
        break;
      /**
       * 购买结果
       */
      case 19007:
        dismissLoading();
        mallView.handleBuyResult((MountBuyModel) msg.obj);
        break;
      case 19008:
        dismissLoading();
        mallView.handleBuySuccess((MountBuyModel) msg.obj);
        break;
      default:
        break;
    }
  }
}
