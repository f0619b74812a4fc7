/*
 * Binds label icons, VIP grade views and official-authentication badges into Android views owned
 * by a BaseView host. Certification models live in a static list filled from the database on a
 * background thread when the class loads, and label configurations come either from the
 * constructor or from PremiumUtils on a background thread. Until a load finishes, lookups fall
 * back to 12 by 12 dp sizes and local mipmap badges. Label configs drive icon sizing in
 * bindLabelIcon and the icon row built by addLabelViews, while bindAuthViews and bindOfficialAuth
 * pick badges by numeric authentication id.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.LabelInfo;
import com.ixdevex.uplive.live.widget.VipGradeView;
import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.model.db.VCertificationModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveLabelView {
    /**
     * Shared by all instances and written from a background thread; null until
     * loadCertificationModels assigns it.
     */
    public static List<VCertificationModel> certificationModels;

    /**
     * Null with the no-arg constructor or before the background load assigns it; every reader
     * treats a null or empty list as having no configs.
     */
    public List<LabelConfigInfo> labelConfigs;
    public BaseView host;

    public LiveLabelView(List<LabelConfigInfo> labelConfigs, BaseView host) {
        this.labelConfigs = labelConfigs;
        this.host = host;
    }

    static {
        // Starts the database load when the class is first initialised.
        initModels();
    }

    public LiveLabelView(BaseView view) {
        this.host = view;
        // The load is asynchronous, so labelConfigs may still be null when bind methods are first
        // called.
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            loadLabelConfigs();
        });
    }

    public LiveLabelView() {
    }

    private void loadLabelConfigs() {
        PremiumUtils premiumUtils = new PremiumUtils();
        labelConfigs = premiumUtils.getLabelConfigs();
    }

    public static VCertificationModel getCertificationModel(long labelNo) {
        if (CommonUtils.isListEmpty(certificationModels)) {
            return null;
        }
        VCertificationModel model = null;
        // Linear scan returning the first model whose number equals labelNo, or null if none
        // matches.
        for (VCertificationModel stamp : certificationModels) {
            if (stamp.getNo().longValue() == labelNo) {
                model = stamp;
                break;
            }
        }
        if (DebugConfig2.isDebug()) {
            Logger6.debug("label getModel = " + model);
        }
        return model;
    }

    public static void initModels() {
        Logger6.debug("LiveLabelView initModels ");
        // Only schedules a load when the list is null or empty.
        if (CommonUtils.isListEmpty(certificationModels)) {
            TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
                loadCertificationModels();
            });

        }
    }

    public static void loadCertificationModels() {
        // Replaces the whole static list in one assignment, so readers see either the old list or
        // the complete new one.
        certificationModels = DaoSessionProvider.getUpDaoSession(AppContextProvider.getContext())
                .getVCertificationModelDao().loadAll();
        Logger6.debug("LiveLabelView initModels  certificationModels = " + certificationModels.size());
    }

    /**
     * Looks up the configured icon and size of a label, 12x12 by default.
     */
    public synchronized LabelInfo getLabelInfo(String label) {
        LabelInfo labelInfo = new LabelInfo();
        // 9 is not among getGravity's cases 1 to 8, so it maps to the bottom-end default.
        labelInfo.gravity = 9;
        labelInfo.width = 12;
        labelInfo.height = 12;
        if (!TextUtils.isEmpty(label) && CommonUtils.isListNotEmpty(labelConfigs)) {
            // The loop does not stop at a match, so if several configs share the label the last
            // one decides icon and size.
            for (LabelConfigInfo config : labelConfigs) {
                if (label.equals(config.getLabel())) {
                    labelInfo.labelUrl = config.getIcon();
                    LiveRoomUtils.parseIconSize(labelInfo, config.getIconSize());
                    // parseIconSize may leave either side at 0; each such side falls back to 12 dp
                    // on its own.
                    if (labelInfo.width == 0) {
                        labelInfo.width = 12;
                    }
                    if (labelInfo.height == 0) {
                        labelInfo.height = 12;
                    }
                }
            }
        }
        return labelInfo;
    }

    public final int getGravity(int gravity) {
        // Codes 1 to 8 read a 3 by 3 grid row by row from top-start, e.g. 4 is start and
        // vertically centred; 9 and any other code give bottom-end.
        switch (gravity) {
            case 1:
                return Gravity.TOP | Gravity.START;
            case 2:
                return Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            case 3:
                return Gravity.TOP | Gravity.END;
            case 4:
                return Gravity.START | Gravity.CENTER_VERTICAL;
            case 5:
                return Gravity.CENTER;
            case 6:
                return Gravity.END | Gravity.CENTER_VERTICAL;
            case 7:
                return Gravity.BOTTOM | Gravity.START;
            case 8:
                return Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            default:
                return Gravity.END | Gravity.BOTTOM;
        }
    }

    public final boolean isChinese() {
        return RegionUtils2.isChinese();
    }

    public final void setAuthIcon(long authId, PPImageView icon) {
        // Ids 2, 4 and 5 go through setAutoPlayUrl with a resource id, the others through
        // setImageResource; ids 2 and 3 pick the Chinese artwork when the region check says
        // Chinese.
        if (authId == 1) {
            icon.setImageResource(R.mipmap.v_flag);

        } else if (authId == 2) {
            icon.setAutoPlayUrl(isChinese() ? R.mipmap.authentication_administrator_zh : R.mipmap.authentication_administrator);

        } else if (authId == 3) {
            icon.setImageResource(isChinese() ? R.mipmap.authentication_agent_zh : R.mipmap.authentication_agent);

        } else if (authId == 4) {
            icon.setAutoPlayUrl(R.mipmap.authentication_r);
        } else if (authId == 5) {
            icon.setAutoPlayUrl(R.mipmap.authentication_diamond_black);

        } else if (authId == 6) {
            icon.setImageResource(R.mipmap.v_flag_1);
        } else if (authId == 7) {
            icon.setImageResource(R.mipmap.v_flag_2);
        } else if (authId == 8) {
            icon.setImageResource(R.mipmap.v_flag_3);
        } else if (authId == 9) {
            icon.setImageResource(R.mipmap.v_flag_4);
        } else if (authId == 10) {
            icon.setImageResource(R.mipmap.auth_offical10);

        } else if (authId == 30) {
            icon.setImageResource(R.mipmap.authentication_agency_recharge);

        } else {
            // Unknown ids hide the icon; this method never makes it visible, which
            // bindOfficialAuth does before calling it.
            icon.setVisibility(View.GONE);
        }
    }

    public void bindLabelIcon(List<String> labels, PPImageView sdLabel) {
        // The cast requires FrameLayout params and sits outside the try, so other params throw to
        // the caller.
        FrameLayout.LayoutParams ivLp = (FrameLayout.LayoutParams) sdLabel.getLayoutParams();
        int maxLabelWidth = host.getDimenForPixSize(R.dimen.thirty_dp);
        int width;
        try {
            if (CommonUtils.isListNotEmpty(labels)) {
                // Only the first label decides size and gravity.
                LabelInfo labelInfo = getLabelInfo(labels.get(0));
                width = PixelUtils.dip2px(host.getContext(), labelInfo.width);
                ivLp.height = PixelUtils.dip2px(host.getContext(), labelInfo.height);
                ivLp.gravity = getGravity(labelInfo.gravity);
            } else {
                width = PixelUtils.dip2px(host.getContext(), 12.0f);
                ivLp.height = PixelUtils.dip2px(host.getContext(), 12.0f);
                ivLp.gravity = getGravity(9);
            }
        } catch (Exception e) {
            Logger6.error(e);
            width = PixelUtils.dip2px(host.getContext(), 12.0f);
            ivLp.height = PixelUtils.dip2px(host.getContext(), 12.0f);
            ivLp.gravity = getGravity(9);
        }
        // limit the width and scale the height in proportion
        if (width > maxLabelWidth) {
            ivLp.height = ivLp.height * maxLabelWidth / width;
            ivLp.width = maxLabelWidth;
        } else {
            ivLp.width = width;
        }
        sdLabel.setLayoutParams(ivLp);
    }

    public void bindOfficialAuth(PPImageView auth, int officialAuth) {
        if (auth != null) {
            if (officialAuth == 0) {
                auth.setVisibility(View.GONE);
            } else {
                auth.setVisibility(View.VISIBLE);
                // The tag holds the last bound id as a String, so binding the same id again leaves
                // the current image untouched.
                if (auth.getTag() != null && auth.getTag() instanceof String
                        && String.valueOf(auth.getTag()).equals(String.valueOf(officialAuth))) {//防止重复请求
                } else {
                    // The tag is set before loading, so a later call with the same id is skipped
                    // even when this call fell back to setAuthIcon.
                    auth.setTag(String.valueOf(officialAuth));
                    long officialAuthI = officialAuth;
                    try {
                        VCertificationModel model = getCertificationModel(officialAuthI);
                        if (model != null && !TextUtils.isEmpty(model.getIcon())) {
                            auth.setAutoPlayUrl(model.getIcon());//先使用本地配置的接口
                        } else {
                            // Local mipmap badges are used only when no model exists for the id or
                            // its icon is empty.
                            setAuthIcon(officialAuthI, auth);
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                        setAuthIcon(officialAuthI, auth);
                    }
                }

            }
        }
    }


    public void bindAuthViews(PPImageView auth, PPImageView offical1, int officialAuth, String cover) {
        // cover is parsed as a JSON object; a positive officialAuth field in it takes the auth
        // slot and moves the caller's officialAuth to offical1.
        if (TextUtils.isEmpty(cover)) {
            if (offical1 != null) {
                offical1.setVisibility(View.GONE);
            }
            bindOfficialAuth(auth, officialAuth);
        } else {
            int firstLevelAuth = 0;
            try {
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObj = jsonParser.parse(cover).getAsJsonObject();
                if (jsonObj != null && jsonObj.has("officialAuth")) {
                    firstLevelAuth = jsonObj.get("officialAuth").getAsInt();
                }
                // e.g. cover {"officialAuth":3} with officialAuth 1 binds id 3 into auth and id 1
                // into offical1; a missing or non-positive field hides offical1 instead.
                if (firstLevelAuth > 0) {//第一控制的Icon
                    if (auth != null) {
                        bindOfficialAuth(auth, firstLevelAuth);
                    }
                    // bindOfficialAuth checks for null itself, so offical1 needs no check here.
                    bindOfficialAuth(offical1, officialAuth);
                } else { //默认
                    if (offical1 != null) {
                        offical1.setVisibility(View.GONE);
                    }
                    bindOfficialAuth(auth, officialAuth);
                }
            } catch (Exception e) {
                // Malformed JSON or a non-numeric field falls back to the plain binding with
                // offical1 hidden.
                Logger6.error(e);
                if (offical1 != null) {
                    offical1.setVisibility(View.GONE);
                }
                bindOfficialAuth(auth, officialAuth);
            }
        }
    }

    public void addLabelViews(LinearLayout labelContainer, List<String> labels, final boolean showPremium,
                              boolean onlyImg) {
        // Old views are cleared first, so an early exit leaves the container empty.
        labelContainer.removeAllViews();
        // Nothing is added until configs have loaded, even VIP or premium labels that never read a
        // config.
        if (CommonUtils.isListNotEmpty(labelConfigs) && labels != null) {
            // Records labels already handled so duplicates in the input render once.
            Map<String, String> cacheMap = new HashMap<String, String>();
            List<String> needLabels = new ArrayList<>();
            if (onlyImg) {
                String guardianLabel = "";
                //挤出 vip的数据
                if (!labels.isEmpty()) {
                    needLabels.addAll(labels);
                    // Walks backwards so remove(i) never shifts an index not yet visited; matching
                    // is a case-insensitive substring test. Every guardiansilver label is removed,
                    // and only the earliest in input order is re-added at the end, since the
                    // backward scan overwrites guardianLabel.
                    for (int i = needLabels.size() - 1; i >= 0; i--) {
                        final String sLabel = needLabels.get(i);
                        if (sLabel.toLowerCase().contains("vip")) {//vip 标签
                            needLabels.remove(i);
                        } else if (sLabel.toLowerCase().contains("premium")) {//这个暂时也先去除
                            needLabels.remove(i);
                        } else if (sLabel.toLowerCase().contains("roomcontrol")) {//管理员标签
                            needLabels.remove(i);
                        } else if (sLabel.toLowerCase().contains("guardiansilver")) {// 守护标签排在最后
                            needLabels.remove(i);
                            guardianLabel = sLabel;
                        }
                    }
                }
                if (!TextUtils.isEmpty(guardianLabel)) {
                    needLabels.add(guardianLabel);
                }
            } else {
                needLabels.addAll(labels);
            }
            for (String label : needLabels) {
                if (cacheMap.containsKey(label)) {
                    continue;
                } else {
                    cacheMap.put(label, label);
                }
                if (label.toLowerCase().contains("vip") && showPremium && !onlyImg) {//vip 标签特殊处理
                    // Parses the text after "vip" as the grade, e.g. "VIP5" gives 5; a non-number
                    // is caught and the label falls through to the premium and config handling
                    // below.
                    String substring = label.substring(label.toLowerCase().indexOf("vip") + 3);
                    try {
                        int vipLabelId = Integer.parseInt(substring);
                        VipGradeView gradeView = new VipGradeView(this.host.getContext());
                        gradeView.setGradeWithStyle(2, vipLabelId);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.leftMargin = PixelUtils.getDimensionPixelSize(this.host.getContext(),R.dimen.live_msg_label_margin_left);
                        labelContainer.addView(gradeView, lp);
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //挤出 可能的mvp 图标
                if (label.toLowerCase().contains("premium") && showPremium && !onlyImg) {
                    // Premium labels always show the built-in MVP image at 29 by 14 dp and never
                    // consult the configs.
                    View view = LayoutInflater.from(this.host.getContext()).inflate(R.layout.live_msg_item_icon_item, labelContainer, false);
                    PPImageView imageView = (PPImageView) view.findViewById(R.id.sdIcon);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.height = PixelUtils.getDimensionPixelSize(this.host.getContext(),R.dimen.fourteen_dp);
                    lp.width = PixelUtils.getDimensionPixelSize(this.host.getContext(),R.dimen.twenty_nine_dp);
                    lp.leftMargin = PixelUtils.getDimensionPixelSize(this.host.getContext(),R.dimen.live_msg_label_margin_left);
                    imageView.setImageURI("res:///" + R.mipmap.live_icon_mvp);
                    labelContainer.addView(view, lp);
                    continue;
                }
                // Only the first config with a matching label is used; one with an empty icon adds
                // nothing for that label.
                for (LabelConfigInfo config : labelConfigs) {
                    if (label.equals(config.getLabel())) {
                        if (!TextUtils.isEmpty(config.getIcon())) {//这里只考虑图片的情况
                            if (label.toLowerCase().contains("vip") && onlyImg) {
                                continue;
                            } else if (label.toLowerCase().contains("premium") && onlyImg) {
                                continue;
                            } else if (label.toLowerCase().contains("roomcontrol") && onlyImg) {
                                continue;
                            }
                            View view = LayoutInflater.from(this.host.getContext()).inflate(R.layout.live_msg_item_icon_item, labelContainer, false);
                            PPImageView imageView = (PPImageView) view.findViewById(R.id.sdIcon);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.height = PixelUtils.getDimensionPixelSize(this.host.getContext(),R.dimen.fourteen_dp);
                            LabelInfo labelInfo = new LabelInfo();
                            LiveRoomUtils.parseIconSize(labelInfo, config.getIconSize());
                            if (labelInfo.getWidth() > 0 && labelInfo.getHeight() > 0) {
                                // Keeps the configured aspect ratio at fourteen_dp height, e.g.
                                // height 42 px with a 24 by 12 size gives width 84 px; without a
                                // positive size the width stays WRAP_CONTENT.
                                lp.width = lp.height * labelInfo.width / labelInfo.height;
                            }
                            // With onlyImg or showPremium only a left margin is set; otherwise
                            // live_icon_margin goes on both sides.
                            if (onlyImg) {
                                lp.leftMargin = PixelUtils.getDimensionPixelSize(this.host.getContext(),R.dimen.live_msg_label_margin_left);
                            } else if (showPremium) {
                                lp.leftMargin = PixelUtils.getDimensionPixelSize(this.host.getContext(),R.dimen.live_msg_label_margin_left);
                            } else {
                                lp.leftMargin = PixelUtils.getDimensionPixelSize(this.host.getContext(),R.dimen.live_icon_margin);
                                lp.rightMargin = PixelUtils.getDimensionPixelSize(this.host.getContext(),R.dimen.live_icon_margin);
                            }
                            imageView.setImageURI(config.getIcon());
                            labelContainer.addView(view, lp);
                        }
                        break;
                    }
                }
            }
        }

    }

}
