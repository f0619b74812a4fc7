package com.ixdevex.uplive.model.db;

/**
 * A row of the app's config database (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd):
 * a sensitive word of the live room chat; status 0 words are in force, status 2 are kept out of
 * the word list.
 */
public class LiveSensitiveWord {
    private Long id;
    private String content;
    private String lang;
    private String iden;
    public int status;
    private int type;
    private int rule;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getIden() {
        return iden;
    }

    public void setIden(String iden) {
        this.iden = iden;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRule() {
        return rule;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }
}
