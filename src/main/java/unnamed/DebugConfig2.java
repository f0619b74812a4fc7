/*
 * Answers every build switch as a static method with no state, in groups. The first group returns
 * the DEBUG constant, so flipping DEBUG turns all of it on at once. Then come fixed true answers
 * for the main app and its features, fixed false answers for variant builds, and edition switches
 * and defaults that DebugConfig forwards under the same names. The exceptions are
 * isNewMessageListEnabled (false among the true features), isChatVoiceEnabled (read from stored
 * user config on every call), and isLuckyBagMode, isLuckyGiftMode, useRegionDetection and
 * usesRegionalChannels (true among the variant switches).
 */
package unnamed;

/**
 * The build's switches, asked by name all over the app. This is the main app's release build for
 * Google Play: debug switches are off, the main app's features are on, and every switch of a variant
 * build (a sister app, another channel or region, its style) is off.
 */
public class DebugConfig2 {
    /**
     * A constant variable, as is the isDebugEnabled field derived from it. javac copies the value
     * into any class that reads either field directly, so such classes must be recompiled after a
     * change. Callers of the methods read it through this class instead.
     */
    public static final boolean DEBUG = false;

    /** Read as a property by Kotlin callers: the same as {@link #isDebugEnabled()}. */
    public static final boolean isDebugEnabled = DEBUG;

    /**
     * Also reached as DebugConfig.isHookEnabled.
     */
    public static boolean isDebug() {
        return DEBUG;
    }

    // Debug, test and logging switches: on only in a debug build.

    public static boolean isEnabled() {
        // Reached as DebugConfig.isEnabled; despite its generic name, it answers with the same
        // DEBUG flag.
        return DEBUG;
    }

    /**
     * Grouped here because its answer, like that of every method up to isVerboseLogEnabled, is
     * DEBUG.
     */
    public static boolean i() {
        return DEBUG;
    }

    public static boolean isBeta() {
        return DEBUG;
    }

    public static boolean isConsumeDebug() {
        return DEBUG;
    }

    /**
     * Reached as DebugConfig.isDebugBuild.
     */
    public static boolean isDebugBuild() {
        return DEBUG;
    }

    /**
     * The method form of the isDebugEnabled field; DebugConfig.isDebugEnabled forwards here.
     */
    public static boolean isDebugEnabled() {
        return DEBUG;
    }

    public static boolean isDebugEnv() {
        return DEBUG;
    }

    public static boolean isDebugForPP() {
        return DEBUG;
    }

    public static boolean isDebugFour() {
        return DEBUG;
    }

    public static boolean isDebugLog() {
        return DEBUG;
    }

    public static boolean isDebugLogEnabled() {
        return DEBUG;
    }

    /**
     * Reached as DebugConfig.isDebugMode.
     */
    public static boolean isDebugMode() {
        return DEBUG;
    }

    public static boolean isDebugOne() {
        return DEBUG;
    }

    public static boolean isDebugRoom() {
        return DEBUG;
    }

    public static boolean isDebugThree() {
        return DEBUG;
    }

    public static boolean isDebugToastEnabled() {
        return DEBUG;
    }

    public static boolean isDebugTwo() {
        return DEBUG;
    }

    /**
     * Reached as DebugConfig.isDev.
     */
    public static boolean isDev() {
        return DEBUG;
    }

    public static boolean isDevChannel() {
        return DEBUG;
    }

    public static boolean isDevEnv() {
        return DEBUG;
    }

    /**
     * Reached as DebugConfig.isInternalBuild.
     */
    public static boolean isInternalBuild() {
        return DEBUG;
    }

    /**
     * Reached as DebugConfig.isLogEnabled.
     */
    public static boolean isLogEnabled() {
        return DEBUG;
    }

    public static boolean isMatchDebug() {
        return DEBUG;
    }

    public static boolean isMethodTraceEnabled() {
        return DEBUG;
    }

    public static boolean isPKDebug() {
        return DEBUG;
    }

    public static boolean isPreviewMode() {
        return DEBUG;
    }

    public static boolean isRewardChargeDebug() {
        return DEBUG;
    }

    /**
     * Tied to the same DEBUG flag as isLogEnabled, so enabling one enables the other.
     */
    public static boolean isSensitiveLogEnabled() {
        return DEBUG;
    }

