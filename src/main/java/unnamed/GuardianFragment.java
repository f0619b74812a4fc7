/*
 * Routes the guardian page's presenter results and page requests through message codes. The
 * constructor builds the page and the presenter. It asks for the guard config once up front, but
 * only when the configs auto-renew and the intent's tab extra is 3. Config results fill the page.
 * Buy requests go to the presenter, and buy responses go back to the page. The list codes end the
 * page's refresh state. Codes missing from the switch are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.guardian.model.GuardianConfigs;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeListInfo;

/**
 * Guardian list page. Its GuardianListItemPresenter is created and made the main DC before the
 * GuardianEngine presenter is built.
 */
public class GuardianFragment extends BaseView {

    public GuardianConfigs guardianConfigs;
    public GuardianEngine presenter;
    public GuardianListItemPresenter dc;

    public GuardianFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup rootView, GuardianConfigs guardianConfigs) {
        super(fragment, inflater, rootView);
        this.guardianConfigs = guardianConfigs;
        this.dc = new GuardianListItemPresenter(this, inflater, rootView, guardianConfigs);
        setMainDC(dc);
        this.presenter = new GuardianEngine(this);

        // The tab defaults to 0 when the extra is absent, so the request at startup happens only
        // when tab 3 was passed explicitly.
        int tab = getContext().getIntent().getIntExtra("tab",0);

        if (guardianConfigs != null) {
            if (guardianConfigs.getAutoRenew() && tab == 3) {
                presenter.requestGuardConfig(guardianConfigs.getExpireTime());
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 19002:
                dismissLoading();
                dc.setData((GuardConfigResponse) msg.obj);
                break;
            case 19003:
                dismissLoading();
                showToastSys(R.string.guard_config_failure);
                break;
            case 19004:
                showloading();
                // The sender must put an Integer in obj and use arg1. These go to the presenter
                // with the page's uid and the fixed values 0L and 1.
                presenter.buyGuardian(dc.getUid(), 0L, (Integer) msg.obj, 1, msg.arg1);
                break;
            case 19005:
                // The page handles the response first, and then a GuardianBuyEvent is handed to
                // ReferenceUtil.release.
                dc.buyGuardianResponse((GuardSendResponse) msg.obj);
                ReferenceUtil.release(new GuardianBuyEvent());
                break;
            case 19010:
                showloading();
                presenter.requestMyGuardianList((Long) msg.obj);
                break;
            case 19011:
                dc.setRefresh(false);
                // obj must hold the list response. The page receives only its list of own
                // guardians.
                MallGiftGuardWithGradeListInfo.Response response = (MallGiftGuardWithGradeListInfo.Response) msg.obj;
                dc.setData(response.getMyGuardList());
                break;
            // A network error ends both the refresh state and the loading state.
            case 10000:
                dc.setRefresh(false);
                dismissLoading();
                break;
            case 19012:
                dc.setRefresh(false);
                break;
            case 19013:
                // Refreshing re-requests the config only for configs that auto-renew. Otherwise
                // the code does nothing.
                if (guardianConfigs != null) {
                    if (guardianConfigs.getAutoRenew()) {
                        dc.setRefresh(true);
                        presenter.requestGuardConfig(guardianConfigs.getExpireTime());
                    }
                }
                break;

        }
    }

    @Override
    public DataController getDC() {
        return dc;
    }


}
