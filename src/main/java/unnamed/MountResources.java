/*
 * Picks URL and MD5 pairs for mount media out of a MountInfo's resource list, using numeric
 * resource type codes. resolveResources does the main work. It chooses a family of three codes:
 * PAG 24-26, MP4 21-23, or otherwise 4-6. It fills full, medium and thumbnail slots from that
 * family, then falls back between them using the AppConfig size limits. getMp4Url, getWebpUrl and
 * getDefaultUrl only wrap it. The type-1 and type-7 getters scan the list directly for a single
 * code.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.MountResType;
import com.ixdevex.uplive.proto.MallMountInfo;

import java.util.List;

/**
 * 资源辅助
 */
public class MountResources {

    public static void prepare(Context context) {
    }

    /**
     * 获取MP4地址.
     */
    @NonNull
    public static String getMp4Url(MallMountInfo.MountInfo response) {
        // Forces the MP4 family (codes 21-23). The URL returned is the thumbnail-slot URL after
        // fallbacks.
        Pair<String, String> pair = resolveResources(response, MountResType.MP4);
        if (pair.first != null) {
            return pair.first;
        }
        return "";
    }

    /**
     * 获取价格和时长.
     */
    public static String getPriceText(Context context, MallMountInfo.MountInfo mountInfo) {
        // Fills the localized price template with the mount's price and time unit.
        return StringFormatter.format(context.getString(R.string.ferrari_price_template), mountInfo.getPrice(), mountInfo.getTimeUnit());
    }

    public static String getDefaultUrl(MallMountInfo.MountInfo response) {
        // Passes no type, so resolveResources picks PAG, then MP4, then the 4-6 family, depending
        // on what the list contains.
        return resolveDefaultResources(response).first;
    }

    /**
     * 获取网络地址.
     */
    public static String getType1Url(MallMountInfo.MountInfo resourcesList) {
        // Returns the URL of the first type-1 entry, or an empty string if there is none.
        List<MallMountInfo.MountResourceInfo> list = resourcesList.getResourcesList();
        String url = "";
        for (MallMountInfo.MountResourceInfo resourceInfo : list) {
            if (resourceInfo.getType() == 1) {
                url = resourceInfo.getUrl();
                break;
            }
        }
        return url;
    }

    /**
     * 获取不同类型资源.
     */
    @NonNull
    public static Pair<String, String> resolveDefaultResources(MallMountInfo.MountInfo response) {
        return resolveResources(response, null);
    }

    /**
     * 获取不同类型资源.
     */
    @NonNull
    public static Pair<String, String> resolveResources(MallMountInfo.MountInfo response, MountResType mountResType) {
        // A null MountInfo yields an empty pair instead of failing; hasPagResource and
        // hasMp4Resource, called next, need a non-null one.
        if (response == null) {
            return new Pair<>("", "");
        }

        String resUrl = "";
        String resMd5 = "";

        String mediumResUrl = "";
        String thumbResUrl = "";
        String mediumResMd5 = "";
        String thumbResMd5 = "";

        // An explicit type wins. Otherwise PAG is preferred over MP4, and if neither is present
        // the string stays empty and the default branch applies.
        String dynamicFigureType = "";
        if (mountResType != null) {
            dynamicFigureType = mountResType.getType();
        } else {
            if (hasPagResource(response)) {
                dynamicFigureType = MountResType.PAG.getType();
            } else if (hasMp4Resource(response)) {
                dynamicFigureType = MountResType.MP4.getType();
            }
        }

        // 获取资源地址.
        List<MallMountInfo.MountResourceInfo> list = response.getResourcesList();
        // Every entry is scanned with no break. If a type code repeats, the last entry with that
        // code fills the slot.
        for (MallMountInfo.MountResourceInfo resourceInfo : list) {
            switch (dynamicFigureType) {
                case "PAG":
                    if (resourceInfo.getType() == 24) {
                        resUrl = resourceInfo.getUrl();
                        resMd5 = resourceInfo.getMd5();
                    } else if (resourceInfo.getType() == 25) {
                        mediumResUrl = resourceInfo.getUrl();
                        mediumResMd5 = resourceInfo.getMd5();
                    } else if (resourceInfo.getType() == 26) {
                        thumbResUrl = resourceInfo.getUrl();
                        thumbResMd5 = resourceInfo.getMd5();
                    }
                    break;
                case "MP4":
                    if (resourceInfo.getType() == 21) {
                        resUrl = resourceInfo.getUrl();
                        resMd5 = resourceInfo.getMd5();
                    } else if (resourceInfo.getType() == 22) {
                        mediumResUrl = resourceInfo.getUrl();
                        mediumResMd5 = resourceInfo.getMd5();
                    } else if (resourceInfo.getType() == 23) {
                        thumbResUrl = resourceInfo.getUrl();
                        thumbResMd5 = resourceInfo.getMd5();
                    }
                    break;
                // Any type string other than "PAG" or "MP4" lands here and uses codes 4, 5 and 6.
                default:
                    if (resourceInfo.getType() == 4) {
                        resUrl = resourceInfo.getUrl();
                        resMd5 = resourceInfo.getMd5();
                    }else if (resourceInfo.getType() == 5) {
                        mediumResUrl = resourceInfo.getUrl();
                        mediumResMd5 = resourceInfo.getMd5();
                    }else if (resourceInfo.getType() == 6) {
                        thumbResUrl = resourceInfo.getUrl();
                        thumbResMd5 = resourceInfo.getMd5();
                    }
            }
        }

        // If no full-size entry was found, the medium entry stands in for it, and failing that the
        // thumbnail entry.
        if (TextUtils.isEmpty(resUrl)) {
            if (!TextUtils.isEmpty(mediumResUrl)) {
                resUrl = mediumResUrl;
                resMd5 = mediumResMd5;
            } else {
                resUrl = thumbResUrl;
                resMd5 = thumbResMd5;
            }
        }

        // 逐级回退: 中等尺寸取原始资源, 缩略图取中等尺寸.
        if (AppConfig.maxImageSize > AppConfig.mediumImageSize || TextUtils.isEmpty(mediumResUrl)) {
            // The medium slot takes the full-size resource when the maximum image size exceeds the
            // medium size, or when no medium entry exists. The thumbnail step below repeats this
            // one level down, taking the medium value.
            mediumResUrl = resUrl;
            mediumResMd5 = resMd5;
        }
        if (AppConfig.maxImageSize > AppConfig.thumbnailSize || TextUtils.isEmpty(thumbResUrl)) {
            thumbResUrl = mediumResUrl;
            thumbResMd5 = mediumResMd5;
        }

        // Only the thumbnail slot is returned. Example for MP4 with only code 21 present: the full
        // slot gets it, the empty medium slot copies it, the empty thumbnail slot copies the
        // medium one, and the result is the code-21 URL and MD5.
        return new Pair<>(thumbResUrl, thumbResMd5);

    }

