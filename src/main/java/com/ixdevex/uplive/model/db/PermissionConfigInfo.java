package com.ixdevex.uplive.model.db;

/**
 * A row of the app's config database (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd):
 * a permission of the live room and its name. The profile card also makes local ones, with an icon.
 */
public class PermissionConfigInfo {
    private Long id;
    private String name;
    public String permission;
    private int iconRes;

    public PermissionConfigInfo() {
    }

    public PermissionConfigInfo(String permission, String name, int iconRes) {
        this.permission = permission;
        this.name = name;
        this.iconRes = iconRes;
    }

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
