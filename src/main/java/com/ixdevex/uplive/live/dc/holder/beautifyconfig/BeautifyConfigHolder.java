/*
 * Runs the live room's beauty settings popup, with four tabs (beauty, filter, micro-shaping,
 * adjust) that each use a RecyclerView adapter and share one MSeekBar and one BeautifyConfigModel.
 * initViews loads the saved model and the user-change flags from preferences, and show builds the
 * popup through buildPopup on first use. Every edit from an adapter callback, the seek bar or a
 * button writes into configModel and then calls notifyConfigChanged, which sends message 1004
 * carrying that model through the manager. Server defaults arrive in responseConfig through
 * LiveFilterConifgEvent. They replace a stored value only while that value's flag in
 * configActionModel is false and the value still equals its reset constant. onDestroy writes both
 * models back to preferences on a background thread.
 */
package com.ixdevex.uplive.live.dc.holder.beautifyconfig;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.BeautifyConfigActionModel;
import com.ixdevex.uplive.live.model.LiveBottomVisibleEvent;
import com.ixdevex.uplive.live.model.LiveFilterConifgEvent;
import com.ixdevex.uplive.live.model.LiveStartViewVisiable;
import com.ixdevex.uplive.live.model.event.UserStopConferenceEvent;
import com.ixdevex.uplive.proto.room.RoomFiltersConf;
import com.ixdevex.uplive.utils.MSeekBar;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.FilterModelLoader;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.StatisticsManager;
import unnamed.Subscribe;
import unnamed.TaskExecutor;

/**
 * 美颜配置弹框：美颜、滤镜、微整形、调节四个分页。
 * 配置保存在本地，用户未修改过的值使用后台下发的默认值。
 */
public class BeautifyConfigHolder extends LiveBaseHolder implements View.OnClickListener, PopupWindow.OnDismissListener, BeautifyConfigAdapter.ConfigListener, BeautifyFilterAdapter.FilterSelectListener, BeautifyMicroPlasticAdapter.MicroPlasticListener, BeautifyAdjustAdapter.AdjustListener {
    /**
     * Live settings edited by every tab. initViews replaces this object when a saved JSON string
     * exists, so code should read the field each time rather than keep an earlier reference.
     */
    public BeautifyConfigModel configModel = new BeautifyConfigModel();
    /**
     * Selected row on the micro-shaping tab. It indexes the two-element array from
     * getMicroPlasticValues, so only 0 and 1 are valid there, and setMicroPlasticValue ignores any
     * other value.
     */
    public int microPlasticIndex = 0;
    /**
     * Selected row on the adjust tab. It indexes the four-element array from getAdjustValues, so
     * it must stay within 0 to 3.
     */
    public int adjustIndex = 0;
    public TextView beautifyText;
    public TextView filterText;
    public TextView microPlasticText;
    public TextView adjustText;
    /**
     * Each tab branch of onClick shows one of these four recyclers and hides the other three.
     * onClick's reset steps and the seek bar listener test that visibility to decide which tab's
     * values to change.
     */
    public RecyclerView filterRecycler;
    public RecyclerView beautyRecycler;
    public RecyclerView microPlasticRecycler;
    public RecyclerView adjustRecycler;
    /**
     * These views stay null until buildPopup inflates the popup. setPanelEnabled and the tab
     * branches use them without null checks, so they must not run earlier.
     */
    public View resetButton;
    public View openButton;
    public View closeButton;
    public View popupView;
    /**
     * Anchor view for showAtLocation in show. It is set by initViews, which therefore has to run
     * before show.
     */
    public View rootView;
    /**
     * Null until the first buildPopup, and nothing here sets it back to null. A later buildPopup
     * call therefore skips the whole build and reuses the existing views.
     */
    public PopupWindow popupWindow;
    public MSeekBar seekBar;
    public HorizontalScrollView scrollView;
    public BeautifyConfigAdapter beautyAdapter;
    public BeautifyFilterAdapter filterAdapter;
    public BeautifyMicroPlasticAdapter microPlasticAdapter;
    public BeautifyAdjustAdapter adjustAdapter;
    /**
     * Per-value flags that record whether the user has moved each value. A false flag lets the
     * getters below swap in the server default. The flags are loaded from the cache in initViews
     * and saved together with configModel.
     */
    public BeautifyConfigActionModel configActionModel = new BeautifyConfigActionModel();
    /**
     * Last server filter configuration received through LiveFilterConifgEvent. It is null until
     * that event arrives, and while it is null every getter returns the stored values unchanged.
     */
    public RoomFiltersConf.Response responseConfig;


    public BeautifyConfigHolder(BaseView base) {
        super(base);
    }


