package com.ixdevex.uplive.model.db;

/**
 * A row of the app's config database (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd):
 * a permission of the live room and its name.
 */
public class PermissionConfigInfo {
    private Long id;
    private String name;
    private String permission;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
