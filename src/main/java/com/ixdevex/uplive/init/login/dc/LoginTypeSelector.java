/*
 * Builds the ordered list of login channel models shown by a LoginSelectTypeHolder, which receives
 * the same list instance, so adds, removes and clears on loginModels change what the holder shows.
 * setupLoginTypes is the entry point. Under debug mode one it takes channel ids from the app start
 * config. Otherwise, on an empty result or on an exception, it falls back to the preferred default
 * channels, and then the holder builds its views. Weibo is offered only when its package is
 * installed, and some channels are dropped when SparkLive is enabled.
 */
package com.ixdevex.uplive.init.login.dc;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppEnvironment;
import unnamed.BaseView;
import unnamed.ChannelEvent;
import unnamed.DebugConfig;
import unnamed.DebugConfig2;
import unnamed.LoginController;
import unnamed.Logger6;
import unnamed.ShareChannelHelper2;

/**
 * Login type selector for handling different login method configurations
 * 登录类型选择器，处理不同登录方式的配置
 */
public class LoginTypeSelector {
    
    public static final String SINA_WEIBO_PACKAGE = "com.sina.weibo";

    public LoginSelectTypeHolder holder; //登录方式选择弹框

    public List<ChannelEvent> loginModels; //登录model
    public boolean dialogMode = true; //是否是弹框模式

