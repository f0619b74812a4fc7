/*
 * Handles messages for one paged ranking list, passing load requests to a RankPresenter3 with a
 * page size of 20 and sending results to RankListDC. Load requests take the rank type model from
 * the DC and the period string from msg.obj. A follow flow shows a loading state on 10019, starts
 * the follow call based on the payload type, and closes it with a success or failure toast on
 * 10020 or 10021. Three nested enums describe the boards: RankType pairs a resource id with the
 * date types a board offers, RankDateType gives each date type a code and allowed periods, and
 * RankPeriodType separates the current and previous period. Their toString values are the string
 * keys that other code compares and passes to loadRank.
 */
package com.ixdevex.uplive.profile.manager;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.profile.dc.RankListDC;

import java.util.List;

import unnamed.BaseManager;
import unnamed.DataController;
import unnamed.RankItem;
import unnamed.RankPresenter3;
import unnamed.RankingResponseModel;

public class RankListManager extends BaseManager {
    public RankPresenter3 pageLoader;
    public RankListDC listDC;

    public RankListManager(BaseUpFragment parent, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(parent, layoutInflater, viewGroup);
        listDC = new RankListDC(this, layoutInflater, viewGroup);
        setMainDC(listDC);

        pageLoader = new RankPresenter3(this);
        // A full list page holds 20 entries, against 3 in the container previews.
        pageLoader.setPageSize2(20);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10000: {
                showToastSys(R.string.net_error);
            }
            break;
            case 13006: {
                // 13006 always starts again at page 1; 13008 takes the page number from arg1. Both
                // read the period string from msg.obj.
                pageLoader.loadRank(1, listDC.getRankTypeModel(), (String) msg.obj);
            }
            break;
            case 13008: {
                pageLoader.loadRank(msg.arg1, listDC.getRankTypeModel(), (String) msg.obj);
            }
            break;
            case 13003: {
                // Result payloads go to the DC without the null checks that RankContainerManager
                // applies for the same codes.
                listDC.removeRankItem((RankingResponseModel) msg.obj);
            }
            break;
            case 13005: {
                listDC.addRankItem((RankingResponseModel) msg.obj);
            }
            break;
            case 13002: {
                listDC.refreshRankItem((RankingResponseModel) msg.obj, msg.arg1);
            }
            break;
            case 10019: {
                // The loading indicator appears before the type check. A RankItem payload follows
                // through followFromItem, a Long follows by id, and any other type starts no
                // request.
                showloading();
                if (msg.obj instanceof RankItem) {
                    pageLoader.followFromItem((RankItem) msg.obj);
                } else if (msg.obj instanceof Long) {
                    pageLoader.follow((Long) msg.obj);
                }
            }
            break;
            case 10020: {
                dismissLoading();
                showToastSys(R.string.live_attention_success);
            }
            break;
            case 10021: {
                dismissLoading();
                // A positive arg1 is shown as a string resource id. Zero or a negative value falls
                // back to the generic failure text.
                int errorMsg = msg.arg1;
                if (errorMsg > 0) {
                    showToastSys(errorMsg);
                } else {
                    showToastSys(R.string.live_attention_failure);
                }
            }
            break;

        }
    }

    @Override
    public DataController getDC() {
        return listDC;
    }

    /**
     * 榜单类型
     **/
    public enum RankType {
        /**
         * The two fan-group constants have type 0, null date types and no reset override. getTypes
         * returns null for them, and toString falls through to the enum name, so
         * FAN_POPULAR.toString() is "FAN_POPULAR", the value RankTypeManager.createDC matches
         * model names against.
         */
        FAN_POPULAR(0, null),
        FAN_POPULAR_FANS(0, null),
        /**
         * Each reset rebuilds the array given to the constructor. This undoes setTypes or
         * updateTypes, whose changes persist on the shared enum constant for every caller until
         * then.
         */
        STAR(R.array.rank_star, new RankDateType[]{RankDateType.STAR_CURRENT, RankDateType.STAR_BEFORE}) {
            @Override
            public void reset() {
                this.updateTypes(new RankDateType[]{RankDateType.STAR_CURRENT, RankDateType.STAR_BEFORE});
            }
        },
        ANCHOR(R.array.rank_anchor, new RankDateType[]{RankDateType.HOUR, RankDateType.DAY, RankDateType.WEEK, RankDateType.ANCHOR_MONTH}) {
            @Override
            public void reset() {
                this.updateTypes(new RankDateType[]{RankDateType.HOUR, RankDateType.DAY, RankDateType.WEEK, RankDateType.ANCHOR_MONTH});
            }
        },
        /**
         * WEALTH uses the three-argument constructor with position 1, and LUCKY uses position 2.
         * Every other constant keeps the default position 0.
         */
        WEALTH(R.array.rank_wealth, new RankDateType[]{RankDateType.DAY, RankDateType.WEEK, RankDateType.ALL}, 1) {
            @Override
            public void reset() {
                this.updateTypes(new RankDateType[]{RankDateType.DAY, RankDateType.WEEK, RankDateType.ALL});
            }
        },
        GAME(R.array.rank_game, new RankDateType[]{RankDateType.GAME_WEEK, RankDateType.GAME_ALL}) {
            @Override
            public void reset() {
                this.updateTypes(new RankDateType[]{RankDateType.GAME_WEEK, RankDateType.GAME_ALL});
            }
        },
        CONTRIBUTION(R.array.rank_contribution, new RankDateType[]{RankDateType.CONTRIBUTION_DAY, RankDateType.CONTRIBUTION_MONTH, RankDateType.CONTRIBUTION_ALL}) {
            @Override
            public void reset() {
                this.updateTypes(new RankDateType[]{RankDateType.CONTRIBUTION_DAY,
                        RankDateType.CONTRIBUTION_MONTH, RankDateType.CONTRIBUTION_ALL});
            }
        },
        GUARDIAN(R.array.rank_guard, new RankDateType[]{RankDateType.MONTH, RankDateType.MONTH_BEFORE, RankDateType.ALL}) {
            @Override
            public void reset() {
                this.updateTypes(new RankDateType[]{RankDateType.MONTH, RankDateType.MONTH_BEFORE, RankDateType.ALL});
            }
        },
        /**
         * Here type holds a string resource rather than an array resource, and only STAR_CURRENT
         * is offered.
         */
        ANCHOR_MONTH(R.string.anchor_month_rank, new RankDateType[]{RankDateType.STAR_CURRENT}) {
            @Override
            public void reset() {
                this.updateTypes(new RankDateType[]{RankDateType.STAR_CURRENT});
            }
        },
        PK(R.array.rank_pk, new RankDateType[]{RankDateType.PK_ALL, RankDateType.PK_DAY}) {
            @Override
            public void reset() {
                this.updateTypes(new RankDateType[]{RankDateType.PK_ALL, RankDateType.PK_DAY});
            }
        },
        FANS(R.array.rank_fans, new RankDateType[]{RankDateType.FANS_MONTH, RankDateType.ALL}) {
            @Override
            public void reset() {
                this.updateTypes(new RankDateType[]{RankDateType.FANS_MONTH, RankDateType.ALL});
            }
        },

        /**
         * LUCKY has type 0 but the same four date types as ANCHOR.
         */
        LUCKY(0, new RankDateType[]{RankDateType.HOUR, RankDateType.DAY, RankDateType.WEEK, RankDateType.ANCHOR_MONTH}, 2) {
            @Override
            public void reset() {
                this.updateTypes(new RankDateType[]{RankDateType.HOUR, RankDateType.DAY, RankDateType.WEEK, RankDateType.ANCHOR_MONTH});
            }
        };

        /**
         * Holds an R.array or R.string resource id, or 0 for the constants that pass none.
         */
        private int type;
        private RankDateType[] types;
        /**
         * Stays 0 unless the three-argument constructor set it.
         */
        private int position;

        RankType(int type, RankDateType[] types) {
            this.type = type;
            this.types = types;
        }

        RankType(int type, RankDateType[] types, int position) {
            this.type = type;
            this.types = types;
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public int getType() {
            return type;
        }

        @Override
        public String toString() {
            // PK and FANS map to uppercase keys while the rest are lowercase. FAN_POPULAR and
            // FAN_POPULAR_FANS fall through to the constant name.
            if (this == STAR)
                return "star";
            else if (this == ANCHOR)
                return "anchor";
            else if (this == WEALTH)
                return "wealth";
            else if (this == GAME)
                return "game";
            else if (this == CONTRIBUTION)
                return "contribution";
            else if (this == GUARDIAN)
                return "guardian";
            else if (this == ANCHOR_MONTH)
                return "anchor_month";
            else if (this == PK)
                return "PK";
            else if (this == RankType.FANS)
                return "FANS";
            else if (this == LUCKY)
                return "lucky";

            return super.toString();
        }

        public RankDateType[] getTypes() {
            return types;
        }

        /**
         * Copies the list into a new array sized to it, so an empty list leaves a zero-length
         * array and a null list throws NullPointerException.
         */
        public void setTypes(List<RankDateType> list) {
            RankDateType[] types = new RankDateType[list.size()];
            list.toArray(types);
            this.types = types;
        }

        /**
         * Stores the caller's array reference directly, so later writes to that array change what
         * getTypes returns.
         */
        public void updateTypes(RankDateType[] types) {
            this.types = types;
        }

        /**
         * No-op for constants without a body; the constants with date types override it to restore
         * their defaults.
         */
        public void reset() {
        }
    }

    /**
     * 榜单日期类型
     **/
    public enum RankDateType {

        /**
         * Codes repeat across constants (0x01 belongs to HOUR, STAR_BEFORE, CONTRIBUTION_DAY,
         * GAME_WEEK, MONTH and PK_ALL), so getType alone does not identify a constant. The
         * toString key does.
         */
        ALL(0, new RankPeriodType[]{RankPeriodType.CURRENT}),
        DAY(0x02, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        WEEK(0x03, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        HOUR(0x01, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        STAR_CURRENT(0x00, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        STAR_BEFORE(0x01, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        CONTRIBUTION_DAY(0x01, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        CONTRIBUTION_ALL(0x3, new RankPeriodType[]{RankPeriodType.CURRENT}),
        CONTRIBUTION_MONTH(0x2, new RankPeriodType[]{RankPeriodType.CURRENT}),
        GAME_WEEK(0x01, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        GAME_ALL(0x02, new RankPeriodType[]{RankPeriodType.CURRENT}),
        ANCHOR_MONTH(0x04, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        MONTH(0x01, new RankPeriodType[]{RankPeriodType.CURRENT}),
        MONTH_BEFORE(0x02, new RankPeriodType[]{RankPeriodType.CURRENT}),
        PK_DAY(0x00, new RankPeriodType[]{RankPeriodType.CURRENT}),
        FANS_MONTH(0x04, new RankPeriodType[]{RankPeriodType.CURRENT}),
        PK_ALL(0x01, new RankPeriodType[]{RankPeriodType.CURRENT});

        private int type;

        private RankPeriodType[] periodTypes;

        RankDateType(int type, RankPeriodType[] periodTypes) {
            this.type = type;
            this.periodTypes = periodTypes;
        }

        /**
         * Matches the argument against each constant's toString, in declaration order. For
         * example, "week" returns WEEK, but "WEEK" and null both return ALL. PK_DAY, FANS_MONTH
         * and PK_ALL have no custom key, so they match only their constant names.
         */
        public static RankDateType getRankDateType(String type) {
            for (RankDateType item: RankDateType.values()) {
                if (item.toString().equals(type)) {
                    return item;
                }
            }
            return RankDateType.ALL;
        }

        public int getType() {
            return type;
        }

        public RankPeriodType[] getPeriodTypes() {
            return periodTypes;
        }

        @Override
        public String toString() {
            // Several keys differ only by underscores: ALL is "all", CONTRIBUTION_ALL is "_all"
            // and GAME_ALL is "_all_". Since getRankDateType needs an exact match, editing one of
            // these strings changes which constant a key resolves to.
            if (this == ALL)
                return "all";
            else if (this == DAY)
                return "day";
            else if (this == WEEK)
                return "week";
            else if (this == HOUR)
                return "hour";
            else if (this == STAR_CURRENT)
                return "_current";
            else if (this == STAR_BEFORE)
                return "_before";
            else if (this == CONTRIBUTION_DAY)
                return "_day";
            else if (this == CONTRIBUTION_MONTH)
                return "month";
            else if (this == CONTRIBUTION_ALL)
                return "_all";
            else if (this == GAME_WEEK)
                return "_week";
            else if (this == GAME_ALL)
                return "_all_";
            else if (this == ANCHOR_MONTH)
                return "_month";
            else if (this == MONTH)
                return "_month_";
            else if (this == MONTH_BEFORE)
                return "month_before";

            return super.toString();
        }
    }

    /**
     * 榜单方案类型
     **/
    public enum RankPeriodType {

        /**
         * CURRENT carries code 0 and BEFORE carries -1.
         */
        CURRENT(0), BEFORE(-1);

        private int type;

        RankPeriodType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        @Override
        public String toString() {
            // These strings are the period argument handed to loadRank, such as "current" from the
            // container's 13006 case.
            if (this == CURRENT)
                return "current";
            if (this == BEFORE)
                return "before";
            return super.toString();
        }
    }
}
