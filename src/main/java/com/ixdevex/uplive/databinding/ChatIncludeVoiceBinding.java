/*
 * Holds the chat_include_voice layout, whose root is a VoiceConstraintLayout exposed as both
 * rootView and voiceLayout. The bound children are a CircleProgressView, four AppCompatImageViews,
 * three AppCompatTextViews and a plain View. bind casts the root, then resolves the nine children
 * by id one after another, returning a holder only when all are present; otherwise it throws with
 * the first missing id's resource name. Both inflate overloads inflate chat_include_voice and go
 * through bind, so every path checks the same children.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.chat.widget.CircleProgressView;
import com.ixdevex.uplive.chat.chat.widget.VoiceConstraintLayout;

public final class ChatIncludeVoiceBinding implements ViewBinding {

    /**
     * getRoot returns this field typed as VoiceConstraintLayout, so callers get that layout class
     * without casting.
     */
    @NonNull
    public final VoiceConstraintLayout rootView;

    /**
     * This is the same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final VoiceConstraintLayout voiceLayout;

    @NonNull
    public final CircleProgressView cpvRecordView;

    @NonNull
    public final AppCompatImageView ivRecordVoiceLeft;

    @NonNull
    public final AppCompatImageView ivRecordVoiceRight;

    @NonNull
    public final AppCompatImageView ivRecordVoiceSeparateLeft;

    @NonNull
    public final AppCompatImageView ivRecordVoiceSeparateRight;

    @NonNull
    public final AppCompatTextView tvRecordVoiceLeft;

    @NonNull
    public final AppCompatTextView tvRecordVoiceRight;

    @NonNull
    public final AppCompatTextView tvRecordVoiceTiming;

    /**
     * This field is typed as plain View, so any view class can carry the v_screen id. It is the
     * only child bound without a cast.
     */
    @NonNull
    public final View vScreen;

    /**
     * The four image parameters share one type and the three text parameters share another, so
     * only position tells them apart. bind passes the images as left, right, separate left,
     * separate right, and the texts as left, right, timing.
     */
    public ChatIncludeVoiceBinding(@NonNull VoiceConstraintLayout voiceConstraintLayout,
                                   @NonNull VoiceConstraintLayout voiceConstraintLayout2, @NonNull CircleProgressView circleProgressView,
                                   @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2,
                                   @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4,
                                   @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
                                   @NonNull AppCompatTextView appCompatTextView3, @NonNull View view) {
        this.rootView = voiceConstraintLayout;
        this.voiceLayout = voiceConstraintLayout2;
        this.cpvRecordView = circleProgressView;
        this.ivRecordVoiceLeft = appCompatImageView;
        this.ivRecordVoiceRight = appCompatImageView2;
        this.ivRecordVoiceSeparateLeft = appCompatImageView3;
        this.ivRecordVoiceSeparateRight = appCompatImageView4;
        this.tvRecordVoiceLeft = appCompatTextView;
        this.tvRecordVoiceRight = appCompatTextView2;
        this.tvRecordVoiceTiming = appCompatTextView3;
        this.vScreen = view;
    }

    @Override
    @NonNull
    public VoiceConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatIncludeVoiceBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a VoiceConstraintLayout throws
        // ClassCastException whatever its children are.
        VoiceConstraintLayout voiceConstraintLayout = (VoiceConstraintLayout) view;
        // The ids here are snake_case while the fields are camelCase. i holds the id being
        // searched so the error below can report it. For example, if tv_record_voice_right is
        // missing, i was set to it just before that lookup and the chain stops there, so later ids
        // are never checked.
        int i = R.id.cpv_record_view;
        CircleProgressView circleProgressView = (CircleProgressView) ViewBindings.findChildViewById(view, R.id.cpv_record_view);
        if (circleProgressView != null) {
            i = R.id.iv_record_voice_left;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_record_voice_left);
            if (appCompatImageView != null) {
                i = R.id.iv_record_voice_right;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_record_voice_right);
                if (appCompatImageView2 != null) {
                    i = R.id.iv_record_voice_separate_left;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_record_voice_separate_left);
                    if (appCompatImageView3 != null) {
                        i = R.id.iv_record_voice_separate_right;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_record_voice_separate_right);
                        if (appCompatImageView4 != null) {
                            i = R.id.tv_record_voice_left;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_record_voice_left);
                            if (appCompatTextView != null) {
                                i = R.id.tv_record_voice_right;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_record_voice_right);
                                if (appCompatTextView2 != null) {
                                    i = R.id.tv_record_voice_timing;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_record_voice_timing);
                                    if (appCompatTextView3 != null) {
                                        i = R.id.v_screen;
                                        View findViewById = ViewBindings.findChildViewById(view, R.id.v_screen);
                                        if (findViewById != null) {
                                            // The argument order must match the constructor: the
                                            // root twice, then the progress view, the four images,
                                            // the three texts and v_screen.
                                            return new ChatIncludeVoiceBinding(voiceConstraintLayout, voiceConstraintLayout, circleProgressView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatTextView, appCompatTextView2, appCompatTextView3, findViewById);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatIncludeVoiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatIncludeVoiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only supplies layout params here; addView below does the attaching. With
        // attachToParent true, viewGroup must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.chat_include_voice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