    /**
     * Reached as DebugConfig.isStagingMode.
     */
    public static boolean isStagingMode() {
        return DEBUG;
    }

    public static boolean isStreamLogEnabled() {
        return DEBUG;
    }

    public static boolean isTestBuild() {
        return DEBUG;
    }

    /**
     * The target of both DebugConfig.isTestEnv and DebugConfig.isLocalTest.
     */
    public static boolean isTestEnv() {
        return DEBUG;
    }

    /**
     * Reached as DebugConfig.isTestMode.
     */
    public static boolean isTestMode() {
        return DEBUG;
    }

    public static boolean isTestServer() {
        return DEBUG;
    }

    public static boolean isVerbose() {
        return DEBUG;
    }

    public static boolean isVerboseLog() {
        return DEBUG;
    }

    /**
     * The last of the DEBUG group; the methods below return literals.
     */
    public static boolean isVerboseLogEnabled() {
        return DEBUG;
    }

    // This build is the main app, for Google Play, released overseas.

    public static boolean isGoogleChannel() {
        // Returns true without reading the installer or the device, so every answer in this group
        // holds wherever the app is installed.
        return true;
    }

    /**
     * Reached as DebugConfig.isGoogleFlavor.
     */
    public static boolean isGoogleFlavor() {
        return true;
    }

    /**
     * True here, while isGooglePayDisabled further down is false, so the two agree.
     */
    public static boolean isGooglePayEnabled() {
        return true;
    }

    /**
     * Reached as DebugConfig.isGooglePlay.
     */
    public static boolean isGooglePlay() {
        return true;
    }

    public static boolean isGooglePlayVersion() {
        return true;
    }

    public static boolean isGoogleStyle() {
        return true;
    }

    public static boolean isOverseaFlavor() {
        return true;
    }

    /**
     * Reached as DebugConfig.isGlobal. isForceOverseas further down stays false even though this
     * is true.
     */
    public static boolean isOverseasApp() {
        return true;
    }

    /**
     * Reached as DebugConfig.isPrimaryEdition.
     */
    public static boolean isPrimaryApp() {
        return true;
    }

    public static boolean isPrimaryAvatarVariant() {
        return true;
    }

    /**
     * Reached as DebugConfig.isProduct.
     */
    public static boolean isProduction() {
        return true;
    }

    /**
     * Reached as DebugConfig.isOfficialVersion. It is true whatever DEBUG holds, because it is a
     * separate literal.
     */
    public static boolean isRelease() {
        return true;
    }

    /**
     * The target of both DebugConfig.isUpLive and DebugConfig.isUp.
     */
    public static boolean isUplive() {
        return true;
    }

    // The main app's features, which variant builds switch off: on.

    public static boolean isDressingEnabled(android.content.Context context) {
        // The context argument is not read, so any value, null included, gives true.
        return true;
    }

    /**
     * From here to isWatchLimitEnabled, every feature switch returns true except
     * isNewMessageListEnabled.
     */
    public static boolean isSensitiveCheckEnabled() {
        return true;
    }

    public static boolean isActivityInitEnabled() {
        return true;
    }

    public static boolean isAnimationEnabled() {
        return true;
    }

    public static boolean isAutoLiveEnabled() {
        return true;
    }

    public static boolean isCollectorEnabled() {
        return true;
    }

    public static boolean isDiamondTabEnabled() {
        return true;
    }

    public static boolean isDividerEnabled() {
        return true;
    }

    public static boolean isEnterRoomHintEnabled() {
        return true;
    }

    public static boolean isExposeEnabled() {
        return true;
    }

    public static boolean isExtendedTabsEnabled() {
        return true;
    }

    public static boolean isFacebookEnabled() {
        return true;
    }

    public static boolean isFeatureEnabled() {
        return true;
    }

    public static boolean isFeatureOn() {
        return true;
    }

    /**
     * The four game switches here are true, while isGameFlavor and isGameHidden further down are
     * false.
     */
    public static boolean isGameBarEnabled() {
        return true;
    }

    public static boolean isGameCoinEnabled() {
        return true;
    }

    public static boolean isGameEnabled() {
        return true;
    }

    public static boolean isGameEntranceEnabled() {
        return true;
    }

