package com.ixdevex.uplive.main.cache.model;

/**
 * One cached answer of the app (greenDAO entity of CacheInfoModelDao, table CACHE_INFO_MODEL): the
 * data, found by up to three keys (e.g. the request's url, country code and device id).
 */
public class CacheInfoModel {
    public Long id;
    public String key1;
    public String key2;
    public String key3;
    public String data;

    public CacheInfoModel(Long id, String key1, String key2, String key3, String data) {
        this.id = id;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.data = data;
    }

    public CacheInfoModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey1() {
        return key1;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public String getKey2() {
        return key2;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public String getKey3() {
        return key3;
    }

    public void setKey3(String key3) {
        this.key3 = key3;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
