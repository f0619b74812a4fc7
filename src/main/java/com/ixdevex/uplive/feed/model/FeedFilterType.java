/*
 * Lists the feed filter choices, each tied to a string resource ID for its label; because enum
 * constants are single shared instances, setValueResId changes that label ID for every user of the
 * constant.
 */
package com.ixdevex.uplive.feed.model;

import com.ixdevex.uplive.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FeedFilterType {
    ALL(R.string.album_name_all) ,
    HOT( R.string.main_title_hot) ,
    NEARBY( R.string.main_title_nearby) ,
   FOCUS( R.string.main_title_focus) ;

    /**
     * Built once from values(), so getEntries returns the constants in declaration order: ALL,
     * HOT, NEARBY, FOCUS.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    FeedFilterType(int valueResId) {
      this.valueResId = valueResId;
    }

    private int valueResId;

    @NotNull
    public static EnumEntries<FeedFilterType> getEntries() {
        return $ENTRIES;
    }

    public final int getValueResId() {
        return this.valueResId;
    }

    public final void setValueResId(int valueResId) {
        this.valueResId = valueResId;
    }
}
