/*
 * Shows rank-change announcements in a live room as a banner that slides across the screen, one at
 * a time, with a light sweeping over it. Broadcast JSON payloads are parsed into models and queued
 * in pendingModels. enqueue starts a show at once only when nothing is animating and no delayed
 * next show is pending. show fills the text, places the content off one edge and slides it to the
 * other over 7 seconds while lightView sweeps repeatedly. When the slide ends, reset hides
 * everything and scheduleNext waits 10 seconds before showing the next queued model. release, a
 * room change and onDestroy empty the queue and stop the animations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.json.RankChangeBaseModel;
import com.ixdevex.uplive.live.model.json.RankChangeModel;
import com.ixdevex.uplive.live.model.json.RankChangeNewModel;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RankChangeView extends LiveBaseHolder {

    public TextView contentText;
    public ObjectAnimator animator;
    public LinearLayout contentContainer;
    public View lightView;
    /**
     * Read through getLogTag from the light animator's listener.
     */
    public String logTag = "rankchange";
    /**
     * True from show until reset; together with waitingNext it decides whether enqueue may start a
     * show right away.
     */
    public boolean animating;
    public List<RankChangeBaseModel> pendingModels = new ArrayList<>();
    /**
     * True during the 10-second gap between two shows, until the posted runnable runs.
     */
    private boolean waitingNext;

    public View rankChangeFrame;
    public View containerView; //container View for orientation

    public RankChangeView(BaseView baseView) {
        super(baseView);
    }

    /**
     * Expects the payload to be a single RankChangeModel in JSON. Null broadcasts and empty
     * payloads are ignored, and any parse failure is logged and dropped.
     */
    public void onSystemBroadcast(ConnectorSystem.SystemBroadcast systemBroadcast){
        if (null == systemBroadcast) {
            return;
        }
        String sbData = systemBroadcast.getExtJson();
        if (TextUtils.isEmpty(sbData)) {
            return;
        }
        // sb data will be rankChangeModel
        try {
            RankChangeModel rankChangeModel = new Gson().fromJson(sbData, RankChangeModel.class);
            if (null != rankChangeModel) {
                enqueue(rankChangeModel);
            }
        }catch (Exception e) {
            Logger6.logException(e);
        }
    }
    /**
     * Appends to the tail; when idle, show takes the oldest queued model, which is not necessarily
     * the one just added.
     */
    public void enqueue(RankChangeBaseModel rankChangeBaseModel) {
        pendingModels.add(rankChangeBaseModel);
        if (!animating && !waitingNext) {
            show(pollModel());
        }
    }

    /**
     * Expects a JSON array of RankChangeNewModel entries. Only the first entry whose language
     * matches AppConfig.defaultLanguage (ignoring case) and whose text is non-empty is considered.
     * The loop stops there even when canShowMsgType rejects it, so later entries never show. Only
     * JSON syntax errors are caught here.
     */
    public void handleNewModels(ConnectorSystem.SystemBroadcast systemBroadcast) {
        if (null == systemBroadcast) {
            return;
        }
        String sbData = systemBroadcast.getExtJson();
        if (TextUtils.isEmpty(sbData)) {
            return;
        }
        try {
            Type typeToken = new TypeToken<ArrayList<RankChangeNewModel>>(){}.getType();
            List<RankChangeNewModel> rankModels = new Gson().fromJson(sbData, typeToken);
            if (CommonUtils.isListNotEmpty(rankModels)) {
                for (RankChangeNewModel model : rankModels) {
                    if (model.getLanguage().equalsIgnoreCase(AppConfig.defaultLanguage)) {
                        if (!TextUtils.isEmpty(model.getText())) {
                           String msgType = model.getMsgType();
                           if (canShowMsgType(msgType)) {
                               enqueue(model);
                           }
                           break;
                        }
                    }
                }
            }
        }catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects only msgType "contribution_ranking", and only when AuditSwitchConstant disallows
     * contributions; an empty type or any other type passes.
     */
    public final boolean canShowMsgType(String msgType) {
        if (!TextUtils.isEmpty(msgType) && !AuditSwitchConstant.INSTANCE.canShowContribution()) {
            Logger6.log(logTag, "showContributionRank msgType "+msgType);
            if (msgType.equals("contribution_ranking")) {
                return false;
            }
        }
        return true;
    }

    public boolean isArabic(){
        return "ar-EG".equals(AppConfig.defaultLanguage);
    }
    /**
     * For "ar-EG" the banner enters from the left at minus its measured width and exits past the
     * right edge. Otherwise it starts at the activity width and ends fully past the left edge.
     * Both depend on contentContainer having been measured, as show does first.
     */
    public int getStartTranslation() {
        if (isArabic()) {
            return contentContainer.getMeasuredWidth() * -1;
        }
        return CommonUtils.getSafeActivityWidth(getManager().getContext());
    }

    public int getEndTranslation() {
       if (isArabic()) {
            return CommonUtils.getSafeActivityWidth(getManager().getContext());
       }
       return contentContainer.getMeasuredWidth()*-1;
    }

    public static void showNext(RankChangeView rankChangeView, RankChangeBaseModel model) {
        rankChangeView.show(model);
    }

    public static String getLogTag(RankChangeView rankChangeView){
        return rankChangeView.logTag;
    }
    /**
     * 从集合里获取数据
     * @return the next queued model, or null if none is queued
     */
    public RankChangeBaseModel pollModel() {
        // Takes from the head, so models show in the order they arrived.
        if (AppUtils.isListNotEmpty(pendingModels)) {
            return pendingModels.remove(0);
        }
        return null;
    }

    public final void setupAnimator() {
        // The light moves from its own width left of the screen to its width past the activity's
        // right edge, restarting every 2.3 seconds at constant speed until reset cancels it. It is
        // built only once, on the first show, so the distance uses the view sizes at that moment.
        animator = ObjectAnimator
                .ofFloat(lightView, "translationX", -1 * lightView.getMeasuredWidth(), CommonUtils.getSafeActivityWidth(getManager().getContext()) + lightView.getWidth());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger6.log(getLogTag(RankChangeView.this),"onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger6.log(getLogTag(RankChangeView.this), "onAnimationEnd");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Logger6.log(getLogTag(RankChangeView.this),"repeat");
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(2300); // 光圈速度
    }

    public final void show(RankChangeBaseModel model) {

        // A null model, meaning the queue was empty, ends the chain of scheduled shows; animating
        // is already false, so the next enqueue starts a show at once.
        if (null == model) {
            return;
        }
        rankChangeFrame.setVisibility(View.VISIBLE);
        animating = true;
        try {
            if (model instanceof RankChangeModel) {
                RankChangeModel rankModel = (RankChangeModel) model;
                // Older models take a string resource and replace its literal placeholders
                // "userName" and "authorName". Any error while building the text is caught, so the
                // slide still runs with whatever text the view held before.
                String contentTextString = getManager().getString(rankModel.getStrResid());
                Logger6.log("handleMsgSystemLogin", "榜单文案 "+contentTextString);
                contentTextString = contentTextString.replace("userName", rankModel.getUserName());
                // roomInfo may be null
                contentTextString = contentTextString.replace("authorName", roomInfo != null ? roomInfo.getUserName() : "");
                contentText.setText(Html.fromHtml(contentTextString));
            } else if (model instanceof RankChangeNewModel){
                RankChangeNewModel rankModel = (RankChangeNewModel) model;
                contentText.setText(Html.fromHtml(rankModel.getText()));
            }
        }catch (Exception e) {
            Logger6.log("handleMsgSystemLogin", "异常");
            e.printStackTrace();
        }
        // Hidden while it is remeasured and moved, so it is not seen at its old position.
        contentContainer.setVisibility(View.INVISIBLE);
        //计算动画宽度，把LLcontent放到起始位置
        contentContainer.measure(0,0);
        // measure(0,0) passes unspecified specs, giving the content's natural size. The layout
        // params then fix the container to exactly that size, which the start and end translations
        // rely on.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(contentContainer.getMeasuredWidth(), contentContainer.getMeasuredHeight());
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        contentContainer.setLayoutParams(layoutParams);

        // Must come after measuring, since the start position for "ar-EG" uses the measured width.
        resetPosition();
        contentContainer.setVisibility(View.VISIBLE);

        // The slide lasts 7000 ms at constant speed. Its end hides the banner and schedules the
        // next one. reset clears this listener before cancelling, so a cancelled slide never
        // schedules another show.
        contentContainer.animate().setInterpolator(new LinearInterpolator()).translationX(getEndTranslation()).setDuration(7000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                reset();
                scheduleNext();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();

        //灯光效果
        lightView.setVisibility(View.VISIBLE);
        // Created lazily on the first show and reused by later shows.
        if (null == animator) {
            setupAnimator();
        }
        animator.start();
    }


    public void scheduleNext(){
        // Set before posting so that any enqueue during the gap only queues its model. After
        // 10,000 ms the runnable clears the flag and shows the next queued model, or nothing if
        // the queue is empty.
        waitingNext = true;
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                waitingNext = false;
                showNext(RankChangeView.this,pollModel());
            }
        }, 10000L);
    }

    public void resetPosition() {
        contentContainer.setX(getStartTranslation());
    }

    @Override
    public void initViews(View containerView) {
        // Each view field is assigned here; show and reset use them without null checks, so this
        // must run before either.
        lightView = containerView.findViewById(R.id.ivLight);
        this.containerView = containerView.findViewById(R.id.llRankChangeContainer);
        contentText = (TextView) containerView.findViewById(R.id.tvContent);
        contentContainer = (LinearLayout) containerView.findViewById(R.id.llContent);
        contentContainer.setTag("rankchange_llContent");
        rankChangeFrame = containerView.findViewById(R.id.flRankChange);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue is emptied first, so no queued model is shown after destruction.
        pendingModels.clear();
        reset();
    }

    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        release();
    }

    @Override
    public void release(){
        super.release();
        pendingModels.clear();
        reset();
    }
    public void reset(){
        // Ends the current display: clears animating, hides the views and stops both animations.
        // It does not touch waitingNext or the queue.
        animating = false;
        contentContainer.setVisibility(View.GONE);
        lightView.setVisibility(View.GONE);
        rankChangeFrame.setVisibility(View.GONE);
        //stop animation
        if (null != animator) {
            animator.cancel();
        }
        contentContainer.animate().setListener(null);
        contentContainer.animate().cancel();
    }

    @Override
    public void setViewVisibilityOnOrientationChanged(int visibility) {
        super.setViewVisibilityOnOrientationChanged(visibility);
        // containerView is null until initViews has run.
        if(containerView != null){
            containerView.setVisibility(visibility);
        }
    }

    @Override
    public void showOrHide(boolean hide) {
        super.showOrHide(hide);
        // Does nothing before initViews; otherwise true sets the container VISIBLE and false sets
        // it GONE.
        if (null == containerView) {
            return;
        }
        if (hide) {
            containerView.setVisibility(View.VISIBLE);
        }else{
            containerView.setVisibility(View.GONE);
        }
    }

    /**
     * test rankChangeMessage
     */
    public void testRankChanges() {
        // Posts a run that starts 3 seconds later.
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sends 100 synthetic broadcasts through the same JSON path, cycling the second
                // constructor argument through 0, 1 and 2; only the first shows at once and the
                // rest follow one per cycle.
                for (int i = 0;i<100 ; i ++) {
                    RankChangeModel model = new RankChangeModel("test", i%3);
                    RankChangeView.this.onSystemBroadcast(ConnectorSystem.SystemBroadcast.newBuilder().setExtJson(new Gson().toJson(model)).setSbType(3).build());
                }
            }
        }, 3000);
    }
}
