/*
 * Drives the rank list screen body. initViews resolves which rank to show from the context's
 * intent or the hosting fragment's arguments, builds a RankListHolder on the layout and styles it
 * by rank type. loadRankData then picks the initial tab index from a cached or freshly fetched
 * switch response. Outside calls such as item add, remove and refresh, follow events, pause and
 * resume reach the holder only while it exists. A lifecycle observer destroys and nulls the holder
 * on ON_DESTROY, after which each forwarding method does nothing.
 */
package com.ixdevex.uplive.profile.dc;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.dc.holder.VipUCoinSwitchHolder;
import com.ixdevex.uplive.profile.event.RankListFollowEvent;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.RankingShowSwitchFY;

import unnamed.BaseManager;
import unnamed.DebugConfig2;
import unnamed.Logger6;
import unnamed.RankListHolder;
import unnamed.RankPresenter;
import unnamed.RankSwitchModel;
import unnamed.RankingApi;
import unnamed.RankingResponseModel;

public class RankListDC extends BaseView {

    /**
     * Fetches the rank show switch. It is created lazily in loadRankData on the first
     * expired-cache load and reused afterwards.
     */
    public RankingApi rankLoader;
    /**
     * The holder that receives every forwarded call. It is null before initViews first runs and
     * again after ON_DESTROY, so each use is null-checked.
     */
    public RankListHolder rankPresenter;
    public RankTypeModel rankTypeModel;

    /**
     * True only when a resolved model's name equals the PK rank type. It is passed into the
     * holder's constructor, so it must be decided before the holder is built.
     */
    public boolean pkMode = false;
    public View parentView; //排行榜背景
    public VipUCoinSwitchHolder vipCoinSwitchHolder;
    /**
     * Copied from the resolved model's id; stays 0 when no model was found.
     */
    public long rankId = 0;

    public RankListDC(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        // The layout is handed to setView during construction, before initViews looks up views in
        // it.
        setView(R.layout.fragment_rank_list, inflater, parent);
    }