    public static boolean isGiftFilterEnabled() {
        return true;
    }

    public static boolean isGiftGoldEnabled() {
        return true;
    }

    public static boolean isGiftRepeatCheckEnabled() {
        return true;
    }

    public static boolean isGoHotEnabled() {
        return true;
    }

    public static boolean isGoldGiftEnabled() {
        return true;
    }

    /**
     * Reached as DebugConfig.isAutoResponseEnabled.
     */
    public static boolean isGreetEnabled() {
        return true;
    }

    /**
     * Three group-chat switches, all true; each is a separate literal, so changing one leaves the
     * others as they are.
     */
    public static boolean isGroupChatAllowed() {
        return true;
    }

    public static boolean isGroupChatOpen() {
        return true;
    }

    public static boolean isGroupChatSupported() {
        return true;
    }

    /**
     * Reached as DebugConfig.isGvpEnabled.
     */
    public static boolean isGvpEnabled() {
        return true;
    }

    public static boolean isGvpSupported() {
        return true;
    }

    public static boolean isInviteFissionEnabled() {
        return true;
    }

    public static boolean isLabelColorEnabled() {
        return true;
    }

    public static boolean isLoginChannelConfigEnabled() {
        return true;
    }

    public static boolean isMemberDetailEnabled() {
        return true;
    }

    public static boolean isMvpEnabled() {
        return true;
    }

    /** Off: the greeting list loads through MessageListEngine (the new list's holder holds no code). */
    public static boolean isNewMessageListEnabled() {
        return false;
    }

    public static boolean isPayCustomEnabled() {
        return true;
    }

    public static boolean isPayLauncherEnabled() {
        return true;
    }

    public static boolean isRankSwitchEnabled() {
        return true;
    }

    public static boolean isReCallDeepLinkOpen() {
        return true;
    }

    public static boolean isRewardChargeEnabled() {
        return true;
    }

    public static boolean isRiskControlEnabled() {
        return true;
    }

    public static boolean isSendEnabled() {
        return true;
    }

    /**
     * The silver currency, exchange and gift switches are all on, and isSilverHidden further down
     * is false.
     */
    public static boolean isSilverCurrencyEnabled() {
        return true;
    }

    public static boolean isSilverExchangeEnabled() {
        return true;
    }

    public static boolean isSilverGiftEnabled() {
        return true;
    }

    public static boolean isSocialTabEnabled() {
        return true;
    }

    public static boolean isStartupReportEnabled() {
        return true;
    }

    public static boolean isStatsEnabled() {
        return true;
    }

    public static boolean isStoragePermissionHintEnabled() {
        return true;
    }

    public static boolean isVideoFrameEnabled() {
        return true;
    }

    public static boolean isVideoSilverGameEnabled() {
        return true;
    }

    public static boolean isVipEnabled() {
        return true;
    }

    public static boolean isWatchArrangementEnabled() {
        return true;
    }

    public static boolean isWatchLimitEnabled() {
        return true;
    }

    // Variant builds (sister apps, other brands, channels and regions, their styles and the features they hide or skip): off in the main app.

    public static boolean isHkLogoEnabled() {
        // The first of the variant switches. Each returns false except isChatVoiceEnabled,
        // isLuckyBagMode, isLuckyGiftMode, useRegionDetection and usesRegionalChannels.
        return false;
    }

    public static boolean hideAccountChannels() {
        return false;
    }

    public static boolean hideEmailChannel() {
        return false;
    }

    public static boolean hideGvpLabel() {
        return false;
    }

    public static boolean hidesLoginBackground() {
        return false;
    }

    /**
     * These three agreement switches, and the four isForeignAgreement ones below, are all false.
     */
    public static boolean isAgreementHidden() {
        return false;
    }

    public static boolean isAgreementOff() {
        return false;
    }

    public static boolean isAgreementSkipped() {
        return false;
    }

    public static boolean isAltTheme() {
        return false;
    }

    public static boolean isAlternateBuild() {
        return false;
    }

    public static boolean isAlternateStyle() {
        return false;
    }

    public static boolean isAlwaysCompatible() {
        return false;
    }

    public static boolean isAnchorMode() {
        return false;
    }

    public static boolean isArab() {
        return false;
    }

    public static boolean isAudioOnly() {
        return false;
    }

