/*
 * Answers two list-style questions from UserConfigs.isOccidentStyle(): whether a view type may be
 * shown, and which divider dimension to use.
 */
package com.ixdevex.uplive.main.livelistnew;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;

import org.jetbrains.annotations.NotNull;

public final class LiveListStyleUtils {

    @NotNull
    public static final LiveListStyleUtils INSTANCE = new LiveListStyleUtils();

    private LiveListStyleUtils(){}


    /**
     * Only HOT_LABEL is refused, and only in occident style; every other case returns true.
     */
    public static boolean isSupportViewType(int type){
        if (UserConfigs.isOccidentStyle()){
            return type!= LiveListViewType.HOT_LABEL;
        }
        return true;
    }



    public static int getLiveListDivider(){
        return UserConfigs.isOccidentStyle()? R.dimen.five_dp:R.dimen.live_list_divider;
    }

}
