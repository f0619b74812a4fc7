/*
 * Answers build switches by name, each either with a literal or by forwarding to a DebugConfig2
 * method, often under a different name. Several DebugConfig2 methods are reached through more than
 * one name here: isUplive through isUpLive and isUp, isUpartyApp through isUpartyApp and isUparty,
 * isTestEnv through isTestEnv and isLocalTest, and isDarkMode through isDarkMode and isNightMode.
 * A forwarded value is therefore changed in DebugConfig2, not here. No method keeps state, so each
 * call returns the same answer.
 */
package unnamed;

/**
 * The build's debug switches. This is a release build: debug behaviour is off.
 */
public class DebugConfig {

    /**
     * A literal rather than DebugConfig2.DEBUG, so it stays false even if DEBUG is set to true.
     * isDebugMode and isHookEnabled below do follow DEBUG.
     */
    public static boolean isDebug() {
        return false;
    }

    /** This build is the main flavor, not the lite one. */
    public static boolean isMainFlavor() {
        return true;
    }

    /**
     * The opposite of isMainFlavor, but held as a separate literal, so switching flavor means
     * changing both.
     */
    public static boolean isLiteFlavor() {
        return false;
    }

    /**
     * This method and the next two return false without checking any account or setting.
     */
    public static boolean isReviewBuild() {
        return false;
    }

    public static boolean isTestAccountMode() {
        return false;
    }

    public static boolean isLoginCheckDisabled() {
        return false;
    }

    /** Recommendations are on unless the user's settings turn them off. */
    public static boolean isRecommendDefaultOn() {
        return true;
    }

    /**
     * Returns true without reading stored settings, so this and isStatisticsEnabled cannot be
     * switched off at run time.
     */
    public static boolean isFlashChatEnabled() {
        return true;
    }

    public static boolean isStatisticsEnabled() {
        return true;
    }

    /** The purchase tokens of the other flavors; this one reports under the default token. */
    public static boolean usesFirstPurchaseToken() {
        return false;
    }

    /**
     * False like usesFirstPurchaseToken; with all three false, none of the other flavors' tokens
     * applies.
     */
    public static boolean usesSecondPurchaseToken() {
        return false;
    }

    public static boolean usesThirdPurchaseToken() {
        return false;
    }

    // Callers ask these switches here; DebugConfig2 holds them.
    public static boolean isDebugMode() { return DebugConfig2.isDebugMode(); }
    /**
     * In this block, isLogEnabled, isEnabled, isDebugEnabled, isTestMode, isTestEnv, isDebugBuild,
     * isStagingMode, isInternalBuild, isDev and isDebugMode above all end in DebugConfig2.DEBUG,
     * so they are false here.
     */
    public static boolean isLogEnabled() { return DebugConfig2.isLogEnabled(); }
    public static boolean isEnabled() { return DebugConfig2.isEnabled(); }
    public static boolean isDebugEnabled() { return DebugConfig2.isDebugEnabled(); }
    public static boolean isTestMode() { return DebugConfig2.isTestMode(); }
    public static boolean isTestEnv() { return DebugConfig2.isTestEnv(); }
    /**
     * Not a debug switch: DebugConfig2.isGvpEnabled returns a fixed true.
     */
    public static boolean isGvpEnabled() { return DebugConfig2.isGvpEnabled(); }
    public static boolean isDebugBuild() { return DebugConfig2.isDebugBuild(); }
    public static boolean isUpartyApp() { return DebugConfig2.isUpartyApp(); }
    public static boolean isStagingMode() { return DebugConfig2.isStagingMode(); }
    public static boolean isSpark() { return DebugConfig2.isSpark(); }
    public static boolean isLudo() { return DebugConfig2.isLudo(); }
    public static boolean isInternalBuild() { return DebugConfig2.isInternalBuild(); }
    public static boolean isHayaApp() { return DebugConfig2.isHayaApp(); }
    public static boolean isGreenTheme() { return DebugConfig2.isGreenTheme(); }
    /**
     * isGooglePlay, isGoogleFlavor and isGvpEnabled are the only true answers in this block; the
     * rest are false.
     */
    public static boolean isGooglePlay() { return DebugConfig2.isGooglePlay(); }
    public static boolean isGoogleFlavor() { return DebugConfig2.isGoogleFlavor(); }
    public static boolean isForceOverseas() { return DebugConfig2.isForceOverseas(); }
    public static boolean isDev() { return DebugConfig2.isDev(); }
    public static boolean isDarkTheme() { return DebugConfig2.isDarkTheme(); }
    public static boolean isDarkMode() { return DebugConfig2.isDarkMode(); }

