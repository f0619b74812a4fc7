/*
 * Reads cached label lists from a per-user local database and asks the server to fetch or save the
 * user's labels. getUserLabels sends an empty UserLabelGet request. Its handler unpacks the Result
 * payload, copies the server's label keys and adds local lists chosen by the debug flag and the
 * from argument. saveUserLabels sends the caller's request and wraps the reply in a
 * LavelSaveResponse. Both handlers catch and log exceptions, returning null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.UserLabelGetResponse;
import com.ixdevex.uplive.model.db.LanguageLabelModels;
import com.ixdevex.uplive.model.response.LavelSaveResponse;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserLabelGet;
import com.ixdevex.uplive.proto.UserLabelSet;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

/***
 * 作用  查询和保存标签
 ***/

public class LabelSettingModel extends ContextHolder implements LabelModel {

    public LabelSettingModel(Context context) {
        super(context);
    }

    /**
     * Looks up the stored row for the current user's session by type and returns its model list,
     * or null if there is no row or anything throws.
     */
    public final List<LabelDetailInfoOuterClass.LabelDetailInfo> loadLabels(String type) {

        try {
            Logger6.d("LabelSetting.getLabel", "type=" + type);
//            从本地数据库读取该类型的标签
            LanguageLabelModels omoments = DaoSessionProvider.getMyDaoSession(mContext, UserSession.getUserId()).getLanguageLabelModelsDao().load(type);
            if (omoments == null)
                return null;
            // resetModelList is called before the list is read.
            omoments.resetModelList();
            return omoments.getModelList();
        } catch (Exception e) {
            Logger6.logError(e);
        }
        // Reached only after an exception was logged.
        return null;

    }
    //    请求用户标签
    @Override
    public void getUserLabels(int from, ResponseCallbacks.SuccessListener<UserLabelGetResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Built with no fields set.
        UserLabelGet.Request request = UserLabelGet.Request
                .newBuilder()
                .build();
        HttpRequests.sendRequest(mContext,
                EncryptUtils.buildDefaultRequest(request),
                AppApiConfigs.INSTANCE.getLabelGetEnv1Url(),
                new ResponseHandlerV2(request, UserLabelGet.Response.class) {
                    @Override
                    public Object onResponseV2(Object o, @NonNull ResponseCallbacks.ResponseHolder responseHolder) {
                        try {
                            UserLabelGet.Response response;
                            if (o != null && o instanceof ResultResponse.Result) {
                                ResultResponse.Result res = (ResultResponse.Result) o;
                                // Only a success code whose payload packs a UserLabelGet.Response
                                // yields a result; any other code or payload type falls through to
                                // the null return.
                                if (res.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = res.getData();
                                    if (any.is(UserLabelGet.Response.class)) {
                                        response = any.unpack(UserLabelGet.Response.class);
                                        UserLabelGetResponse userLabelGetResponse = new UserLabelGetResponse();
                                        userLabelGetResponse.code = res.getCode();
                                        // The protobuf list is copied into a mutable ArrayList.
                                        userLabelGetResponse.setUserLabelKeyList(new ArrayList<>(response.getUserLabelKeyListList()));
                                        if (DebugConfig2.isDebug()) {
                                            userLabelGetResponse.setStartVoiceLabelKeyList(queryLabels(LabelSettingModel.this, String.valueOf(LanguageLabelModel.LabelType.START_VOICE)));
                                            // In debug builds the setting list is the same list
                                            // object as the start-voice list.
                                            userLabelGetResponse.setSettingLabelKeyList(userLabelGetResponse.getStartVoiceLabelKeyList());
                                        } else if (from == 3) {
                                            userLabelGetResponse.setSettingLabelKeyList(queryLabels(LabelSettingModel.this, String.valueOf(LanguageLabelModel.LabelType.USER_SETTING)));
                                        } else {
                                            // Any other from, for example 0 or 1, loads the video,
                                            // voice and broadcast lists and leaves the setting
                                            // list unset.
                                            userLabelGetResponse.setStartVideoLabelKeyList(queryLabels(LabelSettingModel.this, String.valueOf(LanguageLabelModel.LabelType.START_VIDEO)));
                                            userLabelGetResponse.setStartVoiceLabelKeyList(queryLabels(LabelSettingModel.this, String.valueOf(LanguageLabelModel.LabelType.START_VOICE)));
                                            userLabelGetResponse.setStartBcLabelKeyList(queryLabels(LabelSettingModel.this, String.valueOf(LanguageLabelModel.LabelType.START_BC)));
                                        }

                                        return userLabelGetResponse;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logger6.logError(e);
                        }
                        return null;
                    }
                }, successListener, errorListener);
    }

    /***
     * 查询标签
     ***/
    public static List queryLabels(LabelSettingModel model, String type) {
        return model.loadLabels(type);
    }
//向服务器发送用户自己选择的标签

    @Override
    public void saveUserLabels(UserLabelSet.Request userLabelSetRequest, ResponseCallbacks.SuccessListener<LavelSaveResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The caller's request is sent as given and wrapped with the default request builder.
        HttpRequests.sendRequest(mContext,
                EncryptUtils.buildDefaultRequest(userLabelSetRequest),
                AppApiConfigs.INSTANCE.getLabelSetEnv1Url(),
                new ResponseHandlerV2(userLabelSetRequest, UserLabelSet.Response.class) {
                    @Override
                    public Object onResponseV2(Object o, @NonNull ResponseCallbacks.ResponseHolder responseHolder) {
                        try {
                            UserLabelSet.Response response;
                            if (o != null && o instanceof ResultResponse.Result) {
                                // Built for any Result, so the code is copied even on failure.
                                LavelSaveResponse response1 = new LavelSaveResponse();
                                ResultResponse.Result result = (ResultResponse.Result) o;
                                response1.setCode(result.getCode());
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = result.getData();
                                    if (any.is(UserLabelSet.Response.class)) {
                                        response = any.unpack(UserLabelSet.Response.class);
                                        // The inner response is set only on success with a
                                        // matching payload; otherwise it is left unset.
                                        response1.setResponse(response);
                                    }
                                }

                                return response1;
                            }

                        } catch (Exception e) {
                            Logger6.logError(e);
                        }
                        // Returned when the reply is not a Result or unpacking throws.
                        return null;
                    }
                }, successListener, errorListener);

    }
}
