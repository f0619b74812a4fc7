/*
 * Maps a user grade to icon and background resources. getGradePosition turns a grade into an icon
 * slot, using a fixed threshold table for grades up to 200 and steps of ten grades above that. The
 * getters then ask the callback, fetched from GlobalInstanceHolder in the constructor, for the
 * resource at that slot, or look up mipmaps named after the slot. getGradeResource memoises its
 * results in a static map keyed by grade and type. In getGradeResId and getGradeImageBig, grades
 * of 300 and above skip the slot lookup.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.utils.RemoteResourceUtils;
import com.ixdevex.uplive.utils.callback.UtilsCallback;
import com.ixdevex.uplive.utils.callback.UtilsFlavorConfigsCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 等级图标资源工具
 */
public class GradeResourceHelper {

    public static final int TYPE_DEFAULT = 0;       //0 ===> 等级列表默认图标
    /**
     * getGradeResource handles this exactly like TYPE_DEFAULT.
     */
    public static final int TYPE_IMAGE = 1;         //1 ===> 等级列表默认图标
    public static final int TYPE_BIG_IMAGE = 2;     //2 ===> 等级列表大图标
    public static final int TYPE_LEGACY = 3;        //3 ===> 老的等级图标（弃用）
    public static final int TYPE_PROGRESS = 4;      //4 ===> 等级升级进度条图标
    public static final int TYPE_BACKGROUND = 5;    //5 ===> 等级背景图

    public Context context;

    public UtilsCallback callback;
    public UtilsFlavorConfigsCallback flavorConfigs;
    /**
     * Static, so cached ids are shared by every instance and are not tied to one Context; it is
     * created lazily by the constructor and by cacheGrade.
     */
    public static Map<String, Integer> levelCache;
    /**
     * Upper grade bound for each slot: the index of the first bound at or above the grade is the
     * slot. getGradePosition fills it lazily.
     */
    public int levelThresholds[];
    public String[] levelBgs;

    public GradeResourceHelper(Context context) {
        if (levelCache == null) {
            levelCache = new HashMap<>();
        }
        this.context = context;
        callback = GlobalInstanceHolder.getInstance().getCallback();
        flavorConfigs = GlobalInstanceHolder.getInstance().getFlavorConfigs();
        // Strings indexed by slot, returned by getGradeImageBig.
        levelBgs = callback.getLevelBgs();
    }

    public int getGradeResId(int grade) {
        // All grades of 300 and above share one dedicated icon from the callback.
        if (grade >= 300) {
            return callback.getLevelSpe300Id();
        }
        int position = getGradePosition(grade);
        int id = getLevelImageDefault(position);
        return id;
    }

    public final int getLevelImageDefault(int position) {
        return callback.getLevelImageDefault(context, position);
    }

    public final int getBigGradeResId(int position) {
        try {
            // Resource names are one-based, so slot 0 looks up grade_big_1. getIdentifier returns
            // 0 instead of throwing when no such mipmap exists, so the fallback covers only
            // exceptions.
            return context.getResources().getIdentifier("grade_big_" + (position + 1), "mipmap", context.getPackageName());
        } catch (Exception e) {
            return callback.getGradeOneId();
        }
    }

    public String getGradeImageBig(int grade) {
        try {
            if (grade >= 300) {
                return RemoteResourceUtils.INSTANCE.getGRADE_BG_300();
            }
            int position = getGradePosition(grade);
            Logger6.info("getGradeImageBigForGradeView grade = " + grade + " ,position = " + position);
            if (levelBgs.length > 0) {
                if (position < 0 || position >= levelBgs.length) {
                    return levelBgs[levelBgs.length - 1];
                }
                return levelBgs[position];
            }
            return "res:///" + callback.getGradeBig25Id();
        } catch (Exception e) {
            return "res:///" + callback.getGradeBig25Id();
        }
    }

    public int getSmallGradeResId(int position) {
        try {
            // Uses the same one-based naming as getBigGradeResId: slot 0 maps to grade_1.
            return context.getResources().getIdentifier("grade_" + (position + 1), "mipmap", context.getPackageName());
        } catch (Exception e) {
            return callback.getGradeOneId();
        }
    }

