/*
 * Carries the report configuration: a switch value, a before-threshold value and three
 * frequencies. All five are ints that stay 0 until their setters run, and the class neither checks
 * nor interprets them.
 */
package com.ixdevex.uplive.live.monitor.model;

/**
 * 数据上报配置信息实体类
 */
public final class LiveMonitorReportSettingInfo {
    /**
     * 网络质量监控开关
     */
    private int reportLimit;

    /**
     * 比心前上报配置数值
     */
    private int beforeReport;

    /**
     * 上报频率
     */
    private int frequency;

    /**
     * 比心前上报频率
     */
    private int beforeFrequency;

    /**
     * 比心后上报频率
     */
    private int afterFrequency;

    /**
     * Returns the raw frequency for reporting after the threshold. This class defines no unit, and
     * a 0 here can mean the value was never set.
     */
    public final int getAfterFrequency() {
        return afterFrequency;
    }

    public final int getBeforeFrequency() {
        return beforeFrequency;
    }

    public final int getBeforeReport() {
        return beforeReport;
    }

    public final int getFrequency() {
        return frequency;
    }

    /**
     * The switch is a plain int with no boolean mapping, so callers decide which values mean on or
     * off.
     */
    public final int getReportLimit() {
        return reportLimit;
    }

    public final void setAfterFrequency(int afterFrequency) {
        this.afterFrequency = afterFrequency;
    }

    public final void setBeforeFrequency(int beforeFrequency) {
        this.beforeFrequency = beforeFrequency;
    }

    public final void setBeforeReport(int beforeReport) {
        this.beforeReport = beforeReport;
    }

    public final void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public final void setReportLimit(int reportLimit) {
        this.reportLimit = reportLimit;
    }
}
