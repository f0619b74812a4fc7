/*
 * Declares family operations ranging from listing, searching, joining and leaving families to
 * ranks, tasks and rewards. Every method returns void and, except requestFamilyInviteFriendCount,
 * hands its result to a SuccessListener, so callers continue inside the callback rather than on
 * return. Most methods take plain ids and paging values, while some take a prepared Request object
 * and receive the matching Response type.
 */
package com.ixdevex.uplive.family.dao;

import com.ixdevex.uplive.family.model.FamilyAvatarModel;
import com.ixdevex.uplive.family.model.FamilyCheckComplianceModel;
import com.ixdevex.uplive.family.model.FamilyDetailModel;
import com.ixdevex.uplive.family.model.FamilyHotRankModel;
import com.ixdevex.uplive.family.model.FamilyInviteModel;
import com.ixdevex.uplive.family.model.FamilyJoinModel;
import com.ixdevex.uplive.family.model.FamilyListModel;
import com.ixdevex.uplive.family.model.FamilyMemberContributeDetail;
import com.ixdevex.uplive.family.model.FamilyMemberModel;
import com.ixdevex.uplive.family.model.FamilyMemberRankModel;
import com.ixdevex.uplive.family.model.FamilyModifyModel;
import com.ixdevex.uplive.family.model.FamilyTaskModel;
import com.ixdevex.uplive.family.model.FamilyTransferModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.family.FamilyApiContributeRankDetail;
import com.ixdevex.uplive.proto.family.FamilyApiInfoSaveCheck;
import com.ixdevex.uplive.proto.family.FamilyLevelConfig;
import com.ixdevex.uplive.proto.family.FamilyTaskInfoOuterClass;
import com.ixdevex.uplive.proto.family.FamilyWeekPointReward;
import com.ixdevex.uplive.proto.family.FamilyWeekPointRewardGet;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FamilyDao {

    /**
     * page selects a page of results; this interface fixes no numbering base or page size.
     */
    void requestFamilyList(int page, @NotNull ResponseCallbacks.SuccessListener<FamilyListModel> callback);

    void requestMyFamily(@NotNull ResponseCallbacks.SuccessListener<FamilyDetailModel> callback);

    void requestFamilyInfo(long familyId, @NotNull ResponseCallbacks.SuccessListener<FamilyDetailModel> callback);

    /**
     * Returns the members of familyId one page at a time as a plain list, with no wrapper model
     * for paging details.
     */
    void requestMemberList(long familyId, int page, @NotNull ResponseCallbacks.SuccessListener<List<FamilyMemberModel>> callback);

    /**
     * Takes no arguments and no callback, so this interface gives the caller no result from it.
     */
    void requestFamilyInviteFriendCount();

    void requestFamilyInviteFriend(@NotNull List<Long> group, @NotNull ResponseCallbacks.SuccessListener<FamilyInviteModel> callback);

    /**
     * faithName is the only nullable parameter. adminId is a String here, while the other methods
     * take adminId as a long.
     */
    void requestCreateOrUpdateFamily(long familyId,
                                     @NotNull String familyName,
                                     @NotNull String adminId,
                                     boolean openStatus,
                                     @NotNull String familyHonor,
                                     boolean applyJoinStatus,
                                     boolean isCreate,
                                     @Nullable String faithName,
                                     @NotNull ResponseCallbacks.SuccessListener<FamilyModifyModel> callback);

    /**
     * Takes a prepared Request and delivers the matching Response through the callback; the task
     * info, save check, level config and reward get methods follow the same pattern.
     */
    void requestFamilyWeekPointReward(@NotNull FamilyWeekPointReward.Request request, 
                                      @NotNull ResponseCallbacks.SuccessListener<FamilyWeekPointReward.Response> callback);

    void requestFamilySearch(@NotNull String keyword, @NotNull ResponseCallbacks.SuccessListener<FamilyListModel> callback);

    void requestJoinFamily(long familyId, long adminId, @NotNull ResponseCallbacks.SuccessListener<FamilyJoinModel> callback);

    /**
     * isAccept is an int rather than a boolean, so the values it accepts are set by the
     * implementation, not by this type.
     */
    void applayDeal(int isAccept, long applyId, long familyId, long adminId, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> callback);

    void destroyFamily(long familyId, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> callback);

    void requestExitFamily(long familyId, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> callback);

    void requestFamilyApplyList(long familyId, @NotNull ResponseCallbacks.SuccessListener<List<FamilyMemberModel>> callback);

    void kickout(long familyId, long adminId, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> callback);

    void transferFamily(long familyId, long adminId, @NotNull ResponseCallbacks.SuccessListener<FamilyTransferModel> callback);

    void requestFamilyLiveList(long familyId, @NotNull ResponseCallbacks.SuccessListener<List<LiveListModel>> callback);

    /**
     * One of only two methods here that also take an ErrorListener, giving callers a separate path
     * for failures.
     */
    void familyAvatarSet(@NotNull String avatar, @NotNull ResponseCallbacks.SuccessListener<FamilyAvatarModel> callback, @NotNull ResponseCallbacks.ErrorListener error);

    /**
     * The two requestRank overloads differ only in fence; callers without a fence value use the
     * shorter one.
     */
    void requestRank(@NotNull String rankType, int rankPonitsectionType, int page, int size, int fence, @NotNull ResponseCallbacks.SuccessListener<FamilyHotRankModel> callback);

    void requestRank(@NotNull String rankType, int rankPonitsectionType, int page, int size, @NotNull ResponseCallbacks.SuccessListener<FamilyHotRankModel> callback);

    void familyCheckCompliance(@NotNull String text, @NotNull String introduce, @NotNull String notice, @NotNull ResponseCallbacks.SuccessListener<FamilyCheckComplianceModel> callback);

    /**
     * The contribute, activate and god rank methods share the parameters type, familyId, page and
     * size, and all return FamilyMemberRankModel.
     */
    void requestContributeRank(int type, long familyId, int page, int size, @NotNull ResponseCallbacks.SuccessListener<FamilyMemberRankModel> callback);

    /**
     * Unlike the other Request-based methods, the success callback here receives a
     * FamilyMemberContributeDetail model rather than a Response, and an ErrorListener is required.
     */
    void requestFamilyMemberContributeDetail(@NotNull FamilyApiContributeRankDetail.Request request, 
                                            @NotNull ResponseCallbacks.SuccessListener<FamilyMemberContributeDetail> callback, 
                                            @NotNull ResponseCallbacks.ErrorListener error);

    void requestActivateContributeRank(int type, long familyId, int page, int size, @NotNull ResponseCallbacks.SuccessListener<FamilyMemberRankModel> callback);

    void requestGodContributeRank(int type, long familyId, int page, int size, @NotNull ResponseCallbacks.SuccessListener<FamilyMemberRankModel> callback);

    /**
     * fids is nullable, so the id list is optional for this call.
     */
    void requestReportTask(@NotNull FamilyTaskModel model, boolean isProblem, @Nullable List<Long> fids, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> callback);

    void requestFamilyTaskInfo(@NotNull FamilyTaskInfoOuterClass.Request request, 
                              @NotNull ResponseCallbacks.SuccessListener<FamilyTaskInfoOuterClass.Response> callback);

    void requestFamilyApiInfoSaveCheck(@NotNull FamilyApiInfoSaveCheck.Request request, 
                                      @NotNull ResponseCallbacks.SuccessListener<FamilyApiInfoSaveCheck.Response> callback);

    void requestFamilyLevelConfig(@NotNull FamilyLevelConfig.Request request, 
                                 @NotNull ResponseCallbacks.SuccessListener<FamilyLevelConfig.Response> callback);

    void requestFamilyWeekPointRewardGet(@NotNull FamilyWeekPointRewardGet.Request request, 
                                        @NotNull ResponseCallbacks.SuccessListener<FamilyWeekPointRewardGet.Response> callback);
}
