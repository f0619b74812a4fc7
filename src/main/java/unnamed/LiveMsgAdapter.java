/*
 * List adapter for live-room chat messages. It picks a holder for each message's item type through
 * a factory, and builds a new holder and view when a recycled view's holder was made for another
 * type. Chat holders share one renderer config, and on every bind they get the space width, the
 * label configs loaded on a background thread, and the room author id. The constructor copies the
 * static 14sp width, so initSpaceWidth should run first; a width of 0 is replaced by 10 at bind
 * time. Every bound holder is kept so that releaseHolders can release them all.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveMsgAdapter extends BaseGridAdapter<LiveMsgModel> {

    public static String TAG = "LiveMsgAdapter";

    /**
     * Written by the background load and read in getView; it stays null until that load ends, so
     * early binds pass null to the holders.
     */
    public volatile List<LabelConfigInfo> labelConfigs; // 获取用户自定义等级标签图片配置列表

    public RoomModel roomModel;

    /**
     * setTxtSize only accepts 14 or 18.
     */
    public int txtSize = 14;

    public int marginItemTop = 4;

    /**
     * Pixel width of one space at 14sp, shared by all adapters; 0 means it has not been measured
     * yet.
     */
    public static int spaceWidthSmall;

    /**
     * Same as above, measured at 18sp.
     */
    public static int spaceWidthLarge;

    /**
     * Width handed to chat holders; setTxtSize switches it to match txtSize.
     */
    public int spaceWidth;

    public LiveGameManager viewHolderFactory;

    public LiveMsgRenderer contentViewConfig;



    /**
     * Each distinct holder bound so far; releaseHolders does not clear it.
     */
    public List<LiveMsgHolder> holders;

    public LiveMsgAdapter(BaseView manager, List<LiveMsgModel> models) {
        super(manager, models);

        // Runs asynchronously, so getView may run before labelConfigs is set.
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            loadLabelConfigs();
        });

        this.viewHolderFactory = new LiveGameManager();

        contentViewConfig = new LiveMsgRenderer();
        holders = new ArrayList<LiveMsgHolder>();

        // The top margin is 0 when useZeroMsgMargin is true; otherwise it comes from the new or
        // the old dimen, depending on useNewMsgMargin.
        marginItemTop = LiveRoomUtils.useZeroMsgMargin() ? 0 : manager.getDimenForPixSize(LiveRoomUtils.useNewMsgMargin ? R.dimen.live_msg_margin_top : R.dimen.live_msg_margin_top_old);

        // 默认使用14sp的空格宽度
        spaceWidth = spaceWidthSmall;
    }

    /**
     * 测量空格字符在指定sp字号下的宽度
     */
    public static int measureSpaceWidth(int textSize14orText18, Context context) {
        TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        p.density = PixelUtils.INSTANCE.getDensity(context);
        // The size is converted from sp to pixels, so the width matches text drawn at that sp
        // size.
        p.setTextSize(PixelUtils.sp2px(context, textSize14orText18));
        String text = context.getString(R.string.live_msg_sigle_space);
        float[] wids = new float[1];
        // Only the first character's width is read into the one-element array.
        p.getTextWidths(text, wids);
        // The float width is truncated, for example 4.7px becomes 4.
        return (int) wids[0];
    }

    public static void initSpaceWidth(Context fragment) {
        // Each width is measured once per process; if a measurement comes out 0, the next call
        // measures again.
        if (spaceWidthSmall == 0) {
            spaceWidthSmall = measureSpaceWidth(14, fragment);
        }
        if (spaceWidthLarge == 0) {
            spaceWidthLarge = measureSpaceWidth(18, fragment);
        }
        if (DebugConfig2.isDebug()) {
            Logger6.d(TAG, "initSpaceWidth spaceWidth_18SP = " + spaceWidthLarge + " spaceWidth_14SP = " + spaceWidthSmall);
        }
    }

    public void releaseHolders() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveMsgHolder holder : holders) {
                if (holder != null) {
                    holder.release();
                }
            }
        }
    }


    public void setRoom(RoomModel room) {
        this.roomModel = room;
        notifyDataSetChanged();
    }

    public void setTxtSize(int txtSize) {
        // Any other size is logged and ignored, leaving the text size and space width unchanged;
        // for example, 16 does nothing.
        if (txtSize != 14 && txtSize != 18) {
            Logger6.e("setTxtSize error size ");
            return;
        }
        this.txtSize = txtSize;
        spaceWidth = txtSize == 14 ? spaceWidthSmall : spaceWidthLarge;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int postion) {
        // A null item maps to view type 0.
        return getItem(postion) != null ? getItem(postion).getItemType() : 0;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs each getItemViewType result to lie in 0 to 25, so no item type may reach
        // 26.
        return 26;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        LiveMsgHolder holder = null;
        LiveMsgChatBaseHolder baseholder = null;
        LiveMsgModel model = getItem(position);

        if (null == v) {
            // New view: its holder comes from the factory, and chat holders get the shared
            // renderer config before the view is inflated.
            holder = viewHolderFactory.createHolder(model, manager);
            if (holder instanceof LiveMsgChatBaseHolder) {

                baseholder = (LiveMsgChatBaseHolder) holder;
                baseholder.setContentViewConfig(contentViewConfig);
            }
            v = holder.initContentView(parent);

        } else {
            // A recycled view is expected to carry its holder as the view tag.
            holder = (LiveMsgHolder) v.getTag();
            if (holder != null) {

                // The holder's old model has a different item type, so reuse would show the wrong
                // layout; a fresh holder and view replace it.
                if (holder.getModel() != null && model != null && holder.getModel().getItemType() != model.getItemType()) {
                    holder = viewHolderFactory.createHolder(model, manager);
                    if (holder instanceof LiveMsgChatBaseHolder) {
                        ((LiveMsgChatBaseHolder) holder).setContentViewConfig(contentViewConfig);
                    }
                    v = holder.initContentView(parent);
                }
                if (holder instanceof LiveMsgChatBaseHolder) {

                    baseholder = (LiveMsgChatBaseHolder) holder;
                }
            }
        }

        if (baseholder != null) {
            // 10 is the fallback when no width was measured before construction.
            baseholder.setSpaceWidth(spaceWidth == 0 ? 10 : spaceWidth);
            baseholder.setConfigInfos(labelConfigs);
            if (roomModel != null) {
                baseholder.setAuthorId(roomModel.getUid());
            }
        }

        if (holder != null) {
            holder.setData(model, position);
            // A zero text size or margin is not pushed, so the holder keeps its own value.
            if (txtSize != 0) {
                holder.setTxtSize(txtSize);
            }
            if (marginItemTop != 0) {
                holder.setMarginItemTop(marginItemTop);
            }
            // Each holder is added to holders once, on its first bind.
            if (!holders.contains(holder)) {
                // contains is a linear scan, so each bind costs time in proportion to the number
                // of tracked holders.
                holders.add(holder);
            }
        }

        return v;
    }

    private void loadLabelConfigs() {
        labelConfigs = new PremiumUtils().getLabelConfigs();
    }

}
