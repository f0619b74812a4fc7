package com.ixdevex.uplive.live.avatar.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * show a guide item
 */
public interface GuideItem {

    /**
     * FIT_CENTER (48) equals FIT_START | FIT_END (16 | 32). FIT_FULL_WIDTH uses the separate bit
     * 64.
     */
    int FIT_START = 16;

    int FIT_CENTER = 48;

    int FIT_END = 32;

    /**
     * ANCHOR values run from 1 to 5 and overlap none of the FIT values.
     */
    int ANCHOR_LEFT = 1;

    int ANCHOR_RIGHT = 3;

    int ANCHOR_BOTTOM = 4;

    int ANCHOR_TOP = 2;

    int ANCHOR_OVER = 5;

    /**
     * 充满View宽度
     */
    int FIT_FULL_WIDTH = 64;

    /**
     * Values taken by GuideBuilder.setHighlightShape.
     */
    int SHAPE_CIRCLE = 0;

    int SHAPE_RECTANGLE = 1;

    /**
     * 生成要贴上Target附近的View
     *
     * @param inflater inflater用来生成View
     * @return 贴近的View
     */
    View getView(LayoutInflater inflater);

    /**
     * @return x偏移量
     */
    int getXOffset();

    /**
     * @return y偏移量
     */
    int getYOffset();

    /**
     * 内容view相对目标TargetView的位置
     *
     * @return fixPosition属性
     */
    int getFitPosition();

    /**
     * 内容view与TargetView的对齐方式
     *
     * @return 锚点设置
     */
    int getAnchor();
}
