package com.ixdevex.uplive.model.db;

/**
 * The extra data of a cached gift list: the token it was fetched with.
 */
public class CaCheExtra {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
