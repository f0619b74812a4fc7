/*
 * Holds one process-wide ProfileConfigBuilder carrying four pluggable collaborators for profile
 * code: a banner jump callback, a pay limit callback, a live list label interface and a FollowApi.
 * getInstance creates the helper lazily. The builder starts empty, so each getter returns null
 * until its setter has run, and the setters return the builder so calls chain.
 */
package com.ixdevex.uplive.profile;

import com.ixdevex.uplive.main.discover.LiveListLabelInterface;

import java.io.Serializable;

import unnamed.FollowApi;

public class ProfileConfigHelper {
    public ProfileConfigBuilder configBuilder;
    /**
     * Volatile so the double-checked locking in getInstance does not hand another thread a partly
     * built helper; the field is public and can still be assigned directly.
     */
    public static volatile ProfileConfigHelper instance;

    public ProfileConfigHelper() {
        configBuilder = new ProfileConfigBuilder();
    }

    public static ProfileConfigHelper getInstance() {
        if (instance == null) {
            synchronized (ProfileConfigHelper.class) {
                if (instance == null) {
                    instance = new ProfileConfigHelper();
                }
            }
        }
        return instance;
    }

    public ProfileConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    /**
     * Stores the given builder itself, not a copy, so later changes to it show through
     * getConfigBuilder.
     */
    public ProfileConfigHelper setConfigBuilder(ProfileConfigBuilder builder) {
        configBuilder = builder;
        return this;
    }

    public static class ProfileConfigBuilder implements Serializable {

        private BannerJumpCallBack bannerJumpCallBack;

        private PayLimitCallBack payLimitCallBack;

        private LiveListLabelInterface labelInterface;

        private FollowApi profileDao;

        public ProfileConfigBuilder() {
        }

        /**
         * Copies references only, so the copy shares the same callback objects with config.
         */
        public ProfileConfigBuilder(ProfileConfigBuilder config) {
            this.labelInterface = config.labelInterface;
            this.profileDao = config.profileDao;
            this.bannerJumpCallBack = config.bannerJumpCallBack;
            this.payLimitCallBack = config.payLimitCallBack;
        }

        /**
         * Builds through the copy constructor instead of Object.clone, so it works without
         * Cloneable.
         */
        @Override
        public ProfileConfigBuilder clone() {
            return new ProfileConfigBuilder(this);
        }

        public static ProfileConfigBuilder build() {
            return new ProfileConfigBuilder();
        }

        public BannerJumpCallBack getBannerJumpCallBack() {
            return bannerJumpCallBack;
        }

        public LiveListLabelInterface getLabelInterface() {
            return labelInterface;
        }

        public PayLimitCallBack getPayLimitCallBack() {
            return payLimitCallBack;
        }

        public FollowApi getProfileDao() {
            return profileDao;
        }

        public ProfileConfigBuilder setBannerJumpCallBack(BannerJumpCallBack bannerJumpCallBack) {
            this.bannerJumpCallBack = bannerJumpCallBack;
            return this;
        }

        public ProfileConfigBuilder setLabelInterface(LiveListLabelInterface labelInterface) {
            this.labelInterface = labelInterface;
            return this;
        }

        public ProfileConfigBuilder setPayLimitCallBack(PayLimitCallBack payLimitCallBack) {
            this.payLimitCallBack = payLimitCallBack;
            return this;
        }

        public ProfileConfigBuilder setProfileDao(FollowApi profileDao) {
            this.profileDao = profileDao;
            return this;
        }
    }

}