    // The same switches under the names that other callers use.
    public static boolean isUpLive() { return DebugConfig2.isUplive(); }
    /**
     * From here on, a forwarder's name differs from its target, so search DebugConfig2 by the
     * called name when changing one.
     */
    public static boolean isUpVoice() { return DebugConfig2.isUpVoiceApp(); }
    public static boolean isUparty() { return DebugConfig2.isUpartyApp(); }
    public static boolean isHuawei() { return DebugConfig2.isHuaweiChannel(); }
    public static boolean isCyanTheme() { return DebugConfig2.isCyanAccentFlavor(); }
    /**
     * Six names in this block answer true: isUpLive, isOfficialVersion, isProduct, isGlobal,
     * isPrimaryEdition and isAutoResponseEnabled. All the others are false.
     */
    public static boolean isOfficialVersion() { return DebugConfig2.isRelease(); }
    public static boolean isProduct() { return DebugConfig2.isProduction(); }
    public static boolean isGlobal() { return DebugConfig2.isOverseasApp(); }
    public static boolean isPrimaryEdition() { return DebugConfig2.isPrimaryApp(); }
    public static boolean isDomesticChannel() { return DebugConfig2.isDomestic(); }
    public static boolean isChinaLocale() { return DebugConfig2.isChinaRegion(); }
    /**
     * Same target as isTestEnv above, so the two names always agree.
     */
    public static boolean isLocalTest() { return DebugConfig2.isTestEnv(); }
    public static boolean isMultiSeatMode() { return DebugConfig2.isMultiLiveMode(); }
    public static boolean isBgDisabled() { return DebugConfig2.skipBackground(); }
    /**
     * Reads isGreetEnabled, one of DebugConfig2's fixed true switches.
     */
    public static boolean isAutoResponseEnabled() { return DebugConfig2.isGreetEnabled(); }
    /**
     * Follows DEBUG through DebugConfig2.isDebug, unlike this class's literal isDebug.
     */
    public static boolean isHookEnabled() { return DebugConfig2.isDebug(); }
    /**
     * Same target as isDarkMode above.
     */
    public static boolean isNightMode() { return DebugConfig2.isDarkMode(); }

    // Main-app features: on.
    public static boolean isDeferredDeepLinkEnabled() { return true; }
    /**
     * The answers in this block are literals in this class; DebugConfig2 is not consulted.
     */
    public static boolean isEntEnabled() { return true; }
    public static boolean isMessageTabEnabled() { return true; }
    public static boolean isRankRefreshEnabled() { return true; }
    public static boolean isRankRefreshOnVisible() { return true; }

    // Switches of the variant builds (another edition, style or region): off in this one.
    public static boolean isSecondaryEdition() { return false; }
    public static boolean isNearbyEdition() { return false; }
    public static boolean isNewLiveFlow() { return false; }

    public static boolean isDefaultBackground() { return false; }
    public static boolean isDirectMode() { return false; }
    public static boolean isPagerMode() { return false; }
    public static boolean isPrivacyMode() { return false; }
    public static boolean isFeedFilterHidden() { return false; }
    public static boolean isLeisureForced() { return false; }
    /**
     * The one forwarder among these switches. DebugConfig2.isSparkApp is false, and it is a
     * different method from isSpark.
     */
    public static boolean isSparkLiveEnabled() { return DebugConfig2.isSparkApp(); }
    public static boolean isVariantB() { return false; }
    public static boolean islocateTw() { return false; }

    // The edition switches above and DebugConfig2's defaults, under the names of this class's callers.
    public static boolean isUp() { return DebugConfig2.isUplive(); }
    /**
     * From here to the end, each method forwards to the DebugConfig2 method of the same name, and
     * every one of those returns false. isUp just above is the exception: it reads isUplive, which
     * is true.
     */
    public static boolean isUPartyHuawei() { return DebugConfig2.isUPartyHuawei(); }
    public static boolean isDomino() { return DebugConfig2.isDomino(); }
    public static boolean isUpliveVest() { return DebugConfig2.isUpliveVest(); }
    public static boolean isHongkong() { return DebugConfig2.isHongkong(); }
    public static boolean isBlonde() { return DebugConfig2.isBlonde(); }
    public static boolean isBlondeArab() { return DebugConfig2.isBlondeArab(); }
    public static boolean isBlondeUp() { return DebugConfig2.isBlondeUp(); }
    public static boolean isAdventure() { return DebugConfig2.isAdventure(); }
    public static boolean isUAE() { return DebugConfig2.isUAE(); }
    public static boolean isUpartyNew() { return DebugConfig2.isUpartyNew(); }
    public static boolean isMI() { return DebugConfig2.isMI(); }
    public static boolean isOPPO() { return DebugConfig2.isOPPO(); }
    public static boolean isCheckExempt() { return DebugConfig2.isCheckExempt(); }
    public static boolean isHotTabMode() { return DebugConfig2.isHotTabMode(); }
    public static boolean isTwoColumnMode() { return DebugConfig2.isTwoColumnMode(); }
    public static boolean isMessageEntryHidden() { return DebugConfig2.isMessageEntryHidden(); }
    public static boolean useMyUDiamondsLabel() { return DebugConfig2.useMyUDiamondsLabel(); }
    public static boolean useStartLiveShoot() { return DebugConfig2.useStartLiveShoot(); }
    public static boolean isVideoFirst() { return DebugConfig2.isVideoFirst(); }
    public static boolean isMultiPkDefault() { return DebugConfig2.isMultiPkDefault(); }
    public static boolean isMultiPkRegion() { return DebugConfig2.isMultiPkRegion(); }
    public static boolean isPermissionGuideEnabled() { return DebugConfig2.isPermissionGuideEnabled(); }
    /**
     * isDelay and isAllowAutoInit read false defaults, because DebugConfig2 sets nothing else for
     * them.
     */
    public static boolean isDelay() { return DebugConfig2.isDelay(); }
    public static boolean isAllowAutoInit() { return DebugConfig2.isAllowAutoInit(); }
    public static boolean showAvatarAuditing() { return DebugConfig2.showAvatarAuditing(); }
    public static boolean isPrivateMessageEnabled() { return DebugConfig2.isPrivateMessageEnabled(); }
}
