/*
 * Mutable record for one item. It holds an audio url and local path, blend shape names and a url,
 * a resource url, download and play retry counters, a download state, a play weight, a type, a
 * creation timestamp, the source LiveMsgModel and a LiveGptListener. Every field is a plain value
 * behind a getter and setter with no validation, and toString gathers most of them into a single
 * line.
 */
package com.ixdevex.uplive.live.gpt;

import com.ixdevex.uplive.live.model.LiveMsgModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveGptModel {
  @Nullable
  private String audioPath;

  @Nullable
  private String audioUrl;

  /**
   * Null until set; getBlendShapes returns the stored list itself, so callers share and can change
   * it.
   */
  @Nullable
  private ArrayList<String> blendShapes;

  /**
   * Defaults to false until setBlendShapesDefault is called.
   */
  private boolean blendShapesDefault;

  @Nullable
  private String bsUrl;

  private int downRetryCount;

  /**
   * A bare int that starts at 0; this class defines no named values for it, and setDownState
   * accepts any int.
   */
  private int downState;

  /**
   * Holding this reference keeps the listener reachable for as long as the model itself is
   * reachable.
   */
  @Nullable
  private LiveGptListener listener;

  @Nullable
  private LiveMsgModel msgModel;

  private int playRetryCount;

  /**
   * Starts at 0; the class itself never reads this value to order or compare models.
   */
  private int playWeight;

  @Nullable
  private String resourceUrl;

  /**
   * Stamped with System.currentTimeMillis() when the object is constructed, so it records creation
   * time in epoch milliseconds unless setTime overwrites it.
   */
  private long time = System.currentTimeMillis();

  private int type;

  @Nullable
  public final String getAudioPath() {
    return this.audioPath;
  }

  @Nullable
  public final String getAudioUrl() {
    return this.audioUrl;
  }

  @Nullable
  public final ArrayList<String> getBlendShapes() {
    return this.blendShapes;
  }

  public final boolean getBlendShapesDefault() {
    return this.blendShapesDefault;
  }

  @Nullable
  public final String getBsUrl() {
    return this.bsUrl;
  }

  public final int getDownRetryCount() {
    return this.downRetryCount;
  }

  public final int getDownState() {
    return this.downState;
  }

  @Nullable
  public final LiveGptListener getListener() {
    return this.listener;
  }

  @Nullable
  public final LiveMsgModel getMsgModel() {
    return this.msgModel;
  }

  public final int getPlayRetryCount() {
    return this.playRetryCount;
  }

  public final int getPlayWeight() {
    return this.playWeight;
  }

  @Nullable
  public final String getResourceUrl() {
    return this.resourceUrl;
  }

  public final long getTime() {
    return this.time;
  }

  public final int getType() {
    return this.type;
  }

  public final void setAudioPath(@Nullable String audioPath) {
    this.audioPath = audioPath;
  }

  public final void setAudioUrl(@Nullable String audioUrl) {
    this.audioUrl = audioUrl;
  }

  /**
   * Stores the caller's list reference directly, without copying, so later changes the caller
   * makes to that list show through this model.
   */
  public final void setBlendShapes(@Nullable ArrayList<String> blendShapes) {
    this.blendShapes = blendShapes;
  }

  public final void setBlendShapesDefault(boolean blendShapesDefault) {
    this.blendShapesDefault = blendShapesDefault;
  }

  public final void setBsUrl(@Nullable String bsUrl) {
    this.bsUrl = bsUrl;
  }

  public final void setDownRetryCount(int downRetryCount) {
    this.downRetryCount = downRetryCount;
  }

  public final void setDownState(int downState) {
    this.downState = downState;
  }

  public final void setListener(@Nullable LiveGptListener listener) {
    this.listener = listener;
  }

  public final void setMsgModel(@Nullable LiveMsgModel msgModel) {
    this.msgModel = msgModel;
  }

  public final void setPlayRetryCount(int playRetryCount) {
    this.playRetryCount = playRetryCount;
  }

  public final void setPlayWeight(int playWeight) {
    this.playWeight = playWeight;
  }

  public final void setResourceUrl(@Nullable String resourceUrl) {
    this.resourceUrl = resourceUrl;
  }

  public final void setTime(long time) {
    this.time = time;
  }

  public final void setType(int type) {
    this.type = type;
  }

  @Override
  @NotNull
  public String toString() {
    // super.toString() puts the default Object form, class name plus hash code, at the front, so
    // separate instances can be told apart in the output.
    StringBuilder builder = (new StringBuilder()).append(super.toString()).append("playWeight=").append(this.playWeight).append(" type=").append(this.type).append(" downState=").append(this.downState).append(" audioPath=").append(this.audioPath).append(" blendShapesSize=");
    ArrayList<String> shapes = this.blendShapes;
    // The size is boxed so that a missing list prints without throwing: a 52-entry list gives
    // "blendShapesSize=52", and a null list gives "blendShapesSize=null".
    Integer shapesSize;
    if (shapes != null) {
      shapesSize = shapes.size();
    } else {
      shapesSize = null;
    }

    // listener and msgModel print through their own toString, or as null; resourceUrl and time do
    // not appear in the output.
    builder = builder.append(shapesSize).append(" downRetryCount=").append(this.downRetryCount).append(" playRetryCount=").append(this.playRetryCount).append(" blendShapesDefault=").append(this.blendShapesDefault).append(" listener=").append(this.listener).append(" audioUrl=").append(this.audioUrl).append(" bsUrl=").append(this.bsUrl).append(" msgModel=").append(this.msgModel);
    return builder.toString();
  }
}
