/*
 * Mutable purchase summary. The outer object holds a nullable list of accessory entries and two
 * long totals, and each entry holds its own nullable list of validity-period options. Both nested
 * classes are inner, non-static classes, so an entry can be created only from an outer instance,
 * and a period option only from an entry. Every field is reached through plain getters and setters
 * with no validation. The toString methods nest, so printing the outer object prints every entry
 * and every period option.
 */
package com.ixdevex.uplive.live.avatar.model;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BuyAccessoriesListModel {
    /**
     * Stays null until it is set, so callers must check for null rather than expect an empty list.
     */
    @Nullable
    private ArrayList<BuyAccessoriesListModel.BuyAccessoriesModel> buyAccessoriesList;
    /**
     * Both totals start at 0 and are never computed in this class, so whoever fills the list must
     * set them to match it.
     */
    private long totalUcoinsCount;
    private long totalUbeansCount;

    @Nullable
    public final ArrayList<BuyAccessoriesListModel.BuyAccessoriesModel> getBuyAccessoriesList() {
        return this.buyAccessoriesList;
    }

    public final void setBuyAccessoriesList(@Nullable ArrayList<BuyAccessoriesListModel.BuyAccessoriesModel> buyAccessoriesList) {
        this.buyAccessoriesList = buyAccessoriesList;
    }

    public final long getTotalUcoinsCount() {
        return this.totalUcoinsCount;
    }

    public final void setTotalUcoinsCount(long totalUcoinsCount) {
        this.totalUcoinsCount = totalUcoinsCount;
    }

    public final long getTotalUbeansCount() {
        return this.totalUbeansCount;
    }

    public final void setTotalUbeansCount(long totalUbeansCount) {
        this.totalUbeansCount = totalUbeansCount;
    }

    @Override
    @NotNull
    public String toString() {
        // Concatenation calls the list's toString, which calls each entry's toString, so a null
        // list prints as null and an empty list as [].
        return "{totalUcoinsCount= " + this.totalUcoinsCount + " totalUbeansCount= " + this.totalUbeansCount + " buyAccessoriesList= " + this.buyAccessoriesList + "}";
    }
    /**
     * Inner class: create it with outer.new BuyAccessoriesModel(), and each instance keeps a
     * reference to its outer model.
     */
    public final class BuyAccessoriesModel {
        /**
         * Both ids default to -1, so an entry that was never assigned can be told apart from one
         * with id 0; payCount defaults to 0.
         */
        private long buyPropsId = -1L;
        private long buyPropsPersiodId = -1L;
        private int payCount;
        @Nullable
        private String accessoriesBgUrl;
        @Nullable
        private String accessoriesName;
        /**
         * These flags are Boolean wrappers that start as null. Unboxing them in an if or with !
         * throws NullPointerException until a value is set, and a check such as
         * Boolean.TRUE.equals(isSelect) avoids that.
         */
        @Nullable
        private Boolean isUcoinsPay;
        @Nullable
        private Boolean isSelect;
        /**
         * Nullable list of validity-period options for this entry, each created from this entry
         * instance.
         */
        @Nullable
        private ArrayList<BuyAccessoriesListModel.BuyAccessoriesModel.BuyValidPeriodModel> buyValidPeriodList;

        public final long getBuyPropsId() {
            return this.buyPropsId;
        }

        public final void setBuyPropsId(long buyPropsId) {
            this.buyPropsId = buyPropsId;
        }

        public final long getBuyPropsPersiodId() {
            return this.buyPropsPersiodId;
        }

        public final void setBuyPropsPersiodId(long buyPropsPersiodId) {
            this.buyPropsPersiodId = buyPropsPersiodId;
        }

        public final int getPayCount() {
            return this.payCount;
        }

        public final void setPayCount(int payCount) {
            this.payCount = payCount;
        }

        @Nullable
        public final String getAccessoriesBgUrl() {
            return this.accessoriesBgUrl;
        }

        public final void setAccessoriesBgUrl(@Nullable String accessoriesBgUrl) {
            this.accessoriesBgUrl = accessoriesBgUrl;
        }

        @Nullable
        public final String getAccessoriesName() {
            return this.accessoriesName;
        }

        public final void setAccessoriesName(@Nullable String accessoriesName) {
            this.accessoriesName = accessoriesName;
        }

        @Nullable
        public final Boolean isUcoinsPay() {
            return this.isUcoinsPay;
        }

        public final void setUcoinsPay(@Nullable Boolean isUcoinsPay) {
            this.isUcoinsPay = isUcoinsPay;
        }

        @Nullable
        public final Boolean isSelect() {
            return this.isSelect;
        }

        public final void setSelect(@Nullable Boolean isSelect) {
            this.isSelect = isSelect;
        }

        @Nullable
        public final ArrayList<BuyAccessoriesListModel.BuyAccessoriesModel.BuyValidPeriodModel> getBuyValidPeriodList() {
            return this.buyValidPeriodList;
        }

        public final void setBuyValidPeriodList(@Nullable ArrayList<BuyAccessoriesListModel.BuyAccessoriesModel.BuyValidPeriodModel> buyValidPeriodList) {
            this.buyValidPeriodList = buyValidPeriodList;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints every field, including the nested period list through each option's own
            // toString.
            return "{isSelect = " + this.isSelect + " buyPropsId= " + this.buyPropsId + " buyPropsPersiodId= " + this.buyPropsPersiodId + " accessoriesBgUrl= " + this.accessoriesBgUrl + " accessoriesName =" + this.accessoriesName + " isUcoinsPay= " + this.isUcoinsPay + " payCount=" + this.payCount + " buyValidPeriodList= " + this.buyValidPeriodList + "}";
        }

        /**
         * Also an inner class, so it needs an entry instance: entry.new BuyValidPeriodModel().
         */
        public final class BuyValidPeriodModel {
            @Nullable
            private String validPeriodTime;
            /**
             * Defaults to -1 like the entry ids, and isSelect here also starts as null.
             */
            private long validPersiodId = -1L;
            @Nullable
            private Boolean isSelect;
            /**
             * This option's own pay count is separate from the entry's payCount, and no code in
             * this class keeps the two in step.
             */
            private int payCount;

            @Nullable
            public final String getValidPeriodTime() {
                return this.validPeriodTime;
            }

            public final void setValidPeriodTime(@Nullable String validPeriodTime) {
                this.validPeriodTime = validPeriodTime;
            }

            public final long getValidPersiodId() {
                return this.validPersiodId;
            }

            public final void setValidPersiodId(long validPersiodId) {
                this.validPersiodId = validPersiodId;
            }

            @Nullable
            public final Boolean isSelect() {
                return this.isSelect;
            }

            public final void setSelect(@Nullable Boolean isSelect) {
                this.isSelect = isSelect;
            }

            public final int getPayCount() {
                return this.payCount;
            }

            public final void setPayCount(int payCount) {
                this.payCount = payCount;
            }

            @Override
            @NotNull
            public String toString() {
                // The string ends with a space after the closing brace, so a list of two options
                // prints as [{...} , {...} ].
                return "{validPeriodTime= " + this.validPeriodTime + " validPersiodId= " + this.validPersiodId + " isSelect= " + this.isSelect + " payCount = " + this.payCount + "} ";
            }
        }
    }
}
