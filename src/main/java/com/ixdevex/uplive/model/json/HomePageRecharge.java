/*
 * Nested holder for a home-page recharge response. An error code, a message and a server time wrap
 * a DataDTO, which carries one pack, a list of packs and order details, and each PacksDTO carries
 * a list of reward ItemsDTO. Every field is a nullable boxed type, so a missing value stays null
 * instead of 0 or false, and callers must null-check before unboxing. Getters return the stored
 * references themselves. PacksDTO and ItemsDTO each have a toString that includes their nested
 * values.
 */
package com.ixdevex.uplive.model.json;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomePageRecharge {
    /**
     * A boxed Integer lets a missing code read as null, distinct from 0; unboxing a null into an
     * int throws NullPointerException.
     */
    @Nullable
    private Integer error;
    @Nullable
    private String errorMsg;
    @Nullable
    private Long serverTime;
    @Nullable
    private DataDTO data;

    /**
     * Returns the stored DataDTO itself, so changes made through it show up in this response.
     */
    @Nullable
    public final DataDTO getData() {
        return this.data;
    }

    @Nullable
    public final Integer getError() {
        return this.error;
    }

    @Nullable
    public final String getErrorMsg() {
        return this.errorMsg;
    }

    @Nullable
    public final Long getServerTime() {
        return this.serverTime;
    }

    public final void setData(@Nullable DataDTO data) {
        this.data = data;
    }

    public final void setError(@Nullable Integer error) {
        this.error = error;
    }

    public final void setErrorMsg(@Nullable String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public final void setServerTime(@Nullable Long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Builds "HomePageRecharge(error=..., errorMsg=..., serverTime=..., data=...)".
     * StringBuilder.append prints null values as "null". DataDTO declares no toString, so data
     * appears in Object's default class-name-and-hash form.
     */
    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HomePageRecharge(error=").append(this.error).append(", errorMsg=").append(this.errorMsg).append(", serverTime=").append(this.serverTime).append(", data=").append(this.data).append(')');
        return builder.toString();

    }

    /**
     * Payload of the response: a single pack, a list of packs, an order state string, a start date
     * and a config id, each of which may be null.
     */
    public static final class DataDTO {
        @Nullable
        private PacksDTO pack;
        /**
         * A null list means the value was absent, which callers must tell apart from an empty
         * list.
         */
        @Nullable
        private List<PacksDTO> packs;
        @Nullable
        private String rechageOrderState;
        @Nullable
        private Long startDate;
        @Nullable
        private String upConfigId;

        @Nullable
        public final PacksDTO getPack() {
            return this.pack;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing entries through it changes
         * this object.
         */
        @Nullable
        public final List<PacksDTO> getPacks() {
            return this.packs;
        }

        @Nullable
        public final String getRechageOrderState() {
            return this.rechageOrderState;
        }

        @Nullable
        public final Long getStartDate() {
            return this.startDate;
        }

        @Nullable
        public final String getUpConfigId() {
            return this.upConfigId;
        }

        public final void setPack(@Nullable PacksDTO pack) {
            this.pack = pack;
        }

        public final void setPacks(@Nullable List<PacksDTO> packs) {
            this.packs = packs;
        }

        public final void setRechageOrderState(@Nullable String rechageOrderState) {
            this.rechageOrderState = rechageOrderState;
        }

        public final void setStartDate(@Nullable Long startDate) {
            this.startDate = startDate;
        }

        public final void setUpConfigId(@Nullable String upConfigId) {
            this.upConfigId = upConfigId;
        }

        /**
         * One recharge pack: display texts and icons, a type, ids, a jump address, a price text
         * and currency symbol, a start and end date, and its reward items.
         */
        public static final class PacksDTO {
            @Nullable
            private String title;
            @Nullable
            private String icon;
            @Nullable
            private String iconText;
            @Nullable
            private String imMessage;
            @Nullable
            private Integer packType;
            @Nullable
            private String packConfigId;
            @Nullable
            private String jumpURL;
            @Nullable
            private String upConfigId;
            /**
             * valueMultiplier and priceText are kept as text, so any arithmetic on them needs
             * parsing by the caller.
             */
            @Nullable
            private String valueMultiplier;
            @Nullable
            private String priceText;
            @Nullable
            private String currencySymbol;
            @Nullable
            private Long startDate;
            @Nullable
            private Long endDate;
            /**
             * Declared as ArrayList rather than List, so setItems accepts only an ArrayList and
             * getItems returns that same list.
             */
            @Nullable
            private ArrayList<ItemsDTO> items;

            @Nullable
            public final String getCurrencySymbol() {
                return this.currencySymbol;
            }

            @Nullable
            public final Long getEndDate() {
                return this.endDate;
            }

            @Nullable
            public final String getIcon() {
                return this.icon;
            }

            @Nullable
            public final String getIconText() {
                return this.iconText;
            }

            @Nullable
            public final String getImMessage() {
                return this.imMessage;
            }

            @Nullable
            public final ArrayList<ItemsDTO> getItems() {
                return this.items;
            }

            @Nullable
            public final String getJumpURL() {
                return this.jumpURL;
            }

            @Nullable
            public final String getPackConfigId() {
                return this.packConfigId;
            }

            @Nullable
            public final Integer getPackType() {
                return this.packType;
            }

            @Nullable
            public final String getPriceText() {
                return this.priceText;
            }

            @Nullable
            public final Long getStartDate() {
                return this.startDate;
            }

            @Nullable
            public final String getTitle() {
                return this.title;
            }

            @Nullable
            public final String getUpConfigId() {
                return this.upConfigId;
            }

            @Nullable
            public final String getValueMultiplier() {
                return this.valueMultiplier;
            }

            public final void setCurrencySymbol(@Nullable String currencySymbol) {
                this.currencySymbol = currencySymbol;
            }

            public final void setEndDate(@Nullable Long endDate) {
                this.endDate = endDate;
            }

            public final void setIcon(@Nullable String icon) {
                this.icon = icon;
            }

            public final void setIconText(@Nullable String iconText) {
                this.iconText = iconText;
            }

            public final void setImMessage(@Nullable String imMessage) {
                this.imMessage = imMessage;
            }

            public final void setItems(@Nullable ArrayList<ItemsDTO> items) {
                this.items = items;
            }

            public final void setJumpURL(@Nullable String jumpURL) {
                this.jumpURL = jumpURL;
            }

            public final void setPackConfigId(@Nullable String packConfigId) {
                this.packConfigId = packConfigId;
            }

            public final void setPackType(@Nullable Integer packType) {
                this.packType = packType;
            }

            public final void setPriceText(@Nullable String priceText) {
                this.priceText = priceText;
            }

            public final void setStartDate(@Nullable Long startDate) {
                this.startDate = startDate;
            }

            public final void setTitle(@Nullable String title) {
                this.title = title;
            }

            public final void setUpConfigId(@Nullable String upConfigId) {
                this.upConfigId = upConfigId;
            }

            public final void setValueMultiplier(@Nullable String valueMultiplier) {
                this.valueMultiplier = valueMultiplier;
            }

            /**
             * Lists all fourteen fields in declaration order. items prints through
             * ArrayList.toString, which shows each ItemsDTO's own toString inside brackets; a null
             * list prints as "null".
             */
            @Override
            @NotNull
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("PacksDTO(title=").append(this.title).append(", icon=").append(this.icon).append(", iconText=").append(this.iconText).append(", imMessage=").append(this.imMessage).append(", packType=").append(this.packType).append(", packConfigId=").append(this.packConfigId).append(", jumpURL=").append(this.jumpURL).append(", upConfigId=").append(this.upConfigId).append(", valueMultiplier=").append(this.valueMultiplier).append(", priceText=").append(this.priceText).append(", currencySymbol=").append(this.currencySymbol).append(", startDate=").append(this.startDate).append(", endDate=").append(this.endDate).append(", items=").append(this.items).append(')');
                return builder.toString();
            }


            /**
             * One reward inside a pack: name, icon, count, validity, a one-time flag and a style,
             * all nullable.
             */
            public static final class ItemsDTO {
                @Nullable
                private String name;
                @Nullable
                private String icon;
                @Nullable
                private Integer count;
                @Nullable
                private Long validTime;
                /**
                 * A boxed Boolean has three states, true, false and null. A plain if on
                 * getOneTimeReward() throws NullPointerException when it is null, while
                 * Boolean.TRUE.equals(...) treats null as false.
                 */
                @Nullable
                private Boolean oneTimeReward;
                @Nullable
                private Integer style;

                @Nullable
                public final Integer getCount() {
                    return this.count;
                }

                @Nullable
                public final String getIcon() {
                    return this.icon;
                }

                @Nullable
                public final String getName() {
                    return this.name;
                }

                @Nullable
                public final Boolean getOneTimeReward() {
                    return this.oneTimeReward;
                }

                @Nullable
                public final Integer getStyle() {
                    return this.style;
                }

                @Nullable
                public final Long getValidTime() {
                    return this.validTime;
                }

                public final void setCount(@Nullable Integer count) {
                    this.count = count;
                }

                public final void setIcon(@Nullable String icon) {
                    this.icon = icon;
                }

                public final void setName(@Nullable String name) {
                    this.name = name;
                }

                public final void setOneTimeReward(@Nullable Boolean oneTimeReward) {
                    this.oneTimeReward = oneTimeReward;
                }

                public final void setStyle(@Nullable Integer style) {
                    this.style = style;
                }

                public final void setValidTime(@Nullable Long validTime) {
                    this.validTime = validTime;
                }

                /**
                 * Prints all six fields in declaration order; null values appear as "null".
                 */
                @Override
                @NotNull
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    builder.append("ItemsDTO(name=").append(this.name).append(", icon=").append(this.icon).append(", count=").append(this.count).append(", validTime=").append(this.validTime).append(", oneTimeReward=").append(this.oneTimeReward).append(", style=").append(this.style).append(')');
                    return builder.toString();

                }
            }
        }
    }
}
