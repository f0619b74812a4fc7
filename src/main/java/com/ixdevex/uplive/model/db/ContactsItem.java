/*
 * Describes one contact entry: a numeric type, contact ids, a display name, a query timestamp, an
 * extension string and an attached friend profile. Its equals and hashCode split on type. Items of
 * type 0 match only themselves, while other types match by type, contactId and regionContactId.
 * This decides how the items behave as keys in sets and maps.
 */
package com.ixdevex.uplive.model.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.model.user.FacebookFriendUserInfo;

public class ContactsItem {
    public int type;
    public String contactId;
    public String name; //联系人姓名
    public String regionContactId;
    public long queryTime;
    public String extension; // 扩展字段
    public FacebookFriendUserInfo userInfo;


    /**
     * Builds a contact from a name and its ids; queryTime stays 0 and extension stays null.
     */
    public ContactsItem(int type, String name,String contactId,String regionContactId){
        this.type = type;
        this.name = name;
        this.contactId = contactId;
        this.regionContactId = regionContactId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Only this item's type is checked for 0 below, so comparing a type-0 item with a typed
        // one can give different answers depending on which side equals is called on.
        if(!(obj instanceof  ContactsItem)) return false;
        ContactsItem other = (ContactsItem) obj;
        // With type 0 the result is reference identity, so two separately built type-0 items with
        // the same ids are unequal.
        if(type == 0){
            return super.equals(obj);
        }
        // For example, two items of type 1 with contactId "a" and regionContactId "b" are equal
        // even if their names or query times differ.
        return other.type == type && other.contactId.equals(this.contactId)
                && other.regionContactId.equals(this.regionContactId);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: type 0 uses the identity hash, so items that are equal always share a
        // hash code.
        if(type == 0){
            return super.hashCode();
        }
        // Combines the same three fields equals compares with the usual multiplier of 31; a null
        // id contributes 0.
        int result = type;
        result = 31 * result + (contactId != null ? contactId.hashCode() : 0);
        result = 31 * result + (regionContactId != null ? regionContactId.hashCode() : 0);
        return result;
    }

    /**
     * Builds a contact with its query time and extension; name stays null.
     */
    public ContactsItem(String contactId, int type, long queryTime, String regionContactId, String extension) {
        this.contactId = contactId;
        this.type = type;
        this.queryTime = queryTime;
        this.regionContactId = regionContactId;
        this.extension = extension;
    }

    public ContactsItem() {
    }

    public String getContactId() {
        return contactId;
    }

    public String getExtension() {
        return extension;
    }

    public long getQueryTime() {
        return queryTime;
    }

    public String getRegionContactId() {
        return regionContactId;
    }

    public int getType() {
        return type;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }

    public void setRegionContactId(String regionContactId) {
        this.regionContactId = regionContactId;
    }

    public void setType(int type) {
        this.type = type;
    }


    public FacebookFriendUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(FacebookFriendUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    @NonNull
    public String toString() {
        // Includes name but leaves out queryTime, extension and userInfo.
        return "type "+type+" name "+name+" contactId "+contactId+" regionContactId "+regionContactId;
    }
}
