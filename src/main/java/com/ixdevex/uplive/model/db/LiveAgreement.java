package com.ixdevex.uplive.model.db;

/**
 * 直播协议
 */
public class LiveAgreement {

    /**
     * The row id, given by the database on insert, so new LiveAgreement(url, country) starts
     * with id 0.
     */
    private int id;
    private String url;
    private String country;

    /**
     * The DAO needs this no-argument constructor to build rows read from the table.
     */
    public LiveAgreement(){}

    public LiveAgreement(String url, String country) {
        this.url = url;
        this.country = country;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getCountry() {
        return country;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