    /**
     * Does nothing unless the rank switch debug config is on. An expired cache shows loading and
     * asks the server. A fresh cache with a switch response uses its contribution-all index.
     * Otherwise it falls back to index 1.
     */
    public final void loadRankData() {
        if (DebugConfig2.isRankSwitchEnabled()) {
            if (RankPresenter.isCacheExpired()) {
                if (rankLoader == null) {
                    rankLoader = new RankPresenter(manager.getContext());
                }
                manager.showloading();
                // The result comes back through onRankLoaded or onRankError, and both dismiss the
                // loading shown just above.
                rankLoader.getShowSwitch(RankingShowSwitchFY.Request.newBuilder().build(), rankSwitchModel -> onRankLoaded(rankSwitchModel), error -> onRankError(error));
            } else if (RankPresenter.getCache() != null && RankPresenter.getCache().switchResponse != null) {
                try {
                    if (rankPresenter != null) {
                        rankPresenter.changeRankIndex(RankPresenter.getCache().switchResponse.getContributionAll());
                    }
                } catch (Exception e) {
                    // Exceptions from reading the index or switching tabs are logged, so a bad
                    // cache does not break initialization.
                    Logger6.error(e);
                }
            } else {
                try {
                    if (rankPresenter != null) {
                        // Index 1 is the fallback tab whenever no switch response is available;
                        // onRankLoaded and showDefaultRank use the same value.
                        rankPresenter.changeRankIndex(1);
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
        }
    }

    private void onRankLoaded(RankSwitchModel rankSwitchModel) {
        try {
            // Loading is dismissed first so it goes away even if switching the tab throws.
            manager.dismissLoading();
            if (rankSwitchModel != null && rankSwitchModel.switchResponse != null) {
                if (rankPresenter != null) {
                    rankPresenter.changeRankIndex(rankSwitchModel.switchResponse.getContributionAll());
                }
            } else {
                if (rankPresenter != null) {
                    rankPresenter.changeRankIndex(1);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    private void onRankError(Object obj) {
        // The error object is ignored. The fallback is posted through manager instead of running
        // inside the error callback.
        manager.post(() -> {
            showDefaultRank();
        });
    }

    private void showDefaultRank() {
        try {
            manager.dismissLoading();
            if (rankPresenter != null) {
                rankPresenter.changeRankIndex(1);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Passes the model to the holder's onDataLoaded while a holder exists.
     */
    public void addRankItem(RankingResponseModel model) {
        if (rankPresenter != null) {
            rankPresenter.onDataLoaded(model);
        }
    }

    /**
     * Passes the model to the holder's onLoadError while a holder exists.
     */
    public void removeRankItem(RankingResponseModel model) {
        if (rankPresenter != null) {
            rankPresenter.onLoadError(model);
        }
    }

    @Override
    public void initViews() {
        // A non-null holder means initViews already ran once. Only the model, pkMode and rankId
        // are re-read and the holder is asked to refresh, without rebuilding views or registering
        // a second lifecycle observer.
        if (rankPresenter != null) {
            rankTypeModel = manager.getContext().getIntent().getParcelableExtra("rankTypeModel");
            if (rankTypeModel == null
                    && manager.fragment != null
                    && manager.fragment.getArguments() != null) {  //兼容fragment的场景
                rankTypeModel = manager.fragment.getArguments().getParcelable("rankTypeModel");
                if (rankTypeModel != null) {
                    pkMode = rankTypeModel.getName().equals(RankListManager.RankType.PK.toString());
                }
            }
            if (rankTypeModel != null) {
                rankId = rankTypeModel.getId();
                rankPresenter.refreshAfterLayout();
            }
            return;
        }

        // From here on is the first-time setup path.
        parentView = view.findViewById(R.id.layoutRankParentView);

        // Lookup order is a parcelable model in the intent, then a rank type name plus "id" in the
        // intent, then the same two keys in the fragment arguments. pkMode is set only when a
        // parcelable model comes from the fragment arguments.
        rankTypeModel = manager.getContext().getIntent().getParcelableExtra("rankTypeModel");
        String rankTypeValue = manager.getContext().getIntent().getStringExtra("rankTypeValue");
        if (rankTypeModel == null && !TextUtils.isEmpty(rankTypeValue)) {
            rankTypeModel = new RankTypeModel();
            rankTypeModel.setName(rankTypeValue);
            // An intent without "id" yields 0 here.
            rankTypeModel.setId(manager.getContext().getIntent().getLongExtra("id", 0));
        } else if (rankTypeModel == null && manager.fragment != null && manager.fragment.getArguments() != null) {
            Bundle bundle = manager.fragment.getArguments();
            rankTypeModel = bundle.getParcelable("rankTypeModel");
            rankTypeValue = bundle.getString("rankTypeValue");
            if (rankTypeModel == null && !TextUtils.isEmpty(rankTypeValue)) {
                rankTypeModel = new RankTypeModel();
                rankTypeModel.setName(bundle.getString("rankTypeValue"));
                rankTypeModel.setId(bundle.getLong("id"));
            } else if (rankTypeModel != null) {
                pkMode = rankTypeModel.getName().equals(RankListManager.RankType.PK.toString());
            }
        }

        if (rankTypeModel != null) {
            rankId = rankTypeModel.getId();
        }
        // The holder is built even when rankTypeModel is still null, using pkMode as resolved
        // above.
        rankPresenter = new RankListHolder(manager, rankTypeModel, pkMode);
        rankPresenter.initViews(view);
        // A fragment host can pass hideToolbar=true in its arguments to hide the holder's toolbar
        // content; a missing key counts as false.
        if (manager.fragment != null && manager.fragment.getArguments() != null
                && manager.fragment.getArguments().getBoolean("hideToolbar", false)) {
            rankPresenter.hideToolBarContent();
        }

        // Only PK models pass their priority on to the holder.
        if (rankTypeModel != null && rankTypeModel.getName().equals(RankListManager.RankType.PK.toString())) {
            rankPresenter.setPriority(rankTypeModel.getPriority());
        }

        if (rankTypeModel != null) {
            Logger6.debug("getRankTypeValue=" + rankTypeModel.getName());
            // Contribution ranks get a VipUCoinSwitchHolder bound to the model id. Fans ranks get
            // the white rounded-corner drawable on both the parent view and the toolbar.
            if (rankTypeModel.getName() != null && rankTypeModel.getName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
                vipCoinSwitchHolder = new VipUCoinSwitchHolder(manager, rankTypeModel.getId());
                vipCoinSwitchHolder.initView(view);
            } else if (rankTypeModel.getName() != null && rankTypeModel.getName().equals(RankListManager.RankType.FANS.toString())) { //粉丝榜背景改为白色
                if (parentView != null) {
                    parentView.setBackgroundResource(R.drawable.white_top_two_corners_replace);
                }
                if (rankPresenter != null && rankPresenter.getToolBar() != null) {
                    rankPresenter.getToolBar().setToolbarBackgroundRes(R.drawable.white_top_two_corners_replace);
                }
            }
            // This check is independent of the type branch above. In the light theme a recommended
            // model paints the parent and toolbar plain white, overriding any drawable set just
            // before.
            if (DebugConfig2.isLightTheme() && rankTypeModel.isRecommended()) {
                if (parentView != null) {
                    parentView.setBackgroundColor(Color.WHITE);
                }
                if (rankPresenter != null && rankPresenter.getToolBar() != null) {
                    rankPresenter.getToolBar().setBarBackgroundColor(Color.WHITE);
                }
            }
        }

        // Runs after the holder exists, because each branch of loadRankData acts only on a
        // non-null holder.
        loadRankData();

        // Registered once, on the first-time path. On ON_DESTROY it destroys the holder, nulls it
        // so later forwarding calls are skipped, and unregisters itself.
        manager.getContext().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (rankPresenter != null) {
                        rankPresenter.onDestroy();
                    }
                    rankPresenter = null;
                    manager.getContext().getLifecycle().removeObserver(this);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (rankPresenter != null) {
            // The view's pause is mapped to the holder's onStop, not to a pause method.
            rankPresenter.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rankPresenter != null) {
            rankPresenter.onResume();
        }
    }

    public RankTypeModel getRankTypeModel() {
        return rankTypeModel;
    }


    /**
     * Passes the model and its list position to the holder's updateRankItem; position is not
     * range-checked here.
     */
    public void refreshRankItem(RankingResponseModel model, int position) {
        if (rankPresenter != null) {
            rankPresenter.updateRankItem(model, position);
        }
    }

    /**
     * Follow events are dropped once the holder has been destroyed.
     */
    public void onEvent(RankListFollowEvent event) {
        if (rankPresenter != null) {
            rankPresenter.onEvent(event);
        }
    }
}
