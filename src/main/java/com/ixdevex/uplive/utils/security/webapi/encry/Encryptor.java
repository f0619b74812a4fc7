/*
 * A Serializable holder that bundles a javax.crypto Cipher with a user token, two key strings and
 * a Boolean flag. It only stores values and hands them back through getters and setters, with no
 * checks on any of them.
 */
package com.ixdevex.uplive.utils.security.webapi.encry;

import java.io.Serializable;

import javax.crypto.Cipher;

public class Encryptor implements Serializable {
    private Cipher cipher;
    private String userToken;
    private String secrectKey2;
    private String secrectKey;
    /**
     * The flag is a boxed Boolean and may be null, so unboxing getIsEncry() in a condition throws
     * NullPointerException when it was never set.
     */
    private Boolean isEncry;

    /**
     * Arguments are stored as given, with no copies or null checks. secrectKey2 comes before
     * secrectKey and both are Strings, so swapped arguments still compile.
     */
    public Encryptor(Cipher cipher, String userToken, String secrectKey2, String secrectKey, Boolean isEncry) {
        this.cipher = cipher;
        this.userToken = userToken;
        this.secrectKey2 = secrectKey2;
        this.secrectKey = secrectKey;
        this.isEncry = isEncry;
    }

    public Cipher getCipher() {
        return this.cipher;
    }

    public Boolean getIsEncry() {
        return this.isEncry;
    }

    public String getSecrectKey() {
        return this.secrectKey;
    }

    public String getSecrectKey2() {
        return this.secrectKey2;
    }

    public String getUserToken() {
        return this.userToken;
    }

    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    public void setIsEncry(Boolean isEncry) {
        this.isEncry = isEncry;
    }

    public void setSecrectKey(String secrectKey) {
        this.secrectKey = secrectKey;
    }

    public void setSecrectKey2(String secrectKey2) {
        this.secrectKey2 = secrectKey2;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