    public static boolean isAvatarOnly() {
        return false;
    }

    public static boolean isCameraDisabled() {
        return false;
    }

    public static boolean isCameraSkipped() {
        return false;
    }

    /** Follows the account's stored voice-call switch, which also shows the chat page's call tab. */
    public static boolean isChatVoiceEnabled() {
        // The one switch read at run time. It calls UserConfigs on every call and caches nothing,
        // so its answer can change between calls.
        return com.ixdevex.uplive.common.UserConfigs.isImChatVoiceCallSwitchOn();
    }

    /**
     * isChinaCompany, isChinaRegion and isChinaVersion are three separate false literals; changing
     * one leaves the others false.
     */
    public static boolean isChinaCompany() {
        return false;
    }

    /**
     * Reached as DebugConfig.isChinaLocale.
     */
    public static boolean isChinaRegion() {
        return false;
    }

    public static boolean isChinaVersion() {
        return false;
    }

    public static boolean isClearUpartyDirEnabled() {
        return false;
    }

    public static boolean isCoAnchorMode() {
        return false;
    }

    public static boolean isCoinsMode() {
        return false;
    }

    public static boolean isCoinsOrderEnabled() {
        return false;
    }

    public static boolean isCompactStyle() {
        return false;
    }

    public static boolean isCountryNumberInput() {
        return false;
    }

    /**
     * Reached as DebugConfig.isCyanTheme.
     */
    public static boolean isCyanAccentFlavor() {
        return false;
    }

    /**
     * The target of both DebugConfig.isDarkMode and DebugConfig.isNightMode. isDarkTheme just
     * below is a separate method, read by DebugConfig.isDarkTheme.
     */
    public static boolean isDarkMode() {
        return false;
    }

    public static boolean isDarkTheme() {
        return false;
    }

    /**
     * Reached as DebugConfig.isDomesticChannel. This literal does not depend on
     * useRegionDetection.
     */
    public static boolean isDomestic() {
        return false;
    }

    public static boolean isDomesticBuild() {
        return false;
    }

    public static boolean isExtraStyle() {
        return false;
    }

    public static boolean isFansEmptyStyle() {
        return false;
    }

    /**
     * Reached as DebugConfig.isForceOverseas.
     */
    public static boolean isForceOverseas() {
        return false;
    }

    public static boolean isForeignAgreementBlocked() {
        return false;
    }

    public static boolean isForeignAgreementExcluded() {
        return false;
    }

    public static boolean isForeignAgreementExempt() {
        return false;
    }

    public static boolean isForeignAgreementSkipped() {
        return false;
    }

    public static boolean isForeignAnchorMode() {
        return false;
    }

    public static boolean isFullWidthPicStyle() {
        return false;
    }

    public static boolean isGameFlavor() {
        return false;
    }

    public static boolean isGameHidden() {
        return false;
    }

    public static boolean isGoldGiftMode() {
        return false;
    }

    /**
     * Kept the opposite of isGooglePayEnabled by hand, since both are literals.
     */
    public static boolean isGooglePayDisabled() {
        return false;
    }

    public static boolean isGreenAccentFlavor() {
        return false;
    }

    /**
     * Reached as DebugConfig.isGreenTheme. isGreenAccentFlavor above is a separate false.
     */
    public static boolean isGreenTheme() {
        return false;
    }

    public static boolean isGridMode() {
        return false;
    }

    public static boolean isHaya() {
        return false;
    }

    /**
     * Reached as DebugConfig.isHayaApp. isHaya, isHayaEnabled and isHayaGreetEnabled around it are
     * separate methods with the same false answer.
     */
    public static boolean isHayaApp() {
        return false;
    }

    public static boolean isHayaEnabled() {
        return false;
    }

    public static boolean isHayaGreetEnabled() {
        return false;
    }

    /**
     * Reached as DebugConfig.isHuawei.
     */
    public static boolean isHuaweiChannel() {
        return false;
    }

    public static boolean isHuaweiLoginEnabled() {
        return false;
    }

    public static boolean isInstallCheckDisabled() {
        return false;
    }

    public static boolean isIntroUncheckedByDefault() {
        return false;
    }

    public static boolean isJoinCashBgHidden() {
        return false;
    }

    public static boolean isLegacyMode() {
        return false;
    }

