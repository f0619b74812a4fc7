package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.hot.HotCountryLiveListDC;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.List;

/**
 * The country room list's manager (HotCountryLiveListFragment): a country list (the label's
 * country, or the user's own when the fragment has no label), or the discover PK list. The DC
 * asks for pages with 102 (refresh) and 103 (page in obj); the list presenter answers with the
 * list codes, as for the nearby and PK lists beside it.
 */
public class HotCountryLiveListManager extends BaseLiveListManager {

    public HotCountryLiveListDC listDC;
    public LiveListHotPresenter engine;
    public String countryCode;
    /** Set by the first refresh; the list loads itself the first time it shows. */
    public boolean loaded;

    public HotCountryLiveListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, LanguageLabelModel labelModel) {
        super(fragment, inflater, container, labelModel);
    }

    @Override
    public void init(LayoutInflater inflater, ViewGroup container, LanguageLabelModel model) {
        if (model == null && getContext() != null) {
            // A page of HotCountryActivity's pager: the tapped country comes in the screen's "language" extra.
            model = getContext().getIntent().getParcelableExtra("language");
        }
        if (model == null) {
            model = new LanguageLabelModel().setLabelType(LanguageLabelModel.LabelType.COUNTRY);
            model.setKey(UserSession.getCountryCode());
        }
        labelModel = model;
        countryCode = model.getLabelType() == LanguageLabelModel.LabelType.COUNTRY && model.getKey() != null
                ? model.getKey() : UserSession.getCountryCode();
        engine = new LiveListHotPresenter(this);
        listDC = new HotCountryLiveListDC(this, inflater, container, model);
        setMainDC(listDC);
    }

    @Override
    public DataController getDC() {
        return listDC;
    }

    /**
     * Requests one page: the PK list through the merge feed (type -10, as the PK tab), a country
     * list by country code, any other label through the label feed.
     */
    public final void refreshData(int page) {
        if (labelModel.getLabelType() == LanguageLabelModel.LabelType.DISCOVER_PK) {
            engine.getCountryLiveListByType(page, 200, countryCode, -10, listDC.getLabelSelect());
        } else if (labelModel.getLabelType() == LanguageLabelModel.LabelType.COUNTRY) {
            engine.getCountryLiveListWithFlag(page, 200, countryCode, listDC.getLabelSelect(), false);
        } else {
            engine.getLabelLiveList(labelModel, page, listDC.getLabelSelect());
        }
    }

    /**
     * The page came into view or the location changed: the first page is asked for again.
     */
    public void refreshNearByData() {
        refreshData(1);
    }

    @Override
    public void resume() {
        if (!loaded) {
            sendEmptyMessage(102);
        }
    }

    public void onPermissionResponse(String tag) {
        listDC.onPermissionResponse(tag);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                loaded = true;
                listDC.showLayout();
                listDC.setRefresh(true);
                listDC.resetRefreshFlag(true);
                refreshData(1);
                break;
            case 103:
                // The DC sends the next page number in obj; without one the first page is asked.
                refreshData(msg.obj instanceof Integer ? (Integer) msg.obj : 1);
                break;
            case 10092:
            case 10097:
                listDC.setRefresh(false);
                listDC.setData((LiveListResponse) msg.obj, msg.arg1);
                break;
            case 10000:
            case 10093:
            case 10096:
                listDC.setRefresh(false);
                listDC.showNetErrorByPage();
                break;
            case 10104:
                listDC.showLiveLabelPop((List<LabelDetailInfoOuterClass.LabelDetailInfo>) msg.obj);
                break;
            case 10105:
                listDC.dismissLiveLabelPop();
                break;
            case 10108:
                listDC.showLiveListFilter((LabelDetailInfoOuterClass.LabelDetailInfo) msg.obj);
                break;
            case 10107:
                listDC.jumpWatch((LiveListModel) msg.obj, msg.arg1);
                break;
            default:
                break;
        }
    }
}