    /**
     * Callback from the beauty adapter with all eight values; values must hold at least eight
     * entries. They are copied in order into b, c, e, f, g, h, k and l of configModel, and the
     * model is posted. titleIndex 0 to 7 marks the single value the user moved, so getBeautyValues
     * stops replacing it with the server default. Any other index still applies the values but
     * sets no flag.
     */
    @Override
    public void onValuesChanged(float[] values, int titleIndex) {
        configModel.b = values[0];
        configModel.c = values[1];
        configModel.e = values[2];
        configModel.f = values[3];
        configModel.g = values[4];
        configModel.h = values[5];
        configModel.k = values[6];
        configModel.l = values[7];
        notifyConfigChanged();
        if (configActionModel != null) {
            switch (titleIndex) {
                case 0:
                    configActionModel.setUserChangeReddenValue(true);
                    break;
                case 1:
                    configActionModel.setUserChangeSmoothValue(true);
                    break;
                case 2:
                    configActionModel.setUserChangeWhitenValue(true);
                    break;
                case 3:
                    configActionModel.setUserChangeEnlargeEyeValue(true);
                    break;
                case 4:
                    configActionModel.setUserChangeShrinkFaceValue(true);
                    break;
                case 5:
                    configActionModel.setUserChangeShrinkJawValue(true);
                    break;
                case 6:
                    configActionModel.setUserChangeNarrowFaceValue(true);
                    break;
                case 7:
                    configActionModel.setUserChangeRoundEyeValue(true);
                    break;
            }
        }
    }

    /**
     * Filter adapter callback. The key "default" hides the strength seek bar and any other key
     * shows it; in both cases the key is stored in configModel.i and the model is posted.
     */
    @Override
    public void onFilterSelected(String key) {
        if (DEFAULT.equals(key)) {
            seekBar.setVisibility(View.GONE);
        } else {
            seekBar.setVisibility(View.VISIBLE);
        }
        configModel.i = key;
        notifyConfigChanged();
    }

    @Override
    public boolean canRegisterEventBus() {
        return true;
    }