    /**
     * The four light switches here are separate false literals.
     */
    public static boolean isLightStatusBar() {
        return false;
    }

    public static boolean isLightStyle() {
        return false;
    }

    public static boolean isLightTheme() {
        return false;
    }

    public static boolean isLightThemeApp() {
        return false;
    }

    public static boolean isLimitedStyle() {
        return false;
    }

    public static boolean isLiveShowBasic() {
        return false;
    }

    /** No stored config names the lucky-bag mode: on, as the room's lucky bag runs under it. */
    public static boolean isLuckyBagMode() {
        return true;
    }

    /** No stored config names the lucky-gift mode: on, as the room's lucky bag runs under it. */
    public static boolean isLuckyGiftMode() {
        return true;
    }

    /**
     * Reached as DebugConfig.isLudo.
     */
    public static boolean isLudo() {
        return false;
    }

    public static boolean isLudoFlavor() {
        return false;
    }

    public static boolean isMatchFlavor() {
        return false;
    }

    public static boolean isMoneyChannelHidden() {
        return false;
    }

    /**
     * Reached as DebugConfig.isMultiSeatMode.
     */
    public static boolean isMultiLiveMode() {
        return false;
    }

    public static boolean isNewLayout() {
        return false;
    }

    public static boolean isNewSocialStyle() {
        return false;
    }

    public static boolean isNewStyle() {
        return false;
    }

    public static boolean isOpenCashHidden() {
        return false;
    }

    public static boolean isPartyApp() {
        return false;
    }

    public static boolean isPermissionFreeBuild() {
        return false;
    }

    public static boolean isPermissionFreeChannel() {
        return false;
    }

    public static boolean isPkFlavor() {
        return false;
    }

    public static boolean isRegionOverridden() {
        return false;
    }

    public static boolean isRegionalApp() {
        return false;
    }

    public static boolean isRegionalFlavor() {
        return false;
    }

    public static boolean isRestricted() {
        return false;
    }

    public static boolean isRestrictedWithMetaApps() {
        return false;
    }

    public static boolean isScopedStorage() {
        return false;
    }

    public static boolean isSecondaryAvatarVariant() {
        return false;
    }

    public static boolean isShowBottomBtns() {
        return false;
    }

    public static boolean isSilverHidden() {
        return false;
    }

    public static boolean isSimpleMode() {
        return false;
    }

    public static boolean isSisterApp() {
        return false;
    }

    public static boolean isSocialMain() {
        return false;
    }

    /**
     * Reached as DebugConfig.isSpark.
     */
    public static boolean isSpark() {
        return false;
    }

    /**
     * Reached as DebugConfig.isSparkLiveEnabled.
     */
    public static boolean isSparkApp() {
        return false;
    }

    public static boolean isSquareGridStyle() {
        return false;
    }

    public static boolean isStorageCheckDisabled() {
        return false;
    }

    public static boolean isSwitchDependent() {
        return false;
    }

    public static boolean isTertiaryAvatarVariant() {
        return false;
    }

    public static boolean isTraditionalLocale() {
        return false;
    }

    public static boolean isTransparentBottomBg() {
        return false;
    }

    /**
     * Reached as DebugConfig.isUpVoice.
     */
    public static boolean isUpVoiceApp() {
        return false;
    }

    /**
     * The target of both DebugConfig.isUpartyApp and DebugConfig.isUparty.
     */
    public static boolean isUpartyApp() {
        return false;
    }

    public static boolean isVideoDetailForced() {
        return false;
    }

    public static boolean isVoiceLianmaiRoom() {
        return false;
    }

    /**
     * The voice switches here are all false, so isChatVoiceEnabled is the only voice answer that
     * can be true.
     */
    public static boolean isVoiceLiveEnabled() {
        return false;
    }

    public static boolean isVoiceOnlyMode() {
        return false;
    }

    public static boolean isVoiceRoomStatEnabled() {
        return false;
    }

    /**
     * isWaistcoat and isWaistcoatStandard both return false, and neither reads the other.
     */
    public static boolean isWaistcoat() {
        return false;
    }

    public static boolean isWaistcoatStandard() {
        return false;
    }

    public static boolean isWechatStyle() {
        return false;
    }

    public static boolean isWeixinPreferred() {
        return false;
    }

