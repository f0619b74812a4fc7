/*
 * Declares six operations for silver balance, the diamond-to-silver exchange config, the exchange
 * itself, the bill exchange config, the bill exchange and the game list. Each takes a Request
 * object, a success listener typed to its result and an error listener. The methods return
 * nothing, so results reach the caller only through the listeners.
 */
package com.ixdevex.uplive.main.sliver;

import com.ixdevex.uplive.main.model.SliverExchangeConfigModel;
import com.ixdevex.uplive.model.db.EntGameInfoModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.model.UCoinModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.assets.AssetsSilverCoinBalance;
import com.ixdevex.uplive.proto.feed.FeedEntMoreGame;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilver;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilverConfig;
import com.ixdevex.uplive.proto.mall.MallSilverExchangeBill;
import com.ixdevex.uplive.proto.mall.MallSilverExchangeBillConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.SilverExchangeBillConfigModel;

public interface SliverDao {
    /**
     * The balance is delivered as a Long.
     */
    void getSilverBalance(@NotNull AssetsSilverCoinBalance.Request req, @NotNull ResponseCallbacks.SuccessListener<Long> onSuccess, @NotNull ResponseCallbacks.ErrorListener onError);

    void getSliverExchangeConfig(@NotNull MallDiamondExchangeSilverConfig.Request req, @NotNull ResponseCallbacks.SuccessListener<SliverExchangeConfigModel> onSuccess, @NotNull ResponseCallbacks.ErrorListener onError);

    /**
     * Success yields a ResultResponse.Result rather than a converted model.
     */
    void exchangeSliver(@NotNull MallDiamondExchangeSilver.Request req, @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Result> onSuccess, @NotNull ResponseCallbacks.ErrorListener onError);

    void getExchangeBillConfig(@NotNull MallSilverExchangeBillConfig.Request req, @NotNull ResponseCallbacks.SuccessListener<SilverExchangeBillConfigModel> onSuccess, @NotNull ResponseCallbacks.ErrorListener onError);

    /**
     * The bill exchange delivers its result as a UCoinModel.
     */
    void getExchangeBill(@NotNull MallSilverExchangeBill.Request req, @NotNull ResponseCallbacks.SuccessListener<UCoinModel> onSuccess, @NotNull ResponseCallbacks.ErrorListener onError);

    void getSliverGameList(@NotNull FeedEntMoreGame.Request req, @NotNull ResponseCallbacks.SuccessListener<List<EntGameInfoModel>> onSuccess, @NotNull ResponseCallbacks.ErrorListener onError);
}
