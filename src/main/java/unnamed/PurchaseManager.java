/*
 * Drives a singleton billing workflow over one shared billing client: connecting, querying product
 * details with a SkuDetails fallback, launching purchases, collecting owned and historical
 * purchases, and sending consume or acknowledge requests. Each entry point stores its context,
 * callback and payload in fields, builds the client on demand and goes through
 * startConnectionLocked, whose setup callbacks carry the work on. Purchase progress goes out as
 * PayState codes pushed through BillingManager2, while product-info results go to
 * ProductQueryCallback listeners matched by tag. A purchase starts with startPay, which sets
 * isBuying before buy(); if the client is not ready, buy() reconnects and the setup callback can
 * call buy() again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.c;
import com.android.billingclient.api.d;
import com.android.billingclient.api.f;
import com.android.billingclient.api.g;
import com.android.billingclient.api.h_2;

import java.util.ArrayList;
import java.util.List;

public class PurchaseManager implements PermissionChecker, BillingEventListener, BillingListener, ActivityResultHandler {

    /**
     * Shared instance returned by getInstance; every flow started on it shares and overwrites the
     * same context, payload, payCallback and isBuying fields.
     */
    public static PurchaseManager INSTANCE = new PurchaseManager();

    /**
     * Built lazily by queryProductInfo, queryRecentPurchases, startConnection and consume, and set
     * to null by endConnection and reset, after which the next of those entry points builds a new
     * one. queryProductDetails and queryPurchases use it directly, so it must already exist when
     * they run.
     */
    public com.android.billingclient.api.a billingClient;
    public BillingListener2 payCallback;
    public Context context;
    /**
     * Purchase request read by buy() and startConnection: imageUrl is used as the product type and
     * compared with "inapp" and "subs", title is the SKU queried and matched against purchases,
     * description is the payload, and targetUrl and shareUrl go to the flow builder's d() and c().
     */
    public ShareParams payParams;
    public String payload;

    /**
     * Filled by queryProductInfo and emptied only by the two remove methods; results and errors
     * reach just the entries whose getTag() equals the request tag.
     */
    public List<ProductQueryCallback> productListeners;
    public StringPairListener errorListener;

    /**
     * Set by startPay; cleared when a purchase attempt fails or ends with status 4 in buy(), and
     * also by queryProductInfo and queryRecentPurchases. The setup callbacks in startConnection
     * read it to decide whether to resume buy().
     */
    public boolean isBuying = false;
    public boolean isConnected;
    public boolean isInitializing;
    public boolean isSyncOrderInfo;
    // bit 1: in-app query done, bit 2: subscription query done
    public int queryMask = 0;

    /**
     * One PayState object reused for every report: updateState writes status but leaves
     * responseCode and purchases alone, so a listener keeps seeing the last code written by
     * updateStateWithCode until another call replaces it.
     */
    public PayState payState = new PayState();
    public static final int PAY_REQUEST_CODE = 10001;

    /**
     * Recreates payState if it is null, writes the status and pushes the same object to
     * BillingManager2's pay-state listener; any exception is logged and swallowed, so callers
     * never see a failure. Values used in this class: -1 when a purchase step fails, 1 and 4 from
     * onPurchasesUpdated via queryPurchases, 2 when an update's b() is 1, 3 just before the
     * purchase query, 4 when a purchase already lists the SKU or b() is 7, and 5 on setup
     * exceptions.
     */
    public void updateState(int state) {
        try {
            if (payState == null) {
                payState = new PayState();
            }
            payState.status = state;
            BillingManager2.getInstance().getPayStateListener().onPayState(payState);
        } catch (Exception ignored) {
            Logger6.logException(ignored);
        }
    }

    /**
     * Same push as updateState but also records code; only onPurchasesUpdated calls it, with
     * status 5 and the raw b() value.
     */
    public void updateStateWithCode(int state, int code) {
        try {
            if (payState == null) {
                payState = new PayState();
            }
            payState.status = state;
            payState.responseCode = code;
            BillingManager2.getInstance().getPayStateListener().onPayState(payState);
        } catch (Exception ignored) {
            Logger6.logException(ignored);
        }
    }

    /**
     * Ignores all three arguments and returns true for any request code.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return true;
    }

    /**
     * Appends listener on every call, so passing the same listener twice delivers each matching
     * result twice until it is removed. Clearing isBuying here means a purchase in progress is no
     * longer resumed by startConnection's setup callback. The connection then starts with a
     * ProductInfoSetupListener, which later runs queryProductDetails with payload as the type; an
     * exception in this method reports an error to the listeners registered under tag.
     */
    public void queryProductInfo(Context context, final String tag, final List<String> skus,
                                 ProductQueryCallback listener, final String payload) {
        try {
            if (productListeners == null) {
                productListeners = new ArrayList<>();
            }
            productListeners.add(listener);
            this.context = context;
            this.payload = payload;
            isBuying = false;
            isInitializing = false;
            Logger6.trace("PPPay.getProductInfo");
            // Only a null client is rebuilt from the given context; an existing client, possibly
            // built from another context, stays in use.
            if (billingClient == null) {
                billingClient = com.android.billingclient.api.a.i(context)
                        .f(this).d().a();
            }
            startConnectionLocked(new ProductInfoSetupListener(this, tag, payload, skus));
        } catch (Exception e) {
            Logger6.logException(e);
            notifyError(tag, payload);
        }
    }

    /**
     * Builds one g.b entry per SKU, all with the same type, and sends them in a single j() call.
     * The listener's onProductDetails gets at most one non-null list: the f list when the first
     * query's b() is 0 or any code other than -2 and 2, or the SkuDetails list from the fallback.
     * skus must be non-null for the loop.
     */
    public final void queryProductDetails(final String type, final List<String> skus, final ProductQueryListener listener) {
        List<g.b> res = new ArrayList<>();
        for (int i = 0; i < skus.size(); i++) {
            res.add(g.b.a().b(skus.get(i)).c(type).a());
        }
        billingClient.j(g.a().b(res).a(), new PurchaseQueryListener() {
            @Override
            public void onPurchasesResponse(@NonNull d billingResult, @NonNull List<f> list) {
                try {
                    // A null result is passed on with both lists null, which callers treat as a
                    // failed query.
                    if (billingResult == null) {
                        listener.onProductDetails(billingResult, null, null);
                        return;
                    }
                    Logger6.log("PPPay.getProductInfo.common", "onProductDetailsResponse responseCode " + billingResult.b());
                    if (billingResult.b() == 0) {
                        listener.onProductDetails(billingResult, list, null);
                    } else if (billingResult.b() == -2 || billingResult.b() == 2) {
                        // fall back to the SkuDetails query
                        listener.onError(-108);
                        // Example: the first query returns b() 2; listener.onError(-108) fires at
                        // once, then o() runs with the same SKUs and type, and oldCode 2 is
                        // reported to errorListener together with the fallback's own b() and a().
                        final int oldCode = billingResult.b();
                        // getBillingClient reads the field when this callback runs; if
                        // endConnection or reset has cleared it meanwhile, calling o() throws and
                        // the outer catch passes a null result with both lists null.
                        getBillingClient(PurchaseManager.this).o(h_2.c().b(skus).c(type).a(), new SkuDetailsCallback() {
                            @Override
                            public void onSkuDetailsResponse(@NonNull d result, @Nullable List<SkuDetails> list) {
                                try {
                                    // A null fallback result still hands over whatever SkuDetails
                                    // list arrived, unlike the first query's null case.
                                    if (result == null) {
                                        listener.onProductDetails(result, null, list);
                                        if (getErrorListener(PurchaseManager.this) != null) {
                                            getErrorListener(PurchaseManager.this).onSelected(oldCode, "queryProductInfo", "changeSkuDetails old null");
                                        }
                                    } else {
                                        if (getErrorListener(PurchaseManager.this) != null) {
                                            getErrorListener(PurchaseManager.this).onSelected(oldCode, "queryProductInfo", "changeSkuDetails old code " + result.b() + " old message " + result.a());
                                        }
                                        Logger6.log("PPPay.getProductInfo", "onSkuDetailsResponse responseCode " + result.b());
                                        listener.onProductDetails(result, null, list);
                                    }
                                } catch (Exception ignored) {
                                    // The SkuDetails list is kept but the result is dropped, so
                                    // the caller's null check treats this as a failure.
                                    Logger6.logException(ignored);
                                    listener.onProductDetails(null, null, list);
                                }
                            }
                        });
                    } else {
                        // Any other code passes the original result and list through unchanged;
                        // the caller decides from b() what to do.
                        listener.onProductDetails(billingResult, list, null);
                    }
                } catch (Exception ignored) {
                    Logger6.logException(ignored);
                    listener.onProductDetails(null, null, null);
                }
            }
        });
    }

    /**
     * Reports owned purchases without starting a purchase: after setup succeeds it calls
     * initResult(true), then runs in-app and subscription queries whose wrapped lists go to
     * validateINAPPList and validateSUBSList as each finishes, plus an in-app history query when
     * queryHistory is true. A non-zero setup b() only logs, so payCallback gets no initResult in
     * that case.
     */
    public void queryRecentPurchases(Context context, BillingListener2 listener, String payload, final boolean queryHistory) {
        try {
            this.context = context;
            this.payCallback = listener;
            this.payload = payload;
            isBuying = false;
            isInitializing = false;
            Logger6.trace("PPPay.queryRecentPurchaseList");
            if (billingClient == null) {
                billingClient = com.android.billingclient.api.a.i(context)
                        .f(this).d().a();
            }
            startConnectionLocked(new BillingSetupListener() {
                @Override
                public void onBillingSetup(d billingResult) {
                    try {
                        // Null comes from startConnectionLocked's catch; payCallback learns of it
                        // only through initResult(false).
                        if (billingResult == null) {
                            Logger6.log("PPPay.queryRecentPurchaseList", "onBillingSetupFinished error");
                            isConnected = false;
                            if (payCallback != null) {
                                payCallback.initResult(false);
                            }
                            return;
                        }

                        Logger6.log("PPPay.queryRecentPurchaseList", "onBillingSetupFinished responseCode=" + billingResult.b() + "; responseMessage=" + (TextUtils.isEmpty(billingResult.a()) ? "" : billingResult.a()));

                        if (billingResult.b() == 0) {
                            isConnected = true;
                            if (payCallback != null) {
                                payCallback.initResult(true);
                            }
                            // The field is read when the callback runs; if it has been cleared
                            // meanwhile, neither purchase query starts.
                            if (getBillingClient(PurchaseManager.this) != null) {
                                getBillingClient(PurchaseManager.this).m(Product.builder().setProductType("inapp").build(), new PurchaseResultListener() {
                                    @Override
                                    public void onQueryPurchasesResult(@NonNull d result, @NonNull List<Purchase> list) {
                                        Logger6.log("PPPay.queryRecentPurchaseList", "onBillingSetupFinished onQueryINAPPResult " + result.b() + " list " + list);
                                        List<GooglePurchase> wrappers = null;
                                        // A null list is passed on as null, not as an empty list;
                                        // a purchase that fails to wrap is logged and left out, so
                                        // the callback can receive fewer entries than the query
                                        // returned.
                                        if (list != null) {
                                            wrappers = new ArrayList<>();
                                            for (Purchase purchase : list) {
                                                try {
                                                    wrappers.add(new GooglePurchase(purchase));
                                                } catch (Exception ignore) {
                                                    Logger6.logException(ignore);
                                                }
                                            }
                                        }
                                        if (payCallback != null) {
                                            payCallback.validateINAPPList(wrappers);
                                        }
                                    }
                                });

                                getBillingClient(PurchaseManager.this).m(Product.builder().setProductType("subs").build(), new PurchaseResultListener() {
                                    @Override
                                    public void onQueryPurchasesResult(@NonNull d result, @NonNull List<Purchase> list) {
                                        Logger6.log("PPPay.queryRecentPurchaseList", "onBillingSetupFinished onQuerySUBSResult " + result.b() + " list " + list);
                                        List<GooglePurchase> wrappers = null;
                                        if (list != null) {
                                            wrappers = new ArrayList<>();
                                            for (Purchase purchase : list) {
                                                try {
                                                    wrappers.add(new GooglePurchase(purchase));
                                                } catch (Exception ignore) {
                                                    Logger6.logException(ignore);
                                                }
                                            }
                                        }
                                        if (payCallback != null) {
                                            payCallback.validateSUBSList(wrappers);
                                        }
                                    }
                                });
                            }

                            if (queryHistory) {
                                if (getBillingClient(PurchaseManager.this) != null) {
                                    getBillingClient(PurchaseManager.this).k(QueryHistoryParams.builder().setProductType("inapp").build(), new PurchaseHistoryResponseListener() {
                                        @Override
                                        public void onPurchaseHistoryResponse(@NonNull d billingResult, @Nullable List<PurchaseHistoryRecord> list) {
                                            // Unlike the purchase queries, the history callback
                                            // always receives a non-null list, empty when no
                                            // records arrive.
                                            List<PurchaseRecordWrapper> wrappers = new ArrayList<>();
                                            if (list != null) {
                                                for (PurchaseHistoryRecord record : list) {
                                                    wrappers.add(new PurchaseRecordWrapper(record));
                                                }
                                            }
                                            if (payCallback != null) {
                                                payCallback.queryHistoryPurchase(wrappers);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception ignored) {
                        Logger6.logException(ignored);
                    }
                }

                @Override
                public void onServiceDisconnected() {
                    Logger6.log("PPPay.queryRecentPurchaseList", "onBillingServiceDisconnected");
                    isConnected = false;
                    if (payCallback != null) {
                        payCallback.initResult(false);
                    }
                }
            });
        } catch (Exception e) {
            // Only failures while issuing the setup land here; status 5 is pushed instead of
            // calling initResult.
            Logger6.logException(e);
            updateState(5);
        }
    }

    /**
     * ArrayList.remove drops just the first equal entry, so a listener added by several
     * queryProductInfo calls needs as many removals.
     */
    public void removeOnProductQueryListener(ProductQueryCallback listener) {
        try {
            if (productListeners != null) {
                productListeners.remove(listener);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Matches are collected first and then dropped with removeAll, which removes every occurrence;
     * removing inside the for-each loop would throw ConcurrentModificationException. A null tag
     * matches nothing, so nothing is removed.
     */
    public void removeListenersByTag(String tag) {
        try {
            if (productListeners != null) {
                List<ProductQueryCallback> list = new ArrayList<>();
                for (ProductQueryCallback callback : productListeners) {
                    if (callback.getTag() != null && tag != null && callback.getTag().equals(tag)) {
                        list.add(callback);
                    }
                }
                productListeners.removeAll(list);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Delivers only to listeners whose getTag() is non-null and equal to tag, so a null tag
     * reaches none. A listener that adds or removes listeners from inside onResult makes the
     * iteration throw, and the catch then skips every listener after it.
     */
    public final void notifyResult(final String tag, final String payload, final List<ProductInfo2> list) {
        try {
            if (productListeners != null) {
                for (ProductQueryCallback listener : productListeners) {
                    if (listener.getTag() != null && tag != null && listener.getTag().equals(tag)) {
                        listener.onResult(payload, list);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Same tag matching as notifyResult, calling onError(payload) with no code.
     */
    public final void notifyError(final String tag, final String payload) {
        try {
            if (productListeners != null) {
                for (ProductQueryCallback listener : productListeners) {
                    if (listener.getTag() != null && tag != null && listener.getTag().equals(tag)) {
                        listener.onError(payload);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Same tag matching, calling onError(payload, errorCode); SkuQueryCallback reaches it with
     * -108.
     */
    public final void notifyErrorCode(final String tag, final String payload, int errorCode) {
        try {
            if (productListeners != null) {
                for (ProductQueryCallback listener : productListeners) {
                    if (listener.getTag() != null && tag != null && listener.getTag().equals(tag)) {
                        listener.onError(payload, errorCode);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Connects for the purchase flow using the stored context, which init or startPay must have
     * set if no client exists yet. On success it calls initResult(true) and queries in-app and
     * subscription purchases; each query reports its list, and when isBuying is set for the
     * matching type it either pushes status 4 because a returned purchase lists payParams.title,
     * or calls buy() again to continue.
     */
    public final void startConnection() {
        try {
            Logger6.trace("PPPay.startConnection");
            if (billingClient == null) {
                billingClient = com.android.billingclient.api.a.i(this.context)
                        .f(this).d().a();
            }
            startConnectionLocked(new BillingSetupListener() {
                @Override
                public void onBillingSetup(d billingResult) {
                    try {
                        if (billingResult == null) {
                            // Setup threw inside startConnectionLocked; payCallback and
                            // errorListener both hear of it, the latter with code -110.
                            isConnected = false;
                            Logger6.log("PPPay.startConnection", "onBillingSetupFinished.error");
                            if (payCallback != null) {
                                payCallback.initResult(false);
                            }
                            if (getErrorListener(PurchaseManager.this) != null) {
                                getErrorListener(PurchaseManager.this).onSelected(-110, "startConnection", "onBillingSetupFinished billingResult empty");
                            }
                            return;
                        }

                        Logger6.log("PPPay.startConnection", "onBillingSetupFinished responseCode=" + billingResult.b() + "; responseMessage=" + (TextUtils.isEmpty(billingResult.a()) ? "" : billingResult.a()));

                        if (billingResult.b() == 0) {
                            isConnected = true;
                            payCallback.initResult(true);
                            if (getBillingClient(PurchaseManager.this) != null) {
                                getBillingClient(PurchaseManager.this).m(Product.builder().setProductType("inapp").build(), new PurchaseResultListener() {
                                    @Override
                                    public void onQueryPurchasesResult(@NonNull d result, @NonNull List<Purchase> list) {
                                        Logger6.log("PPPay.startConnection", "onBillingSetupFinished onQueryINAPPResult " + result.b() + " list " + list);
                                        // Example: imageUrl "inapp" with isBuying true makes this
                                        // callback the one that may resume the purchase; the
                                        // subscription callback then only reports its list.
                                        boolean currentBuyIsINAPP = isBuying && payParams.imageUrl.equals("inapp");
                                        List<GooglePurchase> wrappers = null;
                                        boolean hasPurchase = false;
                                        if (list != null) {
                                            wrappers = new ArrayList<>();
                                            for (Purchase purchase : list) {
                                                // Checking stops after the first match, but every
                                                // purchase is still wrapped for validateINAPPList.
                                                if (currentBuyIsINAPP && !hasPurchase && isBuying) {
                                                    if (purchase.f().contains(payParams.title)) {
                                                        hasPurchase = true;
                                                    }
                                                }
                                                try {
                                                    wrappers.add(new GooglePurchase(purchase));
                                                } catch (Exception ignored) {
                                                    Logger6.logException(ignored);
                                                }
                                            }
                                        }
                                        if (payCallback != null) {
                                            payCallback.validateINAPPList(wrappers);
                                        }
                                        // Status 4 ends the attempt without calling buy();
                                        // isBuying is left true here, unlike buy()'s own status-4
                                        // path.
                                        if (hasPurchase) {
                                            updateState(4);
                                        } else if (currentBuyIsINAPP) {
                                            // No returned purchase lists the SKU, so buy() runs
                                            // again now that setup has succeeded; its g() check
                                            // then decides whether to launch or reconnect once
                                            // more.
                                            Logger6.log("PPPay.startConnection", "onBillingSetupFinished onQueryINAPPResult continueBuy");
                                            buy();
                                        }
                                    }
                                });

                                getBillingClient(PurchaseManager.this).m(Product.builder().setProductType("subs").build(), new PurchaseResultListener() {
                                    @Override
                                    public void onQueryPurchasesResult(@NonNull d result, @NonNull List<Purchase> list) {
                                        Logger6.log("PPPay.startConnection", "onBillingSetupFinished onQuerySUBSResult " + result.b() + " list " + list);
                                        // Mirrors the in-app callback for "subs"; since imageUrl
                                        // can equal only one of the two types, at most one
                                        // callback resumes buy().
                                        boolean currentBuySUBS = isBuying && payParams.imageUrl.equals("subs");
                                        List<GooglePurchase> wrappers = null;
                                        boolean hasPurchase = false;
                                        if (list != null) {
                                            wrappers = new ArrayList<>();
                                            for (Purchase purchase : list) {
                                                if (currentBuySUBS && !hasPurchase && isBuying) {
                                                    if (purchase.f().contains(payParams.title)) {
                                                        hasPurchase = true;
                                                    }
                                                }
                                                try {
                                                    wrappers.add(new GooglePurchase(purchase));
                                                } catch (Exception ignored) {
                                                    Logger6.logException(ignored);
                                                }
                                            }
                                        }
                                        if (payCallback != null) {
                                            payCallback.validateSUBSList(wrappers);
                                        }
                                        if (hasPurchase) {
                                            updateState(4);
                                        } else if (currentBuySUBS) {
                                            Logger6.log("PPPay.startConnection", "onBillingSetupFinished onQuerySUBSResult.continueBuy");
                                            buy();
                                        }
                                    }
                                });
                            }
                        } else {
                            // Any non-zero setup b() notifies payCallback and errorListener with
                            // that code, and a purchase in progress is failed with status -1.
                            if (payCallback != null) {
                                payCallback.initResult(false);
                            }
                            if (getErrorListener(PurchaseManager.this) != null) {
                                getErrorListener(PurchaseManager.this).onSelected(billingResult.b(), "startConnection", "onBillingSetupFinished " + billingResult.a());
                            }
                            if (isBuying) {
                                updateState(-1);
                                isBuying = false;
                            }
                            Logger6.log("PPPay.startConnection", "onBillingSetupFinished.notSupport");
                        }
                    } catch (Exception ignored) {
                        Logger6.logException(ignored);
                    }
                }

                @Override
                public void onServiceDisconnected() {
                    // Only clears isConnected; unlike the other setup listeners it neither
                    // notifies payCallback nor fails a purchase in progress.
                    isConnected = false;
                    Logger6.log("PPPay.startConnection", "onBillingServiceDisconnected");
                }
            });
        } catch (Exception e) {
            Logger6.log("PPPay.startConnection", "error");
            Logger6.logException(e);
            updateState(5);
        }
    }

    /**
     * Synchronized on this manager, so concurrent callers wait while one of them polls and sleeps.
     * It loops while e() returns 1, sleeping 100 ms per round, then either gives up or calls r()
     * with a wrapper that forwards both callbacks to listener. A null billingClient throws on e()
     * and, like any other exception here, ends in listener.onBillingSetup(null).
     */
    public final synchronized void startConnectionLocked(final BillingSetupListener listener) {
        try {
            int k = 0;
            // wait up to about 3 seconds while the client is still connecting
            while (true) {
                if (BillingManager2.debug) {
                    Logger6.log("PPPay.startConnectionLock", "billingClient.getConnectionState " + billingClient.e() + " start lock");
                }
                // Example: e() stays 1; k counts 0 to 31 over 31 sleeps, then k > 30 holds and the
                // loop breaks after about 3.1 seconds.
                if (billingClient.e() != 1 || k > 30) {
                    break;
                }
                try {
                    Thread.sleep(100L);
                    k++;
                } catch (Exception e) {
                    // An interrupted or failed sleep stops the waiting early; the state is still
                    // checked once more below.
                    Logger6.logException(e);
                    break;
                }
            }
            // Still 1 after waiting: the method returns without calling listener, so for
            // queryProductInfo the tag listeners get neither a result nor an error.
            if (billingClient.e() == 1) {
                return;
            }
            Logger6.log("PPPay.startConnectionLock", "billingClient.getConnectionState " + billingClient.e() + " startConnection");
            // The wrapper only adds logging; listener receives both the setup result and the
            // disconnect unchanged.
            billingClient.r(new BillingSetupListener() {
                @Override
                public void onBillingSetup(@NonNull d result) {
                    Logger6.log("PPPay.startConnectionLock", "onBillingSetupFinished");
                    listener.onBillingSetup(result);
                }

                @Override
                public void onServiceDisconnected() {
                    Logger6.log("PPPay.startConnectionLock", "onBillingServiceDisconnected");
                    listener.onServiceDisconnected();
                }
            });
        } catch (Exception e) {
            Logger6.logException(e);
            listener.onBillingSetup(null);
        }
    }

    /**
     * Calls c() on the client and drops it so the next entry point builds a fresh one; listeners,
     * payParams, payState and the flags keep their values.
     */
    public void endConnection() {
        try {
            if (billingClient != null) {
                billingClient.c();
                billingClient = null;
            }

            Logger6.trace("PPPay.unRegisterBroadcast");
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Maps an update's b() to a status: null gives -1, 1 gives 2, 0 reloads owned purchases with
     * status 1, 7 reloads them with status 4, and any other code pushes status 5 together with
     * that code. Example: b() 7 calls queryPurchases(4), which later pushes status 4 with the
     * merged purchase list.
     */
    @Override
    public void onPurchasesUpdated(d billingResult, List<Purchase> list) {
        try {
            if (billingResult == null) {
                Logger6.log("PPPay.onPurchasesUpdated", "empty");
                updateState(-1);
                return;
            }
            Logger6.log("PPPay.onPurchasesUpdated:", billingResult.b() + "");
            if (billingResult.b() == 1) {
                updateState(2);
                return;
            }
            if (billingResult.b() == 0) {
                queryPurchases(1);
            } else if (billingResult.b() == 7) {
                queryPurchases(4);
            } else {
                updateStateWithCode(5, billingResult.b());
            }
        } catch (Exception e) {
            Logger6.log("PPPay.onPurchasesUpdated", "onPurchasesUpdated " + e.getMessage());
            updateState(-1);
        }
    }

    /**
     * onProductDetails receives at most one non-null list; onError(-108) arrives before a fallback
     * query starts and is followed later by onProductDetails.
     */
    public interface ProductQueryListener {
        void onProductDetails(d billingResult, List<f> list, List<SkuDetails> skuDetails);

        void onError(int oldCode);
    }

    /**
     * Runs one purchase attempt from payParams: pushes status 3, queries details for
     * payParams.title with imageUrl as type, and launches through h() from payParams.activity. If
     * the client is null or g() is false it calls startConnection instead, whose setup callback
     * can call buy() again. Every failure path pushes -1 and clears isBuying, and b() 7 pushes 4;
     * a null payParams throws at the description check and also ends in -1.
     */
    public final void buy() {
        try {
            String payload = "";
            if (!TextUtils.isEmpty(payParams.description)) {
                payload = payParams.description;
                Logger6.log("PPPay.buy", "payload=" + payload);
            }
            // The activity must exist and not be finishing, since the flow is launched from it.
            if (payParams != null && payParams.activity != null && !payParams.activity.isFinishing()) {
                updateState(3);
                // A null client or g() false hands over to startConnection; buy() is not retried
                // directly from here.
                if (billingClient != null && billingClient.g()) {
                    Logger6.log("PPPay.buy", "start uid=" + payParams.title + "; payload=" + payload);
                    final List<String> skuList = new ArrayList<>();
                    skuList.add(payParams.title);
                    queryProductDetails(payParams.imageUrl, skuList, new ProductQueryListener() {
                        @Override
                        public void onProductDetails(d billingResult, final List<f> list, List<SkuDetails> l) {
                            try {
                                if (billingResult == null) {
                                    Logger6.log("PPPay.buy", "onProductDetailsResponse error");
                                    updateState(-1);
                                    isBuying = false;
                                    return;
                                }
                                Logger6.log("PPPay.buy", "onProductDetailsResponse responseCode " + billingResult.b() + " list " + list + " skuList " + l);
                                if (billingResult.b() == 0) {
                                    // ProductDetails items take priority; the SkuDetails branch is
                                    // reached only when list is null or empty, which is what
                                    // queryProductDetails produces on its fallback path.
                                    if (list != null && list.size() > 0) {
                                        Logger6.log("PPPay.buy", "onProductDetailsResponse.launchBillingFlow for ProductDetails");
                                        List<c.b> paramsList = new ArrayList<>();
                                        for (f querySkuDetail : list) {
                                            c.b.a product = c.b.a().c(querySkuDetail);
                                            // For "subs" items, d() of the first entry in f() is
                                            // passed to b() before the entry is built; other types
                                            // skip this step.
                                            if (querySkuDetail.e().equals("subs")) {
                                                product.b(querySkuDetail.f().get(0).d());
                                            }
                                            paramsList.add(product.a());
                                        }
                                        // All items go into one h() call; the two trailing builder
                                        // values come from payParams.targetUrl through d() and
                                        // payParams.shareUrl through c().
                                        getBillingClient(PurchaseManager.this).h(payParams.activity, c.a().e(paramsList)
                                                .b(true).d(payParams.targetUrl).c(payParams.shareUrl).a());
                                    } else if (l != null && l.size() > 0) {
                                        Logger6.log("PPPay.buy", "onProductDetailsResponse.launchBillingFlow for SkuDetails");
                                        List<c.b> paramsList = new ArrayList<>();
                                        // Unlike the ProductDetails branch, h() runs once for each
                                        // SkuDetails entry rather than once for the whole list.
                                        for (SkuDetails skuDetails : l) {
                                            getBillingClient(PurchaseManager.this).h(payParams.activity,
                                                    c.a().f(skuDetails).b(true).d(payParams.targetUrl).c(payParams.shareUrl).a());
                                        }
                                    } else {
                                        // A b() of 0 with both lists empty still fails the
                                        // attempt.
                                        updateState(-1);
                                        isBuying = false;
                                    }
                                } else if (billingResult.b() == 7) {
                                    updateState(4);
                                    isBuying = false;
                                } else {
                                    // Any other code goes to errorListener under
                                    // "querySkuDetailsAsync" before the attempt is failed.
                                    if (getErrorListener(PurchaseManager.this) != null) {
                                        getErrorListener(PurchaseManager.this).onSelected(billingResult.b(), "querySkuDetailsAsync", "querySkuDetailsAsync " + billingResult.a());
                                    }
                                    isBuying = false;
                                    updateState(-1);
                                }
                            } catch (Exception ignored) {
                                Logger6.logException(ignored);
                                updateState(-1);
                                isBuying = false;
                            }
                        }

                        // The -108 notice sent before a fallback query is ignored here; the
                        // purchase goes on when onProductDetails delivers the fallback result.
                        @Override
                        public void onError(int i) {

                        }
                    });
                } else {
                    Logger6.log("PPPay.buy", "startConnection");
                    startConnection();
                }
            } else {
                updateState(-1);
                Logger6.log("PPPay.buy", "PAYFAILED");
                isBuying = false;
            }
        } catch (Exception ignored) {
            Logger6.logException(ignored);
            updateState(-1);
            isBuying = false;
        }
    }

    /**
     * Stores context, callback and payload, sets isBuying and runs buy(); setPayParams must have
     * been called first, since buy() reads every purchase detail from payParams. buy() catches its
     * own exceptions, so the result is false only if a step outside buy() throws.
     */
    public boolean startPay(Context context, BillingListener2 payCallback, String payload) {
        boolean result;
        try {
            this.context = context;
            this.payCallback = payCallback;
            this.payload = payload;
            isBuying = true;
            isInitializing = false;
            Logger6.log("PPPay.pay", "first query goods");
            buy();
            result = true;
        } catch (Exception e) {
            Logger6.logException(e);
            result = false;
            updateState(-1);
        }
        return result;
    }

    /**
     * Only logs the result's a() value; neither payCallback nor PayState hears of the outcome.
     */
    @Override
    public void onAcknowledgeResponse(d billingResult) {
        Logger6.log("PPPay.onAcknowledgePurchaseResponse", billingResult.a());
    }

    /**
     * Logs the result and token only; PayState is not updated.
     */
    @Override
    public void onConsumeResponse(d billingResult, String purchaseToken) {
        Logger6.log("PPPay.onConsumeResponse", "billingResult " + billingResult + " purchaseToken " + purchaseToken);
    }

    /**
     * Drops the client, payParams, payCallback and context without calling c() on the client,
     * unlike endConnection; isBuying, payload, productListeners and payState keep their values.
     */
    public void reset() {
        payParams = null;
        payCallback = null;
        billingClient = null;
        isConnected = false;
        context = null;
    }

    public static PurchaseManager getInstance() {
        return INSTANCE;
    }

    public void setPayParams(ShareParams payParams) {
        this.payParams = payParams;
    }

    /**
     * Returns this for chaining; the next startPay, queryProductInfo or queryRecentPurchases
     * overwrites the value.
     */
    public PurchaseManager setPayload(String payload) {
        this.payload = payload;
        return this;
    }

    public void setErrorListener(StringPairListener errorListener) {
        this.errorListener = errorListener;
    }

    public ShareParams getPayParams() {
        return payParams;
    }

    /**
     * Reloads owned purchases into payState before reporting setStatus. purchases is cleared and
     * queryMask zeroed first so this round starts empty. Both queries append to the same list; the
     * in-app callback pushes a status after every merge, because its non-null check always holds
     * once the list is created above it, while the subscription callback pushes only when
     * queryMask is 3.
     */
    public final void queryPurchases(final int setStatus) {
        if (payState == null) payState = new PayState();
        payState.purchases = null;
        payState.status = setStatus;
        queryMask = 0;
        billingClient.m(Product.builder().setProductType("inapp").build(), new PurchaseResultListener() {
            @Override
            public void onQueryPurchasesResult(@NonNull d result, @NonNull List<Purchase> list) {
                // Either callback can arrive first, so each one creates the shared list if needed.
                if (payState.purchases == null) {
                    payState.purchases = new ArrayList<>();
                }
                if ((queryMask & 1) != 1) {
                    queryMask = queryMask | 1;
                }
                Logger6.log("PPPay.onPurchasesUpdated", "onQueryINAPPResult " + result.b() + " list " + list);
                if (list != null) {
                    for (Purchase purchase : list) {
                        try {
                            payState.purchases.add(new GooglePurchase(purchase));
                        } catch (Exception ignored) {
                            Logger6.logException(ignored);
                        }
                    }
                }
                // Example: in-app finishes first: mask 1, status pushed with in-app items only;
                // subs then sets mask 3 and pushes again with both sets. If subs finishes first,
                // it waits at mask 2 and this push is the only one, with both sets merged.
                if (payState.purchases != null) {
                    updateState(setStatus);
                }
            }
        });
        billingClient.m(Product.builder().setProductType("subs").build(), new PurchaseResultListener() {
            @Override
            public void onQueryPurchasesResult(@NonNull d result, @NonNull List<Purchase> list) {
                if (payState.purchases == null) {
                    payState.purchases = new ArrayList<>();
                }
                if ((queryMask & 2) != 2) {
                    queryMask = queryMask | 2;
                }
                Logger6.log("PPPay.onPurchasesUpdated", "onQuerySUBSResult " + result.b() + " list " + list);
                if (list != null) {
                    for (Purchase purchase : list) {
                        try {
                            payState.purchases.add(new GooglePurchase(purchase));
                        } catch (Exception ignored) {
                            Logger6.logException(ignored);
                        }
                    }
                }
                // Waits for the in-app bit so this push goes out with both lists merged.
                if (queryMask == 3) {
                    updateState(setStatus);
                }
            }
        });
    }

    /**
     * Sets isInitializing, clears isConnected and stores context and callback before
     * startConnection, which builds the client from this.context when none exists; a successful
     * setup reaches payCallback.initResult(true).
     */
    public void init(Context context, BillingListener2 payCallback) {
        Logger6.log("PPPay.init", "start");
        isInitializing = true;
        isConnected = false;
        this.context = context;
        this.payCallback = payCallback;
        startConnection();
    }

    /**
     * Stores isSyncOrderInfo, then runs init with the same context and listener.
     */
    public void initWithSync(Context c, BillingListener2 listener, boolean isSyncOrderInfo) {
        Logger6.log("PPPay.init", "isSyncOrderInfo=" + isSyncOrderInfo);
        this.isSyncOrderInfo = isSyncOrderInfo;
        init(c, listener);
    }

    /**
     * Returns false for every call; no permission is checked.
     */
    @Override
    @Deprecated
    public boolean hasPermission() {
        return false;
    }

    /**
     * Returns false for any activity without checking anything.
     */
    @Override
    @Deprecated
    public boolean checkPermission(Activity activity) {
        return false;
    }

    /**
     * After setup succeeds it walks the given purchases: when n() is false it sends a
     * PurchaseParams built from the token i() through b(), otherwise it sends AcknowledgeParams
     * through a() only if m() is false, passing this manager as the callback each time. A failure
     * on one purchase is logged and the rest still run; a null or non-zero setup result leaves
     * every purchase untouched and reports nothing to payCallback.
     */
    public void consume(Context context, final List<GooglePurchase> purchases) {
        try {
            Logger6.trace("PPPay.onConsume");
            if (billingClient == null) {
                billingClient = com.android.billingclient.api.a.i(context)
                        .f(this).d().a();
            }
            startConnectionLocked(new BillingSetupListener() {
                @Override
                public void onBillingSetup(d billingResult) {
                    try {
                        if (billingResult == null) {
                            Logger6.log("PPPay.onConsume", "onBillingSetupFinished error");
                            return;
                        }
                        Logger6.log("PPPay.onConsume", "onBillingSetupFinished responseCode=" + billingResult.b() + "; responseMessage=" + (TextUtils.isEmpty(billingResult.a()) ? "" : billingResult.a()));
                        if (billingResult.b() == 0) {
                            isConnected = true;
                            if (getBillingClient(PurchaseManager.this) != null) {
                                if (purchases != null) {
                                    for (GooglePurchase wrapper : purchases) {
                                        try {
                                            Purchase purchase = wrapper.getPurchase();
                                            // Example: a purchase with n() true and m() true is
                                            // only logged, and no request is sent for it.
                                            if (!purchase.n()) {
                                                Logger6.log("PPPay.onConsume", purchase.c());
                                                PurchaseParams consumeParams =
                                                        PurchaseParams.builder()
                                                                .setToken(purchase.i())
                                                                .build();
                                                getBillingClient(PurchaseManager.this).b(consumeParams, PurchaseManager.this);
                                            } else {
                                                Logger6.log("PPPay.onConsume", purchase.c());
                                                // 未确认则确认
                                                if (!purchase.m()) {
                                                    AcknowledgeParams acknowledgePurchaseParams =
                                                            AcknowledgeParams.builder()
                                                                    .setToken(purchase.i())
                                                                    .build();
                                                    getBillingClient(PurchaseManager.this).a(acknowledgePurchaseParams, PurchaseManager.this);
                                                }
                                            }
                                        } catch (Exception ignored) {
                                            Logger6.logException(ignored);
                                        }
                                    }
                                } else {
                                    Logger6.log("PPPay.onConsume", "empty");
                                }
                            }
                        }
                    } catch (Exception ignored) {
                        Logger6.logException(ignored);
                    }
                }

                @Override
                public void onServiceDisconnected() {
                    Logger6.log("PPPay.onConsume", "onBillingServiceDisconnected");
                    isConnected = false;
                }
            });
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Static accessors and forwarders let ProductInfoSetupListener, SkuQueryCallback and the inner
     * callbacks reach fields and the notify methods; each one only reads, writes or delegates.
     */
    public static int getQueryMask(PurchaseManager manager) {
        return manager.queryMask;
    }

    public static int setQueryMask(PurchaseManager manager, int mask) {
        manager.queryMask = mask;
        return mask;
    }

    public static StringPairListener getErrorListener(PurchaseManager manager) {
        return manager.errorListener;
    }

    public static com.android.billingclient.api.a getBillingClient(PurchaseManager manager) {
        return manager.billingClient;
    }

    /**
     * Calls buy() without touching isBuying, so the setup callbacks treat the attempt according to
     * whatever the flag already holds.
     */
    public static void continueBuy(PurchaseManager manager) {
        manager.buy();
    }

    public static void forwardError(PurchaseManager manager, String tag, String payload) {
        manager.notifyError(tag, payload);
    }

    public static void forwardResult(PurchaseManager manager, String tag, String payload, List list) {
        manager.notifyResult(tag, payload, list);
    }

    public static void forwardErrorCode(PurchaseManager manager, String tag, String payload, int errorCode) {
        manager.notifyErrorCode(tag, payload, errorCode);
    }

    /**
     * Routes to queryProductDetails; ProductInfoSetupListener passes its payload as the type here.
     */
    public static void forwardQuery(PurchaseManager manager, String type, List skus, ProductQueryListener listener) {
        manager.queryProductDetails(type, skus, listener);
    }
}
