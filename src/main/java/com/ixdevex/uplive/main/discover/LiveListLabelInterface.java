/*
 * Contract for a label selector wrapper. instanceLabelHolder creates the selector and returns the
 * wrapper, after which the setters and notifyDataByLabelList configure it, and release drops it.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;

import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;

public interface LiveListLabelInterface {

    void release();

    @Nullable LiveListLabelInterface instanceLabelHolder(
            @Nullable BaseView manager, @Nullable View view,
            @Nullable List<LabelDetailInfoOuterClass.LabelDetailInfo> list);

    void setSelectResponse(@Nullable LiveListLabelSelectCallBack callBack);

    void setSelectList(@Nullable List<String> list);

    void setNormalBg(int bg);

    void setNormalColor(int color);

    void notifyDataByLabelList();
}
