/*
 * Wraps a DiamondListManager and keeps copies of the model, the dialog event and the selected
 * index, so setters called before the view exists are not lost. Each setter stores its value and
 * pushes it to the manager only when one exists. onCreateView builds the manager with listType and
 * then replays all three stored values. Bus handlers route to the manager or to its
 * DiamondListPage, mostly after a null check on manager. ReferenceUtil.retain in onCreate pairs
 * with recycle in onDestroy, which also stops the manager's engine.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.main.model.LiveDiamondDialogDismissEvent;
import com.ixdevex.uplive.model.event.DiamondRefreshEvent;
import com.ixdevex.uplive.model.event.FirstRechargeAlertEvent;
import com.ixdevex.uplive.model.event.RechargeMinEvent;
import com.ixdevex.uplive.profile.event.VipExpEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoadingDismissEvent;
import unnamed.ValueHolder2;
import unnamed.DiamondListPage;
import unnamed.Subscribe;
import unnamed.DiamondListManager;
import unnamed.Logger6;
import unnamed.EventNames;
import unnamed.PayEvent;
import unnamed.ReferenceUtil;

public class DiamondListFragment extends BaseUpFragment {

    /**
     * Latest model from onEvent or setDiamondModel. It is null until one arrives and is passed to
     * the manager as it is.
     */
    public LiveDiamondModel liveDiamondModel;
    public DiamondDialogEvent diamondDialogEvent;
    /**
     * Read only when onCreateView builds the manager, so setting it after that does not change an
     * existing manager.
     */
    public int listType = TYPE_DIAMOND;
    /**
     * Stored here and re-sent by updateSelectedIndex, so an index set before onCreateView reaches
     * the manager once it is built.
     */
    public int selectedIndex = 0;
    public static final int TYPE_DIAMOND = 1;
    public static final int TYPE_COINS = 2;
    public static DiamondListFragment newInstanceWithType(int listType) {
        DiamondListFragment fragment = new DiamondListFragment();
        fragment.listType = listType;
        return fragment;
    }
    /**
     * This writes an "isCoins" argument but leaves listType at TYPE_DIAMOND, so the manager is
     * built with type 1.
     */
    public static DiamondListFragment newInstanceWithCoins(boolean isCoins) {
        DiamondListFragment fragment = new DiamondListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCoins",isCoins);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keeps the event even when no manager exists yet; onCreateView calls this again to hand it
     * over.
     */
    public void setDiamondDialogEvent(DiamondDialogEvent diamondDialogEvent) {
        this.diamondDialogEvent = diamondDialogEvent;
        // A failure while passing the event to the manager is logged and swallowed, and the field
        // stays updated.
        try {
            if(this.manager!=null && this.manager instanceof DiamondListManager) {
                ((DiamondListManager)this.manager).setDiamondDialogEvent(diamondDialogEvent);
            }
        } catch (Exception e) {
            Logger6.log(e);
        }
    }

    public void updateSelectedIndex() {
        if(this.manager!=null && this.manager instanceof DiamondListManager) {
            ((DiamondListManager)this.manager).setVipTipsSwitch(selectedIndex);
        }
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        updateSelectedIndex();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The manager must exist before the three replay calls, because each of them does nothing
        // while manager is null.
        manager = new DiamondListManager(this, inflater, container, listType);
        refreshDiamondModel();
        updateSelectedIndex();
        setDiamondDialogEvent(diamondDialogEvent);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cast relies on onCreateView having stored a DiamondListManager.
        if (manager != null) {
            ((DiamondListManager) manager).stopEngine();
        }
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveDiamondModel liveDiamondModel) {
        this.liveDiamondModel = liveDiamondModel;
        refreshDiamondModel();
    }

    /**
     * Passes the current model to the manager, even when it is null.
     */
    public void refreshDiamondModel() {
        if(this.manager!=null && this.manager instanceof DiamondListManager) {
            ((DiamondListManager)this.manager).setDiamondModel(liveDiamondModel);
        }
    }

    /**
     * 展示钻石列表
     */
    public void setDiamondModel(LiveDiamondModel liveDiamondModel) {
        this.liveDiamondModel = liveDiamondModel;
        refreshDiamondModel();
    }
    /**
     * The index is not stored, so a tab index set before onCreateView never reaches the manager,
     * unlike the model, dialog event and selected index.
     */
    public void setTabIndex(int index) {
        if(this.manager!=null && this.manager instanceof DiamondListManager) {
            ((DiamondListManager)this.manager).notifyPageType(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder2 valueHolder) {
        // Message 60001 is sent only when the int value is non-zero and the flag is false. For
        // example, intValue 3 with flag false sends it, while intValue 0, or any value with flag
        // true, does nothing.
        if (valueHolder.getIntValue() != 0 && !valueHolder.getFlag() && manager != null) {
            manager.sendEmptyMessage(60001);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent payEvent) {
        if (manager != null) {
            ((DiamondListManager) manager).onEvent(payEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RechargeMinEvent rechargeMinEvent) {
        if (manager == null) {
            return;
        }
        ((DiamondListManager) manager).onPageHidden();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipExpEvent vipExp) {
        // getDC() is checked as well, because the page is cast and used directly.
        if (manager != null && manager.getDC() != null) {
            DiamondListPage diamondListPage = (DiamondListPage) manager.getDC();
            diamondListPage.showVipExpDialog(vipExp);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiamondRefreshEvent diamondRefreshEvent) {
        if (manager == null) {
            return;
        }
        ((DiamondListManager) manager).refreshPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNames eventnames) {
        // An EventNames post does the same as DiamondRefreshEvent: it refreshes the page.
        if (manager == null) {
            return;
        }
        ((DiamondListManager) manager).refreshPage();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadingDismissEvent dismissLoadingEvent) {
        if (manager == null) {
            return;
        }
        ((DiamondListManager) manager).dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstRechargeAlertEvent firstRechargeAlertEvent) {
        if (manager == null) {
            return;
        }
        ((DiamondListPage) manager.getDC()).hideBannerAndLucky();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveDiamondDialogDismissEvent liveDiamondDialogDismissEvent) {
        try {
            // The model's dialog is dismissed unless the event came from that same dialog. The
            // sender is matched by comparing the event's from string with the dialog's hashCode in
            // hex; for example, hashCode 255 gives "ff". A null model or any other exception ends
            // in the catch and is logged.
            if(liveDiamondModel.getDialogFragment()!=null &&
                    !Integer.toHexString(liveDiamondModel.getDialogFragment().hashCode()).equals(liveDiamondDialogDismissEvent.getFrom())) {
                liveDiamondModel.getDialogFragment().dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger6.log(e);
        }
    }

    public static DiamondListFragment newInstance() {
        return new DiamondListFragment();
    }

}
