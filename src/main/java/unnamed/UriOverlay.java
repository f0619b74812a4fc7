package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * URI叠加视图类
 * 在父视图组中显示URI资源
 */
public class UriOverlay extends Mp4Component {

  // 父视图组
  public ViewGroup parentView;

  /**
   * 构造函数
   * @param parentView 父视图组
   * @param uri URI资源
   * @param repeatCount 传给父类的整数参数
   */
  public UriOverlay(ViewGroup parentView, @NonNull Uri uri, int repeatCount) {
    super(parentView, uri, repeatCount);
    this.parentView = parentView;
  }

  /**
   * 获取视图边界
   * 返回100dp宽高的正方形边界
   * @return 视图边界矩形
   */
  @Override
  public Rect getBounds() {
    // 将100dp转换为像素
    int bounds = AnimationNode.dip2px(100.0F);
    // 返回以视图中心为原点的边界矩形
    return new Rect((-bounds) / 2, (-bounds) / 2, bounds / 2, bounds / 2);
  }
}
