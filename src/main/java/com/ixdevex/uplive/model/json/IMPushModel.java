/*
 * Flat holder for push message fields, with public mutable fields and no accessors; toString
 * prints every field for logging.
 */
package com.ixdevex.uplive.model.json;

public class IMPushModel {
  public long r;//  requestId
  public long s;//  sessionId
  public long g;//  0-单聊，>0-群聊
  public long d;//  dialogId
  public long v;//  推送版本号
  public int it;
  public int mt;
  public int mf;
  public int it1;
  public int mt1;
  public int mf1;
  public int gt;//  群聊类型
  public long uid;
  public long rmid;
  public String un;//  用户昵称
  public String url;
  public String body;
  public String jb;//  jsonBody
  public String picUrl;
  public String extra;

  /**
   * Appends all twenty fields in declaration order. Numbers print bare, while the six strings are
   * wrapped in single quotes, so a null string shows as 'null' and an empty one as ''.
   */
  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("IMPushModel{");
    sb.append("r=").append(r);
    sb.append(", s=").append(s);
    sb.append(", g=").append(g);
    sb.append(", d=").append(d);
    sb.append(", v=").append(v);
    sb.append(", it=").append(it);
    sb.append(", mt=").append(mt);
    sb.append(", mf=").append(mf);
    sb.append(", it1=").append(it1);
    sb.append(", mt1=").append(mt1);
    sb.append(", mf1=").append(mf1);
    sb.append(", gt=").append(gt);
    sb.append(", uid=").append(uid);
    sb.append(", rmid=").append(rmid);
    sb.append(", un='").append(un).append('\'');
    sb.append(", url='").append(url).append('\'');
    sb.append(", body='").append(body).append('\'');
    sb.append(", jb='").append(jb).append('\'');
    sb.append(", picUrl='").append(picUrl).append('\'');
    sb.append(", extra='").append(extra).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
