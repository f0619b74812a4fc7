/*
 * Holds one contact's ids, names, image links, phone and display flags as public fields with
 * matching accessors, and orders contacts by sort name so a list can be grouped A to Z.
 * getDisplayName and getSortInitial derive what a list row shows from those fields.
 */
package unnamed;

import android.text.TextUtils;

public class ContactEntry implements Comparable<ContactEntry>{

  //联系人标识id
  public String contactId;
  //联系人名称
  public String name;

  public String title;
  //昵称
  public String nickname;
  public String groupId;
  //获取avatarUrl
  public String avatarUrl;
  //通讯录id
  public String lookupKey;
  //图片
  public String photoUrl;
  //手机号
  public String phone;

  //sort名，用于A-Z
  public String sortName;
  //别名
  public String alias;
  //备注
  public String remark;
  //是否显示
  public boolean visible = true;
  //是否置顶
  public boolean pinned = false;

  public ContactEntry() {
  }

  /**
   * An entry with a null sort name goes after one that has a sort name, and two null sort names
   * are equal: this null against "b" gives 1, and this "a" against null gives -1. Otherwise
   * String.compareTo compares UTF-16 code units, so the order is case-sensitive and "Z" sorts
   * before "a".
   */
  @Override
  public int compareTo(ContactEntry entity) {
    // An entry without a sort name is placed after every entry that has one.
    if(getSortName()==null || entity.getSortName()==null){
      return getSortName()==null ? (entity.getSortName()==null ? 0 : 1) : -1;
    }
    // 按照排序名排序
    return this.getSortName().compareTo(entity.getSortName());
  }

  /**
   * A non-empty nickname wins; an empty or null nickname falls back to name, which may itself be
   * null.
   */
  public String getDisplayName(){
    if(!TextUtils.isEmpty(nickname)){
      return nickname;
    }
    return name;
  }

  /**
   * 获取用于联系人排序显示的首字母
   * @return 首字母，sortName为空时返回空串
   */
  public String getSortInitial(){
    // substring(0, 1) takes the first UTF-16 unit, so "Li" gives "L"; an empty or null sortName
    // never reaches it.
    if(TextUtils.isEmpty(sortName)){
      return "";
    }
    return sortName.substring(0, 1);
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }
  public void setName(String name) {
    this.name = name;
  }

  public String getNickname() {
    return nickname;
  }

  public String getTitle() {
    return title;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }
  public String getGroupId() {
    return groupId;
  }

  public String getContactId() {
    return contactId;
  }

  public String getPhone() {
    return phone;
  }

  public String getSortName() {
    return sortName;
  }

  public String getPhotoUrl() {
    return photoUrl;
  }

  public String getLookupKey() {
    return lookupKey;
  }

  public String getAlias() {
    return alias;
  }

  public String getName() {
    return name;
  }

  public boolean isVisible() {
    return visible;
  }




  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public void setPinned(boolean pinned) {
    this.pinned = pinned;
  }


  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setContactId(String contactId) {
    this.contactId = contactId;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setSortName(String sortName) {
    this.sortName = sortName;
  }

  public void setPhotoUrl(String photoUrl) {
    this.photoUrl = photoUrl;
  }

  public void setLookupKey(String lookupKey) {
    this.lookupKey = lookupKey;
  }


}
