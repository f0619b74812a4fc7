/*
 * Keeps one shared manager that runs feed uploads on a background pool, at most two at a time, and
 * queues any further models in FIFO order. Each upload thread reports back through the
 * UploadCallback methods. On media success, the manager builds a DynamicAdd protobuf request and
 * publishes the feed, then translates the server outcome into UploadListener calls. Finishing or
 * failing a thread frees its slot and starts the oldest waiting model. An empty upload result
 * cancels every running thread and drops every waiting model. enqueue, clearQueues and
 * onThreadFinished share the instance lock.
 */
package com.ixdevex.uplive.main.upload;

import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ShareType;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextProvider;
import unnamed.DynamicAddResponse;
import unnamed.DynamicFeedManager;
import unnamed.FeedApi;
import unnamed.Logger6;
import unnamed.TaskExecutor;

public class FeedUploadManager implements DynamicUploadThread.UploadCallback {
    public static FeedUploadManager instance = null;
    /**
     * Threads that are currently running; enqueue keeps the list at two entries or fewer. Both
     * lists are created lazily.
     */
    public List<DynamicUploadThread> threadQueue;
    /**
     * Models waiting for a free slot, taken from the front.
     */
    public List<FeedPublishLocalModel> waitQueue;
    public FeedApi requestClient;

    public UploadListener listener;

    /**
     * Creates the singleton lazily, checking for null again inside the class lock.
     */
    public static FeedUploadManager getInstance() {
        if (instance == null) {
            synchronized (FeedUploadManager.class) {
                if (instance == null) {
                    instance = new FeedUploadManager();
                }
            }
        }

        return instance;
    }

    public synchronized void enqueue(FeedPublishLocalModel feedModel) {
        //已有两个任务时需要排队
        if (threadQueue != null && threadQueue.size() >= 2) {
            if (waitQueue == null) {
                waitQueue = new ArrayList<>();
            }
            // 避免重复添加
            if (!waitQueue.contains(feedModel)) {
                Logger6.d("FeedPublish", "not in queue model:" + (feedModel.getId() != null ? feedModel.getId().longValue() : 0L));
                // Observers are told the model is waiting through onStart().
                feedModel.setWaiting(true);
                waitQueue.add(feedModel);
                if (listener != null) {
                    listener.onStart();
                }
            } else {
                Logger6.d("FeedPublish", "already in queue model:" + (feedModel.getId() != null ? feedModel.getId().longValue() : 0L));
            }
            return;
        }

        if (threadQueue == null) {
            threadQueue = new ArrayList<>();
        }

        DynamicUploadThread dynamicUploadThread = new DynamicUploadThread(feedModel, this);
        threadQueue.add(dynamicUploadThread);
        Logger6.d("FeedPublish", "add model in queue model:" + (feedModel.getId() != null ? feedModel.getId().longValue() : 0L));
        // run() runs on the background pool, so upload callbacks can arrive on threads other than
        // the caller's.
        TaskExecutor.getExecutor("io_thread_pool_name").executeOnBackgroundThread(dynamicUploadThread);
    }

    /**
     * Running threads are cancelled, which also detaches their callbacks. Waiting models are reset
     * to unpublished and not waiting, so they are not left marked as queued.
     */
    public synchronized void clearQueues() {
        if (CommonUtils.isListNotEmpty(threadQueue)) {
            for (DynamicUploadThread thread : threadQueue) {
                thread.cancel();
            }
            threadQueue.clear();
        }
        if (CommonUtils.isListNotEmpty(waitQueue)) {
            for (FeedPublishLocalModel waitModel : waitQueue) {
                waitModel.setPublish(false);
                waitModel.setWaiting(false);
            }
            waitQueue.clear();
        }
    }

    public void release() {
        // The listener is cleared before the queues, so cancellations are not reported. The
        // request client is recreated on the next success.
        listener = null;
        clearQueues();
        requestClient = null;
    }

