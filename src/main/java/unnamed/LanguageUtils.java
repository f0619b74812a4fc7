/*
 * Converts between the app's language tags (such as "zh-CN"), bare language codes and Locale
 * objects, and decides which locale the app runs in. A static table, LOCALE_CONFIGS, links each
 * supported tag to a Locale, a display string resource and a tag suffix. getAppLocale reads the
 * saved setting from LanguagePrefs and resolves it through that table, or through the system
 * locale when the setting is "auto". switchLanguage saves a new setting, resolves and applies it,
 * then calls setAppLanguage, which writes the matching tag into the shared
 * AppConfig.defaultLanguage field. isRtlLanguage, isSimplifiedChinese and isEnglish read that
 * field, so they reflect the last setAppLanguage call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.temp.R;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * All members are static and the class holds no instance state; the mutable state it reads and
 * writes lives in AppConfig and LanguagePrefs.
 */
public class LanguageUtils {

    /**
     * Upper-case country codes; toChineseLocale compares Locale.getCountry() against REGION_HK and
     * REGION_TW, so those comparisons are exact and case-sensitive.
     */
    public static final String REGION_TW = "TW";
    public static final String REGION_HK = "HK";
    public static final String REGION_CN = "CN";
    public static final String REGION_US = "US";
    public static final String REGION_VN = "VN";
    public static final String REGION_JP = "JP";
    public static final String REGION_MO = "MO";
    public static final String REGION_MY = "MY";
    public static final String REGION_ID = "ID";
    public static final String REGION_SG = "SG";
    public static final String REGION_KR = "KR";
    public static final String REGION_TH = "TH";
    public static final String REGION_TR = "TR";
    public static final String REGION_ES = "ES";
    public static final String REGION_IT = "IT";
    public static final String REGION_MYC = "MYC";
    public static final String REGION_MYNC = "MYNC";

    /**
     * Setting value that means "follow the system locale"; getAppLocale, getLanguageTag,
     * getLanguage and getSystemLanguage compare the saved setting or preferred language against
     * it.
     */
    public static final String AUTO = "auto";
    /**
     * Tags use the hyphenated language-region form, and the same strings serve as keys of
     * LOCALE_CONFIGS, so a tag can be passed straight to LOCALE_CONFIGS.get.
     */
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_ZH_TW = "zh-TW";
    public static final String LANG_ZH_HK = "zh-HK";

    public static final String LANG_EN_US = "en-US";
    public static final String LANG_JA_JP = "ja-JP";
    public static final String LANG_AR_EG = "ar-EG";
    public static final String LANG_VI_VN = "vi-VN";
    public static final String LANG_FR_FR = "fr-FR";
    public static final String LANG_RU_RU = "ru-RU";
    public static final String LANG_ID_ID = "id-ID";
    public static final String LANG_PT_PT = "pt-PT";
    public static final String LANG_KO_KR = "ko-KR";
    public static final String LANG_ES_ES = "es-ES";
    public static final String LANG_MS_MY = "ms-MY";
    public static final String LANG_TH_TH = "th-TH";
    public static final String LANG_TR_TR = "tr-TR";
    public static final String LANG_TA_IN = "ta-IN";
    public static final String LANG_TE_IN = "te-IN";
    public static final String LANG_BN_IN = "bn-IN";
    public static final String LANG_GU_IN = "gu-IN";
    public static final String LANG_MR_IN = "mr-IN";
    public static final String LANG_HI_IN = "hi-IN";
    public static final String LANG_UR_IN = "ur-IN";
    public static final String LANG_DE_DE = "de-DE";
    public static final String LANG_IT_IT = "it-IT";
    /**
     * Not a key of LOCALE_CONFIGS and not listed in SUPPORTED_LANGUAGES; toLanguageCode accepts it
     * and maps it to "en".
     */
    public static final String LANG_EN_AR = "en-AR";
    public static final String LANG_KM_KH = "km-KH";

    /**
     * Filled once by the static initializer below. ArrayMap iterates in key-hash order rather than
     * insertion order, so loops over it must not rely on order. Each non-Chinese language appears
     * in exactly one entry, so the language-only matches in getAppLocale and setAppLanguage find
     * at most one entry. "zh" appears in three entries, which is why both methods handle Chinese
     * separately.
     */
    public static final Map<String, LanguageOption> LOCALE_CONFIGS = new ArrayMap<>();

