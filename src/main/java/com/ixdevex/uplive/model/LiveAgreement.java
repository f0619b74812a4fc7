package com.ixdevex.uplive.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 直播协议
 */
@Table(name = "liveagreement")
public class LiveAgreement {

    /**
     * Since autoGen is set, xUtils assigns the id on insert, so new LiveAgreement(url, country)
     * starts with id 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "url")
    private String url;
    @Column(name = "country")
    private String country;

    /**
     * xUtils needs this no-argument constructor to build rows read from the table.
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
