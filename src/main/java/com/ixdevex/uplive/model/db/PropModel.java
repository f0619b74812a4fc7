package com.ixdevex.uplive.model.db;

/**
 * The name of a prop by its id, from the prop box's name map. A row of the config database
 * (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd).
 */
public class PropModel {
    private int id;
    private String name;

    public PropModel() {
    }

    public PropModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
