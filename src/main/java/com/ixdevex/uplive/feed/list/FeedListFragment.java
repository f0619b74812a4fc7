/*
 * Hosts the feed list. onCreateView builds a FeedPublishView from the config and optional publish
 * model in the arguments and stores it as both presenter and manager. Lifecycle callbacks and
 * visibility changes are passed on to the inner presenter from getPresenter(), and the annotated
 * onEvent methods route events to the view or its presenter. Each one checks presenter for null
 * first, because it is only set in onCreateView. onCreate and onDestroy pair ReferenceUtil.retain
 * and recycle around the fragment's life.
 */
package com.ixdevex.uplive.feed.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedSquarePublishEvent;
import com.ixdevex.uplive.lbs.model.LocationEvent;
import com.ixdevex.uplive.main.ClientStatisticsFragment;
import com.ixdevex.uplive.main.upload.FeedUploadManager;
import com.ixdevex.uplive.model.event.DynamicJumpEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AttentionStatus;
import unnamed.CommentCountEvent;
import unnamed.CommentEvent;
import unnamed.DebugConfig2;
import unnamed.DynamicAddResponse;
import unnamed.DynamicClickLikeResponse;
import unnamed.DynamicShareResponse;
import unnamed.Subscribe;
import unnamed.FeedListView;
import unnamed.FeedPublishLocalHolder;
import unnamed.FeedPublishView;
import unnamed.ActivityResult;
import unnamed.BlockAddOrRemoveEvent;
import unnamed.VideoListLoadMoreEvent;
import unnamed.LongHolder;
import unnamed.Logger6;
import unnamed.NetworkStatusModel;
import unnamed.ReferenceUtil;
import com.ixdevex.uplive.model.live.TabSelectEvent;

public class FeedListFragment extends ClientStatisticsFragment {
    /**
     * Null until onCreateView, which is why the callbacks test it first.
     */
    public FeedPublishView presenter;

    public static FeedListFragment newInstance(FeedConfig config) {
        FeedListFragment feedListFragment = new FeedListFragment();
        Bundle args = new Bundle();
        args.putParcelable("config", config);
        feedListFragment.setArguments(args);
        return feedListFragment;
    }

    public static FeedListFragment newInstanceWithPublish(FeedConfig config, FeedPublishLocalModel model) {
        FeedListFragment fragment = new FeedListFragment();
        Bundle args = new Bundle();
        args.putParcelable("config", config);
        // The publish model key is written only when a model exists, so onCreateView reads null
        // otherwise.
        if(model != null) {
            args.putParcelable("FeedPublishLocalModel", model);
        }
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void initView() {
    }

    @Override
    public boolean needCallOnResume() {
        // True only when the fragment is not hidden and the visible hint is true; onCreate resets
        // the hint to false.
        return !isHidden() && getUserVisibleHint();
    }

    @Override
    public void backTop(boolean b) {
        if(presenter != null){
            presenter.getPresenter().backTop(b);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the overridden setUserVisibleHint finds presenter null and
        // only records the hint.
        setUserVisibleHint(false);
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new FeedPublishView(this, inflater, container, (FeedConfig)getArguments().getParcelable("config"),
                (FeedPublishLocalModel) getArguments().getParcelable("FeedPublishLocalModel"));
        // Keeping the same object in manager lets updateParentVisible and the NetworkStatusModel
        // handler reach it.
        manager = presenter;
        return presenter.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        if (presenter != null) {
            presenter.onComment(event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(presenter != null) {
            presenter.getPresenter().onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(presenter != null) {
            presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(presenter != null){
            // The view and its inner presenter are separate objects, and both are resumed.
            presenter.onResume();
        }
        if(presenter != null) {
            presenter.getPresenter().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Overwrites the publish model key with null before the base class saves state.
        outState.putParcelable("FeedPublishLocalModel", null);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger6.debug("MEDIA_INFO_VIDEO_RENDERING_START--------------------onStop");
        if(presenter != null) {
            presenter.getPresenter().onStop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(presenter != null) {
            // Hiding the page stops the inner presenter and showing it resumes the presenter, the
            // same calls onStop and onResume make.
            if(!isVisibleToUser) {
                presenter.getPresenter().onStop();
            } else {
                presenter.getPresenter().onResume();
            }
        }
    }


    public void updateParentVisible(boolean visible) {
        try {
            // Any failure, including a DC that is not a FeedListView, is caught and logged.
            if (manager == null || manager.getDC() == null) return;
            ((FeedListView)manager.getDC()).updateParentVisible(visible);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BlockAddOrRemoveEvent event) {
        try {
            // Any block or unblock event reloads the whole list; exceptions are logged here rather
            // than thrown out of the subscriber.
            Logger6.debug("onEvent(BlockAddOrRemoveEvent) FeedListFragment refresh "+event.getUid());
            if (presenter != null) {
                presenter.getPresenter().refresh();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicShareResponse event) {
        if (presenter != null) {
            presenter.onFeedResponse(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LongHolder event) {
        if (presenter != null) {
            presenter.onShareInfo(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentCountEvent event) {
        if (presenter != null) {
            presenter.onLike(event);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicClickLikeResponse event) {
        if (presenter != null) {
            presenter.onFeedOperation(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabSelectEvent event) {
        // Only a selection value of 1 scrolls to the top and refreshes.
        if(presenter != null && event.getSelected() == 1) {
            presenter.getPresenter().scrollToTopAndRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicAddResponse event) {
        if (presenter != null) {
            presenter.onPublishResponse(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityResult event) {
        if(presenter != null && event != null){
            // For example, a result stamped with user id 0 and request code 1004 is dropped
            // outside debug, while code 1005 or any nonzero id goes on to onFeedBatch.
            if(event.getRequestTime() == 0L && !DebugConfig2.isDebug() && event.getRequestCode() != 1005) {
                return;
            }
            presenter.onFeedBatch(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedPublishLocalHolder event) {
        if (presenter != null && event != null) {
            presenter.onPublishResult(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusModel event) {
        // Tests manager rather than presenter; both hold the same object once onCreateView has
        // run.
        if (manager != null && event != null) {
            if(!event.available) {
                // When the network becomes unavailable, the upload manager is called with two
                // nulls.
                FeedUploadManager.getInstance().onUploadEmpty(null, null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AttentionStatus status) {
        if (presenter != null && status != null) {
            presenter.onFeedState(status);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedSquarePublishEvent event) {
        // Calls backTop with false, which does nothing before onCreateView has set presenter.
        backTop(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicJumpEvent event) {
        if(event != null && presenter != null && presenter.getPresenter() != null) {
            if(event.getTab() == 1 && event.getPublish() == 1) {
                // Only tab 1 together with publish 1 opens the publisher, 200 ms later through the
                // view's postDelayed.
                presenter.postDelayed(() -> openPublish(), 200);
            }
        }
    }

    /**
     * Called only from the delayed task above, which was scheduled after checking presenter and
     * its inner presenter.
     */
    private void openPublish() {
        presenter.getPresenter().openPublish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoListLoadMoreEvent event) {
        // Only load-more events whose source value is 5 fetch the next page here.
        if(presenter != null && event != null && event.getFrom() == 5) {
            presenter.getPresenter().loadNextPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        if(event != null && presenter != null && presenter.getPresenter() != null) {
            // Any non-null location event triggers refreshNearby on the inner presenter.
            presenter.getPresenter().refreshNearby();
        }
    }


}