    /**
     * Returns this so the flag can be chained after construction; it only stores the value in this
     * class.
     */
    public LoginTypeSelector setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
        return this;
    }

    public LoginTypeSelector(BaseView baseHolder) {
        loginModels = new ArrayList<>();
        // The holder gets this very list object, so loginModels must be assigned before the holder
        // is created.
        this.holder = new LoginSelectTypeHolder(baseHolder, loginModels);
    }

    /**
     * 检查指定包名的app是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Looks up package info with no flags; a missing package throws NameNotFoundException,
        // which is printed and mapped to false.
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void updateLoginModel(ChannelEvent loginModel) {
        // Null models and models not in the list are ignored. A present model is removed and, in
        // any of the three debug modes, appended again, which moves it to the end; otherwise it is
        // dropped.
        if (loginModel != null && loginModels.contains(loginModel)) {
            loginModels.remove(loginModel);
            if (DebugConfig2.isDebugOne() || DebugConfig2.isDebugTwo() || DebugConfig2.isDebugThree()) {
                loginModels.add(loginModel);
            }
        }
    }

    public final void refreshLoginModel(ChannelEvent loginModel) {
        // Order matters: the model is moved or removed first, and only then may the extra channel
        // be inserted at index 0.
        updateLoginModel(loginModel);
        addOtherLoginType();
    }

    /**
     * 添加默认登录的方式
     */
    public final void addDefaultLoginTypes(View parentLayout, boolean sinaInstalled) {
        ChannelEvent lastModel = null;
        // The preferred channel order depends on whether the parent layout counts as a China login
        // channel; models are appended to whatever the list already holds.
        PP_SHARE_CHANNEL[] channels = ShareChannelHelper2.getPreferredChannels(AuditSwitchConstant.INSTANCE.isChinaLoginChannel(parentLayout));
        for (PP_SHARE_CHANNEL item : channels) {
            ChannelEvent tmpModel = holder.getLoginModelByChannel(item);
            // The model is looked up before the skip checks, but it is added only when the channel
            // passes them and the lookup returned non-null.
            if (item == PP_SHARE_CHANNEL.SINA && !sinaInstalled) {
                continue;
            }

            // SparkLive渠道暂时不支持
            if (DebugConfig.isSparkLiveEnabled() && (item == PP_SHARE_CHANNEL.TWITTER || item == PP_SHARE_CHANNEL.LINE || item == PP_SHARE_CHANNEL.OTHER)) {
                Logger6.logInfo("getDefaultLoginType spark live 暂时不支持 " + item);
                continue;
            }

            if (tmpModel != null) {
                loginModels.add(tmpModel);
            }
            // Remembers the Facebook model for refreshLoginModel after the loop; if Facebook is
            // not among the channels, lastModel stays null and only addOtherLoginType can change
            // the list.
            if (item == PP_SHARE_CHANNEL.FACEBOOK) {
                lastModel = tmpModel;
            }
        }

        refreshLoginModel(lastModel);
    }

    /**
     * 添加其他登录的方式
     */
    public final void addOtherLoginType() {
        if (DebugConfig2.isDebugFour()) {
            loginModels.add(0, holder.getLoginModelByChannel(PP_SHARE_CHANNEL.OTHER1));
        }
    }

    /**
     * 设置登录方式的选择
     */
    public void setupLoginTypes(View parentLayout) {
        // Checked once and passed down, so the config path and the default path apply the same
        // Weibo rule.
        boolean sinaInstalled = isPackageInstalled(AppEnvironment.getAppContext(), SINA_WEIBO_PACKAGE);

        // The server id list is used only in debug mode one, and only when the app start config
        // exists and has a non-empty id list.
        if (DebugConfig2.isDebugOne() && (UserConfigs.getAppStartConfig() != null && CommonUtils.isListNotEmpty(UserConfigs.getAppStartConfig().getIds()))) {
            try {
                PP_SHARE_CHANNEL channel;
                ChannelEvent tmpModel;

                // clear() keeps the same list object the holder was given.
                if (loginModels == null) {
                    loginModels = new ArrayList<>();
                } else {
                    loginModels.clear();
                }

                ChannelEvent facebookModel = null;

                for (Integer item : UserConfigs.getAppStartConfig().getIds()) {
                    // Each id becomes a bind type and then a share channel; ids with no channel
                    // are skipped, and so is OTHER1, which is inserted only by addOtherLoginType.
                    channel = ShareChannelHelper2.mapBindTypeToChannel(Type.BindType.valueOf(item));
                    if (channel == null || channel == PP_SHARE_CHANNEL.OTHER1) {
                        continue;
                    }

                    tmpModel = holder.getLoginModelByChannel(channel);

                    if (!sinaInstalled && channel == PP_SHARE_CHANNEL.SINA) {
                        continue;
                    }

                    loginModels.add(tmpModel);
                    if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
                        facebookModel = tmpModel;
                    }
                    // Debug mode one always holds in this branch, so once Facebook has been seen
                    // it is moved to the end on every pass; for example, ids FACEBOOK then GOOGLE
                    // give [FACEBOOK], then [FACEBOOK, GOOGLE], then [GOOGLE, FACEBOOK].
                    updateLoginModel(facebookModel);
                }

                // An id list that yields no usable channel falls back to the defaults; otherwise
                // only the optional OTHER1 entry is added.
                if (CommonUtils.isListEmpty(loginModels)) {
                    addDefaultLoginTypes(parentLayout, sinaInstalled);
                } else {
                    addOtherLoginType();
                }
            } catch (Exception e) {
                // Any exception discards the partial list, so the defaults are not appended to a
                // half-built one.
                loginModels.clear();
                addDefaultLoginTypes(parentLayout, sinaInstalled);
            }
        } else {
            addDefaultLoginTypes(parentLayout, sinaInstalled);
        }

        // The views are built last, once loginModels holds its final order.
        holder.initViews(parentLayout);
    }

    public LoginTypeSelector(BaseActivity activity, boolean dialogMode, LoginLaunchHelper.ContinueCallback continueCallback) {
        this.loginModels = new ArrayList<>();
        this.dialogMode = dialogMode;
        // Used from an activity: the holder gets a LoginController over that activity plus the
        // continue callback, and it shares the list just as in the other constructor.
        this.holder = new LoginSelectTypeHolder(new LoginController(activity), loginModels);
        holder.setOnLoginSelectListener(continueCallback);
    }

    public void sendHolderMessage(int id, Object object) {
        holder.sendMessage(id, object);
    }

    public LoginTypeSelector setHolderDialog(boolean isDialog) {
        holder.setIsDialog(isDialog);
        return this;
    }
}
