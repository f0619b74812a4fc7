/*
 * Shows purchasable items in a two-column grid with pull-to-refresh, an empty or error state and
 * optional paging on scroll. No data is loaded here: refresh and retry send message 102 to the
 * manager, and reaching the list end sends 103 with the page. The caller then updates the screen
 * through setRefresh, showLayout, showEmptyError, hideEmptyView and refreshList. Purchase outcomes
 * arrive through handleBuyResult and handleBuySuccess, and mode 1 changes both. The views, adapter
 * and presenter are only assigned in initViews, so it must run before the other methods.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belderia.ppim.logic.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.ferrari.FerrariBaseAdapter;
import com.ixdevex.uplive.ferrari.mall.BuySuccessDialog;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.InfoDialog;
import com.ixdevex.uplive.widget.UpDialog;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.ixdevex.uplive.widget.bubbleview.Utils;

/**
 * Grid list of mall items with pull-to-refresh, load-more and purchase result handling.
 */
public abstract class BaseGridListFragment<T extends FerrariBaseAdapter> extends BaseView {
    /**
     * Found in initViews and passed to emptyView as its content view.
     */
    public View contentView;
    /**
     * Sent with message 103 when the list end is reached. It starts at 1 and nothing in this class
     * changes it.
     */
    public int page = 1;

    /**
     * Read only once, in initRecyclerView. The paging listener is attached only if this is already
     * true then, so a subclass must set it before initViews runs.
     */
    public boolean loadMoreEnabled = false;

    public RecyclerView recyclerView;
    public VSwipRefreshLayout refreshLayout;
    public EmptyStateView emptyView;
    public WrapContentGridLayoutManager layoutManager;
    /**
     * Overwritten on every scroll event. It stays 0 until the first one.
     */
    public int lastVisiblePosition;
    /**
     * Fixed at construction. Value 1 turns a low-balance result into a plain toast and posts a
     * gift event on success. It is also the presenter's buy type.
     */
    public int mode;
    /**
     * Created at the end of initViews. bindMountInfo forwards to it.
     */
    public FerrariHolder presenter;

    /**
     * setView runs inside this constructor, so the subclass's getLayoutId executes before the
     * subclass's own fields are initialised and must not read them. mode is assigned first, so it
     * is already available by then.
     */
    public BaseGridListFragment(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup container, int mode) {
        super(manager, inflater, container);
        this.mode = mode;
        setView(getLayoutId(), LayoutInflater.from(context), container);
    }

    /**
     * Written only by setRefresh. The scroll listener checks it so no next-page request is sent
     * while a refresh is showing.
     */
    public boolean refreshing;
    /**
     * Assigned in initRecyclerView. The span lookup and the scroll listener both read it, so they
     * only work after that call.
     */
    public T adapter;