    /**
     * 根据等级返回等级对应图标 position
     */
    public int getGradePosition(int grade) {
        try {
            // The table is filled when it is absent or its first bound is 0.
            if (levelThresholds == null || levelThresholds[0] == 0) {
                levelThresholds = new int[]{1, 4, 8, 13, 19, 26, 34, 43, 53, 63, 73, 83, 93, 103, 113, 123, 133, 143, 153, 163, 173, 183, 193, 203};
            }
            if (grade > 200) {
                // Above 200, each started block of ten grades adds one slot after 24; e.g. 201
                // gives 24+0+1 = 25, 210 gives 24+1+0 = 25, and 211 gives 26.
                int tmp = 24 + (grade - 200) / 10 + (((grade - 200) % 10 == 0) ? 0 : 1);
                if (flavorConfigs.isDev()) {
                    Logger6.info("getGradePosition grade = " + grade + " ,position = " + tmp);
                }
                return tmp;
            }
            // Example: grade 5 is above 1 and 4 but not above 8, so it gets slot 2; grades of 1 or
            // less get slot 0.
            for (int i = 0; i < levelThresholds.length; i++) {
                if (grade <= levelThresholds[i]) {
                    return i;
                }
            }
        } catch (Exception e) {
        }

        // With the built-in table every grade up to 200 returns inside the loop, because the last
        // bound is 203, so this is mainly the fallback after a swallowed exception.
        return 0;
    }

    /**
     * 返回 0==等级列表默认图标
     * 1==等级列表默认图标
     * 2==等级列表大图标
     * 3==老的等级图标（弃用）
     * 4==等级进度条图标
     * 5==等级背景图
     */
    public final int getGradeResource(int grade, int type) {
        // A cache hit needs a stored value above 0, so a cached 0, such as any TYPE_LEGACY result
        // or a missing resource, is recomputed on every call. Keys look like "12_2".
        if (levelCache != null && levelCache.get(grade + "_" + type) != null && levelCache.get(grade + "_" + type) > 0) {
            return levelCache.get(grade + "_" + type);
        }
        int result = 0;
        //位置
        int position = getGradePosition(grade);
        // An unknown type matches no case, so result stays 0, which is still cached under its key.
        switch (type) {
            case TYPE_DEFAULT:
                result = getGradeImageDefaultResource(grade, position);
                break;
            case TYPE_IMAGE:
                result = getGradeImageDefaultResource(grade, position);
                break;
            case TYPE_BIG_IMAGE:
                result = getBigGradeResId(position);
                break;
            case TYPE_LEGACY:
                result = getGradeLegacy(position);
                break;
            case TYPE_PROGRESS:
                result = getGradeProgressResource(position);
                break;
            case TYPE_BACKGROUND:
                result = getGradeBgResource(grade, position);
                break;
        }
        cacheGrade(grade, type, result);
        return result;
    }

    /**
     * Debug dump of the grade range for each icon. It calls getGradePosition first so the table is
     * filled, then prints lines such as 2 ~ 4 : grade_2.png, and ten-grade blocks from 201 ~ 210 :
     * grade_25.png up to 291 ~ 300.
     */
    public void logLevels() {
        getGradePosition(1);
        Logger6.debug("grade", " desc level size = " + levelThresholds.length);
        int tmp = 0;
        for (int i = 0; i < levelThresholds.length; i++) {
            int current = levelThresholds[i];
            if (tmp != 0) {
                Logger6.debug("grade", " desc level  = " + (tmp + 1) + " ~ " + current + " :  grade_" + (i + 1) + ".png");
                tmp = current;
            } else {
                Logger6.debug("grade", " desc level  = " + tmp + " ~ " + current + " :  grade_" + (i + 1) + ".png");
                tmp = current;
            }
        }
        tmp = 0;
        for (int i = 200; i < 301; i += 10) {
            int grade = 24 + (i - 200) / 10 + (((i - 200) % 10 == 0) ? 0 : 1);
            if (tmp != 0) {
                Logger6.debug("grade", " desc level  = " + (tmp + 1) + " ~ " + i + " :  grade_" + grade + ".png");
            }
            tmp = i;
        }
    }

    /**
     * Overwrites any earlier value stored for the same grade and type.
     */
    public final void cacheGrade(int grade, int type, int result) {
        if (levelCache == null) {
            levelCache = new HashMap<>();
        }
        levelCache.put(grade + "_" + type, result);
    }

    /**
     * 获取等级背景图
     */
    public final int getGradeBgResource(int grade, int position) {
        return callback.getGradeBg(context, grade, position);
    }

    /**
     * 获取等级的背景图 ID
     *
     * @param grade 等级
     */
    public int getGradeBackground(int grade) {
        return getGradeResource(grade, TYPE_BACKGROUND);
    }

    /**
     * 获取等级的图标 ID
     *
     * @param grade 等级
     */
    public int getGradeImage(int grade) {
        return getGradeResource(grade, TYPE_DEFAULT);
    }

    /**
     * 获取等级的默认 图标 ID
     */
    public final int getGradeImageDefaultResource(int grade, int position) {
        return callback.getGradeImageDefault(context, grade, position);
    }

    /**
     * 老的等级图标（弃用），始终返回 0
     */
    @Deprecated
    public final int getGradeLegacy(int position) {
        return 0;
    }

    public final int getGradeProgressResource(int position) {
        return callback.getGradeProgressId(position);
    }

}
