/*
 * Carries one client report event: a boxed id that may stay null, an event id, the report payload
 * string and a long event time.
 */
package com.ixdevex.uplive.model.db;

public class ClientReportModel {
    public Long id;

    public String eventId;
    public String reportData;
    public long eventTime;


    /**
     * Sets id, payload and time but leaves eventId null; there is no setter for it, so it is
     * assigned directly on the public field.
     */
    public ClientReportModel(Long id,String reportData,long eventTime){
        this.id = id;
        this.reportData  = reportData;
        this.eventTime = eventTime;
    }

    public ClientReportModel(){

    }

    public long getEventTime() {
        return eventTime;
    }

    public Long getId() {
        return id;
    }

    public String getReportData() {
        return reportData;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setReportData(String reportData) {
        this.reportData = reportData;
    }

    @Override
    public String toString() {
        // Prints id, eventId and eventTime but leaves out reportData.
        return "ClientReportModel{" +
                "id=" + id +
                ", eventId='" + eventId + '\'' +
                ", eventTime=" + eventTime +
                '}';
    }
}