    /**
     * Maps a failed purchase result to feedback: null counts as a network error, each known code
     * gets its own toast or dialog, and any other code falls back to a payment-failure toast. In
     * each dialog below, click index 0 only dismisses; any other index dismisses and then opens a
     * screen.
     */
    public void handleBuyResult(MountBuyModel buyType) {
        if (buyType == null) {
            manager.showToastSys(R.string.net_error);
        } else if (buyType.getCode() == ResultResponse.Code.SC_MALL_USER_FROZEN) {
            manager.showToastSys(com.ixdevex.uplive.R.string.account_frozen);
        } else if (buyType.getCode() == ResultResponse.Code.SC_MALL_GOODS_NOT_EXIST) {
            manager.showToastSys(com.ixdevex.uplive.R.string.ferrari_not_exist);
        } else if (buyType.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
            // Returns before the recharge dialog and its analytics events, so mode 1 only ever
            // sees this toast for low balance.
            if (mode == 1) {
                manager.showToastSys(com.ixdevex.uplive.R.string.gift_buy_error_coins_not_enough);
                return;
            }

            StatisticsManager.onEvent("Car_mall_insufficient_balance_show");
            InfoDialog infoDialog = new InfoDialog(manager.getContext());
            infoDialog.setSendText(com.ixdevex.uplive.R.string.live_go_buy);
            infoDialog.setInfo(com.ixdevex.uplive.R.string.gift_buy_error_no_recharge);
            infoDialog.setOnActionClickListener(new UpDialog.OnActionClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int index) {
                    if (index != 0) {
                        dialog.dismiss();

                        StatisticsManager.onEvent("Car_mall_insufficient_balance_pay_click");
                        ActivityNavigator.startActivity(manager.getContext(), DiamondListActivity.class);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            infoDialog.show();
        } else if (buyType.getCode() == ResultResponse.Code.SC_MALL_GIFT_NEED_RECHARGE) {
            // Same flow as the low-balance dialog, with a different message and no analytics
            // events.
            InfoDialog infoDialog = new InfoDialog(manager.getContext());
            infoDialog.setSendText(com.ixdevex.uplive.R.string.live_go_buy);
            infoDialog.setInfo(com.ixdevex.uplive.R.string.ferrari_need_recharge);
            infoDialog.setOnActionClickListener(new UpDialog.OnActionClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int index) {
                    if (index != 0) {
                        dialog.dismiss();
                        ActivityNavigator.startActivity(manager.getContext(), DiamondListActivity.class);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            infoDialog.show();
        } else if (buyType.getCode() == ResultResponse.Code.SC_MALL_GIFT_SEND_VIP_LIMIT) {
            // For a VIP level that is too low, the action opens the VIP grade screen instead of
            // recharge.
            StatisticsManager.onEvent("Car_mall_VIP_members_buy_show");
            InfoDialog infoDialog = new InfoDialog(manager.getContext());
            infoDialog.setSendText(com.ixdevex.uplive.R.string.to_be_vip);
            infoDialog.setInfo(com.ixdevex.uplive.R.string.vip_too_low);
            infoDialog.setOnActionClickListener(new UpDialog.OnActionClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int index) {
                    if (index != 0) {
                        dialog.dismiss();

                        StatisticsManager.onEvent("Car_mall_VIP_members_buy_pay_click");
                        ActivityNavigator.startActivity(manager.getContext(), VipGradeActivity.class);
                    } else {
                        dialog.dismiss();
                    }


                }
            });
            infoDialog.show();
        } else if (buyType.getCode() == ResultResponse.Code.SC_MALL_MOUNT_CANNOTREPURCHASE) {
            manager.showToastSys(com.ixdevex.uplive.R.string.ferrari_buy_limit);
        } else {
            manager.showToastSys(com.ixdevex.uplive.R.string.pay_failure);
        }
    }

    /**
     * mountBuyModel is read without a null check, so it must be non-null. Whichever button is
     * clicked, the dialog closes and a BooleanState is posted; it is true only for index 1.
     */
    public void handleBuySuccess(MountBuyModel mountBuyModel) {
        // gift mode: announce the purchase
        if (mode == 1) {
            ReferenceUtil.release(new GiftPurchaseEvent(1, ""));
        }

        StatisticsManager.reportEventByCountry(manager.getContext(), "Car_mall_purchase_success_show");


        MallMountInfo.MountInfo mountInfo = mountBuyModel.getMountInfo();
        BuySuccessDialog success = new BuySuccessDialog(manager.context, mountInfo, mountBuyModel.isEnable());
        success.setOnActionClickListener(new UpDialog.OnActionClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                dialog.dismiss();

                if (index == 1) {
                    StatisticsManager.reportEventByCountry(manager.getContext(), "Car_mall_purchase_success_goto_garage_click");
                    ReferenceUtil.release(new BooleanState(true));
                } else {
                    ReferenceUtil.release(new BooleanState(false));
                }
            }
        });
        success.show();
    }


    /**
     * Only attached when loadMoreEnabled was true at initRecyclerView time.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Converts the zero-based position to a count. Example: with 20 items and
                // lastVisiblePosition 19, vp is 20, which equals ic, and 20 ≥ 15, so message 103
                // is sent unless refreshing. A list with fewer than 15 items never sends it.
                int vp = lastVisiblePosition + 1;
                int ic = adapter.getItemCount();

                // last item visible and a full page loaded: request the next page
                if (vp == ic && adapter.getItemCount() >= 15) {
                    if (!refreshing) {
                        // Enabled again before the request, so the refresh layout is usable while
                        // the next page loads.
                        refreshLayout.setEnabled(true);
                        manager.sendMessage(manager.obtainMessage(103, page));
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Tracked on every scroll so the idle check uses the latest position.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };


    /**
     * Used during construction. The layout must contain the recycler, swipe-refresh and content
     * ids that initViews looks up.
     */
    public abstract int getLayoutId();


