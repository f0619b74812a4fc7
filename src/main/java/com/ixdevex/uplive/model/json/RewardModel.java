/*
 * Holds one reward entry as a bean whose seven fields all start null and are set one at a time.
 * Each field uses a boxed type or String, so a missing value stays distinguishable from zero or an
 * empty string. Through BaseViewBindingModel the object can serve as a view-binding list model,
 * and toString gives a one-line summary of most fields.
 */
package com.ixdevex.uplive.model.json;

import com.ixdevex.uplive.base.adapter.BaseViewBindingModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardModel extends BaseViewBindingModel {

    /**
     * Stays null until setCount is called. Callers have to handle null before unboxing, or they
     * get a NullPointerException.
     */
    @Nullable
    private Integer count;
    @Nullable
    private String icon;
    @Nullable
    private String name;
    @Nullable
    private Integer propsId;
    @Nullable
    private Integer source;
    @Nullable
    private Integer style;
    /**
     * Boxed Long, so reading it into a primitive long when it is null throws.
     */
    @Nullable
    private Long validTime;

    @Nullable
    public final Integer getCount() {
        return count;
    }

    @Nullable
    public final String getIcon() {
        return icon;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final Integer getPropsId() {
        return propsId;
    }

    @Nullable
    public final Integer getSource() {
        return source;
    }

    @Nullable
    public final Integer getStyle() {
        return style;
    }

    @Nullable
    public final Long getValidTime() {
        return validTime;
    }

    public final void setCount(@Nullable Integer count) {
        this.count = count;
    }

    public final void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPropsId(@Nullable Integer propsId) {
        this.propsId = propsId;
    }

    public final void setSource(@Nullable Integer source) {
        this.source = source;
    }

    public final void setStyle(@Nullable Integer style) {
        this.style = style;
    }

    public final void setValidTime(@Nullable Long validTime) {
        this.validTime = validTime;
    }

    @NotNull
    @Override
    public String toString() {
        // String concatenation prints any null field as the text null, and propsId appears under
        // the label id.
        return "RewardModel(id=" + propsId + ", name=" + name + ", icon=" + icon + ", count=" + count + ", validTime=" + validTime + ", style=" + style + ")";
    }
}