    @Override
    public void initViews(View view) {
        rootView = view;
        // Copies the model files off the main thread. Nothing here waits for the copy, so it may
        // still be running when the popup opens.
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                copySenseTimeModels();
            }
        });
        // Saved model JSON under the key beautifyConfig1. An empty string means nothing was saved,
        // and the default model is kept.
        String config = LiveConfigs.getDefaultPrefs().getString("beautifyConfig1", "");
        try {
            if (!TextUtils.isEmpty(config)) {
                // If parsing throws, the catch below logs the error and configModel keeps its
                // default. The cached flags are then not read, because their parse sits in the
                // same try block.
                configModel = new Gson().fromJson(config, BeautifyConfigModel.class);
                // Posts the loaded model right away, as the same message notifyConfigChanged
                // sends, without waiting for the popup to open.
                getManager().sendMessage(getManager().obtainMessage(1004, configModel));
            }
            // Flags are read even when no model was saved. With no cached flags, the field keeps
            // the fresh instance it was created with.
            config = LiveConfigs.getCacheBeautifyConfig();
            if (!TextUtils.isEmpty(config)) {
                configActionModel = new Gson().fromJson(config, BeautifyConfigActionModel.class);
            }
        } catch (Exception e) {
            Logger6.log("BeautifyConfigHolder initView error" + e);
        }
    }

    /**
     * 拷贝SenseTime模型文件
     */
    private void copySenseTimeModels() {
        FilterModelLoader.copyFilterModels(getManager().getContext());
        Logger6.log("sensetime copyModelFiles");
    }


    //做消耗性能的操作，异步线程
    private void saveConfig() {
        // Called only from onDestroy's background task. The model is stored under beautifyConfig1,
        // which initViews reads back. The flags go through LiveConfigs.setCacheBeautifyConfig,
        // which getCacheBeautifyConfig reads back.
        LiveConfigs.getDefaultPrefs().edit().putString("beautifyConfig1", new Gson().toJson(configModel)).apply();
        LiveConfigs.setCacheBeautifyConfig(new Gson().toJson(configActionModel));
    }

    /**
     * 设置美颜面板是否可用
     */
    public final void setPanelEnabled(boolean enabled) {
        // Requires the views assigned in buildPopup. Enabling highlights the open button and shows
        // reset; disabling highlights close and hides reset. The beautify tab text is never
        // toggled. The beauty grid is switched through its adapter, and the other three tab texts
        // are switched directly.
        if (enabled) {
            closeButton.setBackgroundResource(0);
            openButton.setBackgroundResource(R.drawable.set_button_rounded);
            resetButton.setVisibility(View.VISIBLE);
            filterText.setEnabled(true);
            adjustText.setEnabled(true);
            microPlasticText.setEnabled(true);
            beautyAdapter.setEnabled(true);
        } else {
            resetButton.setVisibility(View.GONE);
            openButton.setBackgroundResource(0);
            closeButton.setBackgroundResource(R.drawable.set_button_rounded);
            filterText.setEnabled(false);
            adjustText.setEnabled(false);
            microPlasticText.setEnabled(false);
            beautyAdapter.setEnabled(false);

        }
        // Rebinds the beauty grid so its rows pick up the adapter's new enabled state.
        beautyAdapter.notifyDataSetChanged();
    }


    /**
     * 获取美颜滚轮默认值
     */
    public final float[] getBeautyValues() {
        // Reads the eight stored beauty values in adapter order. Each value is swapped for the
        // server default only when responseConfig is set, its user-change flag is false, and it
        // still equals its reset constant (0.36f, 0.7f, 0.2f, 0, 0, 0, 0.12f and 0, in order).
        // Each swap is also written back into configModel. Example: flag false, b equal to 0.36f
        // and server ruddy 50 give 0.5f, which is stored in b and returned first.
        float reddenValue = configModel.b;
        float smoothValue = configModel.c;
        float whitenValue = configModel.e;
        float enlargeEyeValue = configModel.f;
        float shrinkFaceValue = configModel.g;
        float shrinkJawValue = configModel.h;
        float narrowFaceValue = configModel.k;
        float roundEyeValue = configModel.l;
        if (responseConfig != null) {
            if (configActionModel != null && !configActionModel.isUserChangeReddenValue() && reddenValue == 0.36f) {
                reddenValue = responseConfig.getBeauty().getRuddy() / 100.0f;
                configModel.b = reddenValue;
            }
            if (configActionModel != null && !configActionModel.isUserChangeSmoothValue() && smoothValue == 0.7f) {
                smoothValue = responseConfig.getBeauty().getBuffing() / 100.0f;
                configModel.c = smoothValue;
            }
            if (configActionModel != null && !configActionModel.isUserChangeWhitenValue() && whitenValue == 0.2f) {
                whitenValue = responseConfig.getBeauty().getBrightening() / 100.0f;
                configModel.e = whitenValue;
            }
            if (configActionModel != null && !configActionModel.isUserChangeEnlargeEyeValue() && enlargeEyeValue == 0.00f) {
                enlargeEyeValue = responseConfig.getBeauty().getBigEye() / 100.0f;
                configModel.f = enlargeEyeValue;
            }
            if (configActionModel != null && !configActionModel.isUserChangeShrinkFaceValue() && shrinkFaceValue == 0.00f) {
                shrinkFaceValue = responseConfig.getBeauty().getThinFace() / 100.0f;
                configModel.g = shrinkFaceValue;
            }
            if (configActionModel != null && !configActionModel.isUserChangeShrinkJawValue() && shrinkJawValue == 0.00f) {
                shrinkJawValue = responseConfig.getBeauty().getSmallFace() / 100.0f;
                configModel.h = shrinkJawValue;
            }
            if (configActionModel != null && !configActionModel.isUserChangeNarrowFaceValue() && narrowFaceValue == 0.12f) {
                narrowFaceValue = responseConfig.getBeauty().getNarrowFace() / 100.0f;
                configModel.k = narrowFaceValue;
            }
            if (configActionModel != null && !configActionModel.isUserChangeRoundEyeValue() && roundEyeValue == 0.00f) {
                roundEyeValue = responseConfig.getBeauty().getRoundEye() / 100.0f;
                configModel.l = roundEyeValue;
            }
        }
        // The order must match the indexes of values in onValuesChanged: b, c, e, f, g, h, k, l.
        return new float[]{reddenValue, smoothValue, whitenValue,
                enlargeEyeValue, shrinkFaceValue, shrinkJawValue, narrowFaceValue, roundEyeValue
        };
    }

    /**
     * 获取微整形滚轮默认值
     */
    public final float[] getMicroPlasticValues() {
        // Same substitution rule as getBeautyValues, applied to the two micro-shaping values, both
        // with reset constant 0. Example: flags false, m at 0 and server capitulum 30 make m 0.3f.
        float thinnerHeadValue = configModel.m;
        float whiteTeethValue = configModel.n;
        if (responseConfig != null) {
            if (configActionModel != null && !configActionModel.isUserChangethinnerHeadValue() && thinnerHeadValue == 0.00f) {
                thinnerHeadValue = responseConfig.getMicroShaping().getCapitulum() / 100.0f;
                configModel.m = thinnerHeadValue;
            }
            if (configActionModel != null && !configActionModel.isUserChangeWhiteTeethValue() && whiteTeethValue == 0.00f) {
                whiteTeethValue = responseConfig.getMicroShaping().getWhiteTeeth() / 100.0f;
                configModel.n = whiteTeethValue;
            }
        }
        // Index 0 is m and index 1 is n, matching microPlasticIndex and the cases in
        // setMicroPlasticValue.
        return new float[]{thinnerHeadValue, whiteTeethValue};
    }

    @Override
    public void onItemValueChanged(int titleId, float value) {
        // Acts only when DebugConfig2.isDebug() is true and both the seek bar and the beauty grid
        // are visible. It then mirrors a moved beauty value onto the seek bar, with the value's
        // title string as prefix; value 0.5 shows progress 50.
        if (DebugConfig2.isDebug() && seekBar.getVisibility() == View.VISIBLE && beautyRecycler.getVisibility() == View.VISIBLE) {
            Logger6.log("美颜调整：" + getManager().getString(titleId) + "=" + value);
            seekBar.setTextPrefix(getManager().getString(titleId));
            seekBar.setProgress((int) (value * 100));
        }
    }

    /**
     * 重置美颜默认值
     */
    public final void resetBeautyValues() {
        // Writes the constants that getBeautyValues compares against, so a following
        // getBeautyValues call swaps in server defaults. Round eye instead takes the server value
        // directly when responseConfig is set, and 0 otherwise.
        if (configModel != null) {
            configModel.b = 0.36f;
            configModel.c = 0.7f;
            configModel.e = 0.2f;
            configModel.f = 0.00f;
            configModel.g = 0.00f;
            configModel.h = 0.00f;
            configModel.k = 0.12f;
            if (responseConfig != null) {
                configModel.l = responseConfig.getBeauty().getRoundEye() / 100.0f;
            } else {
                configModel.l = 0.00f;
            }
        }
        // Clearing every beauty flag is what allows those substitutions. Without it, values the
        // user had moved would stay at the reset constants.
        if (configActionModel != null) {
            configActionModel.setUserChangeReddenValue(false);
            configActionModel.setUserChangeSmoothValue(false);
            configActionModel.setUserChangeWhitenValue(false);
            configActionModel.setUserChangeEnlargeEyeValue(false);
            configActionModel.setUserChangeShrinkFaceValue(false);
            configActionModel.setUserChangeShrinkJawValue(false);
            configActionModel.setUserChangeNarrowFaceValue(false);
            configActionModel.setUserChangeRoundEyeValue(false);

        }
    }

    /**
     * 重置微整形默认值
     */
    public final void resetMicroPlasticValues() {
        // Sets m and n back to 0 and clears their flags, so the next getMicroPlasticValues call
        // can return server defaults.
        configModel.m = 0.00f;
        configModel.n = 0.00f;
        if (configActionModel != null) {
            configActionModel.setUserChangethinnerHeadValue(false);
            configActionModel.setUserChangeWhiteTeethValue(false);
        }
    }

    /**
     * Filter key compared against configModel.i. When the two are equal, the strength seek bar is
     * hidden and the reset steps do not apply the 0.65 or server strength.
     */
    private static final String DEFAULT = "default";

    /**
     * 获取调节滚轮默认值
     */
    public final float[] getAdjustValues() {
        // Same substitution rule for the four adjust values. The reset constants are 0 for u, v
        // and w and 0.2f for x, matching resetAdjustValues.
        float contrastValue = configModel.u;
        float saturationValue = configModel.v;
        float sharpenValue = configModel.w;
        float clearValue = configModel.x;

        if (responseConfig != null) {
            if (configActionModel != null && !configActionModel.isUserChangeConstractValue() && contrastValue == 0.00f) {
                contrastValue = responseConfig.getAdjust().getContrast() / 100.0f;
                configModel.u = contrastValue;
            }
            if (configActionModel != null && !configActionModel.isUserChangeSaturationValue() && saturationValue == 0.00f) {
                saturationValue = responseConfig.getAdjust().getSaturation() / 100.0f;
                configModel.v = saturationValue;
            }
            if (configActionModel != null && !configActionModel.isUserChangeSharpenValue() && sharpenValue == 0.00f) {
                sharpenValue = responseConfig.getAdjust().getSharpening() / 100.0f;
                configModel.w = sharpenValue;
            }
            if (configActionModel != null && !configActionModel.isUserChangeClearValue() && clearValue == 0.2f) {
                clearValue = responseConfig.getAdjust().getDefinition() / 100.0f;
                configModel.x = clearValue;
            }
        }
        // The order u, v, w, x matches adjustIndex and the cases in setAdjustValue.
        return new float[]{contrastValue, saturationValue, sharpenValue,
                clearValue
        };
    }

    /**
     * 重置调节默认值
     */
    public final void resetAdjustValues() {
        // Writes the constants that getAdjustValues compares against and clears the four flags, so
        // the next getAdjustValues call can return server defaults.
        configModel.u = 0.00f;
        configModel.v = 0.00f;
        configModel.w = 0.00f;
        configModel.x = 0.2f;
        if (configActionModel != null) {
            configActionModel.setUserChangeConstractValue(false);
            configActionModel.setUserChangeSaturationValue(false);
            configActionModel.setUserChangeSharpenValue(false);
            configActionModel.setUserChangeClearValue(false);
        }
    }

    public final void scrollToTab(final TextView view) {
        if (scrollView != null) {
            // Scrolls the tab strip so the tab's center sits a quarter of the screen width from
            // the left edge. Example: screen width 1080 and a tab at x 300 with width 200 give
            // center 400 and scrollTo(130, 0). HorizontalScrollView clamps targets outside its
            // range.
            int screenWidth = getManager().getContext().getWindowManager().getDefaultDisplay().getWidth();
            int viewX = (int) view.getX();
            int viewWidth = view.getWidth();
            int tabCenter = viewX + viewWidth / 2;
            scrollView.scrollTo(tabCenter - screenWidth / 4, 0);
        }
    }

    /**
     * 点击美颜动作
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.open) {
            // Does nothing when configModel.a is already true. Otherwise it sets configModel.a,
            // enables the panel and posts the model.
            if (configModel.a) {
                return;
            }

            configModel.a = true;
            setPanelEnabled(true);
            notifyConfigChanged();
        } else if (id == R.id.close) {
            if (!configModel.a) {
                return;
            }
            // Closing goes through a confirmation dialog. configModel.a is cleared, the panel
            // disabled, the statistic sent and the model posted only inside the lambda passed as
            // the last listener, so any other dialog outcome leaves everything as it was.
            getManager().showAlert(R.string.hint, R.string.live_beauty_close_hint, R.string.cancel, R.string.live_nature, null,
                    (dialog, which) -> {
                        configModel.a = false;
                        setPanelEnabled(false);
                        StatisticsManager.onEvent("chatroom_anchor_beauty_click");
                        notifyConfigChanged();
                    });

        } else if (id == R.id.beautifyPop) {
            // Once popupWindow exists, this branch only dismisses the popup and returns. The reset
            // steps below therefore run only while no popup has been built.
            if (popupWindow != null) {
                dismiss();
                return;
            }
            // The reset steps below do nothing while configModel.a is false.
            if (!configModel.a) {
                return;
            }
            // Beauty tab: write the reset constants, then let getBeautyValues swap in server
            // defaults before the adapter rebinds.
            if (beautyRecycler != null && beautyRecycler.getVisibility() == View.VISIBLE) {
                //默认重置
                resetBeautyValues();
                if (beautyAdapter != null) {
                    beautyAdapter.setValues(getBeautyValues());
                    beautyAdapter.notifyDataSetChanged();
                }
            } else if (microPlasticRecycler != null && microPlasticRecycler.getVisibility() == View.VISIBLE) {
                //微整形
                microPlasticAdapter.setSelectedIndex(microPlasticIndex);
                resetMicroPlasticValues();
                microPlasticAdapter.setValues(getMicroPlasticValues());
                // A programmatic setProgress reaches the seek bar listener with fromUser false, so
                // it does not write a micro-shaping value back.
                seekBar.setProgress((int) (getMicroPlasticValues()[microPlasticIndex] * 100));
                microPlasticAdapter.notifyDataSetChanged();
            } else if (adjustRecycler != null && adjustRecycler.getVisibility() == View.VISIBLE) {
                //调节
                adjustAdapter.setSelectedIndex(adjustIndex);
                resetAdjustValues();
                adjustAdapter.setValues(getAdjustValues());
                seekBar.setProgress((int) (getAdjustValues()[adjustIndex] * 100));
                adjustAdapter.notifyDataSetChanged();
            } else {
                //滤镜
                seekBar.setProgress((int) (configModel.j * 100));
                // The progress set just above keeps the current strength. For any key other than
                // "default", the strength becomes 0.65, then filterParam divided by 100 when the
                // server config exists (80 gives 0.8f and progress 80). While the filter grid is
                // visible, each setProgress that changes the progress also reaches the seek bar
                // listener, which stores progress/100 in configModel.j.
                if (!DEFAULT.equals(configModel.i)) {
                    configModel.j = 0.65f;
                    seekBar.setProgress(65);

                    if (responseConfig != null) {
                        configModel.j = responseConfig.getFilterParam() / 100.0f;
                        seekBar.setProgress(responseConfig.getFilterParam());
                    }
                }
                filterAdapter.setSelectedKey(configModel.i);
                filterAdapter.notifyDataSetChanged();
            }
            notifyConfigChanged();

        } else if (id == R.id.reset) {
            // Same steps as the beautifyPop branch. Only the filter case differs: it also clears
            // the filter-strength flag at the end.
            if (!configModel.a) {
                return;
            }
            if (beautyRecycler != null && beautyRecycler.getVisibility() == View.VISIBLE) {
                //默认重置
                resetBeautyValues();
                if (beautyAdapter != null) {
                    beautyAdapter.setValues(getBeautyValues());
                    beautyAdapter.notifyDataSetChanged();
                }
            } else if (microPlasticRecycler != null && microPlasticRecycler.getVisibility() == View.VISIBLE) {
                //微整形
                microPlasticAdapter.setSelectedIndex(microPlasticIndex);
                resetMicroPlasticValues();
                microPlasticAdapter.setValues(getMicroPlasticValues());
                seekBar.setProgress((int) (getMicroPlasticValues()[microPlasticIndex] * 100));
                microPlasticAdapter.notifyDataSetChanged();
            } else if (adjustRecycler != null && adjustRecycler.getVisibility() == View.VISIBLE) {
                //调节
                adjustAdapter.setSelectedIndex(adjustIndex);
                resetAdjustValues();
                adjustAdapter.setValues(getAdjustValues());
                seekBar.setProgress((int) (getAdjustValues()[adjustIndex] * 100));
                adjustAdapter.notifyDataSetChanged();
            } else {
                //滤镜
                seekBar.setProgress((int) (configModel.j * 100));
                if (!DEFAULT.equals(configModel.i)) {
                    configModel.j = 0.65f;
                    seekBar.setProgress(65);

                    if (responseConfig != null) {
                        configModel.j = responseConfig.getFilterParam() / 100.0f;
                        seekBar.setProgress(responseConfig.getFilterParam());
                    }
                }
                filterAdapter.setSelectedKey(configModel.i);
                filterAdapter.notifyDataSetChanged();
                if (configActionModel != null) {
                    // With this flag false, the 0.30f checks in the filter tab branch and in
                    // onEvent may again replace the strength with the server default.
                    configActionModel.setUserChangeBeautifyValue(false);
                }
            }
            notifyConfigChanged();
        } else if (id == R.id.txtBeautify) {
            // The four tab branches share one pattern. Each clears the seek bar prefix, scrolls
            // its tab into view, makes its tab white and bold and the others white_50, then shows
            // only its own recycler.
            seekBar.setTextPrefix("");
            scrollToTab(beautifyText);
            beautifyText.setTextColor(getManager().getColor(R.color.white));
            beautifyText.getPaint().setFakeBoldText(true);
            filterText.setTextColor(getManager().getColor(R.color.white_50));
            filterText.getPaint().setFakeBoldText(false);
            microPlasticText.setTextColor(getManager().getColor(R.color.white_50));
            microPlasticText.getPaint().setFakeBoldText(false);
            adjustText.setTextColor(getManager().getColor(R.color.white_50));
            adjustText.getPaint().setFakeBoldText(false);

            beautyRecycler.setVisibility(View.VISIBLE);
            filterRecycler.setVisibility(View.GONE);
            microPlasticRecycler.setVisibility(View.GONE);
            adjustRecycler.setVisibility(View.GONE);

            seekBar.setVisibility(View.GONE);
        } else if (id == R.id.txtFilter) {
            seekBar.setTextPrefix("");
            scrollToTab(filterText);
            beautifyText.setTextColor(getManager().getColor(R.color.white_50));
            beautifyText.getPaint().setFakeBoldText(false);
            filterText.setTextColor(getManager().getColor(R.color.white));
            filterText.getPaint().setFakeBoldText(true);
            microPlasticText.setTextColor(getManager().getColor(R.color.white_50));
            microPlasticText.getPaint().setFakeBoldText(false);
            adjustText.setTextColor(getManager().getColor(R.color.white_50));
            adjustText.getPaint().setFakeBoldText(false);

            beautyRecycler.setVisibility(View.GONE);
            filterRecycler.setVisibility(View.VISIBLE);
            microPlasticRecycler.setVisibility(View.GONE);
            adjustRecycler.setVisibility(View.GONE);

            // The strength seek bar is shown only for a key other than "default".
            if (DEFAULT.equals(configModel.i)) {
                seekBar.setVisibility(View.GONE);
            } else {
                seekBar.setVisibility(View.VISIBLE);
                // When the strength still equals 0.30f and its flag is false, the server
                // filterParam is shown instead; 70 gives progress 70. The filter grid is already
                // visible at this point, so if the progress changes, the seek bar listener writes
                // progress/100 back into configModel.j.
                float progress = configModel.j;
                //用户未调整过滤镜强度时，显示后台下发的默认值
                if (configActionModel != null && !configActionModel.isUserChangeBeautifyValue() && progress == 0.30f) {
                    if (responseConfig != null) {
                        progress = responseConfig.getFilterParam() / 100.0f;
                    }
                }
                seekBar.setProgress((int) (progress * 100));
            }
        } else if (id == R.id.txtMicroPlastic) {
            seekBar.setTextPrefix("");
            scrollToTab(microPlasticText);
            beautifyText.setTextColor(getManager().getColor(R.color.white_50));
            beautifyText.getPaint().setFakeBoldText(false);
            filterText.setTextColor(getManager().getColor(R.color.white_50));
            filterText.getPaint().setFakeBoldText(false);
            microPlasticText.setTextColor(getManager().getColor(R.color.white));
            microPlasticText.getPaint().setFakeBoldText(true);
            adjustText.setTextColor(getManager().getColor(R.color.white_50));
            adjustText.getPaint().setFakeBoldText(false);

            beautyRecycler.setVisibility(View.GONE);
            filterRecycler.setVisibility(View.GONE);
            microPlasticRecycler.setVisibility(View.VISIBLE);
            adjustRecycler.setVisibility(View.GONE);

            // Shows the seek bar at the selected micro-shaping value; getMicroPlasticValues may
            // first write server defaults into configModel. The listener ignores this change
            // because fromUser is false.
            seekBar.setVisibility(View.VISIBLE);
            seekBar.setProgress((int) (getMicroPlasticValues()[microPlasticIndex] * 100));
        } else if (id == R.id.txtAdjust) {
            seekBar.setTextPrefix("");
            scrollToTab(adjustText);
            beautifyText.setTextColor(getManager().getColor(R.color.white_50));
            beautifyText.getPaint().setFakeBoldText(false);
            filterText.setTextColor(getManager().getColor(R.color.white_50));
            filterText.getPaint().setFakeBoldText(false);
            microPlasticText.setTextColor(getManager().getColor(R.color.white_50));
            microPlasticText.getPaint().setFakeBoldText(false);
            adjustText.setTextColor(getManager().getColor(R.color.white));
            adjustText.getPaint().setFakeBoldText(true);

            beautyRecycler.setVisibility(View.GONE);
            filterRecycler.setVisibility(View.GONE);
            microPlasticRecycler.setVisibility(View.GONE);
            adjustRecycler.setVisibility(View.VISIBLE);

            // Same as the micro-shaping tab, using adjustIndex into the four adjust values.
            seekBar.setVisibility(View.VISIBLE);
            seekBar.setProgress((int) (getAdjustValues()[adjustIndex] * 100));
        }
    }

    @Override
    public void onDestroy() {
        // Saving is queued after super.onDestroy and runs off the main thread. It reads
        // configModel and configActionModel when the task runs, not when it is queued.
        super.onDestroy();
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                saveConfig();
            }
        });
    }

    /**
     * show buttons when dismiss popup
     */
    @Override
    public void onDismiss() {
        // Pairs with show. show passes LiveBottomVisibleEvent INVISIBLE, and this passes VISIBLE
        // plus LiveStartViewVisiable(true), both through ReferenceUtil.release.
        ReferenceUtil.release(new LiveBottomVisibleEvent(View.VISIBLE));
        ReferenceUtil.release(new LiveStartViewVisiable(true));
    }

    public void dismiss() {
        // Does nothing before buildPopup. PopupWindow.dismiss invokes the dismiss listener that
        // show set, which runs onDismiss.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveFilterConifgEvent event) {
        if (event != null) {
            try {
                // The response is always stored, even while the popup is closed, so buildPopup and
                // the getters can use it later. The adapters are refreshed here only while the
                // popup is showing.
                responseConfig = event.getResponse();
                Logger6.logWithTag("BeautifyConfigHolder", "fliterConfigResponse:: " + responseConfig);
                //popup没有打开情况，不走此流程，走开打开逻辑
                if (popupWindow != null && popupWindow.isShowing()) {
                    Logger6.logWithTag("BeautifyConfigHolder", "美颜配置接口返回数据时，美颜弹框已经打开，刷新数据--->");
                    if (beautyAdapter != null) {
                        beautyAdapter.setValues(getBeautyValues());
                        beautyAdapter.notifyDataSetChanged();
                    }
                    if (filterAdapter != null) {
                        filterAdapter.setSelectedKey(configModel.i);
                        filterAdapter.updateFromServer(responseConfig);
                        filterAdapter.notifyDataSetChanged();

                        // Same 0.30f rule as the filter tab, except that here the server strength
                        // is also written into configModel.j directly; filterParam 60 gives 0.6f
                        // and progress 60.
                        float progress = configModel.j;
                        //用户未调整过滤镜强度时，使用后台下发的默认值
                        if (configActionModel != null && !configActionModel.isUserChangeBeautifyValue() && progress == 0.30f) {
                            if (responseConfig != null) {
                                progress = responseConfig.getFilterParam() / 100.0f;
                                configModel.j = progress;
                            }
                        }
                        seekBar.setProgress((int) (progress * 100));
                    }
                    if (microPlasticAdapter != null) {
                        microPlasticAdapter.setValues(getMicroPlasticValues());
                        microPlasticAdapter.notifyDataSetChanged();
                    }
                    if (adjustAdapter != null) {
                        adjustAdapter.setValues(getAdjustValues());
                        adjustAdapter.notifyDataSetChanged();
                    }
                    notifyConfigChanged();
                }
            } catch (Exception e) {
                // Any exception during the refresh is logged and swallowed. Adapters already
                // updated before the failure keep their new values.
                Logger6.logException(e);
            }
        }
    }

    @Override
    public void onItemSelected(int index) {
        // Micro-shaping row callback. It stores the index, then shows the seek bar at that row's
        // value; the index must be 0 or 1, or the array lookup throws.
        microPlasticIndex = index;
        seekBar.setVisibility(View.VISIBLE);
        seekBar.setProgress((int) (getMicroPlasticValues()[microPlasticIndex] * 100));
        notifyConfigChanged();
    }

    @Override
    public void onValueChanged(int titleIndex) {
        // Adjust row callback. The argument becomes adjustIndex and must be 0 to 3 for the array
        // lookup to succeed.
        adjustIndex = titleIndex;
        seekBar.setVisibility(View.VISIBLE);
        seekBar.setProgress((int) (getAdjustValues()[adjustIndex] * 100));
        notifyConfigChanged();
    }

    public final void buildPopup() {
        // Builds everything once. Later calls return immediately because popupWindow stays
        // non-null.
        if (popupWindow == null) {
            popupView = View.inflate(getManager().getContext(), R.layout.beautify_filter_config_popup, null);
            popupWindow = PopupWindowUtils.buildPopWithAni(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupView.setOnClickListener(this);
            resetButton = popupView.findViewById(R.id.reset);
            resetButton.setVisibility(View.VISIBLE);
            resetButton.setOnClickListener(this);
            openButton = popupView.findViewById(R.id.open);
            closeButton = popupView.findViewById(R.id.close);
            openButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);

            scrollView = popupView.findViewById(R.id.hscrollview);
            beautifyText = popupView.findViewById(R.id.txtBeautify);
            beautifyText.setOnClickListener(this);
            filterText = popupView.findViewById(R.id.txtFilter);
            filterText.setOnClickListener(this);
            microPlasticText = popupView.findViewById(R.id.txtMicroPlastic);
            microPlasticText.setOnClickListener(this);
            adjustText = popupView.findViewById(R.id.txtAdjust);
            adjustText.setOnClickListener(this);
            seekBar = popupView.findViewById(R.id.seekbar);

            filterRecycler = popupView.findViewById(R.id.recyclerCommon);
            // Grid widths: the filter, micro-shaping and adjust grids use four columns, and the
            // beauty grid uses two.
            filterRecycler.setLayoutManager(new GridLayoutManager(getManager().context, 4));

            beautyRecycler = popupView.findViewById(R.id.recyclerView);
            beautyRecycler.setLayoutManager(new GridLayoutManager(getManager().context, 2));

            microPlasticRecycler = popupView.findViewById(R.id.recyclerMicroPlastic);
            microPlasticRecycler.setLayoutManager(new GridLayoutManager(getManager().context, 4));

            adjustRecycler = popupView.findViewById(R.id.recyclerAdjust);
            adjustRecycler.setLayoutManager(new GridLayoutManager(getManager().context, 4));

            //默认美颜
            beautyAdapter = new BeautifyConfigAdapter();
            beautyAdapter.setOnValueChangedListener(this);
            // getBeautyValues may write server defaults into configModel here if responseConfig
            // has already arrived.
            beautyAdapter.setValues(getBeautyValues());
            beautyRecycler.setAdapter(beautyAdapter);

            filterAdapter = new BeautifyFilterAdapter();
            filterAdapter.setOnValueChangedListener(this);
            //设置选中key值
            filterAdapter.setSelectedKey(configModel.i);
            //设置后台参数
            filterAdapter.updateFromServer(responseConfig);
            filterRecycler.setAdapter(filterAdapter);


            //微整形
            microPlasticAdapter = new BeautifyMicroPlasticAdapter();
            microPlasticAdapter.setOnValueChangedListener(this);
            microPlasticAdapter.setSelectedIndex(microPlasticIndex);
            microPlasticAdapter.setValues(getMicroPlasticValues());
            microPlasticRecycler.setAdapter(microPlasticAdapter);

            //美颜调节
            adjustAdapter = new BeautifyAdjustAdapter();
            adjustAdapter.setOnValueChangedListener(this);
            adjustAdapter.setSelectedIndex(adjustIndex);
            adjustAdapter.setValues(getAdjustValues());
            adjustRecycler.setAdapter(adjustAdapter);

            // One seek bar serves three tabs, and the visible recycler decides which one it edits.
            // Micro-shaping and adjust react only to user drags. The filter branch also reacts to
            // programmatic setProgress calls, storing progress/100 (42 gives 0.42f) and posting
            // the model, but it sets the user-change flag only for drags. Nothing happens while
            // the beauty grid is visible.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && microPlasticRecycler.getVisibility() == View.VISIBLE) {
                        setMicroPlasticValue(progress / 100.0f);
                    } else if (fromUser && adjustRecycler.getVisibility() == View.VISIBLE) {
                        setAdjustValue(progress / 100.0f);
                    } else if (filterRecycler.getVisibility() == View.VISIBLE) {
                        //滤镜强度
                        configModel.j = progress / 100.0f;
                        notifyConfigChanged();
                        if (fromUser && configActionModel != null) {
                            configActionModel.setUserChangeBeautifyValue(true);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


            // Must come after all views and adapters exist. performClick runs onClick's
            // txtBeautify branch, which selects the beauty tab, and then the panel is enabled or
            // disabled from configModel.a.
            beautifyText.performClick();
            setPanelEnabled(configModel.a);
        }
    }

    public final void setAdjustValue(float value) {
        // Writes the value at adjustIndex and sets its flag, so getAdjustValues returns the value
        // unchanged. An index outside 0 to 3 changes nothing, but the adapter values are still
        // refreshed and the model is still posted.
        switch (adjustIndex) {
            case 0:
                configModel.u = value;
                if (configActionModel != null) {
                    configActionModel.setUserChangeConstractValue(true);
                }
                break;
            case 1:
                configModel.v = value;
                if (configActionModel != null) {
                    configActionModel.setUserChangeSaturationValue(true);
                }
                break;
            case 2:
                configModel.w = value;
                if (configActionModel != null) {
                    configActionModel.setUserChangeSharpenValue(true);
                }
                break;
            case 3:
                configModel.x = value;
                if (configActionModel != null) {
                    configActionModel.setUserChangeClearValue(true);
                }
                break;
        }
        // Only the adapter's value array is replaced here; no notifyDataSetChanged call follows in
        // this method.
        adjustAdapter.setValues(getAdjustValues());
        notifyConfigChanged();
    }


    public final void setMicroPlasticValue(float value) {

        // Writes the value at microPlasticIndex and sets its flag. An index other than 0 or 1
        // changes nothing, but the model is still refreshed and posted.
        switch (microPlasticIndex) {
            case 0:
                configModel.m = value;
                if (configActionModel != null) {
                    configActionModel.setUserChangethinnerHeadValue(true);
                }
                break;
            case 1:
                configModel.n = value;
                if (configActionModel != null) {
                    configActionModel.setUserChangeWhiteTeethValue(true);
                }
                break;
        }
        microPlasticAdapter.setValues(getMicroPlasticValues());
        notifyConfigChanged();
    }

    public void show() {
        // Returns early when the activity is finishing. Otherwise it builds the popup on first use
        // and shows it at the bottom of rootView, which initViews must already have set.
        if (getManager().getContext().isFinishing()) {
            return;
        }
        buildPopup();
        // The dismiss listener is set on every show, so onDismiss restores the bottom views
        // however the popup closes.
        popupWindow.setOnDismissListener(this);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        ReferenceUtil.release(new LiveBottomVisibleEvent(View.INVISIBLE));
    }

    public final void notifyConfigChanged() {
        // Every edit path ends here. The message carries the current configModel object under code
        // 1004.
        getManager().sendMessage(getManager().obtainMessage(1004, configModel));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStopConferenceEvent(UserStopConferenceEvent event) {
        // Dismisses the popup when the conference stops, but only if the inherited isShowOrWatch
        // flag is false.
        if (!isShowOrWatch) {
            dismiss();
        }
    }
}
