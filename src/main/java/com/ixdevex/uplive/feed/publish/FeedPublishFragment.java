/*
 * Fragment for the publish screen. onCreateView builds a FeedPublishController and returns the
 * view of its getDC() page. The fragment is registered on the EventBus from onCreate to onDestroy,
 * so main-thread events can arrive before the view or controller exists. Each handler therefore
 * checks the controller (and mostly the page) before forwarding content, cover, topic and
 * activity-result events to the page or controller.
 */
package com.ixdevex.uplive.feed.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityResult;
import unnamed.CoverSelectEvent;
import unnamed.DynamicTopicItem;
import unnamed.EventBusHelper;
import unnamed.FeedPublishController;
import unnamed.Subscribe;

public class FeedPublishFragment extends BaseUpFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    public static FeedPublishFragment newInstance() {
        return new FeedPublishFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The controller is created here, and every event handler and canGoBack reaches the page
        // through it.
        manager = new FeedPublishController(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public FeedPublishController getManager() {
        return (FeedPublishController) manager;
    }

    public boolean canGoBack() {
        // With no controller yet, back is always allowed; otherwise the controller decides.
        return manager == null || getManager().handleBackPress();
    }

    // region eventBus

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@Nullable final FeedContentModel feedContentModel) {
        if (manager == null || manager.getDC() == null || feedContentModel == null) {
            return;
        }
        // Only content carrying at least one resource URL is appended. A null or empty list is
        // ignored.
        if (feedContentModel.getResourceUrls() != null && feedContentModel.getResourceUrls().size() > 0) {
            ((FeedPublishPage) this.manager.getDC()).appendResources(feedContentModel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CoverSelectEvent coverSelectEvent) {
        // Unlike the other handlers, this one checks only the controller, not getDC().
        if (manager == null || coverSelectEvent == null) {
            return;
        }

        ((FeedPublishController) manager).updateData(coverSelectEvent);

    }

    /**
     * 监听话题选中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DynamicTopicItem dynamicTopicItem) {


        if (manager == null || manager.getDC() == null || dynamicTopicItem == null) {
            return;
        }

        // Unselected topics are ignored. A selected topic is shown with 0 as the second argument.
        if (dynamicTopicItem.isSelected()) {
            ((FeedPublishPage) this.manager.getDC()).showTopic(dynamicTopicItem.getTopic(), 0);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ActivityResult activityResult) {
        if (manager == null || activityResult == null || manager.getDC() == null) {
            return;
        }

        // Every request code except 1005 is passed to the page.
        if (activityResult.getRequestCode() != 1005) {
            ((FeedPublishPage) this.manager.getDC()).onMediaEvent(activityResult);
        }
    }
    // endregion

}
