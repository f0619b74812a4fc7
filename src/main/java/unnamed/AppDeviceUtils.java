package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.callback.UtilsCallback;
import com.ixdevex.uplive.utils.callback.UtilsFlavorConfigsCallback;
import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.utils.i18n.service.PPI18nService;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class
AppDeviceUtils extends CommonUtils {
    public static int screenWidth;
    public static int screenHeight;
    public static int statusBarHeight;
    public static int appUid;
    public static long lastTxBytes = 0;
    public static final String EN_US_LOCALE = "en-US";
    public static final String AR_EG_LOCALE = "ar-EG";

    /*
     *获取位置地址 有则返回1.城市2.省份3.country
     */
    @Deprecated
    public static String getLocationFromJson(Context context, String location) {
        try {
            String locationStr = context.getString(getUtilsCallback().getMainLocationUnknowId());
            if (!TextUtils.isEmpty(location)) {
                JsonParser parser = new JsonParser();
                JsonObject obj = parser.parse(location).getAsJsonObject();
                if (obj != null) {
                    if (obj.has("city") && !TextUtils.isEmpty(obj.get("city").getAsString())) {
                        locationStr = obj.get("city").getAsString();
                    } else if(obj.has("province") && !TextUtils.isEmpty(obj.get("province").getAsString())) {
                        locationStr = obj.get("province").getAsString();
                    } else if(obj.has("country") && !TextUtils.isEmpty(obj.get("country").getAsString())) {
                        locationStr = obj.get("country").getAsString();
                    }
                }
            }
            return locationStr;
        } catch (Exception e) {
            return context.getString(getUtilsCallback().getMainLocationUnknowId());
        }
    }

    public static String getLocationDisplayName(Context context, String location, String address) {
        try {
            if (!TextUtils.isEmpty(location)) {
                JsonParser parser = new JsonParser();
                JsonObject obj = parser.parse(location).getAsJsonObject();
                if (obj != null && obj.size() > 0) {
                    JsonElement citElement = obj.get("city");
                    JsonElement provinceElement = obj.get("province");
                    JsonElement countryElement = obj.get("country");
                    String city = null;
                    if (citElement != null && !citElement.isJsonNull() && !TextUtils.isEmpty(citElement.getAsString())) {
                        city = citElement.getAsString();
                    }
                    if (TextUtils.isEmpty(city) && provinceElement != null && !provinceElement.isJsonNull()
                            && !TextUtils.isEmpty(provinceElement.getAsString())) {
                        city = provinceElement.getAsString();
                    }
                    String country = null;
                    if (countryElement != null && !countryElement.isJsonNull() && !TextUtils.isEmpty(countryElement.getAsString())) {
                        country = countryElement.getAsString();
                    }
                    if (!TextUtils.isEmpty(country)) {
                        if (AppConfig.defaultLanguage.equals(AR_EG_LOCALE) || AppConfig.defaultLanguage.equals(EN_US_LOCALE)) {
                            String cityPrefix = TextUtils.isEmpty(city) ? "" : (city + ", ");
                            return cityPrefix + country;
                        }
                        return country + (TextUtils.isEmpty(city) ? "" : (" " + city));
                    }
                }
            }

            return getCountryName(address, context);
        } catch (Exception e) {
        }
        return getCountryName(address, context);
    }

    public static String getFirstLocationPart(Context context, String location, String address) {
        try {
            if (!TextUtils.isEmpty(location)) {
                JsonParser parser = new JsonParser();
                JsonObject obj = parser.parse(location).getAsJsonObject();
                if (obj != null && obj.size() > 0) {
                    JsonElement citElement = obj.get("city");
                    JsonElement provinceElement = obj.get("province");
                    JsonElement countryElement = obj.get("country");
                    if (citElement != null && !citElement.isJsonNull() && !TextUtils.isEmpty(citElement.getAsString())) {
                        return citElement.getAsString();
                    }
                    if (provinceElement != null && !provinceElement.isJsonNull() && !TextUtils.isEmpty(provinceElement.getAsString())) {
                        return provinceElement.getAsString();
                    }
                    if (countryElement != null && !countryElement.isJsonNull() && !TextUtils.isEmpty(countryElement.getAsString())) {
                        return countryElement.getAsString();
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return TextUtils.isEmpty(address) ? context.getString(getUtilsCallback().getMainLocationUnknowId()) : address;
    }

    public static String getLocationText(Context context, String location, String address) {
        try {
            if (!TextUtils.isEmpty(location)) {
                JsonParser parser = new JsonParser();
                JsonObject obj = parser.parse(location).getAsJsonObject();
                if (obj != null) {
                    JsonElement citElement = obj.get("city");
                    JsonElement provinceElement = obj.get("province");
                    JsonElement countryElement = obj.get("country");
                    String city = null;
                    if (citElement != null && !citElement.isJsonNull() && !TextUtils.isEmpty(citElement.getAsString())) {
                        city = citElement.getAsString();
                    }
                    if (TextUtils.isEmpty(city) && provinceElement != null && !provinceElement.isJsonNull()
                            && !TextUtils.isEmpty(provinceElement.getAsString())) {
                        city = provinceElement.getAsString();
                    }
                    String country = null;
                    if (countryElement != null && !countryElement.isJsonNull() && !TextUtils.isEmpty(countryElement.getAsString())) {
                        country = countryElement.getAsString();
                    }
                    if (!TextUtils.isEmpty(country)) {
                        if (AppConfig.defaultLanguage.equals(AR_EG_LOCALE) || AppConfig.defaultLanguage.equals(EN_US_LOCALE)) {
                            String cityPrefix = TextUtils.isEmpty(city) ? "" : (city + ", ");
                            return cityPrefix + country;
                        }
                        return country + (TextUtils.isEmpty(city) ? "" : (" " + city));
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return TextUtils.isEmpty(address) ? context.getString(getUtilsCallback().getMainLocationUnknowId()) : address;
    }

    /**
     * 底部虚拟按键的高度
     */
    public static float getNavBarHeightIfNeeded(Context activity) {
        float imm = 0.0f;
        boolean hasMenuKey = ViewConfiguration.get (activity).hasPermanentMenuKey ();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey (KeyEvent.KEYCODE_BACK);
        if (!hasMenuKey && !hasBackKey) {
            //判断横竖屏
            Resources resources = activity.getResources ();
            int orientation = resources.getConfiguration ().orientation;
            //如果是平板
            if (isLargeScreen(activity)) {
                int resourceId = resources.getIdentifier (orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_height_landscape", "dimen", "android");
                if (resourceId > 0) {
                    imm = resources.getDimensionPixelSize (resourceId);
                }
            } else {
                int resourceId = resources.getIdentifier (orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_width", "dimen", "android");
                if (resourceId > 0) {
                    imm = resources.getDimensionPixelSize (resourceId);
                }
            }
            return imm;
        } else {
            return imm;
        }
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();

        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //获取NavigationBar的高度
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void showNetUploadSpeed(Context mContext, TextView tvNetSpeed, View rlNetSpeed, boolean isLandScape) {
        try {
            if (appUid <= 0) {
                appUid = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), 0).uid;
            }
            if (appUid > 0) {
                if(lastTxBytes == 0) {
                    lastTxBytes = TrafficStats.getUidTxBytes(appUid);
                    tvNetSpeed.setText("");
                    rlNetSpeed.setVisibility(View.GONE);
                } else {
                    double txData = TrafficStats.getUidTxBytes(appUid) - lastTxBytes;
                    txData = txData / 3.0;
                    lastTxBytes = TrafficStats.getUidTxBytes(appUid);
                    if (txData == TrafficStats.UNSUPPORTED) {
                        tvNetSpeed.setText("");
                        rlNetSpeed.setVisibility(View.GONE);
                    } else if (txData > 0) {
                        txData = txData / 1024;
                        int colorId;
                        int iconId;
                        String speedText = getUtilsCallback().getNetUploadSpeedText(mContext, txData);
                        int greatSpeedLimit = isLandScape ? 150 : 80;
                        int commonSpeedLimit = isLandScape ? 80 : 50;
                        if (txData > greatSpeedLimit) {
                            //网络良好
                            colorId = getUtilsCallback().getNetSpeedId(0);
                            iconId = getUtilsCallback().getSpeedIconId(0);
                        } else if (txData > commonSpeedLimit) {
                            //网络一般
                            colorId = getUtilsCallback().getNetSpeedId(1);
                            iconId = getUtilsCallback().getSpeedIconId(1);
                        } else {
                            //网络较差
                            colorId = getUtilsCallback().getNetSpeedId(2);
                            iconId = getUtilsCallback().getSpeedIconId(2);
                        }
                        tvNetSpeed.setText(speedText);
                        Drawable drawable = mContext.getResources().getDrawable(iconId);
                        int iconWidth = PixelUtils.dip2px(mContext, 10.0F);
                        drawable.setBounds(0, 0, iconWidth, iconWidth);
                        tvNetSpeed.setCompoundDrawables(drawable, null, null, null);
                        tvNetSpeed.setTextColor(mContext.getResources().getColor(colorId));
                        rlNetSpeed.setVisibility(View.VISIBLE);
                    } else {
                        tvNetSpeed.setText("");
                        rlNetSpeed.setVisibility(View.GONE);
                    }
                }
            } else {
                tvNetSpeed.setText("");
                rlNetSpeed.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    //获取屏幕宽度
    public static int getSafeActivityWidth(Activity activity) {
        int width = 0;
        if(screenWidth > 0) {
            return screenWidth;
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int ort = activity.getResources().getConfiguration().orientation;
        if (ort == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = dm.heightPixels;
            screenHeight = dm.widthPixels;
        } else if (ort == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
        width = screenWidth;
        Logger6.logMessage("getWidth.widthDisplay=" + width + ",heightDisplay=" + screenHeight);
        return width;
    }

    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getRandomBackgroundUrl() {
        Random r = new Random();
        int randomInt = r.nextInt(16) + 10;
        return "http://cdn.media.example/background/android/" + (randomInt < 10 ? ("0" + randomInt) : (randomInt + "")) + "big.png";
    }

    public static int getRealScreenHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(metrics);

        return metrics.heightPixels;
    }

    /**
     * get status bar high
     */
    public static int getStatusBarHeight(Context activity) {
        if(statusBarHeight > 0) {
            return statusBarHeight;
        }

        int statusBarHeight = 0;
        //获取status_bar_height资源的ID
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = PixelUtils.getDimensionPixelSize(activity, resourceId);
        }
        if(AppDeviceUtils.getFlavorConfigs().isLudo()) {
            if ("SM-A715F".equals(Build.MODEL)) {
                return 68;
            } else if ("SM-A5160".equals(Build.MODEL)) {
                return 66;
            }
        }
        AppDeviceUtils.statusBarHeight = statusBarHeight;
        return statusBarHeight;
    }

    public static String addHashMarks(String sValue) {
        if (TextUtils.isEmpty(sValue))
            return "";
        if (sValue.length() == 1)
            return sValue.replaceFirst("([^#])", "#$1#");
        sValue = sValue.substring(0, 1).replaceFirst("([^#])", "#$1") + sValue.substring(1, sValue.length() - 1) + sValue.substring(sValue.length() - 1).replaceAll("([^#])", "$1#");
        return sValue;
    }

    /**
     * 通过反射、获取包含虚拟键的整体屏幕高度
     */
    public static int getRealHeightViaReflection(Context context) {
        int dpi = 0;
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            dpi = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }

    public static void hideKeyboard(AppCompatActivity appCompatActivity) {
        InputMethodManager imm = (InputMethodManager) appCompatActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && appCompatActivity.getCurrentFocus() != null
                && appCompatActivity.getWindow() != null) {
            imm.hideSoftInputFromWindow(appCompatActivity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isValidEmail(String email) {
        try {
            if (!Pattern
                    .compile(
                            "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
                    .matcher(email).matches()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static boolean isAnyNetworkConnected(Context context) {
        try {
            Context app = context.getApplicationContext();
            ConnectivityManager connectivityManager = (ConnectivityManager)app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return (mobileInfo != null && mobileInfo.isConnected()) || (wifiInfo != null && wifiInfo.isConnected());
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return true;
    }

    public static boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return false;
    }

    public static boolean isLocationAvailable(Context context, boolean change) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        && (change && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) || !change)) {
                    return true;
                }
            } else {
                PackageManager pm = context.getPackageManager();
                if(pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, context.getPackageName())
                        == PackageManager.PERMISSION_GRANTED
                        && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        || lm.isProviderEnabled(LocationManager.PASSIVE_PROVIDER))) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return false;
    }

    public static String stripInvalidPasswordChars(String pwd) {
        try {
            String p = pwd.replaceAll("[a-z0-9A-Z\\@\\#\\$\\%\\^\\&\\*\\(\\)\\-\\_\\+\\=\\!\\`\\~\\.\\,\\<\\>\\?\\/\\[\\]\\{\\}\\\\\\|]",
                    "");
            // Only the count of rejected characters is logged, never the characters themselves
            Logger6.logWithTag("password.reg", p == null ? "" : String.valueOf(p.length()));
            return p;
        } catch (Exception e) {
        }
        return "";
    }

    public static boolean isVipId(String uid) {
        boolean result = false;
        if (TextUtils.isEmpty(uid)) {
            return result;
        }

        if (!uid.contains("VIP")) {
            return result;
        }

        uid = uid.replace("VIP", "");
        if (!TextUtils.isEmpty(uid) && TextUtils.isDigitsOnly(uid)) {
            if (new BigInteger(uid).signum() != 0) {
                result = true;
            }
        }
        return result;
    }

    public static <T> List<T> parseJsonArray(String json, Class<T> cls) {
        try {
            List<T> result = new ArrayList<>();

            JsonParser parser = new JsonParser();
            JsonArray arr = parser.parse(json).getAsJsonArray();
            Gson gson = new Gson();
            for(JsonElement e : arr) {
                result.add(gson.fromJson(e, cls));
            }
            return result;
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

    //format thourthen
    public static String formatThousands(long number) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        return TimeUtils2.toLatinDigits(new DecimalFormat("#,###", otherSymbols).format(number));
    }

    public static String encryptUserToken() {
        String text = "";
        try {
            byte[] publicKeyBytes = Base64.decode(
                    ByteString.copyFromUtf8(
                            "" +
                                    "" +
                                    "" +
                                    "").toByteArray(), Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(publicKeyBytes));
            final Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            ByteString bs = ByteString.copyFromUtf8(getUserConfigs().getUserToken());
            byte[] cipherText =cipher.doFinal(android.util.Base64.decode(bs.toByteArray(), android.util.Base64.DEFAULT));
            text = new String(cipherText);
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return text;
    }

    public static void resetScreenCache() {
        screenWidth = 0;
        screenHeight = 0;
        statusBarHeight = 0;
    }

    /**
     * Returns true when more than 300 MB of external storage are available, or when the check fails.
     */
    public static boolean isStorageLow(Context context) {
        try {
            long external_bytes_limit = 1024L * 1024L * 300L;
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            long ava = (stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
            return ava > external_bytes_limit;
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return true;
    }

    public static int getActivityHeight(Activity activity) {
        int height = 0;
        if(screenHeight > 0) {
            return screenHeight;
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int ort = activity.getResources().getConfiguration().orientation;
        if (ort == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = dm.heightPixels;
            screenHeight = dm.widthPixels;
        } else if (ort == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = dm.widthPixels;
            if("Redmi Note 8".equals(Build.MODEL)) {
                screenHeight = getRealHeightViaReflection(activity);
            }
            if(screenHeight == 0) {
                screenHeight = dm.heightPixels;
            }
        }
        height = screenHeight;
        Logger6.logMessage("getHeight.widthDisplay=" + screenWidth + ",heightDisplay=" + height);
        return height;
    }

    public static String formatHundredths(float no) {
        DecimalFormat df = new DecimalFormat("###.##");
        return df.format(no / 100.0);
    }

    public static String formatCentsUs(long cents) {
        DecimalFormat df = new DecimalFormat("###.##", new DecimalFormatSymbols(Locale.US));
        return df.format(cents / 100.0);
    }

    public static String formatDecimalForLocale(Locale locale, float value) {
        DecimalFormat df = new DecimalFormat("###.##", new DecimalFormatSymbols(locale));
        return df.format(value / 100.0);
    }

    public static String formatCountWithPlus(long number) {
        String value = formatLocalizedNumber(Math.min(number, 9999999999L));
        if(number > 9999999999L) {
            value += "+";
        }
        return value;
    }

    public static String getDeviceId2(Context ctx) {
        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getUtilsCallback().getShumeiDeviceid();
    }

    public static JsonObject getJsonFromDeepLink(Intent intent) {
        try {
            // 获取意图中用来启动本Activity的Action和data
            if (!TextUtils.isEmpty(intent.getAction())
                    && Intent.ACTION_VIEW.equals(intent.getAction())) {
                Uri uri = intent.getData();
                if (uri != null) {
                    String json = uri.getQueryParameter("json");
                    if (!TextUtils.isEmpty(json)) {
                        json = URLDecoder.decode(json);
                        if (!TextUtils.isEmpty(json)) {
                            JsonObject jsonObject = new JsonParser().parse(json)
                                    .getAsJsonObject();

                            if (jsonObject.has("extend")) {
                                jsonObject = jsonObject.get("extend")
                                        .getAsJsonObject();
                            }
                            return jsonObject;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

    public static int getLargeMemoryClassMb(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        return am.getLargeMemoryClass();
    }

    public static int getMemoryClassMb(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        return am.getMemoryClass();
    }

    public static int getDoubleLargeMemoryClass(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        return am.getLargeMemoryClass() * 2;
    }

    public static UtilsCallback getUtilsCallback() {
        return GlobalInstanceHolder.getInstance().getUtilsCallback();
    }

    public static UtilsFlavorConfigsCallback getFlavorConfigs() {
        return GlobalInstanceHolder.getInstance().getFlavorConfigsCallback();
    }

    public static UtilsUserConfigsCallback getUserConfigs() {
        return GlobalInstanceHolder.getInstance().getUserConfigsCallback();
    }

    public static boolean hasLocationAccess(Context context) {
        return isLocationAvailable(context, false);
    }

    public static boolean isBeforeReleaseCutoff() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())) <= 20181217L;
    }

    public static boolean isLargeScreenLayout(Context context) {
        return isLargeScreen(context);
    }

    public static String getCountryName(String country, Context mContext) {
        return getUtilsCallback().getCountryNameByCode(country, mContext);
    }

    public static int getFollowType2(int followType) {
        return getUtilsCallback().getFollowType(followType);
    }

    public static int getGenderValue(int gender) {
        return getUtilsCallback().getGender(gender);
    }

    public static int getInviteFriendDialogImage2() {
        return getUtilsCallback().getInviteFriendDialogImage();
    }

    /*
     * Formats the passed number with grouping separators.
     * */
    public static String formatLocalizedNumber(long number) {
        return PPI18nUtils.getI18nApi().compatibleAndroidMMethod(service -> formatNumberWithService(number, service), () -> {
            return formatThousands(number);
        });
    }

    public static String formatNumberWithService(long number, PPI18nService service) {
        return service.numberSeparatorFormat(number, null);
    }

    /**
     * Formats to 1 digit decimal value.
     * */
    public static String formatOneDecimal(double number) {
        return String.format(Locale.US, "%.1f", number);
    }
}
