/*
 * Drives a label or language discover list: it reads the label passed to the screen, builds a list
 * adapter and a presenter, and starts the first page load with a loading indicator. Results from
 * the presenter and the adapter come back as Messages to handleMessage. It dispatches on msg.what
 * to refresh, load more, show errors or popups, open a room, or follow and unfollow users. The
 * adapter holds the list UI state, while the delegate forwards data and toggles loading and the
 * refresh flag.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.discover.DiscoverLabelLiveList;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.List;

public class DiscoverLabelDelegate extends BaseListDelegate {

    /**
     * Adapter and main data controller, also returned by getDC; it is created in the constructor
     * and used by every list-related message case.
     */
    public DiscoverLabelLiveList discoverAdapter;

    /**
     * Loads room lists and follow state; it is created after the adapter because each request
     * reads the adapter's current label selection.
     */
    public LiveListHotPresenter presenter;

    /** The language or label whose rooms the list shows; null when the screen was opened without one. */
    public LanguageLabelModel labelModel;

    public DiscoverLabelDelegate(BaseFragment fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        super(fragment, inflater, viewGroup);
        // Must run before the adapter is built, since labelModel is passed into the adapter's
        // constructor; labelModel stays null when there is no context or intent.
        initLabelModel();
        setMainDC(discoverAdapter = new DiscoverLabelLiveList(this, inflater, viewGroup, labelModel));

        presenter = new LiveListHotPresenter(this);
        if (labelModel != null) {
            // Set before the first request so the presenter knows whether the label is a language;
            // skipped when labelModel is null.
            presenter.setLanguageLabelFlag(labelModel.isLanguage());
        }
        // First request, with 1 as the second argument, the same value a full refresh (102) uses.
        presenter.getLabelLiveList(labelModel, 1, discoverAdapter.getLabelSelect());
        showloading();
    }

    /** Takes the label from the "language" extra that the screen was opened with. */
    public void initLabelModel() {
        if (getContext() != null && getContext().getIntent() != null) {
            labelModel = getContext().getIntent().getParcelableExtra("language");
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Any exception from a case, such as a ClassCastException on msg.obj, is logged and the
        // message is dropped without changing the loading state.
        try {
            switch (msg.what) {
                case 102://刷新当前界面原有数据
                    discoverAdapter.setRefresh(true);
                    discoverAdapter.showLayout();
                    discoverAdapter.resetRefreshFlag(true);
                    presenter.getLabelLiveList(labelModel, 1, discoverAdapter.getLabelSelect());
                    break;
                case 10000: //刷新过程中出现错误
                    dismissLoading();
                    discoverAdapter.setRefresh(false);
                    discoverAdapter.showNetErrorByPage();
                    break;
                case 10096: // 加载过程中出现错误
                    dismissLoading();
                    discoverAdapter.setRefresh(false);
                    discoverAdapter.showNetErrorByPage();
                    break;
                case 103://上拉加载
                    discoverAdapter.setRefresh(true);
                    // msg.obj must be a boxed Integer, or the int cast throws and the catch
                    // swallows the message.
                    presenter.getLabelLiveList(labelModel, (int) msg.obj, discoverAdapter.getLabelSelect());
                    break;
                case 10097: //获取直播间列表成功
                    dismissLoading();
                    discoverAdapter.setRefresh(false);
                    // Talent and label filters receive the whole response; any other type, or a
                    // null labelModel, receives only the list of rooms; msg.arg1 is passed through
                    // unchanged in both cases.
                    if (labelModel != null && (labelModel.getLabelType() == LanguageLabelModel.LabelType.TALENT || labelModel.getLabelType() == LanguageLabelModel.LabelType.LABEL)) {//获取标签筛选获取的数据
                        discoverAdapter.setData((LiveListResponse) msg.obj, msg.arg1);
                    } else {
                        discoverAdapter.setData(((LiveListResponse) msg.obj).getLiveListModels(), msg.arg1);
                    }
                    break;
                case 10107://点击直播间跳转
                    discoverAdapter.jumpWatch((LiveListModel) msg.obj);
                    break;
                case 10105://隐藏语言标签悬浮窗
                    discoverAdapter.dismissLiveLabelPop();
                    break;
                case 10104://显示语言标签悬浮窗
                    discoverAdapter.showLiveLabelPop((List) msg.obj);
                    break;
                case 10108://显示筛选浮窗
                    discoverAdapter.showLiveListFilter((LabelDetailInfoOuterClass.LabelDetailInfo) msg.obj);
                    break;
                case 10019:
                    showloading();
                    presenter.followUser((FollowUserModel) msg.obj);// 加关注
                    break;
                case 10020:
                    dismissLoading();
                    showToastShort(R.string.live_attention_success);
                    discoverAdapter.notifyAdapterChanged();
                    break;
                case 10021:
                    dismissLoading();
                    // A positive arg1 is shown as a string resource id supplied by the sender;
                    // zero or a negative value falls back to the generic failure text.
                    if (msg.arg1 > 0) {
                        showToastShort(msg.arg1);
                    } else {
                        showToastShort(R.string.live_attention_failure);
                    }
                    break;
                case 10022:
                    showloading();
                    presenter.unfollowUser((FollowUserModel) msg.obj);
                    break;
                case 10023:
                    dismissLoading();
                    discoverAdapter.showToastShort(R.string.live_remove_attention_success);
                    discoverAdapter.notifyAdapterChanged();
                    break;
                case 10024:
                    dismissLoading();
                    discoverAdapter.showToastShort(R.string.live_remove_attention_failure);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // removeList is inherited; when it is set, the adapter refreshes its list with it each
        // time the screen resumes.
        if (removeList != null) {
            discoverAdapter.refreshLiveList(removeList);
        }
    }

    @Override
    public DataController getDC() {
        return discoverAdapter;
    }

}
