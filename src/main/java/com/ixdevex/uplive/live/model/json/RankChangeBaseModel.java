/*
 * Empty common parent that lets RankChangeModel and RankChangeNewModel share one type.
 */
package com.ixdevex.uplive.live.model.json;

/**
 * 排行榜变化基类
 */
public class RankChangeBaseModel{
    public RankChangeBaseModel() {
    }
}
