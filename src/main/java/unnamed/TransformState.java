/*
 * Holds a 2D transform inside a bounding rectangle: a uniform scale, separate x and y scales, a
 * rotation in degrees and a translation. Offsets are absolute positions, computed as the bounds
 * origin plus the translation, and setOffsetX and setOffsetY reverse that. Changing the bounds
 * after setting an offset therefore moves the offset but keeps the translation.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.FloatRange;

public class TransformState {

  /** 形变所处的矩形范围 */
  public final RectF bounds = new RectF();

  /**
   * scale is stored apart from scaleX and scaleY, and nothing here combines them.
   */
  public float scale = 1f;
  public float scaleX = 1f;
  public float scaleY = 1f;

  /** 旋转角度固定以角度(deg)存放 */
  public float rotation = 0f;
  public float translationX;
  public float translationY;

  /** 清除所有形变 */
  public void reset() {
    rotation = 0f;
    scale = 1f;
    scaleX = 1f;
    scaleY = 1f;
    translationX = 0f;
    translationY = 0f;
    // The bounds are emptied to zero as well, so after reset the offsets are zero too.
    bounds.setEmpty();
  }

  public float getScale() {
    return scale;
  }

  /** 返回形变所处的父容器矩形范围 */
  public RectF getBounds() {
    return bounds;
  }

  /** 返回旋转角度 (deg) */
  public float getRotation() {
    return rotation;
  }

  /** 返回以角度为单位的旋转角度 [0, 360) */
  public float getRotationDegrees() {
    return rotation;
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getScaleY() {
    return scaleY;
  }

  public float getTranslationX() {
    return translationX;
  }

  public float getTranslationY() {
    return translationY;
  }

  /**
   * Gives the absolute x position: with bounds.left at 100 and translationX at 20, this returns
   * 120.
   */
  public float getOffsetX() {
    return bounds.left + translationX;
  }

  public float getOffsetY() {
    return bounds.top + translationY;
  }

  /**
   * 设置视觉缩放比例
   */
  public void setScale(float sx) {
    this.scale = sx;
  }

  /**
   * 设置形变所处的矩形范围
   */
  public void setBounds(float left, float top, float right, float bottom) {
    bounds.set(left, top, right, bottom);
  }

  /**
   * 设置顺时针旋转角度 (deg) [0, 360)
   *
   * @param degrees 旋转角度 (deg)
   */
  public void setRotation(@FloatRange(from = 0f, to = 360f) float degrees) {
    this.rotation = degrees;
  }

  /**
   * 设置水平视觉缩放比例
   */
  public void setScaleX(float sx) {
    this.scaleX = sx;
  }

  /**
   * 设置垂直视觉缩放比例
   */
  public void setScaleY(float sy) {
    this.scaleY = sy;
  }

  /**
   * 设置水平视觉偏移量
   */
  public void setTranslationX(float tx) {
    this.translationX = tx;
  }

  /**
   * 设置垂直视觉偏移量
   */
  public void setTranslationY(float ty) {
    this.translationY = ty;
  }

  /**
   * 设置水平视觉偏移量 (px)
   */
  public void setOffsetX(float px) {
    // Stores the offset relative to bounds.left, so setOffsetX(120) with bounds.left at 100 sets
    // translationX to 20. Set the bounds first for the result to be meaningful.
    this.translationX = px - bounds.left;
  }

  /**
   * 设置垂直视觉偏移量 (px)
   */
  public void setOffsetY(float py) {
    this.translationY = py - bounds.top;
  }
}
