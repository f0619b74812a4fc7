/*
 * Describes a compressed recording made through MediaRecorder. An encoder and a container format
 * are held as library enums and translated into MediaRecorder.AudioEncoder and OutputFormat codes.
 * An instance is built either from explicit values or from a RecorderAudioFormat, and in that
 * second case only AMR selects a specific pairing.
 */
package com.ixdevex.utils.voice.record.option;

import android.media.MediaRecorder;

import com.ixdevex.utils.voice.RecorderAudioFormat;

import unnamed.BaseRecordOption;

public class MediaRecordOption extends BaseRecordOption {

    /**
     * MediaRecorder.AudioEncoder
     */
    public enum MediaEncoder {
        AAC, AAC_ELD, AMR_NB, AMR_WB, HE_AAC, DEFAULT
    }

    /**
     * MediaRecorder.OutputFormat
     */
    public enum MediaFormat {
        AAC_ADTS, AMR_WB, AMR_NB, MPEG_2_TS, MPEG_4, DEFAULT
    }

    public MediaEncoder mediaEncoder;
    public MediaFormat mediaFormat;

    public MediaRecordOption(MediaEncoder mediaEncoder, MediaFormat mediaFormat) {
        this.mediaEncoder = mediaEncoder;
        this.mediaFormat = mediaFormat;
    }

    /**
     * Unlike getFormatCode, this has no null check, so a null mediaEncoder throws
     * NullPointerException. DEFAULT maps to AudioEncoder.DEFAULT.
     */
    public int getEncoderCode() {
        switch (mediaEncoder) {
            case AMR_NB:
                return MediaRecorder.AudioEncoder.AMR_NB;
            case AMR_WB:
                return MediaRecorder.AudioEncoder.AMR_WB;
            case AAC:
                return MediaRecorder.AudioEncoder.AAC;
            case AAC_ELD:
                return MediaRecorder.AudioEncoder.AAC_ELD;
            case HE_AAC:
                return MediaRecorder.AudioEncoder.HE_AAC;
            default:
                return MediaRecorder.AudioEncoder.DEFAULT;
        }
    }

    /**
     * A null format, which the two-argument constructor allows, yields OutputFormat.DEFAULT
     * instead of failing in the switch.
     */
    public int getFormatCode() {
        if (mediaFormat == null) {
            return MediaRecorder.OutputFormat.DEFAULT;
        }
        switch (mediaFormat) {
            case AAC_ADTS:
                return MediaRecorder.OutputFormat.AAC_ADTS;
            case AMR_NB:
                return MediaRecorder.OutputFormat.AMR_NB;
            case AMR_WB:
                return MediaRecorder.OutputFormat.AMR_WB;
            case MPEG_4:
                return MediaRecorder.OutputFormat.MPEG_4;
            case MPEG_2_TS:
                return MediaRecorder.OutputFormat.MPEG_2_TS;
            case DEFAULT:
            default:
                return MediaRecorder.OutputFormat.DEFAULT;
        }
    }

    /**
     * AMR maps to AMR_NB, and every other format, including WAV and both PCM types, maps to
     * DEFAULT.
     */
    public MediaFormat formatFor(RecorderAudioFormat recorderAudioFormat) {
        switch (recorderAudioFormat) {
            case AMR:
                return MediaFormat.AMR_NB;
            default:
                return MediaFormat.DEFAULT;
        }
    }

    /**
     * Mirrors formatFor, so an AMR request gets the AMR_NB encoder to match its AMR_NB container.
     */
    public MediaEncoder encoderFor(RecorderAudioFormat recorderAudioFormat) {
        switch (recorderAudioFormat) {
            case AMR:
                return MediaEncoder.AMR_NB;
            default:
                return MediaEncoder.DEFAULT;
        }
    }

    /**
     * Derives both fields from one format: AMR gives an AMR_NB encoder in an AMR_NB container,
     * while PCM_16BIT gives DEFAULT for both. formatFor and encoderFor read no instance fields, so
     * they work before either field is set.
     */
    public MediaRecordOption(RecorderAudioFormat recorderAudioFormat) {
        this.mediaFormat = formatFor(recorderAudioFormat);
        this.mediaEncoder = encoderFor(recorderAudioFormat);
    }

    @Override
    public String toString() {
        return "MediaParam{" +
                "mediaEncoder=" + mediaEncoder +
                '}';
    }
}
