/*
 * Loads and saves user labels through a LabelSettingModel and reports each outcome to the
 * PageManager as a message code. loadLabels sends MSG_GET_LABEL_SUCCESS with the response, or
 * MSG_GET_LABEL_FAILED when the response is null. saveLabels sends MSG_SAVE_LABEL_SUCCESS only
 * when the response code is SC_SUCCESS, and MSG_SAVE_LABEL_FAILED otherwise. A request error on
 * either path sends only the code 10000.
 */
package unnamed;

import com.ixdevex.uplive.live.model.UserLabelGetResponse;
import com.ixdevex.uplive.model.response.LavelSaveResponse;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserLabelSet;

import java.util.List;

/**
 * 用户标签设置
 */
public class UserLabelPresenter extends BasePresenter {

    public static final int MSG_SAVE_LABEL_SUCCESS_UNUSED = 10801;

    /**
     * 保存标签成功
     */
    public static final int MSG_SAVE_LABEL_SUCCESS = 10802;

    /**
     * 保存标签失败
     */
    public static final int MSG_SAVE_LABEL_FAILED = 10803;

    /**
     * 获取标签成功
     */
    public static final int MSG_GET_LABEL_SUCCESS = 10804;

    /**
     * 获取标签失败
     */
    public static final int MSG_GET_LABEL_FAILED = 10805;


    public static final int TYPE_LABEL_A = 0x00003;
    public static final int TYPE_LABEL_B = 0x00004;

    public LabelModel labelModel;

    public UserLabelPresenter(PageManager manager) {
        super(manager);
        labelModel = new LabelSettingModel(manager.getContext());
    }

    /**
     * 加载标签请求结果的回调
     *
     * @param userLabelGetResponse response
     */
    private void onLabelsLoaded(UserLabelGetResponse userLabelGetResponse) {
        // A null response counts as a failure and no object is passed on.
        if (userLabelGetResponse != null) {
            sendMsgToManager(MSG_GET_LABEL_SUCCESS, userLabelGetResponse);
        } else {
            sendMsgToManager(MSG_GET_LABEL_FAILED);
        }
    }

    /**
     * 加载标签请求出错的回调
     *
     * @param error error
     */
    private void onLabelsError(Object error) {
        // The error object is dropped; only the code reaches the manager.
        sendMsgToManager(10000);
    }

    /**
     * 加载对应的标签
     *
     * @param labelType 标签类型
     */
    public void loadLabels(int labelType) {

        labelModel.getUserLabels(labelType,
                userLabelGetResponse -> onLabelsLoaded(userLabelGetResponse),
                error -> onLabelsError(error));
    }

    /**
     * 保存标签
     *
     * @param userLabelSetDataList 要保存的标签 key 列表
     */
    public void saveLabels(List<String> userLabelSetDataList) {


        // The request carries only the label keys, in the order given.
        UserLabelSet.Request request = UserLabelSet.Request.newBuilder().addAllUserLabelKeyList(userLabelSetDataList).build();
        labelModel.saveUserLabels(request, new SuccessListener<LavelSaveResponse>() {
            @Override
            public void onResponse(LavelSaveResponse lavelSaveResponse) {
                // A null response or any non-success code is reported as a failure, without the
                // response.
                if (lavelSaveResponse != null &&
                        lavelSaveResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManager(UserLabelPresenter.MSG_SAVE_LABEL_SUCCESS, lavelSaveResponse);
                } else {
                    sendMsgToManager(UserLabelPresenter.MSG_SAVE_LABEL_FAILED);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                // Same handling as the load path: the error details are dropped and only 10000 is
                // sent.
                sendMsgToManager(10000);
            }
        });
    }


}
