/*
 * Holds the views of a live-room profile popup card and updates them from the state of the
 * ProfilePopup passed in: profileModel, isHostView, guardGrade, guardRank, guardUserInfo and the
 * room author's uid. bindViews must run first to look the views up in the inflated layout; host
 * view binds the guard button, pk mantle and fans group label, while viewer view also binds the
 * guard star, coins, pay-first avatar, news dot and medal row. The update methods then set
 * visibility, text and styling from the current profile, and resetProfileViews clears what was
 * shown when the popup is dismissed. initManorEntry binds the manor entry separately, from
 * presenter.popView. Many methods wrap their work in a catch-all that prints the exception and, in
 * most of them, reports it to CrashReport.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.PermissionInfoModel;
import com.ixdevex.uplive.live.model.WebViewParams;
import com.ixdevex.uplive.proto.activity.MedalResourceInfoOuterClass;
import com.ixdevex.uplive.proto.activity.MedalShowInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.ShapeTextView;

import java.util.List;

public class LiveProfileCard {

    /**
     * Source of every value this card shows; it is also the click listener for most of the bound
     * views, so it must implement View.OnClickListener.
     */
    public ProfilePopup presenter;

    public LinearLayout closeButton;
    public RelativeLayout topContentLayout;
    public View proBottomLayout;
    public View pkMantleView;
    public ImageView reportFlag;
    public PPImageView payFirstImage;
    public TextView coinsText;
    public TextView openGuardText;
    public TextView guardianAvatarBorder; // 守护星外层的光环
    public PPImageView guardStarImage; // 守护星
    /**
     * Bound only outside host view, so it stays null in host view; hideGuardStar checks for that.
     */
    public View guardStarLayout;
    public TextView menuText;
    public ShapeTextView fansGroupText; // 粉丝团标签
    public View payFirstLayout;
    public TextView attentionStatusText;
    public View attentionIcon;
    public View attentionLayout;
    public View attentionRoot;
    /**
     * Bound by initManorEntry rather than bindViews, so it stays null until that method runs with
     * the manor feature enabled; several methods check it for null.
     */
    public LinearLayout manorLayout;
    public TextView manorLevelText;
    public TextView featureText;
    public View newsView; // 新动态的圆点
    public LinearLayoutCompat medalLevelLayout; // 勋章展示

    /**
     * Binds no views; bindViews must be called before any update method, or the view fields are
     * still null.
     */
    public LiveProfileCard(ProfilePopup presenter) {
        this.presenter = presenter;
    }

    /**
     * Does nothing if the layout had no feature view. Only user type 9 shows the line. The string
     * resource serves as a format pattern: empty text shows the raw resource, otherwise
     * StringFormatter.format fills the resource with text.
     */
    public void showFeatureText(String text) {
        if (featureText != null) {
            if (presenter.profileModel.getUserType() != 9) {
                featureText.setVisibility(View.GONE);
                return;
            }
            featureText.setVisibility(View.VISIBLE);
            String chatgpt_feature = presenter.getManager().getString(R.string.uplive_gpt2_950);
            if (TextUtils.isEmpty(text)) {
                featureText.setText(chatgpt_feature);
                return;
            }
            featureText.setText(StringFormatter.format(chatgpt_feature, text));
        }
    }

    public void showManorEntry() {
        try {
            // Viewer view only. Sets the plain manor label and sends message 10057 carrying the
            // profile uid through the manager's handler.
            if (!presenter.isHostView && presenter.profileModel != null && LiveConfigs.isManorIndividualCardEnabled()) {
                manorLayout.setVisibility(View.VISIBLE);
                manorLevelText.setText(presenter.getManager().getString(R.string.manor));
                presenter.getManager().sendMessage(presenter.getManager().obtainMessage(10057, presenter.profileModel.getUid()));
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * 主播视角下粉丝团标签可见时，隐藏关注按钮
     */
    public final void hideAttentionForPk() {
        // Runs at the end of updateFollowState and updateGuardianEntry, so it can override the
        // attention visibility those methods set earlier.
        if (presenter.isHostView && fansGroupText != null && fansGroupText.getVisibility() == View.VISIBLE) {
            if (attentionLayout != null) {
                attentionLayout.setVisibility(View.GONE);
            }
        }
    }

    private void openMedalPage(View v) {
        // On your own profile, opens the medal main page with no extras; for anyone else, opens
        // the other-user page with profileModel passed as a parcelable under KEY_PROFILE_MODEL.
        if (LiveConfigs.getCurrentUid() == presenter.profileModel.getUidLong()) {
            //自己
            Router.create("router://scheme.ixdevex.module/user/medal/page/main").open(presenter.getManager().getContext());
        } else {
            //他人
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_PROFILE_MODEL", presenter.profileModel);
            Router.create("router://scheme.ixdevex.module/user/medal/page/other_main").addExtras(bundle).open(presenter.getManager().getContext());
        }
    }

    public void bindViews(View layout) {
        // These views are looked up in both roles.
        reportFlag = (ImageView) layout.findViewById(R.id.ivReportFlag);
        openGuardText = (TextView) layout.findViewById(R.id.tvOpenGuard);
        attentionIcon = layout.findViewById(R.id.ivAttention);
        attentionLayout = layout.findViewById(R.id.llAttention);
        proBottomLayout = layout.findViewById(R.id.llProBottom);
        featureText = layout.findViewById(R.id.tvFeature);
        fansGroupText = layout.findViewById(R.id.fansGroup);
        attentionStatusText = (TextView) layout.findViewById(R.id.tvAttentionStatus);
        // Viewer-only views; in host view these fields stay null, which is why the host branches
        // of the other methods never touch them.
        if (!presenter.isHostView) {
            closeButton = (LinearLayout) layout.findViewById(R.id.ivClose);
            topContentLayout = (RelativeLayout) layout.findViewById(R.id.rlProTopContent);
            menuText = (TextView) layout.findViewById(R.id.txtMenu);
            guardStarImage = layout.findViewById(R.id.sdGuardStar);
            guardianAvatarBorder = layout.findViewById(R.id.guardianAvatarBorder);
            closeButton.setOnClickListener(presenter);
            guardStarLayout = layout.findViewById(R.id.llGuardStar);
            guardStarLayout.setOnClickListener(presenter);
            payFirstLayout = layout.findViewById(R.id.llPayFirst);
            payFirstImage = (PPImageView) layout.findViewById(R.id.sdPayFirst);
            coinsText = (TextView) layout.findViewById(R.id.tvCoins);
            newsView = layout.findViewById(R.id.sdNews);
            newsView.setOnClickListener(presenter);
            attentionRoot = layout.findViewById(R.id.llAttentionRoot);
            medalLevelLayout = layout.findViewById(R.id.medalLevelLayout);

        } else {
            // In host view the guard button gets a host-specific background and text colour and
            // its own click routing; the fans group label is clickable only if the layout contains
            // it.
            openGuardText.setBackgroundResource(R.drawable.btn_live_open_guardian_occ);
            openGuardText.setTextColor(presenter.getManager().getColor(R.color.color_primary_gradient_start));
            openGuardText.setOnClickListener(presenter);
            pkMantleView = layout.findViewById(R.id.pkMantle);
            if (fansGroupText != null) {
                fansGroupText.setOnClickListener(presenter);
            }
        }
        // Wired in both roles, so the layout must contain llAttention or this line throws.
        attentionLayout.setOnClickListener(presenter);
    }

    /**
     * The popup is closing: the card drops what it showed for this user.
     */
    public void onPopDismiss() {
        resetProfileViews();
    }

    /**
     * In viewer view, restores the defaults: coins show "0", the pay-first image is reset to a
     * resource URI built from the default gray avatar's mipmap id, and the medal row is hidden and
     * emptied so the next user starts with no medals. In host view it only hides the pk mantle.
     * Failures here are printed but not reported.
     */
    public void resetProfileViews() {
        try {
            if (!presenter.isHostView) {
                coinsText.setText("0");
                guardStarLayout.setVisibility(View.GONE);
                payFirstImage.setImageURI(Uri.parse("res:///" + R.mipmap.default_user_gray));
                payFirstLayout.setVisibility(View.GONE);
                if (manorLayout != null) {
                    manorLayout.setVisibility(View.GONE);
                }
                medalLevelLayout.setVisibility(View.GONE);
                medalLevelLayout.removeAllViews();
            } else {
                pkMantleView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
        }
    }

    public void updateFollowState() {
        try {
            // In host view the self/other visibility of the attention button is settled before it
            // is styled.
            if (presenter.isHostView) {
                updateAttentionVisibility();
            }
            // Follow types 1 and 3 are shown as already followed; every other value takes the
            // not-followed branch.
            if (presenter.profileModel.getFollowType() == 1 || presenter.profileModel.getFollowType() == 3) {
                attentionStatusText.setText(presenter.getManager().getString(R.string.live_have_attention));

                if (presenter.isHostView) {
                    attentionStatusText.setTextColor(presenter.getManager().getColor(R.color.profile_focus_text_color));
                    attentionLayout.setBackgroundResource(R.drawable.btn_has_attention_occi);
                } else {
                    attentionLayout.setBackgroundResource(R.drawable.btn_has_attention);
                }

                // In viewer view the guard button appears only when the profile is the room
                // author, reading "open" when guardGrade > 0 and the host-specific text otherwise;
                // for any other profile it is hidden.
                if (!presenter.isHostView) {
                    if (presenter.profileModel.getUidLong() == presenter.getAuthorUid()) {
                        if (presenter.guardGrade > 0) {
                            openGuardText.setText(R.string.guardian_open);
                        } else {
                            openGuardText.setText(R.string.guardian_open_for_host);
                        }
                        openGuardText.setVisibility(View.VISIBLE);
                    } else {
                        openGuardText.setVisibility(View.GONE);
                    }
                } else {

                    // In host view the author's own profile shows the fans group label in place of
                    // the attention button, and any other profile hides the label; the guard
                    // button is always hidden here.
                    if (presenter.profileModel.getUidLong() == presenter.getAuthorUid()) {
                        if (presenter.isHostView) {
                            if (fansGroupText != null) {
                                fansGroupText.setVisibility(View.VISIBLE);
                                attentionLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (presenter.isHostView) {
                            if (fansGroupText != null) {
                                fansGroupText.setVisibility(View.GONE);
                            }
                        }
                    }
                    openGuardText.setVisibility(View.GONE);
                }

                // Once the profile is followed, the add-follow icon is hidden in both roles.
                attentionIcon.setVisibility(View.GONE);
            } else {
                // Not followed: the "attention" text and middle background are applied, and the
                // icon shows only in viewer view. In host view the text turns white and the fans
                // label is hidden.
                attentionStatusText.setText(presenter.getManager().getString(R.string.live_attention));
                attentionLayout.setBackgroundResource(R.drawable.btn_middle_bg);
                if (!presenter.isHostView) {
                    attentionIcon.setVisibility(View.VISIBLE);
                } else {
                    attentionStatusText.setTextColor(presenter.getManager().getColor(R.color.white));
                    attentionIcon.setVisibility(View.GONE);
                }
                attentionLayout.setBackgroundResource(R.drawable.btn_middle_bg);
                openGuardText.setVisibility(View.GONE);

                if (presenter.isHostView) {
                    if (fansGroupText != null) {
                        fansGroupText.setVisibility(View.GONE);
                    }
                }

            }

            // Runs last so the fans-label rule in host view wins over any attention visibility set
            // above.
            hideAttentionForPk();

        } catch (Exception e) {
            Logger6.printStackTrace(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    public void refreshGuardianText() {
        try {
            // Acts only while the popup is showing. It refreshes the guard star, then the guard
            // button text using the same guardGrade rule as updateFollowState; visibility is left
            // unchanged.
            if (presenter.isPopShow()) {
                updateGuardStar();
                if (presenter.guardGrade > 0) {
                    openGuardText.setText(R.string.guardian_open);
                } else {
                    openGuardText.setText(R.string.guardian_open_for_host);
                }
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    public void updateReportIcon(List<PermissionInfoModel> infoModels) {
        try {
            // One permission means a single report action, more than one means a manage menu.
            // Example: in viewer view a size of 1 shows the report text with the flag visible, and
            // a size of 3 hides the flag and shows the manager text.
            if (CommonUtils.isListNotEmpty(infoModels)) {
                if (presenter.isHostView) {
                    if (infoModels.size() == 1) {
                        reportFlag.setImageResource(R.mipmap.live_pop_icon_report_occi);
                    } else {
                        reportFlag.setImageResource(R.mipmap.live_pop_icon_manage);
                    }
                } else {
                    if (infoModels.size() == 1) {
                        menuText.setText(R.string.profile_report);
                        reportFlag.setVisibility(View.VISIBLE);
                    } else {
                        reportFlag.setVisibility(View.GONE);
                        menuText.setText(R.string.live_manager);
                    }
                }
                // The permission list is stored as the menu's tag so a click handler can read it
                // later. User type 9 hides the menu even when permissions exist.
                presenter.llProMenu.setTag(infoModels);
                if (presenter.profileModel.getUserType() == 9) {
                    presenter.llProMenu.setVisibility(View.GONE);
                } else {
                    presenter.llProMenu.setVisibility(View.VISIBLE);
                }
            } else {
                // With no permissions the menu is hidden in both roles.
                presenter.llProMenu.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    public void initManorEntry() {
        try {
            // Viewer view only, and only when the manor card feature is enabled. Views are found
            // in presenter.popView, not in the layout given to bindViews.
            if (!presenter.isHostView && LiveConfigs.isManorIndividualCardEnabled()) {

                presenter.popView.findViewById(R.id.llManor).setVisibility(View.VISIBLE);
                manorLevelText = presenter.popView.findViewById(R.id.tvManorLevel);
                manorLayout = presenter.popView.findViewById(R.id.llManor);
                manorLevelText.setText(presenter.getManager().getString(R.string.manor));
                // Background: a three-stop left-to-right gradient with corners rounded by 19dp
                // converted to pixels.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColors(new int[]{
                    Color.parseColor("#FFCAF399"), Color.parseColor("#FFB4DF4A"), Color.parseColor("#FF97D110"),
                });
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                gradientDrawable.setCornerRadius(PixelUtils.dip2px(presenter.getManager().getContext(), 19));
                presenter.popView.findViewById(R.id.llManor).setBackground(gradientDrawable);

                presenter.popView.findViewById(R.id.llManor).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a profile, the unmodified manor URL opens. With a profile, the
                        // owner id is appended only when it is another user's. Example: viewing
                        // uid 42 yields url + "&farmOwnerId=42".
                        if (presenter.profileModel == null) {
                            //走本人牧场逻辑
                            LiveJumpHelper.jumpToUpManor2(presenter.getManager().getContext(), APIConfigs.getManorUrl());
                        } else {
                            String url = APIConfigs.getManorUrl();
                            if (LiveConfigs.getCurrentUid() != presenter.profileModel.getUidLong()) {
                                url += "&farmOwnerId=" + presenter.profileModel.getUidLong();
                            }
                            // 如果是在主播过程中
                            if (presenter.getManager().getDC() instanceof BaseLiveDc) {
                                BaseLiveDc baseLiveDc = (BaseLiveDc) presenter.getManager().getDC();
                                WebViewModel webViewModel = new WebViewModel().setTitle(url);
                                webViewModel.setShowTitle(false);
                                WebViewParams webViewParams = new WebViewParams(webViewModel);
                                webViewParams.setUrl(url);
                                webViewParams.setDialog(true);
                                webViewParams.setAspectRatio(1);
                                webViewParams.setAutoScreenHeight(true);
                                webViewParams.setHeight(1);
                                baseLiveDc.showWebView(webViewParams);
                            } else {
                                LiveJumpHelper.jumpToUpManor2(presenter.getManager().getContext(), url);
                            }
                        }
                        // Reached after either branch, so every manor click hides the guard
                        // button.
                        hideGuardianButton();
                    }
                });
            }
        } catch (Exception ex) {
            CrashReport.INSTANCE.report(ex);
            Logger6.printStackTrace(ex);
        }
    }

    /**
     * Ignores levels for any uid other than the current profile's, so a level meant for another
     * user never lands on this card. Host view ignores every call.
     */
    public void updateManorLevel(int level, int uid) {
        if (!presenter.isHostView) {
            try {
                if (presenter.profileModel != null && uid == presenter.profileModel.getUid()) {
                    if (manorLayout != null) {
                        manorLayout.setVisibility(View.VISIBLE);
                    }
                    // Both medals visible: only "LV.5" fits, for level 5. Otherwise the manor
                    // label is prefixed, giving the manor string followed by "LV.5".
                    if (presenter.fansGroupMedal.getVisibility() == View.VISIBLE && presenter.familyMedal.getVisibility() == View.VISIBLE) {
                        //两个勋章都显示时只显示等级
                        manorLevelText.setText("LV." + level);
                    } else {
                        manorLevelText.setText(presenter.getManager().getString(R.string.manor) + "LV." + level);
                    }
                }
            } catch (Exception e) {
                Logger6.printStackTrace(e);
                CrashReport.INSTANCE.report(e);
            }
        }
    }

    /**
     * Hidden on your own profile and shown otherwise. UserSession.hideViewIfNeeded then gets the
     * profile's country code and may hide the button further. With no profile the button is shown.
     */
    public void updateAttentionVisibility() {
        if (presenter.profileModel != null) {
            if (presenter.profileModel.getUid() == UserSession.getUserId()) {
                attentionLayout.setVisibility(View.GONE);
            } else {
                attentionLayout.setVisibility(View.VISIBLE);
            }
            UserSession.hideViewIfNeeded(attentionLayout, presenter.profileModel.getCountryCode());
        } else {
            attentionLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideGuardianButton() {
        openGuardText.setVisibility(View.GONE);
    }

    /**
     * guardStarLayout is null in host view, hence the guard.
     */
    public void hideGuardStar() {
        if (!presenter.isHostView && guardStarLayout != null) {
            guardStarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置底部信息栏与关注按钮的显示状态
     */
    public void setProBottomVisible(boolean visible) {
        // Whatever value visible has, the guard button and fans group label end up hidden.
        proBottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        attentionLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        openGuardText.setVisibility(View.GONE);

        //ChatGPT 直播间内隐藏底部信息栏
        if (RoomInfoManager.isChatGptLiveRoom()) {
            proBottomLayout.setVisibility(View.GONE);
        }

        if (fansGroupText != null) {
            fansGroupText.setVisibility(View.GONE);
        }

    }

    public void updateGuardianEntry() {
        try {
            // 自己是主播，则显示的是粉丝团标签而不是守护按钮
            if (presenter.isHostView && presenter.profileModel.getUidLong() == presenter.getAuthorUid()) {
                openGuardText.setVisibility(View.GONE);
                attentionLayout.setVisibility(View.GONE);
                if (fansGroupText != null) {
                    fansGroupText.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Only the author's profile gets the guard button; any other profile returns from this
            // method with nothing changed.
            if (presenter.profileModel.getUidLong() == presenter.getAuthorUid()) {
                if (presenter.guardGrade > 0) {
                    openGuardText.setText(R.string.guardian_open);
                } else {
                    openGuardText.setText(R.string.guardian_open_for_host);
                }
                openGuardText.setVisibility(View.VISIBLE);
                if (!presenter.isHostView) {
                    // In viewer view the button slides in from 47dp above over 600 ms.
                    // setAnimation only attaches the animation, which runs when the view is next
                    // drawn.
                    int distance = PixelUtils.dip2px(presenter.getManager().context, 47);
                    TranslateAnimation animation = new TranslateAnimation(0, 0, -distance, 0);
                    animation.setDuration(600);
                    openGuardText.setAnimation(animation);
                }
                hideAttentionForPk();
            }
        } catch (Exception ex) {
            Logger6.printStackTrace(ex);
            CrashReport.INSTANCE.report(ex);
        }
    }

    public void updateBottomButtons() {//更新底部按钮
        try {
            if (presenter.profileModel != null) {
                // The later checks in this method only ever hide the bottom bar. User type 9, or
                // host view, therefore hides it even on another user's profile, while the
                // attention button keeps its visibility.
                if (LiveConfigs.getCurrentUid() == presenter.profileModel.getUidLong()) {//自己的个人主页里，不应该有私信、关注这样的按钮
                    proBottomLayout.setVisibility(View.GONE);
                    attentionLayout.setVisibility(View.GONE);
                } else {
                    proBottomLayout.setVisibility(View.VISIBLE);
                    attentionLayout.setVisibility(View.VISIBLE);
                }

                openGuardText.setVisibility(View.GONE);

                //ChatGPT 用户不显示底部信息栏
                if (presenter.profileModel.getUserType() == 9) {
                    proBottomLayout.setVisibility(View.GONE);
                }

                if (presenter.isHostView) {
                    proBottomLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    public void updateProfileExtras() {
        try {
            if (!presenter.isHostView) {
                // An empty rank avatar hides the pay-first block; otherwise the image loads with
                // the "_100_100" suffix appended.
                if (TextUtils.isEmpty(presenter.profileModel.getRankAvatar())) {
                    payFirstLayout.setVisibility(View.GONE);
                } else {
                    payFirstLayout.setVisibility(View.VISIBLE);
                    payFirstImage.setImageURI(ImageUrlUtils.appendSuffix(presenter.profileModel.getRankAvatar(), "_100_100"));
                }
                if (presenter.profileModel.getModel() != null) {
                    // Coins come from the nested model's inBill, formatted by
                    // CommonUtils.formatCountI18n; with no nested model the previous text stays.
                    coinsText.setText(CommonUtils.formatCountI18n(presenter.profileModel.getModel().getInBill()));
                }
                if (presenter.profileModel.isShowNews()) {//显示新动态的圆点
                    newsView.setVisibility(View.VISIBLE);
                    // With the news dot shown, the attention container gets 20dp horizontal
                    // padding; without it, 10dp.
                    int paddingExit = PixelUtils.dip2px(presenter.getManager().context, 20);
                    attentionRoot.setPadding(paddingExit, 0, paddingExit, 0);
                } else {
                    newsView.setVisibility(View.GONE);
                    int paddingExit = PixelUtils.dip2px(presenter.getManager().context, 10);
                    attentionRoot.setPadding(paddingExit, 0, paddingExit, 0);
                }

                // The row is emptied before rebuilding, so repeated calls do not duplicate medals.
                // An empty medal list leaves the row as it was; resetProfileViews is what hides
                // it.
                if (CommonUtils.isListNotEmpty(presenter.profileModel.getShowMedalsList())) {
                    //设置展示的勋章
                    medalLevelLayout.setVisibility(View.VISIBLE);
                    medalLevelLayout.removeAllViews();
                    for (MedalShowInfoOuterClass.MedalShowInfo medalShowInfo : presenter.profileModel.getShowMedalsList()) {
                        View itemView = View.inflate(presenter.getManager().context, R.layout.item_medal_level_layout, null);
                        PPImageView medlLevelBg = itemView.findViewById(R.id.medlLevelBg);
                        medlLevelBg.roundAsCircle();

                        // The last resource of type 3 in the list supplies the circular image,
                        // since each match overwrites the previous one; with none, the item shows
                        // no image.
                        if (CommonUtils.isListNotEmpty(medalShowInfo.getResourcesList())) {
                            for (MedalResourceInfoOuterClass.MedalResourceInfo medalResourceInfo : medalShowInfo.getResourcesList()) {
                                if (medalResourceInfo.getType() == 3) {
                                    medlLevelBg.setImageURI(Uri.parse(medalResourceInfo.getUrl()));
                                }
                            }

                        }
                        medalLevelLayout.addView(itemView);

                        //点击打开勋章页
                        itemView.setOnClickListener(v -> {
                            openMedalPage(v);
                        });
                    }
                }

            } else {
                // Host view: the pk mantle shows only when the profile has a non-empty box URL.
                if (!TextUtils.isEmpty(presenter.profileModel.getProfileBoxUrl())) {
                    pkMantleView.setVisibility(View.VISIBLE);
                } else {
                    pkMantleView.setVisibility(View.GONE);
                }

                if (fansGroupText != null) {
                    ViewGroup.MarginLayoutParams fansLayoutParams = (ViewGroup.MarginLayoutParams) fansGroupText.getLayoutParams();

                    ViewGroup.MarginLayoutParams attentionLayoutParams = (ViewGroup.MarginLayoutParams) attentionLayout.getLayoutParams();
                    // User type 9 gets a 16dp end margin and every other type 70dp. The same
                    // margin goes on both the fans label and the attention button, so they line
                    // up.
                    if (presenter.profileModel.getUserType() == 9) {
                        int attentionMarginEnd = PixelUtils.dip2px(presenter.getManager().getContext(), 16);
                        fansLayoutParams.setMarginEnd(attentionMarginEnd);
                        attentionLayoutParams.setMarginEnd(attentionMarginEnd);
                    } else {
                        int attentionMarginEnd = PixelUtils.dip2px(presenter.getManager().getContext(), 70);
                        fansLayoutParams.setMarginEnd(attentionMarginEnd);
                        attentionLayoutParams.setMarginEnd(attentionMarginEnd);
                    }
                    fansGroupText.setLayoutParams(fansLayoutParams);
                    attentionLayout.setLayoutParams(attentionLayoutParams);
                }
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    public void updateGuardStar() {
        try {
            if (!presenter.isHostView) {
                if (presenter.profileModel != null) {
                    // For the room author the star is always shown. With guardUserInfo present,
                    // its avatar appears with a rank badge capped as text: 150 becomes "99+" and 7
                    // stays "7". Without it, the profile's guard star avatar appears with the
                    // "_50_50" suffix, a plain overlay and no text.
                    if (presenter.profileModel.getUidLong() == presenter.getAuthorUid()) {//是否是主播（守护主播的情况）
                        if (presenter.guardUserInfo != null) {
                            guardStarImage.setImageURI(presenter.guardUserInfo.getUrl());
                            guardianAvatarBorder.setText(presenter.guardRank > 99 ? "99+" : String.valueOf(presenter.guardRank));
                            guardianAvatarBorder.setBackgroundResource(R.mipmap.guardian_overlay_top_text);
                        } else {
                            guardStarImage.setImageURI(ImageUrlUtils.appendSuffix(presenter.profileModel.getGuardStarInfoAvatar(), "_50_50"));
                            guardianAvatarBorder.setText("");
                            guardianAvatarBorder.setBackgroundResource(R.mipmap.guardian_overlay_top);
                        }
                        guardStarLayout.setVisibility(View.VISIBLE);
                    } else {
                        // For a user who is not the author, the star appears only when the profile
                        // has a guard star avatar.
                        if (TextUtils.isEmpty(presenter.profileModel.getGuardStarInfoAvatar())) {
                            guardStarLayout.setVisibility(View.GONE);
                        } else {
                            guardianAvatarBorder.setText("");
                            guardStarImage.setImageURI(ImageUrlUtils.appendSuffix(presenter.profileModel.getGuardStarInfoAvatar(), "_50_50"));
                            guardianAvatarBorder.setBackgroundResource(R.mipmap.guardian_overlay_top);
                            guardStarLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // No profile: the star is hidden.
                    guardStarLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
            CrashReport.INSTANCE.report(e);
        }
    }
}
