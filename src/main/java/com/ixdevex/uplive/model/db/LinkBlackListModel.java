package com.ixdevex.uplive.model.db;

/**
 * A link that may not be sent in the live room chat (value), and its kind (type). A row of the
 * config database (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd).
 */
public class LinkBlackListModel {
    public Long id;
    public String value;
    public int type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
