/*
 * Carries one photo upload as a mutable record: recipients, timestamp, resend counters, type
 * codes, and local and remote paths. The fields are set through the constructor and setters.
 */
package unnamed;

import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

public class PhotoUploadMessage {
  public List<Long> uids;
  public PhotoModel photo;
  public long timestamp;
  /**
   * Both counters start at 0 and rise together in incrementResendCount. Only resendTime has a
   * setter, so resetting it leaves the total still counting every resend.
   */
  public int resendTime;
  public int resendTimeTotal;
  public int type;
  public int msgType;
  public int mediaType;

  public String remoteUrl;
  public String cachePath;

  /**
   * New messages start enabled.
   */
  public boolean enabled = true;

  public void incrementResendCount() {
    this.resendTime += 1;
    this.resendTimeTotal += 1;
  }

  @Override
  public String toString(){
    // The value labelled path is the photo's caption, and it is empty when photo is null; uids
    // prints as "null" until setUids is called.
    return super.toString() + "path = " + (getPhoto()!=null ? getPhoto().getCaption() : "") + ",getResendTime = " + getResendTime() + ",cachePath = " + cachePath
      +",getResendTimeTotal = " + getResendTimeTotal()+" ,getMsgType = " + getMsgType()+",getType = " + getType()+" getMsgMType = " + getMediaType()
      + " uids = " +uids;
  }
  /**
   * msgType comes before type in the argument order; uids, the paths and both counters are left at
   * null or 0.
   */
  public PhotoUploadMessage(PhotoModel photo, long timestamp,int msgType, int type, int mediaType) {
    this.photo = photo;
    this.timestamp = timestamp;
    this.type = type;
    this.msgType = msgType;
    this.mediaType = mediaType;
  }

  public String getCachePath() {
    return cachePath;
  }

  public String getRemoteUrl() {
    return remoteUrl;
  }

  public int getMediaType() {
    return mediaType;
  }

  public int getMsgType() {
    return msgType;
  }

  public PhotoModel getPhoto() {
    return photo;
  }

  public int getResendTime() {
    return resendTime;
  }

  public int getResendTimeTotal() {
    return resendTimeTotal;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public int getType() {
    return type;
  }

  public List<Long> getUids() {
    return uids;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setCachePath(String cachePath) {
    this.cachePath = cachePath;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setRemoteUrl(String remoteUrl) {
    this.remoteUrl = remoteUrl;
  }

  public void setMsgType(int msgType) {
    this.msgType = msgType;
  }

  public void setPhoto(PhotoModel photo) {
    this.photo = photo;
  }

  public void setResendTime(int resendTime) {
    this.resendTime = resendTime;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setUids(List<Long> uids) {
    this.uids = uids;
  }
}
