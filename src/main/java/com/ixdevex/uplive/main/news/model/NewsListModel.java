/*
 * Holds one page of news-list results as four separate nullable values: a total count, a notice
 * message, the news items and the news categories in their protobuf form. Each value is read and
 * written only through its own getter and setter, with no checks, so any of them may still be null
 * when read.
 */
package com.ixdevex.uplive.main.news.model;

import com.ixdevex.uplive.proto.news.NewsCategoryInfoOuterClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class NewsListModel {

    /**
     * Boxed Integer, so a count that was never set reads as null rather than zero.
     */
    @Nullable
    private Integer totalCount;
    @Nullable
    private String noticeMsg;
    @Nullable
    private List<NewsModel> newsModels;
    @Nullable
    private List<NewsCategoryInfoOuterClass.NewsCategoryInfo> newsCategories;

    @Nullable
    public final List<NewsCategoryInfoOuterClass.NewsCategoryInfo> getNewsCategories() {
        return newsCategories;
    }

    public final void setNewsCategories(@Nullable List<NewsCategoryInfoOuterClass.NewsCategoryInfo> list) {
        newsCategories = list;
    }

    @Nullable
    public final List<NewsModel> getNewsModels() {
        return newsModels;
    }

    public final void setNewsModels(@Nullable List<NewsModel> list) {
        newsModels = list;
    }

    @Nullable
    public final String getNoticeMsg() {
        return noticeMsg;
    }

    public final void setNoticeMsg(@Nullable String s) {
        noticeMsg = s;
    }

    @Nullable
    public final Integer getTotalCount() {
        return totalCount;
    }

    public final void setTotalCount(@Nullable Integer n) {
        totalCount = n;
    }

}
