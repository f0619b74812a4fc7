/*
 * A mutable, chainable description of one download: a source tag, URL, target path, expected md5,
 * listener, priority, and the Disposable of its running work. Most setters return this so calls
 * can be chained. setDisposable and setPriority return void, and withPriority is the chainable
 * form of setPriority.
 */
package com.ixdevex.uplive.utils.download;

import com.ixdevex.uplive.common.StorageUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Disposable;
import unnamed.DownloadListener;

public final class Task {

    @Nullable
    private String from;


    /**
     * Kept separately from the integer priority field. Nothing in this class links the two.
     */
    private boolean highPriority;

    @Nullable
    private String url;

    @Nullable
    private DownloadListener listener;

    /**
     * Defaults to the resource directory from StorageUtils without passing through
     * convertOldPath2NewPath. Only paths set later are converted.
     */
    @Nullable
    private String path = StorageUtils.INSTANCE.getPENGPENG_RESOURCE();

    @Nullable
    private String md5;

    /**
     * Marked volatile so that a Disposable written by one thread is seen by reads on other
     * threads.
     */
    @Nullable
    private volatile Disposable disposable;

    private int priority;

    @Nullable
    public final String getFrom() {
        return from;
    }

    @NotNull
    public final Task setFrom(@Nullable String from) {
        this.from = from;
        return this;
    }

    public final boolean getHighPriority() {
        return highPriority;
    }

    @NotNull
    public final Task setHighPriority(boolean highPriority){
        this.highPriority = highPriority;
        return this;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    @NotNull
    public final Task setUrl(@Nullable String url) {
        this.url = url;
        return this;
    }

    @Nullable
    public final DownloadListener getListener() {
        return listener;
    }

    @NotNull
    public final Task setListener(@Nullable DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    public final String getPath() {
        return path;
    }

    @NotNull
    public final Task setPath(@Nullable String path) {
        // The given path is stored only after StorageUtils converts it. getPath may therefore
        // return a different string from the one that was passed in.
        this.path = StorageUtils.INSTANCE.convertOldPath2NewPath(path);
        return this;
    }

    @Nullable
    public final String getMd5() {
        return md5;
    }

    @NotNull
    public final Task setMd5(@Nullable String md5) {
        this.md5 = md5;
        return this;
    }

    @Nullable
    public final Disposable getDisposable() {
        return disposable;
    }

    public final void setDisposable(@Nullable Disposable disposable) {
        this.disposable = disposable;
    }

    public final int getPriority() {
        return priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    @NotNull
    public final Task withPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    @NotNull
    public String toString() {
        // Path, md5, listener and priority are not included in this text.
        return super.toString() +
                " highPriority = " + highPriority +
                " ,from = " + from +
                " ,url = " + url +
                " ,disposable = " + disposable;
    }

}
