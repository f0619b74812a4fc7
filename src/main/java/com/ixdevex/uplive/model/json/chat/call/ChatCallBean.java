/*
 * Carries the decoded responses of the in-app call protocol, with one nullable slot each for
 * answering, ending, heartbeat, configuration and applying for a call, on top of the base response
 * fields from ResponseBaseModel. Every slot starts null and changes only through its setter, so a
 * reader checks the slot for the message it expects before using it. Nothing here ties the slots
 * together or clears the others when one is set.
 */
package com.ixdevex.uplive.model.json.chat.call;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.imcall.IMAnswerCall;
import com.ixdevex.uplive.proto.imcall.IMCallApply;
import com.ixdevex.uplive.proto.imcall.IMCallConfig;
import com.ixdevex.uplive.proto.imcall.IMCallHeart;
import com.ixdevex.uplive.proto.imcall.IMEndCall;

import org.jetbrains.annotations.Nullable;

public final class ChatCallBean extends ResponseBaseModel {
    /**
     * A null value means no response of this kind is held; the class is final and the fields are
     * private, so access goes only through the accessors below.
     */
    @Nullable
    private  IMAnswerCall.Response answerCallBean;
    @Nullable
    private  IMEndCall.Response endCallBean;
    @Nullable
    private  IMCallHeart.Response callHeartBean;
    @Nullable
    private  IMCallConfig.Response callConfigBean;
    @Nullable
    private  IMCallApply.Response callApplyBean;

    @Nullable
    public final IMAnswerCall.Response getAnswerCallBean() {
        return answerCallBean;
    }

    @Nullable
    public final IMEndCall.Response getEndCallBean() {
        return endCallBean;
    }

    @Nullable
    public final IMCallHeart.Response getCallHeartBean() {
        return callHeartBean;
    }

    @Nullable
    public final IMCallConfig.Response getCallConfigBean() {
        return callConfigBean;
    }

    @Nullable
    public final IMCallApply.Response getCallApplyBean() {
        return callApplyBean;
    }

    public final void setAnswerCallBean(@Nullable IMAnswerCall.Response answerCallBean) {
        this.answerCallBean = answerCallBean;
    }

    public final void setEndCallBean(@Nullable IMEndCall.Response endCallBean) {
        this.endCallBean = endCallBean;
    }

    public final void setCallHeartBean(@Nullable IMCallHeart.Response callHeartBean) {
        this.callHeartBean = callHeartBean;
    }

    public final void setCallConfigBean(@Nullable IMCallConfig.Response callConfigBean) {
        this.callConfigBean = callConfigBean;
    }

    public final void setCallApplyBean(@Nullable IMCallApply.Response callApplyBean) {
        this.callApplyBean = callApplyBean;
    }
}
