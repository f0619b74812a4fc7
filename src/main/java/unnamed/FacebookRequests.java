/*
 * Wraps Facebook Graph API GET requests. The two cached lookups check a local JSON cache first,
 * and on a hit call the callback right away on the caller's thread. On a miss they build a
 * request, run it asynchronously, and store a successful response before passing it on. The
 * friends lookup has no cache and hands the raw GraphResponse to its callback, errors included.
 * Each request is built with a null AccessToken object and carries the token as the access_token
 * parameter instead.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.internal.Utility;

import org.json.JSONObject;

public class FacebookRequests {

    /**
     * 获取business id（缓存优先）
     *
     * @param nodePath    Graph节点路径
     * @param accessToken 访问令牌，同时作为缓存键
     * @param callback    结果回调
     */
    public static void fetchBusinessIdsCached(String nodePath, final String accessToken, final Utility.GraphMeRequestWithCacheCallback callback) {
        // The cache key is only the token, so two calls with the same token but different nodePath
        // values get the same cached entry.
        JSONObject response = BusinessIdCache.get(accessToken);
        if (null != response) {
            Logger6.d("PPThird.tokenForBusinessCache=", response.toString());
            callback.onSuccess(response);
            return;
        }

        GraphRequest.Callback requestCallback = new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {

                // Failed responses are not cached, so the next call with this token goes to the
                // network again.
                if (graphResponse.getError() != null) {
                    callback.onFailure(graphResponse.getError().getException());
                } else {
                    // The response is stored before onSuccess, so a repeat call made inside the
                    // callback already hits the cache.
                    BusinessIdCache.put(accessToken, graphResponse.getJSONObject()); //缓存数据
                    Logger6.d("PPThird.tokenForBusiness=", graphResponse.getJSONObject().toString());
                    callback.onSuccess(graphResponse.getJSONObject());
                }
            }
        };

        GraphRequest request = buildBusinessIdsRequest(nodePath, accessToken);
        request.setCallback(requestCallback);
        request.executeAsync();
    }

    /**
     * @param fields     请求字段
     * @param appID      查询好友的节点id
     * @param inputToken 访问令牌
     * @param after      分页游标
     * @param limit      每页数量，大于0时生效
     * @param callback   结果回调
     */
    public static void fetchFriends(String fields, String appID, final String inputToken, final String after, final int limit, final FacebookAuth.LoginCallback callback) {

        // Success and failure both go to the callback unfiltered; the caller must check
        // graphResponse.getError() itself.
        GraphRequest.Callback requestCallback = new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                callback.onCompleted(graphResponse);
            }
        };

        Bundle requestData = new Bundle();
        requestData.putString("fields", fields);
        requestData.putString("access_token", inputToken);
        // A limit of 0 or less leaves the parameter out of the request.
        if (limit > 0) {
            requestData.putInt("limit", limit);
        }
        // The cursor is put even when null.
        requestData.putString("after", after);
        // For example, appID "123" gives the path "/123/friends".
        String graphPath = "/" + appID + "/friends";
        GraphRequest request = new GraphRequest(null, graphPath, requestData, HttpMethod.GET, null);
        request.setCallback(requestCallback);
        request.executeAsync();
    }

    /**
     * 封装获取business id的 GraphRequest。有默认的参数。
     *
     * @param nodePath    Graph节点路径
     * @param accessToken 访问令牌
     * @return 构建好的请求
     */
    public static GraphRequest buildBusinessIdsRequest(String nodePath, String accessToken) {

        // No slash is inserted, so nodePath "me" gives "me/ids_for_business"; any leading slash
        // must come from the caller.
        String graphPath = nodePath + "/ids_for_business";

        Bundle requestData = new Bundle();
        // The requested fields are fixed to app and id, whatever the caller wants.
        requestData.putString("fields", "app,id");
        requestData.putString("access_token", accessToken);
        return new GraphRequest(null, graphPath, requestData, HttpMethod.GET, null);
    }

    /**
     * Plain GET request with caller-chosen fields and path; no callback is attached, so the caller
     * sets one before executing it.
     */
    public static GraphRequest buildGraphRequest(String fields, String graphPath, String inputToken) {
        Bundle requestData = new Bundle();
        requestData.putString("fields", fields);
        requestData.putString("access_token", inputToken);
        return new GraphRequest(null, graphPath, requestData, HttpMethod.GET, null);
    }

    /**
     * Graph请求（缓存优先）
     *
     * @param fields      请求字段
     * @param graphPath   请求路径
     * @param accessToken 访问令牌，与fields和graphPath一起组成缓存键
     * @param callback    结果回调
     */
    public static void fetchMeCached(String fields, String graphPath, final String accessToken, final Utility.GraphMeRequestWithCacheCallback callback) {

        // The key combines the token, graphPath and fields, so calls with the same token but
        // different fields or graphPath do not share one cached response.
        final String cacheKey = accessToken + "|" + graphPath + "|" + fields;
        // A null result from getJson counts as a miss.
        JSONObject response = JsonCache.getJson(cacheKey);
        if (null != response) {
            callback.onSuccess(response);
            return;
        }

        GraphRequest.Callback requestCallback = new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                if (graphResponse.getError() != null) {
                    callback.onFailure(graphResponse.getError().getException());
                } else {
                    //缓存数据
                    JsonCache.putJson(cacheKey, graphResponse.getJSONObject());
                    callback.onSuccess(graphResponse.getJSONObject());
                }
            }
        };

        // The callback is attached before executeAsync, so the response is never delivered without
        // a handler.
        GraphRequest request = buildGraphRequest(fields, graphPath, accessToken);
        request.setCallback(requestCallback);
        request.executeAsync();

    }

}