    /**
     * "auto" comes first, followed by tags that are all keys of LOCALE_CONFIGS. A value taken from
     * this array therefore satisfies the lookup in getAppLocale's non-auto branch.
     */
    public static String[] SUPPORTED_LANGUAGES = {
            AUTO,
            LANG_ZH_CN,
            LANG_ZH_TW,
            LANG_ZH_HK,
            LANG_EN_US,
            LANG_JA_JP,
            LANG_AR_EG,
            LANG_VI_VN,
            LANG_FR_FR,
            LANG_RU_RU,
            LANG_ID_ID,
            LANG_PT_PT,
            LANG_KO_KR,
            LANG_ES_ES,
            LANG_MS_MY,
            LANG_TH_TH,
            LANG_TR_TR,
            LANG_TA_IN,
            LANG_TE_IN,
            LANG_BN_IN,
            LANG_GU_IN,
            LANG_MR_IN,
            LANG_HI_IN,
            LANG_UR_IN,
            LANG_DE_DE,
            LANG_IT_IT,
            LANG_KM_KH

    };

    /**
     * One row of LOCALE_CONFIGS: the Locale to apply, the string resource id of the language's
     * display name, and a suffix tag.
     */
    public static class LanguageOption {
        public int stringResId;
        public Locale locale;
        /**
         * Declared as Serializable, but the constructor and Builder.withTag accept only a String.
         */
        public Serializable tag;

        public LanguageOption(String tag, Locale locale, int stringResId) {
            this.tag = tag;
            this.locale = locale;
            this.stringResId = stringResId;
        }

        public LanguageOption() {

        }

        /**
         * build returns the very instance the builder has been filling, not a copy, so any with*
         * call made after build still changes the option already handed out.
         */
        public static class Builder {
            public LanguageOption option;

            public Builder() {
                option = new LanguageOption();
            }

            public LanguageOption build() {
                return option;
            }

            public Builder withStringResId(int stringResId) {
                option.setStringResId(stringResId);
                return this;
            }

            public Builder withLocale(Locale locale) {
                option.setLocale(locale);
                return this;
            }

            public Builder withTag(String tag) {
                option.setTag(tag);
                return this;
            }
        }

        public int getStringResId() {
            return stringResId;
        }

        public Locale getLocale() {
            return locale;
        }

        public Serializable getTag() {
            return tag;
        }

        public void setStringResId(int stringResId) {
            this.stringResId = stringResId;
        }

        public void setLocale(Locale locale) {
            this.locale = locale;
        }

        public void setTag(Serializable tag) {
            this.tag = tag;
        }
    }