    /**
     * Called by obtainAdapter only when the recycler has no adapter yet.
     */
    public abstract T createAdapter();


    /**
     * Prefers the adapter already attached, with an unchecked cast to T. Otherwise it returns a
     * new adapter that it does not attach. Before initRecyclerView, refreshList therefore notifies
     * an adapter the recycler never sees.
     */
    public T obtainAdapter() {
        if (recyclerView.getAdapter() != null) {
            return (T) recyclerView.getAdapter();
        } else {
            T adapter = createAdapter();
            return adapter;
        }
    }


    /**
     * Final, so every subclass gets the same order: layout manager, adapter, optional paging
     * listener, then a divider with 15 dp padding on each side.
     */
    public final void initRecyclerView() {
        layoutManager = new WrapContentGridLayoutManager(manager.getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View types 0, 2, 3 and 4 span both columns, while type 1 takes one, so two
                // consecutive type-1 items share a row. Any other type returns 0.
                switch (adapter.getItemViewType(position)) {
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                        return 2;

                    case 1:
                        return 1;
                    default:
                        return 0;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Set before setAdapter because the span lookup reads this field as soon as layout begins.
        adapter = obtainAdapter();
        recyclerView.setAdapter(adapter);

        if (loadMoreEnabled) {
            recyclerView.addOnScrollListener(scrollListener);
        }

        GridItemDecoration gridItemDecoration = new GridItemDecoration(1);
        int dp15 = Utils.dp2px(15);
        gridItemDecoration.setPadding(dp15, dp15, dp15, dp15);
        gridItemDecoration.setColor(getColor(com.ixdevex.uplive.R.color.grade_line_gray));
        recyclerView.addItemDecoration(gridItemDecoration);
    }


    /**
     * Views are looked up first because setRefreshLayout and initRecyclerView use them. Retry and
     * pull-to-refresh both send 102, the same reload request.
     */
    @Override
    public void initViews() {
        recyclerView = (RecyclerView) view.findViewById(com.ixdevex.uplive.R.id.recyclerCommon);
        refreshLayout = (VSwipRefreshLayout) view.findViewById(com.ixdevex.uplive.R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getColor(com.ixdevex.uplive.R.color.colorPrimary));
        contentView = view.findViewById(com.unity3d.R.id.content);
        emptyView = new EmptyStateView(view, manager);
        emptyView.setContentView(contentView).setEmptyText(com.ixdevex.uplive.R.string.empty_ferrari).setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the content layout again before asking the manager to reload.
                emptyView.showLayout();
                manager.sendEmptyMessage(102);
            }
        });

        refreshLayout.setEnabled(true);
        setRefreshLayout(102);

        initRecyclerView();
        presenter = new FerrariHolder(manager).setBuyType(mode);

    }

    /**
     * @param msg message sent to the manager on pull-to-refresh
     */
    public void setRefreshLayout(final int msg) {
        refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Acts only when the widget reports it is refreshing, then records the
                        // state and sends msg.
                        if (refreshLayout.isRefreshing()) {
                            setRefresh(true);
                            manager.sendEmptyMessage(msg);
                        }
                    }
                });
    }

    /**
     * The flag is set at once, so the scroll listener sees it immediately. The spinner change is
     * posted to the view's UI thread, which lets this be called off that thread.
     */
    public void setRefresh(final boolean refresh) {
        refreshing = refresh;
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refresh);
            }
        });
    }


    public void hideEmptyView() {
        emptyView.hide();
    }


    public void showEmptyError() {
        emptyView.showError();
    }


    public void showLayout() {
        emptyView.showLayout();
    }


    public void refreshList() {
        obtainAdapter().notifyDataSetChanged();
    }


    /**
     * presenter is null until initViews has run.
     */
    public void bindMountInfo(MallMountInfo.MountInfo mountInfo) {
        presenter.show(mountInfo);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Clicks are ignored in this class.
     */
    @Override
    public void onClick(View v) {

    }
}
