/*
 * Holds the settings for the status bar, the navigation bar, the keyboard and the coloured views,
 * each with its starting default. The fields are public and mutable. clone() makes a
 * field-by-field copy, so the views, listeners and viewColorMap are shared between a copy and its
 * original.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.gyf.immersionbar.BarHide;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description ImmersionBar 参数控制类
 */
public class BarParams implements Cloneable {
    @ColorInt
    public int statusBarColor = Color.TRANSPARENT;//状态栏颜色，默认透明
    @ColorInt
    public int navigationBarColor = Color.BLACK;//导航栏颜色，默认黑色
    public int baseNavigationBarColor = Color.BLACK;
    /**
     * FloatRange only documents the 0 to 1 range for lint checks; nothing here enforces it at
     * runtime.
     */
    @FloatRange(from = 0f, to = 1f)
    public float statusBarAlpha = 0.0f;//状态栏透明度
    @FloatRange(from = 0f, to = 1f)
    public float navigationBarAlpha = 0.0f;//导航栏透明度
    @FloatRange(from = 0f, to = 1f)
    public float fakeStatusBarAlpha = 0.0f;//假的状态栏透明度
    @FloatRange(from = 0f, to = 1f)
    public float fakeNavigationBarAlpha = 0.0f;//假的导航栏透明度
    public boolean fullScreen = false; //全屏隐藏状态栏和导航栏
    public boolean keyboardEnabled = false;//默认不获取键盘属性
    public BarHide barHide = BarHide.FLAG_SHOW_BAR;//隐藏bar
    public boolean statusBarDarkFont = false;//状态栏字体是深色
    public boolean navigationBarDarkFont = false;//导航栏，默认白色
    public boolean fitsNavigationBar = false;//跟随导航栏
    public boolean fitsStatusBar = false;//跟随状态栏
    /**
     * No initializer, so this starts at 0, which as an ARGB colour int is fully transparent.
     */
    @ColorInt
    public int statusBarCompatColor; //状态栏兼容颜色
    /**
     * Like statusBarCompatColor, this starts at 0, which is transparent.
     */
    @ColorInt
    public int navigationBarCompatColor;//导航栏兼容颜色
    @FloatRange(from = 0f, to = 1f)
    public float barAlpha = 0.0f;//bar透明度
    @FloatRange(from = 0f, to = 1f)
    public float darkViewAlpha = 0.0f;//涂层透明度
    public View statusBarView; //状态栏view
    public OnNavigationListener navigationBarListener; //导航栏变换监听
    public StateChangeListener keyboardListener;//键盘监听
    public boolean autoStatusBarDarkFont = true;//自动根据状态栏颜色字体深色
    @ColorInt
    public int statusBarDarkColor = Color.BLACK;//深色字体状态颜色
    @ColorInt
    public int navigationBarDarkColor = Color.BLACK;//深色字体导航栏颜色
    public View navigationBarView; //导航栏view
    /**
     * A HashMap keyed by View identity and equality. A cloned BarParams points at this same map,
     * so changes through either object show in both.
     */
    public Map<View, Map<Integer, Integer>> viewColorMap = new HashMap<>();//View变色的map
    @FloatRange(from = 0f, to = 1f)
    public float viewAlpha = 0.0f;//View变色的透明度
    @ColorInt
    public int statusBarPaddingColor = Color.TRANSPARENT;//状态栏黑色透明view颜色
    @ColorInt
    public int navigationBarViewColor = Color.BLACK; //黑色导航栏颜色
    @FloatRange(from = 0f, to = 1f)
    public float navigationBarViewAlpha = 0.0f; //黑色导航栏透明度
    public boolean keyboardPanelEnabled = false;//默认false
    public boolean hideBarOnInit = true;//bar是否需要在初始化的时候隐藏
    public boolean fitsKeyboardOnly = false;//只在键盘弹出的时候设置
    public boolean keyboardIgnoreNavigation = false;//键盘弹出的时候是否忽略底部虚拟导航栏的显示
    /**
     * This is a plain number with no unit attached in this class.
     */
    public int keyboardMinHeight = 18;//键盘不显示的最小高度
    public boolean statusBarEnabled = true;//是否初始化状态栏颜色
    public boolean navigationBarEnabled = true;//是否初始化导航栏颜色
    public boolean barEnabled = true;//导航栏和状态栏颜色统一开启关闭
    public boolean keyboardAutoEnabled = true;//键盘弹出设软键盘模式
    public ResultCallback3 statusBarListener;//判断状态栏接口返回结果

    /**
     * Returns BarParams rather than Object, so callers need no cast.
     */
    @Override
    public BarParams clone() {
        // params stays null only if super.clone() throws. That cannot happen here because this
        // class implements Cloneable.
        BarParams params = null;
        try {
            // Object.clone copies every field shallowly: primitives are duplicated, but references
            // such as statusBarView and viewColorMap are not.
            params = (BarParams) super.clone();
        } catch (CloneNotSupportedException e) {
            // 不会发生的异常
        }
        return params;
    }
}