    public static boolean isWeixinPreferredByRegion() {
        return false;
    }

    public static boolean isWideLayout() {
        return false;
    }

    public static boolean isWxChannel() {
        return false;
    }

    public static boolean shouldCheckFloatWindow() {
        return false;
    }

    /**
     * Reached as DebugConfig.isBgDisabled.
     */
    public static boolean skipBackground() {
        return false;
    }

    /**
     * skipLibraryCheck, skipSoCheck and skipStoragePermission all return false, as skipBackground
     * above does.
     */
    public static boolean skipLibraryCheck() {
        return false;
    }

    public static boolean skipSoCheck() {
        return false;
    }

    public static boolean skipStoragePermission() {
        return false;
    }

    public static boolean useAlternateListBuilder() {
        return false;
    }

    public static boolean useCheckinPage() {
        return false;
    }

    public static boolean useDistanceView() {
        return false;
    }

    public static boolean useErrorEmptyImage() {
        return false;
    }

    public static boolean useMultiDefaultIcon() {
        return false;
    }

    public static boolean useNewRechargeConfig() {
        return false;
    }

    /** The domestic rules follow the user's region (UserSession.isDomestic): a Chinese SIM has them. */
    public static boolean useRegionDetection() {
        return true;
    }

    public static boolean useSeenListApi() {
        return false;
    }

    public static boolean useSubConfigPrice() {
        return false;
    }

    public static boolean useTextTitle() {
        return false;
    }

    public static boolean usesAltDomain() {
        return false;
    }

    public static boolean usesCopyLinkOnly() {
        return false;
    }

    /**
     * False even though isFacebookEnabled above is true; the two are separate methods.
     */
    public static boolean usesFacebookChannels() {
        return false;
    }

    public static boolean usesForeignAnchorAgreement() {
        return false;
    }

    public static boolean usesMirrorDomain() {
        return false;
    }

    /** The share panel's channels by the user's country (ShareChannels), the main app's list. */
    public static boolean usesRegionalChannels() {
        return true;
    }

    /**
     * Among the channel-list switches here, only usesRegionalChannels is true. This one,
     * usesRegionalChannelsSecondary, usesSocialChannels and usesFacebookChannels are false.
     */
    public static boolean usesRegionalChannelsAlt() {
        return false;
    }

    public static boolean usesRegionalChannelsSecondary() {
        return false;
    }

    public static boolean usesSocialChannels() {
        return false;
    }

    // The other editions and channels (DebugConfig and the flavor callback ask them): off in this one.
    public static boolean isUPartyHuawei() { return false; }
    /**
     * Every edition switch from isUPartyHuawei to isOPPO returns false, and DebugConfig forwards
     * each under the same name.
     */
    public static boolean isDomino() { return false; }
    public static boolean isUpliveVest() { return false; }
    public static boolean isHongkong() { return false; }
    public static boolean isBlonde() { return false; }
    public static boolean isBlondeArab() { return false; }
    public static boolean isBlondeUp() { return false; }
    public static boolean isAdventure() { return false; }
    public static boolean isUAE() { return false; }
    public static boolean isUpartyNew() { return false; }
    public static boolean isMI() { return false; }
    public static boolean isOPPO() { return false; }

    // Switches that callers read and nothing in this build sets: plain defaults.
    public static boolean isCheckExempt() { return false; }
    /**
     * Like isCheckExempt above, each method from here to the end of the class returns false, and
     * DebugConfig forwards each under the same name.
     */
    public static boolean isHotTabMode() { return false; }
    public static boolean isTwoColumnMode() { return false; }
    public static boolean isMessageEntryHidden() { return false; }
    public static boolean useMyUDiamondsLabel() { return false; }
    public static boolean useStartLiveShoot() { return false; }
    public static boolean isVideoFirst() { return false; }
    public static boolean isMultiPkDefault() { return false; }
    public static boolean isMultiPkRegion() { return false; }
    public static boolean isPermissionGuideEnabled() { return false; }
    public static boolean isDelay() { return false; }
    public static boolean isAllowAutoInit() { return false; }
    public static boolean showAvatarAuditing() { return false; }
    /**
     * The last switch of the class, reached as DebugConfig.isPrivateMessageEnabled.
     */
    public static boolean isPrivateMessageEnabled() { return false; }
}
