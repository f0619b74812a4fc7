/*
 * Screen holder for a PK host info card. initViews() finds the info layout and adds three score
 * panels in a fixed order: match count, win rate and fight power. Each panel is inflated from the
 * same item layout, given 10dp side margins and styled with its own background, text colour and
 * label. setHostInfo() fills the three values, so it depends on initViews() having run first,
 * because the panel fields are null until then. hideRankViews() hides the arrow and the rank list.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.LivePKBaseHolder;
import com.ixdevex.uplive.proto.pk.PkHostBasicInfoOuterClass;

import org.jetbrains.annotations.NotNull;

public class LivePKScoreHolder extends LivePKBaseHolder {
    /**
     * One labelled value tile; inflate() must run before setStyle() or setValue(), because it is
     * what assigns the views those methods use.
     */
    public static class ScorePanel {
        public View itemView;
        public BaseView manager;
        public LinearLayout container;
        public TextView nameText;
        public TextView valueText;

        public ScorePanel(BaseView manager) {
            this.manager = manager;
        }

        public View inflate(ViewGroup parent, LayoutInflater inflater) {
            // The view is inflated without attaching it, so the caller adds it to the parent with
            // its own layout params.
            itemView = inflater.inflate(R.layout.live_pk_info_item, parent, false);
            container = (LinearLayout) itemView.findViewById(R.id.llInfoItem);
            valueText = (TextView) itemView.findViewById(R.id.tvNum);
            nameText = (TextView) itemView.findViewById(R.id.tvName);
            return itemView;
        }

        public void setStyle(int bg, int color, int name) {
            container.setBackgroundResource(bg);
            // The colour argument is a resource ID, resolved through the manager.
            valueText.setTextColor(manager.getColor(color));
            // The name argument is a string resource ID, not literal text.
            nameText.setText(name);
        }

        public void setValue(String value) {
            // String.valueOf turns a null value into the text "null" and does not throw.
            valueText.setText(String.valueOf(value));
        }
    }

    public LinearLayout infoLayout;
    // 场次
    public ScorePanel countPanel;
    // 胜率
    public ScorePanel winRatePanel;
    // 战力
    public ScorePanel fightPanel;

    public LivePKScoreHolder(@NotNull View itemView, @NotNull BaseView manager) {
        super(itemView, manager);
    }

    @Override
    public void initViews() {
        super.initViews();

        infoLayout = (LinearLayout) getView().findViewById(R.id.llInfo);

        addPanels();
    }

    /**
     * Calling this again would add three more tiles to the layout and overwrite the panel fields,
     * so it relies on being called once, from initViews().
     */
    public final void addPanels() {
        LayoutInflater inflater = LayoutInflater.from(getManager().getContext());

        countPanel = new ScorePanel(getManager());
        // Each panel gets its own params object, with the same 10dp margin on the left and right.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getManager().getDimenForPixSize(R.dimen.tendp);
        params.rightMargin = getManager().getDimenForPixSize(R.dimen.tendp);
        infoLayout.addView(countPanel.inflate(infoLayout, inflater), params);
        countPanel.setStyle(R.mipmap.live_pk_session, R.color.live_pk_count,
                R.string.live_pk_count);

        winRatePanel = new ScorePanel(getManager());
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getManager().getDimenForPixSize(R.dimen.tendp);
        params.rightMargin = getManager().getDimenForPixSize(R.dimen.tendp);
        infoLayout.addView(winRatePanel.inflate(infoLayout, inflater), params);
        winRatePanel.setStyle(R.mipmap.live_pk_win, R.color.live_pk_win,
                R.string.live_pk_win_score);

        fightPanel = new ScorePanel(getManager());
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getManager().getDimenForPixSize(R.dimen.tendp);
        params.rightMargin = getManager().getDimenForPixSize(R.dimen.tendp);
        infoLayout.addView(fightPanel.inflate(infoLayout, inflater), params);
        fightPanel.setStyle(R.mipmap.live_pk_fighting, R.color.live_pk_power,
                R.string.live_pk_power);
    }

    // 隐藏排行榜相关UI
    public void hideRankViews() {
        try {
            if (getView() != null) {
                final View rankFourLayout = getView().findViewById(R.id.arrow);
                if (rankFourLayout != null) {
                    // The arrow is made invisible and keeps its space, while the rank list below
                    // is removed from layout with GONE.
                    rankFourLayout.setVisibility(View.INVISIBLE);
                }

                final View rankLayout = getView().findViewById(R.id.llRankList);
                // Any exception here, including one from a missing view, is logged and swallowed
                // by the catch.
                rankLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Logger6.log(e.toString());
        }
    }

    @Override
    public void setHostInfo(@NotNull PkHostBasicInfoOuterClass.PkHostBasicInfo hostInfo) {
        super.setHostInfo(hostInfo);

        // Falls back to "0" when the win rate is null or empty, so the panel shows "0%"; a rate of
        // "55" shows "55%".
        String winRate = "0";
        if (!TextUtils.isEmpty(hostInfo.getWinRate())) {
            winRate = hostInfo.getWinRate();
        }

        winRatePanel.setValue(winRate + "%");
        // The numeric fields are converted to text with String.valueOf.
        fightPanel.setValue(String.valueOf(hostInfo.getFightExp()));
        countPanel.setValue(String.valueOf(hostInfo.getTotalCount()));
    }
}