    /**
     * 获取webp格式地址.
     */
    @NonNull
    public static String getWebpUrl(MallMountInfo.MountInfo response) {
        // Forces the WEBP type. Unless that type's string is "PAG" or "MP4", it resolves through
        // the 4-6 branch.
        Pair<String, String> pair = resolveResources(response, MountResType.WEBP);
        if (pair.first != null) {
            return pair.first;
        }
        return "";
    }

    public static Pair<String, String> getType7Resource(MallMountInfo.MountInfo mountInfo) {
        // Returns the first type-7 URL with its MD5. It returns null when no type-7 entry exists
        // or its URL is empty, so callers must check for null.
        List<MallMountInfo.MountResourceInfo> list = mountInfo.getResourcesList();
        String url = "";
        String md5 = "";
        for (MallMountInfo.MountResourceInfo resourceInfo : list) {
            if (resourceInfo.getType() == 7) {
                url = resourceInfo.getUrl();
                md5 = resourceInfo.getMd5();
                break;
            }
        }

        Pair<String, String> getType7Resource = null;

        if (!TextUtils.isEmpty(url)) {
            getType7Resource = new Pair<>(url, md5);
        }

        return getType7Resource;
    }

    /**
     * 获取网络地址.
     */
    public static String getType7Url(MallMountInfo.MountInfo resourcesList) {
        // Performs the same scan as getType7Resource but returns only the URL, which is empty
        // rather than null when missing.
        List<MallMountInfo.MountResourceInfo> list = resourcesList.getResourcesList();
        String url = "";
        for (MallMountInfo.MountResourceInfo resourceInfo : list) {
            if (resourceInfo.getType() == 7) {
                url = resourceInfo.getUrl();
                break;
            }
        }
        return url;
    }

    /**
     * 是否存在MP4资源.
     *
     * @param response 坐骑响应.
     * @return boolean.
     */
    public static boolean hasMp4Resource(MallMountInfo.MountInfo response) {
        // Stops at the first entry with code 21, 22 or 23. The MountInfo must be non-null, since
        // its list is read without a check.
        List<MallMountInfo.MountResourceInfo> resourcesList = response.getResourcesList();
        for (MallMountInfo.MountResourceInfo resourceInfo : resourcesList) {
            if (resourceInfo.getType() == 21) {
                return true;
            } else if (resourceInfo.getType() == 22) {
                return true;
            } else if (resourceInfo.getType() == 23) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否存在PAG资源.
     *
     * @param response 坐骑响应.
     * @return boolean.
     */
    public static boolean hasPagResource(MallMountInfo.MountInfo response) {
        // Stops at the first entry with code 24, 25 or 26; as with hasMp4Resource, the MountInfo
        // must be non-null.
        List<MallMountInfo.MountResourceInfo> resourcesList = response.getResourcesList();
        for (MallMountInfo.MountResourceInfo resourceInfo : resourcesList) {
            if (resourceInfo.getType() == 24) {
                return true;
            } else if (resourceInfo.getType() == 25) {
                return true;
            } else if (resourceInfo.getType() == 26) {
                return true;
            }
        }
        return false;
    }

}
