/*
 * Response model holding group permission data: a permission flag, a limit and two counts. The
 * data can be loaded from a JSON string with setPermissionModel and written back out as JSON with
 * getPermissionString.
 */
package com.ixdevex.uplive.chat.model;

import android.text.TextUtils;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.google.gson.Gson;

public class GroupPermissionResponse extends ResponseBaseModel {

    private int permission;
    private int limit;
    private int glnum;

    private int gnum;

    //json 转 model字段 permission, limit, glnum, gnum
    public void setPermissionModel(String model) {
        if (TextUtils.isEmpty(model)) {
            return;
        }
        GroupPermissionResponse groupPermissionResponse = new Gson().fromJson(model, GroupPermissionResponse.class);
        this.permission = groupPermissionResponse.getPermission();
        this.limit = groupPermissionResponse.getLimit();
        this.glnum = groupPermissionResponse.getGlnum();
        this.gnum = groupPermissionResponse.getGnum();
    }


    public int getGlnum() {
        return glnum;
    }

    public int getGnum() {
        return gnum;
    }

    public int getLimit() {
        return limit;
    }

    public int getPermission() {
        return permission;
    }

    /**
     * Serialises the whole object, including any fields it inherits from ResponseBaseModel, so the
     * result can be fed back to setPermissionModel.
     */
    public String getPermissionString() {
        return new Gson().toJson(this);

    }

    /**
     * Only the exact value 1 counts; for example, 0 or 2 both return false.
     */
    public boolean hadPermission() {
        return permission == 1;
    }

    public void setGlnum(int glnum) {
        this.glnum = glnum;
    }

    public void setGnum(int gnum) {
        this.gnum = gnum;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }
}
