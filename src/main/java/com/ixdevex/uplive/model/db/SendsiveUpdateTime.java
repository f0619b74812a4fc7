/*
 * Plain holder pairing a region string with a last-update time, exposed both as public fields and
 * through getters and setters.
 */
package com.ixdevex.uplive.model.db;

public class SendsiveUpdateTime {
   public String  region;
    /**
     * 更新时间
     */
    public long last_time;


    public SendsiveUpdateTime(String region, long last_time) {
        this.region = region;
        this.last_time = last_time;
    }
    public SendsiveUpdateTime() {

    }
    public long getLast_time() {
        return this.last_time;
    }

    public String getRegion() {
        return this.region;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    public void setRegion(String region) {
        this.region = region;
    }

}