    /**
     * Frees the thread's slot, then hands the oldest waiting model to enqueue, which re-enters the
     * same lock and, with the slot now free, starts it at once.
     */
    public synchronized void onThreadFinished(DynamicUploadThread thread) {
        if (CommonUtils.isListNotEmpty(threadQueue)) {
            Logger6.d("FeedPublish", "mRequestQueue: " + threadQueue.size());
            threadQueue.remove(thread);
        }

        if (CommonUtils.isListNotEmpty(waitQueue)) {
            FeedPublishLocalModel waitModel = waitQueue.get(0);
            Logger6.d("FeedPublish", "uploadWaitModel waitQueue.size=" + waitQueue.size());
            waitModel.setWaiting(false);
            waitQueue.remove(waitModel);
            enqueue(waitModel);
        }
    }

    @Override
    public void onUploadSuccess(DynamicUploadThread thread, FeedPublishLocalModel feedModel) {
        try {
            // The client is created on first use and again after release().
            if (requestClient == null) {
                requestClient = new DynamicFeedManager(AppContextProvider.getContext());
            }
            int feedType = feedModel.getDynamicType();

            DynamicContentOuterClass.DynamicContent.Builder dynamicContentBuilder = DynamicContentOuterClass.DynamicContent.newBuilder()
                    .setText(feedModel.getText())
                    .addAllResourceUrls(feedModel.getResourceArrayList())
                    .setCoverUrl(feedModel.getCoverUrl())
                    .setLocation(feedModel.getLocation())
                    .setResourceDesp(feedModel.getResourceDesp());


            // 设置源用户信息
            if (feedType == 5) {
                dynamicContentBuilder.setVideoSourceUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder().setUid(feedModel.getFormUid()).build());
            }

            //构建feed详细请求参数
            DynamicAdd.Request.Builder buildeDynamicAddRequest = DynamicAdd.Request.newBuilder();
            buildeDynamicAddRequest.setDynamicType(feedType)
                    .setDynamicContent(dynamicContentBuilder.build())
                    .setTopicId(feedModel.getTopicId());

            // forNumber returns null for a number that matches no channel, and in that case the
            // channel is left unset.
            ShareType.ShareChannel shareChannel = ShareType.ShareChannel.forNumber(feedModel.getShareChannel());
            if (shareChannel != null) {
                buildeDynamicAddRequest.setChannel(shareChannel);
            }

            // The publish is asynchronous. A null response or a non-success code is reported as
            // onError(null), while a network error is reported as onEmpty().
            requestClient.publishFeed(feedModel, buildeDynamicAddRequest.build(), new ResponseCallbacks.SuccessListener<DynamicAddResponse>() {
                @Override
                public void onResponse(DynamicAddResponse response) {
                    if (response == null) {
                        Logger6.d("FeedPublish", "publish error ");
                        if (listener != null) {
                            listener.onError(null);
                        }
                    } else if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                        Logger6.d("FeedPublish", "publish success: " + response.getResponse().toString());
                        if (listener != null) {
                            listener.onSuccess(feedModel);
                        }
                    } else {
                        Logger6.d("FeedPublish", "publish error: " + response.getCode());
                        if (listener != null) {
                            listener.onError(null);
                        }
                    }

                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(Object error) {
                    Logger6.d("FeedPublish", "publish net error ");
                    if (listener != null) {
                        listener.onEmpty();
                    }
                }
            });
        } catch (Exception ex) {
            Logger6.logException(ex);
            if (listener != null) {
                listener.onError(ex);
            }
        }

        // Runs as soon as the request is issued, or once building it has thrown, without waiting
        // for the server's response.
        onThreadFinished(thread);
    }

    @Override
    public void onUploadEmpty(DynamicUploadThread thread, FeedPublishLocalModel feedModel) {
        if (listener != null) {
            listener.onEmpty();
        }
        // An empty upload result aborts all running and waiting uploads instead of advancing the
        // queue.
        clearQueues();
    }

    @Override
    public void onUploadFailed(DynamicUploadThread thread, FeedPublishLocalModel feedModel, Exception ex) {
        if (listener != null) {
            listener.onError(ex);
        }

        // A failure frees the slot so the next waiting model can start.
        onThreadFinished(thread);

    }

    @Override
    public void onStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public void clearListener() {
        this.listener = null;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public interface UploadListener {
        void onStart();

        void onSuccess(FeedPublishLocalModel feedModel);

        void onEmpty();

        void onError(Exception e);
    }
}
