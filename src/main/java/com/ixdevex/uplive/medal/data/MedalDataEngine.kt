/*
 * Builds the protobuf requests for the medal page from plain Kotlin arguments. Each request is
 * handed, together with the caller's success and error listeners, to one MedalDaoImpl created from
 * the given context. No method returns anything: results arrive only through the listeners, which
 * the DAO forwards to the HTTP layer. The engine holds no state besides that DAO, so its methods
 * can be called in any order.
 */
package com.ixdevex.uplive.medal.data

import android.content.Context
import com.ixdevex.uplive.medal.data.remote.MedalDaoImpl
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.activity.MedalApiSetShow
import com.ixdevex.uplive.proto.activity.MedalApiShow
import com.ixdevex.uplive.proto.activity.MedalApiTypeTaskList
import com.ixdevex.uplive.proto.activity.MedalApiUserFollowList
import com.ixdevex.uplive.proto.activity.MedalApiWall

/**
 *
 * 徽章页的数据请求
 */
class MedalDataEngine(context: Context) {
    /**
     * Created once per engine and shared by all five requests.
     */
    private val medalDao = MedalDaoImpl(context)

    fun getMedalApiShow(
        uid: Long?,
        listener: ResponseCallbacks.SuccessListener<MedalApiShow.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        val builder = MedalApiShow.Request.newBuilder()
        // A null, zero or negative uid is not written, so the request keeps its builder default;
        // for example uid = 42 is sent, while uid = 0 or null is not.
        if (uid != null && uid > 0) {
            builder.uid = uid
        }
        val request = builder.build()
        medalDao.getMedalApiShow(
            request,
            listener,
            errorListener
        )
    }

    fun getMedalApiTypeTaskList(
        medalId: Long,
        taskType: Int?,
        listener: ResponseCallbacks.SuccessListener<MedalApiTypeTaskList.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        val builder = MedalApiTypeTaskList.Request.newBuilder()
        builder.medalId = medalId
        // Unlike uid, any non-null value, including 0 or a negative number, is written; only null
        // leaves taskType unset.
        if (taskType != null) {
            builder.taskType = taskType
        }
        val request = builder.build()
        medalDao.getMedalApiTypeTaskList(
            request,
            listener,
            errorListener
        )
    }

    fun getMedalApiUserFollowList(
        uid: Long?,
        listener: ResponseCallbacks.SuccessListener<MedalApiUserFollowList.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        val builder = MedalApiUserFollowList.Request.newBuilder()
        if (uid != null && uid > 0) {
            builder.uid = uid
        }
        val request = builder.build()
        medalDao.getMedalApiUserFollowList(
            request,
            listener,
            errorListener
        )
    }

    fun getMedalApiWall(
        medalType: Int,
        listener: ResponseCallbacks.SuccessListener<MedalApiWall.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        val request = MedalApiWall.Request.newBuilder()
            .setMedalType(medalType)
            .build()
        medalDao.getMedalApiWall(request, listener, errorListener)
    }

    fun setMedalApiSetShow(
        medalIds: Iterable<Long>,
        listener: ResponseCallbacks.SuccessListener<ResultResponse.Code>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // An empty iterable yields a request with no medal ids.
        val request = MedalApiSetShow.Request.newBuilder()
            .addAllMedalIds(medalIds).build()
        medalDao.setMedalApiSetShow(request, listener, errorListener)
    }
}
