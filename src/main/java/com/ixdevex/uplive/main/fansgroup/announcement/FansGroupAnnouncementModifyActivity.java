/*
 * Screen for editing a fans group announcement: BaseSimpleActivity hosts the fragment, and
 * instantiateFragment supplies a new FansGroupAnnouncementFragment each time it is called.
 */
package com.ixdevex.uplive.main.fansgroup.announcement;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 修改群公告
 */
public final class FansGroupAnnouncementModifyActivity extends BaseSimpleActivity<FansGroupAnnouncementFragment> {

    @NotNull
    @Override
    public FansGroupAnnouncementFragment instantiateFragment() {
        return new FansGroupAnnouncementFragment();
    }
}