    static {
        // Suffixes differ by entry: zh-CN uses an empty string, zh-TW and zh-HK share "_tw", a few
        // languages have their own suffix, and most use "_en".
        LOCALE_CONFIGS.put(
                LANG_ZH_CN,
                new LanguageOption.Builder().withTag("").withLocale(Locale.SIMPLIFIED_CHINESE).withStringResId(R.string.languange_cn).build()
        );
        LOCALE_CONFIGS.put(
                LANG_ZH_TW,
                new LanguageOption.Builder().withTag("_tw").withLocale(Locale.TRADITIONAL_CHINESE).withStringResId(R.string.languange_cn_tr).build()
        );
        LOCALE_CONFIGS.put(
                LANG_ZH_HK,
                new LanguageOption.Builder().withTag("_tw").withLocale(new Locale("zh", "HK")).withStringResId(R.string.languange_cn_tr_hk).build()
        );

        LOCALE_CONFIGS.put(
                LANG_EN_US,
                new LanguageOption.Builder().withTag("_en").withLocale(Locale.US).withStringResId(R.string.languange_en).build()
        );
        LOCALE_CONFIGS.put(
                LANG_JA_JP,
                new LanguageOption.Builder().withTag("_ja").withLocale(Locale.JAPAN).withStringResId(R.string.languange_ja).build()
        );
        LOCALE_CONFIGS.put(
                LANG_AR_EG,
                new LanguageOption.Builder().withTag("_arab").withLocale(new Locale("ar", "EG")).withStringResId(R.string.languange_ar).build()
        );
        LOCALE_CONFIGS.put(
                LANG_VI_VN,
                new LanguageOption.Builder().withTag("_vn").withLocale(new Locale("vi", "VN")).withStringResId(R.string.languange_vn).build()
        );
        LOCALE_CONFIGS.put(
                LANG_FR_FR,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("fr", "FR")).withStringResId(R.string.languange_fr).build()
        );
        LOCALE_CONFIGS.put(
                LANG_RU_RU,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("ru", "RU")).withStringResId(R.string.languange_ru).build()
        );
        LOCALE_CONFIGS.put(
                LANG_ID_ID,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("in", "ID")).withStringResId(R.string.languange_in).build()
        );
        LOCALE_CONFIGS.put(
                LANG_PT_PT,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("pt", "PT")).withStringResId(R.string.languange_pt).build()
        );
        LOCALE_CONFIGS.put(
                LANG_KO_KR,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("ko", "KR")).withStringResId(R.string.languange_ko).build()
        );
        LOCALE_CONFIGS.put(
                LANG_ES_ES,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("es", "ES")).withStringResId(R.string.languange_es).build()
        );
        LOCALE_CONFIGS.put(
                LANG_MS_MY,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("ms", "MY")).withStringResId(R.string.languange_my).build()
        );
        LOCALE_CONFIGS.put(
                LANG_TH_TH,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("th", "TH")).withStringResId(R.string.languange_th).build()
        );
        LOCALE_CONFIGS.put(
                LANG_TR_TR,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("tr", "TR")).withStringResId(R.string.languange_tr).build()
        );
        LOCALE_CONFIGS.put(
                LANG_TA_IN,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("ta", "IN")).withStringResId(R.string.languange_in_ta).build()
        );
        LOCALE_CONFIGS.put(
                LANG_TE_IN,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("te", "IN")).withStringResId(R.string.languange_in_te).build()
        );
        LOCALE_CONFIGS.put(
                LANG_BN_IN,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("bn", "IN")).withStringResId(R.string.languange_in_bn).build()
        );
        LOCALE_CONFIGS.put(
                LANG_GU_IN,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("gu", "IN")).withStringResId(R.string.languange_in_gu).build()
        );
        LOCALE_CONFIGS.put(
                LANG_MR_IN,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("mr", "IN")).withStringResId(R.string.languange_in_mr).build()
        );
        LOCALE_CONFIGS.put(
                LANG_HI_IN,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("hi", "IN")).withStringResId(R.string.languange_in_hi).build()
        );
        LOCALE_CONFIGS.put(
                LANG_UR_IN,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("ur", "IN")).withStringResId(R.string.languange_in_ur).build()
        );
        LOCALE_CONFIGS.put(
                LANG_DE_DE,
                new LanguageOption.Builder().withTag("_en").withLocale(new Locale("de", "DE")).withStringResId(R.string.languange_de_de).build()
        );
        LOCALE_CONFIGS.put(
                LANG_IT_IT,
                new LanguageOption.Builder().withTag("_en").withLocale(Locale.ITALY).withStringResId(R.string.languange_it_ch).build()
        );

        // The Locale constructor upper-cases the country, so "kh" is stored as "KH", and
        // language-only matching ignores the country in any case.
        LOCALE_CONFIGS.put(
                LANG_KM_KH,
                new LanguageOption.Builder().withTag("_km").withLocale(new Locale("km", "kh")).withStringResId(R.string.languange_km_kh).build()
        );



    }


    // 可原样使用的语言代码
    public static List<String> ALL_LANGUAGE_CODES = new ArrayList() {{
        // Double-brace initialization: an anonymous ArrayList subclass fills itself in its
        // instance initializer. contains is a linear, case-sensitive equals scan. The list mixes
        // bare codes with the tags zh-CN and zh-TW, and it holds both "he" and "iw".
        add("af");
        add("sq");
        add("am");
        add("ar");
        add("hy");
        add("az");
        add("eu");
        add("be");
        add("bn");
        add("bs");
        add("bg");
        add("ca");
        add("ceb");
        add(LANG_ZH_CN);
        add("zh");
        add(LANG_ZH_TW);
        add("co");
        add("hr");
        add("cs");
        add("da");
        add("nl");
        add("en");
        add("eo");
        add("et");
        add("fi");
        add("fr");
        add("fy");
        add("gl");
        add("ka");
        add("de");
        add("el");
        add("gu");
        add("ht");
        add("ha");
        add("haw");
        add("he");
        add("iw");
        add("hi");
        add("hmn");
        add("hu");
        add("is");
        add("ig");
        add("id");
        add("ga");
        add("it");
        add("ja");
        add("jv");
        add("kn");
        add("kk");
        add("km");
        add("rw");
        add("ko");
        add("ku");
        add("ky");
        add("lo");
        add("la");
        add("lv");
        add("lt");
        add("lb");
        add("mk");
        add("mg");
        add("ms");
        add("ml");
        add("mt");
        add("mi");
        add("mr");
        add("mn");
        add("my");
        add("ne");
        add("no");
        add("ny");
        add("or");
        add("ps");
        add("fa");
        add("pl");
        add("pt");
        add("pa");
        add("ro");
        add("ru");
        add("sm");
        add("gd");
        add("sr");
        add("st");
        add("sn");
        add("sd");
        add("si");
        add("sk");
        add("sl");
        add("so");
        add("es");
        add("su");
        add("sw");
        add("sv");
        add("tl");
        add("tg");
        add("ta");
        add("tt");
        add("te");
        add("th");
        add("tr");
        add("tk");
        add("uk");
        add("ur");
        add("ug");
        add("uz");
        add("vi");
        add("cy");
        add("xh");
        add("yi");
        add("yo");
        add("zu");

    }};

    /**
     * 语言代码转 languageTag
     */
    public static String normalizeLanguage(String language) {
        // Matching is exact and case-sensitive, and the branches run top-down. Traces: "ja" gives
        // ja-JP; "sw" has no branch but is in ALL_LANGUAGE_CODES, so it comes back unchanged;
        // "EN", "zh-HK" and null match nothing and fall through to en-US.
        if ("zh".equals(language)) {
            return LANG_ZH_CN;
        } else if (LANG_ZH_CN.equals(language)) {
            return LANG_ZH_CN;
        } else if (LANG_ZH_TW.equals(language)) {
            return LANG_ZH_TW;
        } else if ("en".equals(language)) {
            return LANG_EN_US;
        } else if ("ja".equals(language)) {
            return LANG_JA_JP;
        } else if ("ar".equals(language)) {
            return LANG_AR_EG;
        } else if ("vi".equals(language)) {
            return LANG_VI_VN;
        } else if ("fr".equals(language)) {
            return LANG_FR_FR;
        } else if ("ru".equals(language)) {
            return LANG_RU_RU;
        } else if ("id".equals(language)) {
            return LANG_ID_ID;
        } else if ("pt".equals(language)) {
            return LANG_PT_PT;
        } else if ("ko".equals(language)) {
            return LANG_KO_KR;
        } else if ("ms".equals(language)) {
            return LANG_MS_MY;
        } else if ("th".equals(language)) {
            return LANG_TH_TH;
        } else if ("tr".equals(language)) {
            return LANG_TR_TR;
        } else if ("es".equals(language)) {
            return LANG_ES_ES;
        } else if ("ta".equals(language)) {
            return LANG_TA_IN;
        } else if ("te".equals(language)) {
            return LANG_TE_IN;
        } else if ("bn".equals(language)) {
            return LANG_BN_IN;
        } else if ("gu".equals(language)) {
            return LANG_GU_IN;
        } else if ("mr".equals(language)) {
            return LANG_MR_IN;
        } else if ("hi".equals(language)) {
            return LANG_HI_IN;
        } else if ("ur".equals(language)) {
            return LANG_UR_IN;
        } else if ("de".equals(language)) {
            return LANG_DE_DE;
        } else if ("it".equals(language)) {
            return LANG_IT_IT;
        } else if ("km".equals(language)) {
            return LANG_KM_KH;
        } else if (ALL_LANGUAGE_CODES.contains(language)) {
            return language;
        } else {
            // 默认返回英语
            return LANG_EN_US;
        }
    }

    /*
     * 根据开关设置对应的locale
     *
     * @return Locale对象
     */
    public static Locale getAppLocale() {
        // Checked before LanguagePrefs is read, so an uninitialised config always yields
        // simplified Chinese without touching preferences.
        if (!AppConfig.initialized) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        String lang = LanguagePrefs.getLanguageSetting();
        Locale outputLocale;
        outputLocale = Locale.US;
        // When multi-language support is off, the saved setting is read but ignored, and the
        // locale is fixed to simplified Chinese.
        if (!AppConfig.multiLanguageEnabled) {
            return Locale.SIMPLIFIED_CHINESE;
        }

        // In auto mode a missing system locale falls back to simplified Chinese, and that fallback
        // then goes through toChineseLocale like any other Chinese locale.
        if (AUTO.equals(lang)) {
            outputLocale = LanguagePrefs.getSystemLocale();
            if (outputLocale == null) {
                outputLocale = Locale.SIMPLIFIED_CHINESE;
            }

            // Chinese goes through toChineseLocale because three table entries share the language
            // "zh", and the script or region has to choose between them.
            if (outputLocale.getLanguage().equalsIgnoreCase("zh")) {
                return LanguageUtils.toChineseLocale(outputLocale);
            } else {
                boolean isMatch = false;
                // Matches on language only and returns the configured Locale, not the system one.
                // For example, a system fr_CA becomes fr_FR from the LANG_FR_FR entry.
                for (Map.Entry<String, LanguageOption> entry : LOCALE_CONFIGS.entrySet()) {
                    if (outputLocale.getLanguage().equals(entry.getValue().getLocale().getLanguage())) {
                        isMatch = true;
                        outputLocale = entry.getValue().getLocale();
                        break;
                    }
                }

                // A system language absent from the table, such as "sw", resolves to Locale.US.
                if (!isMatch) {
                    outputLocale = Locale.US;
                }
            }
            return outputLocale;
        } else {
            // Precondition: a non-auto setting must be a key of LOCALE_CONFIGS, such as a
            // SUPPORTED_LANGUAGES value other than AUTO; the lookup result is dereferenced
            // directly.
            outputLocale = LOCALE_CONFIGS.get(lang).getLocale();
        }

        return outputLocale;
    }

    public static String getLanguageTag() {
        // Priority order: a non-empty preferred language other than "auto" wins. Otherwise, if the
        // setting is "auto", the system locale's full tag is used. In every other case, and
        // whenever an exception is thrown, the current AppConfig.defaultLanguage is returned.
        String finalValue = AppConfig.defaultLanguage;
        try {
            String defaultValue = LanguagePrefs.getPreferredLanguage();
            if (TextUtils.isEmpty(defaultValue) || AUTO.equals(defaultValue)) {
                // Reached when the preferred language is empty or "auto". A non-auto setting
                // leaves the result at AppConfig.defaultLanguage rather than reading the setting
                // itself.
                if (LanguageUtils.AUTO.equals(LanguagePrefs.getLanguageSetting())) {
                    finalValue = LanguagePrefs.getSystemLocale().toLanguageTag();
                }
            } else {
                finalValue = defaultValue;
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }

        return finalValue;
    }

    public static String getLanguage() {
        // Same decision as getLanguageTag, except that the system branch returns only the language
        // code, for example "fr" instead of "fr-CA".
        String finalValue = AppConfig.defaultLanguage;
        try {
            String defaultValue = LanguagePrefs.getPreferredLanguage();
            if (TextUtils.isEmpty(defaultValue) || AUTO.equals(defaultValue)) {
                if (LanguageUtils.AUTO.equals(LanguagePrefs.getLanguageSetting())) {
                    finalValue = LanguagePrefs.getSystemLocale().getLanguage();
                }
            } else {
                finalValue = defaultValue;
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }

        return finalValue;
    }

    public static String getSystemLanguage() {
        // Ignores the preferred language; it returns the system language code only while the
        // setting is "auto", and otherwise AppConfig.defaultLanguage.
        String finalValue = AppConfig.defaultLanguage;
        try {
            if (LanguageUtils.AUTO.equals(LanguagePrefs.getLanguageSetting())) {
                finalValue = LanguagePrefs.getSystemLocale().getLanguage();
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }

        return finalValue;
    }

    public static Locale toChineseLocale(Locale locale) {
        try {
            // Locale.getScript returns an empty string when no script is set, so the emptiness
            // checks send script-less locales to the region-based branch. An explicit script takes
            // precedence over the region.
            if (!TextUtils.isEmpty(locale.getScript()) && locale.getScript().equals("Hans")) {//简体
                return Locale.SIMPLIFIED_CHINESE;
            } else if (!TextUtils.isEmpty(locale.getScript()) && locale.getScript().equals("Hant")) {//繁体
                // Traditional script with any country other than HK maps to Taiwan; for example
                // zh-Hant-MO gives zh_TW.
                if (locale.getCountry().equals(REGION_HK)) {
                    return new Locale("zh", REGION_HK);
                } else {
                    return new Locale("zh", REGION_TW);
                }
            } else {
                // Without a script only the region decides: HK and TW keep their region, and
                // anything else, such as zh_SG, becomes simplified Chinese.
                if (locale.getCountry().equals(REGION_HK)) {
                    return new Locale("zh", REGION_HK);
                } else if (locale.getCountry().equals(REGION_TW)) {
                    return new Locale("zh", REGION_TW);
                } else {
                    return Locale.SIMPLIFIED_CHINESE;
                }
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return Locale.SIMPLIFIED_CHINESE;
    }

    public static String getSystemLanguageTag() {
        // Unlike getSystemLanguage, this ignores the setting and always reports the system
        // locale's tag, unless an exception leaves AppConfig.defaultLanguage as the result.
        String finalValue = AppConfig.defaultLanguage;
        try {
            finalValue = LanguagePrefs.getSystemLocale().toLanguageTag();
        } catch (Exception e) {
            AppLog.logException(e);
        }

        return finalValue;

    }

    /*
     * 是否是rtl语言
     */
    public static boolean isRtlLanguage() {
        // Reads AppConfig.defaultLanguage, so the answer follows the last setAppLanguage call
        // rather than the current locale. Only ar-EG and ur-IN count as right-to-left.
        return LanguageUtils.LANG_AR_EG.equals(AppConfig.defaultLanguage)
                || LanguageUtils.LANG_UR_IN.equals(AppConfig.defaultLanguage);
    }

    public static boolean isChineseTag(String lang) {
        // Exact tag comparison, so a bare "zh" or a lower-case variant returns false.
        return LanguageUtils.LANG_ZH_CN.equals(lang)
                || LanguageUtils.LANG_ZH_TW.equals(lang)
                || LanguageUtils.LANG_ZH_HK.equals(lang);
    }

    /*
     * 切换语言
     *
     * @param context 上下文
     *
     * @param lang 语言
     */
    public static void switchLanguage(Context context, String lang) {
        //存储语言设置
        LanguagePrefs.saveLanguageSetting(lang);

        //切换语言
        Locale locale = LanguageUtils.getAppLocale();
        // The setting is saved before getAppLocale runs because getAppLocale reads it back from
        // LanguagePrefs; done the other way round, the previous language would be applied. The
        // locale is applied to the application context from AppContextProvider.
        LanguagePrefs.applyLocale(AppContextProvider.getContext(), locale);
        // Updates AppConfig.defaultLanguage so that isRtlLanguage, isSimplifiedChinese and
        // isEnglish match the locale just applied. getAppLocale has already normalised Chinese
        // locales to the exact forms setAppLanguage requires.
        LanguageUtils.setAppLanguage(locale);

        // 新语言设置
        PPI18nUtils.INSTANCE.updateLocale(locale, null);
        AppLog.log("switchLanguage lang=" + lang + ",locale=" + locale.getLanguage());

    }

    /**
     * languageTag 转语言代码
     */
    public static String toLanguageCode(String languageTag) {

        // Inverse of normalizeLanguage for table tags. zh-TW and zh-HK both give "zh-TW", en-AR
        // gives "en", a listed bare code like "sw" passes through unchanged, and null or unknown
        // input gives "en".
        if (LanguageUtils.LANG_ZH_CN.equals(languageTag)) {
            return "zh";
        } else if (LanguageUtils.LANG_ZH_TW.equals(languageTag) || LANG_ZH_HK.equals(languageTag)) {
            return "zh-TW";
        } else if (LanguageUtils.LANG_EN_US.equals(languageTag)) {
            return "en";
        } else if (LanguageUtils.LANG_JA_JP.equals(languageTag)) {
            return "ja";
        } else if (LanguageUtils.LANG_AR_EG.equals(languageTag)) {
            return "ar";
        } else if (LanguageUtils.LANG_VI_VN.equals(languageTag)) {
            return "vi";
        } else if (LanguageUtils.LANG_FR_FR.equals(languageTag)) {
            return "fr";
        } else if (LanguageUtils.LANG_RU_RU.equals(languageTag)) {
            return "ru";
        } else if (LanguageUtils.LANG_ID_ID.equals(languageTag)) {
            return "id";
        } else if (LanguageUtils.LANG_PT_PT.equals(languageTag)) {
            return "pt";
        } else if (LanguageUtils.LANG_KO_KR.equals(languageTag)) {
            return "ko";
        } else if (LanguageUtils.LANG_MS_MY.equals(languageTag)) {
            return "ms";
        } else if (LanguageUtils.LANG_TH_TH.equals(languageTag)) {
            return "th";
        } else if (LanguageUtils.LANG_TR_TR.equals(languageTag)) {
            return "tr";
        } else if (LanguageUtils.LANG_ES_ES.equals(languageTag)) {
            return "es";
        } else if (LanguageUtils.LANG_TA_IN.equals(languageTag)) {
            return "ta";
        } else if (LanguageUtils.LANG_TE_IN.equals(languageTag)) {
            return "te";
        } else if (LanguageUtils.LANG_BN_IN.equals(languageTag)) {
            return "bn";
        } else if (LanguageUtils.LANG_GU_IN.equals(languageTag)) {
            return "gu";
        } else if (LanguageUtils.LANG_MR_IN.equals(languageTag)) {
            return "mr";
        } else if (LanguageUtils.LANG_HI_IN.equals(languageTag)) {
            return "hi";
        } else if (LanguageUtils.LANG_UR_IN.equals(languageTag)) {
            return "ur";
        } else if (LanguageUtils.LANG_DE_DE.equals(languageTag)) {
            return "de";
        } else if (LanguageUtils.LANG_IT_IT.equals(languageTag)) {
            return "it";
        } else if (LANG_EN_AR.equals(languageTag)) {
            return "en";
        } else if (LANG_KM_KH.equals(languageTag)) {
            return "km";
        } else if (ALL_LANGUAGE_CODES.contains(languageTag)) {
            return languageTag;
        }

        return "en";
    }


    /**
     * 根据locale设置当前语言：中文需完全匹配，其他语言只匹配语言部分，未匹配时使用英语
     */
    public static void setAppLanguage(Locale locale) {

        // A null locale skips the loop and ends at en-US.
        if (locale != null) {
            for (Map.Entry<String, LanguageOption> entry : LanguageUtils.LOCALE_CONFIGS.entrySet()) {
                // Chinese needs full Locale equality, covering language, country, script and
                // variant. zh_HK matches LANG_ZH_HK, while a zh locale carrying a script does not
                // equal any table locale and ends at en-US.
                if ("zh".equalsIgnoreCase(locale.getLanguage())) {
                    if (entry.getValue().getLocale().equals(locale)) {
                        AppConfig.defaultLanguage = entry.getKey();
                        return;
                    }
                } else {
                    // Other languages match on language alone, so de_AT sets LANG_DE_DE.
                    if (entry.getValue().getLocale().getLanguage().equals(locale.getLanguage())) {
                        AppConfig.defaultLanguage = entry.getKey();
                        return;
                    }
                }

            }
        }
        // Reached for null, an unmatched Chinese locale, or a language absent from the table.
        AppConfig.defaultLanguage = LanguageUtils.LANG_EN_US;
    }

    public static boolean isArabic() {
        // Calls getAppLocale, so it re-reads the preferences on each call instead of using
        // AppConfig.defaultLanguage.
        return getAppLocale().getLanguage().contains("ar");
    }

    public static boolean isSimplifiedChinese() {
        // Compares against the tag last written by setAppLanguage; zh-TW and zh-HK return false.
        return !TextUtils.isEmpty(AppConfig.defaultLanguage) && LanguageUtils.LANG_ZH_CN.equals(AppConfig.defaultLanguage);
    }

    public static boolean isEnglish() {
        return !TextUtils.isEmpty(AppConfig.defaultLanguage) && LanguageUtils.LANG_EN_US.equals(AppConfig.defaultLanguage);
    }


    public static boolean isHongKong() {
        // Calls getAppLocale twice, and both results must report language "zh" and country "HK",
        // as toChineseLocale produces for Hong Kong.
        return getAppLocale().getLanguage().equals("zh") && getAppLocale().getCountry().equals("HK");
    }


}
