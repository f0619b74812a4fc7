/*
 * Screen for renaming a fans group: instantiateFragment gives BaseSimpleActivity a new
 * FansGroupNameModifyFragment each time it is called.
 */
package com.ixdevex.uplive.main.fansgroup.groupName;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 修改群名称
 */
public final class FansGroupNameModifyActivity extends BaseSimpleActivity<FansGroupNameModifyFragment> {

    @NotNull
    @Override
    public FansGroupNameModifyFragment instantiateFragment() {
        return new FansGroupNameModifyFragment();
    }
}
