/*
 * Shows an on-screen countdown reminder driven by three JSON callbacks, each reading "restTime"
 * and optionally "showTime" in seconds. The callbacks schedule messages on a Handler bound to this
 * object. handleMessage moves between the none, start, playing and end states and updates the
 * views. run ticks remainingTime down once per second and, at zero, sends either the playing or
 * the hide message. initViews must run before any message is handled, because every view field is
 * assigned there.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.jetbrains.annotations.NotNull;

public class LiveHouseAnchorRemind extends LiveBaseHolder implements Runnable,Handler.Callback{

    public static final String TAG = "liveHouse";
    public final int STATE_NONE = -1;
    public final int STATE_START = 0;
    public final int STATE_PLAYING = 1;
    public final int STATE_END = 2;

    /**
     * Message codes for the handler: the two countdown phases, the playing state, and hiding the
     * reminder.
     */
    public final int MSG_START = 1000;
    public final int MSG_PLAYING = 1001;
    public final int MSG_END = 1002;
    public final int MSG_HIDE = 1003;

    public View remindView;
    public View remindBackgroundView;
    public TextView remindText;
    public ImageView remindIcon;
    public TextView leftTimeText;
    /**
     * Seconds left in the current countdown; set by the JSON callbacks and decremented by run.
     */
    public int remainingTime = 0;
    /**
     * True while a start or end countdown runs; onAnchorComing and onAnchorLiving ignore new
     * timings while it is set, unless restTime is zero or less.
     */
    public boolean isCountdownActive;
    public int state = STATE_NONE;
    public boolean isExpanded = false;

    public LiveHouseAnchorRemind(BaseView manager) {
        super(manager);
    }


    /**
     * Handler(Callback) uses the looper of the thread that constructs this object, and routes
     * messages to handleMessage and posted runnables to run.
     */
    public final Handler handler = new Handler(this);



    public void onAnchorComing(String json) {
        try {
            Logger6.d(TAG,"onAnchorComing json---->"+json);
            if (TextUtils.isEmpty(json)) return;
            JsonElement parse = JsonParser.parseString(json);
            JsonObject asJsonObject = parse.getAsJsonObject();
            if (!asJsonObject.has("restTime")) return;
            int restTime = asJsonObject.get("restTime").getAsInt();
            // A restTime of zero or less skips any countdown and switches straight to the playing
            // state.
            if (restTime <= 0){
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(MSG_PLAYING);
                return;
            }
            if (isCountdownActive) return;
            if (!asJsonObject.has("showTime")) return;
            int showTime = asJsonObject.get("showTime").getAsInt();
            // Clears queued messages and pending ticks so only the new schedule remains.
            handler.removeCallbacksAndMessages(null);
            long delayed = 0;
            // Countdown starts only once the remaining time fits into the show window
            int chazhi = restTime - showTime;
            // Example: restTime 90 and showTime 60 give chazhi 30, so a 60-second countdown starts
            // after 30000 ms. With restTime 40 and showTime 60, a 40-second countdown starts at
            // once.
            if (chazhi <= 0){
                remainingTime = restTime;
            }else{
                remainingTime = showTime;
                delayed = chazhi * 1000;
            }
            handler.sendEmptyMessageDelayed(MSG_START, delayed);
        }catch (Exception e){
            Logger6.b(e);
        }
    }



    public void onAnchorLiving(String json) {
        try {
            Logger6.d(TAG,"onAnchorLiving json---->"+json);
            if (TextUtils.isEmpty(json)) return;
            JsonElement parse = JsonParser.parseString(json);
            JsonObject asJsonObject = parse.getAsJsonObject();
            if (!asJsonObject.has("restTime")) return;
            int restTime = asJsonObject.get("restTime").getAsInt();
            // A restTime of zero or less hides the reminder instead of starting the end countdown.
            if (restTime <= 0){
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(MSG_HIDE);
                return;
            }
            if (isCountdownActive)return;
            if (!asJsonObject.has("showTime")) return;
            int showTime = asJsonObject.get("showTime").getAsInt();
            handler.removeCallbacksAndMessages(null);
            long delayed = 0;
            int chazhi = restTime - showTime;
            // Example: restTime 100 and showTime 30 show the playing state now and start a
            // 30-second end countdown 70000 ms later.
            if (chazhi <= 0){
                remainingTime = restTime;
            }else {
                remainingTime = showTime;
                delayed = chazhi * 1000;
                handler.sendEmptyMessage(MSG_PLAYING);
            }
            handler.sendEmptyMessageDelayed(MSG_END, delayed);
        }catch (Exception e){
            Logger6.b(e);
        }
    }


    public void onAnchorOffline(String json) {
        try {
            Logger6.d(TAG,"onAnchorOffline json---->"+json);
            if (TextUtils.isEmpty(json)) return;
            JsonElement parse = JsonParser.parseString(json);
            JsonObject asJsonObject = parse.getAsJsonObject();
            if (!asJsonObject.has("restTime")) return;
            int restTime = asJsonObject.get("restTime").getAsInt();
            // Only hides the reminder once restTime has run out; a positive value leaves the
            // current state alone.
            if (restTime > 0) return;
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(MSG_HIDE);
        }catch (Exception e){
            Logger6.b(e);
        }
    }




    public final void updateTimeText() {
        String formatted = TimeUtils2.formatSecondsAsClock(remainingTime);
        leftTimeText.setText(formatted);
    }

    public final void refreshUi(){
        // i stays 0 in STATE_NONE, so the text is cleared. Only the playing state uses the close
        // icon.
        int i = 0;
        int j = R.mipmap.icon_expand;
        if (state == STATE_START){
            i = R.string.livehouse_anchor_left_start;
        }else if (state==STATE_END){
            i = R.string.livehouse_anchor_left_end;
        }else if (state == STATE_PLAYING){
            i = R.string.livehouse_anchor_playing;
            j = R.mipmap.live_start_icon_close;
        }
        if (isExpanded){
            remindIcon.setScaleY(-1.0f);
        }else {
            remindIcon.setScaleY(1.0f);
        }
        remindIcon.setImageResource(j);
        if (i>0){
            remindText.setText(getManager().getString(i));
        }else {
            remindText.setText("");
        }
    }

    public final void setState(int state, boolean expanded){
        this.state = state;
        refreshUi();
        // Runs after refreshUi, so the icon flip set here overrides the one refreshUi applied.
        setExpanded(expanded);
        setRemindVisible(true);
    }

    public final void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
        int i = 1;
        int j = R.drawable.livehouse_anchor_remind_narrow_bg;
        int k = View.GONE;
        // Collapsed hides the time text and uses the narrow background. Expanded flips the icon
        // vertically and shows the time.
        if (expanded){
            i = -1;
            j = R.drawable.livehouse_anchor_remind_expand_bg;
            k= View.VISIBLE;
        }
        remindIcon.setScaleY(i);
        leftTimeText.setVisibility(k);
        remindBackgroundView.setBackgroundResource(j);

    }



    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case MSG_START:
                isCountdownActive = true;
                setState(STATE_START, true);
                // Starts the first tick right away. run decrements before it updates the text, so
                // a 60-second countdown first shows 59.
                handler.post(this);
                break;
            case MSG_END:
                isCountdownActive = true;
                setState(STATE_END, true);
                handler.post(this);
                break;
            case MSG_PLAYING:
                // Clearing the flag lets the next onAnchorLiving schedule an end countdown.
                // Playing is shown collapsed, without a timer.
                isCountdownActive = false;
                setState(STATE_PLAYING, false);
                break;
            case MSG_HIDE:
                isCountdownActive = false;
                // STATE_NONE keeps showOrHide from showing the reminder again.
                state = STATE_NONE;
                setRemindVisible(false);
                break;
            default:
                break;
        }
        // Returning true marks every message as handled, including unknown codes.
        return true;
    }



    @Override
    public void initViews(@NotNull View view) {
        super.initViews(view);
        FrameLayout carouselContainer = view.findViewById(R.id.carouselContainer);
        remindView = View.inflate(getManager().context,R.layout.livehouse_anchor_remind,null);
        remindBackgroundView = remindView.findViewById(R.id.contentBg);
        remindText = remindView.findViewById(R.id.remindTv);
        remindIcon = remindView.findViewById(R.id.remindIcon);
        leftTimeText = remindView.findViewById(R.id.leftTimeTv);
        carouselContainer.addView(remindView);
        setRemindVisible(false);
        remindText.setOnClickListener(this::onRemindTextClick);
        remindIcon.setOnClickListener(this::onRemindIconClick);

    }

    private void onRemindTextClick(View view) {
        // While playing, text taps do nothing.
        if (state != STATE_PLAYING){
            setExpanded(!isExpanded);
        }
    }

    private void onRemindIconClick(View view) {
        // While playing, the icon closes the reminder but the state stays PLAYING, so a later
        // showOrHide(true) shows it again.
        if (state == STATE_PLAYING){
            setRemindVisible(false);
        }else {
            setExpanded(!isExpanded);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending messages and ticks so nothing updates the views after destruction.
        handler.removeCallbacksAndMessages(null);
    }





    // Ticks the countdown once per second; when it runs out, a start countdown turns into playing, an end countdown hides
    @Override
    public void run() {
        if (remainingTime > 0) {

            remainingTime--;
            updateTimeText();
            handler.postDelayed(this, 1000);
        } else {
            // Drops any other queued tick so the finished countdown does not run again.
            handler.removeCallbacks(this);
            if (state == STATE_START){
                handler.sendEmptyMessage(MSG_PLAYING);
            }else {
                handler.sendEmptyMessage(MSG_HIDE);
            }
        }
    }

    @Override
    public void showOrHide(boolean show) {
        super.showOrHide(show);
        // A hidden reminder in STATE_NONE stays hidden even when the parent is shown.
        if (state == STATE_NONE) return;
        setRemindVisible(show);
    }

    public final void setRemindVisible(boolean show){
        int visible = show?View.VISIBLE:View.GONE;
        remindView.setVisibility(visible);
    }
}
