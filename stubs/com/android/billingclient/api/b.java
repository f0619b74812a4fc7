/*
 * Stand-in for Google Play Billing's client (BillingClientImpl; the app's code names it b) and the
 * Play Store service behind it, which can't be had here. No payment is ever taken: a launched
 * purchase flow ends unpaid (response code 6, ERROR, through the purchases-updated listener) unless a
 * test's own call to setPurchaseAnswer sets another answer. The catalogue holds the products that
 * the system property `standin.billing.products` ("id:type:priceMicros:currency,...") or a test's
 * addProduct gives; a product is owned without a purchase flow only where a test's own
 * grantPurchase puts it (a Play Points reward redeemed in the store); purchases are kept in this
 * process only. Results reach the listeners on the main thread, as the library delivers them.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AcknowledgeParams;
import unnamed.BillingCallable;
import unnamed.BillingEventListener;
import unnamed.BillingListener;
import unnamed.BillingResultListener;
import unnamed.BillingSetupListener;
import unnamed.Product;
import unnamed.PurchaseHistoryResponseListener;
import unnamed.PurchaseParams;
import unnamed.PurchaseQueryListener;
import unnamed.PurchaseResultListener;
import unnamed.QueryHistoryParams;
import unnamed.QueryPurchasesTask;
import unnamed.SkuDetailsCallback;

/**
 * Answers billing calls from static tables shared by every client in the process, and posts each
 * result to the main looper. No Play Store service is bound and no purchase screen is shown. A
 * client's state goes to 1 and then 2 or 0 when r() is called, and to 3 on c(). A closed or
 * connecting client can connect again here, whereas the library answers a developer error in both
 * cases.
 */
public final class b extends a {
    public static final int OK = 0;
    public static final int ERROR = 6;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;

    private static final Map<String, f> catalogue = new LinkedHashMap<>();
    /** Purchases by token: owned until consumed. */
    private static final Map<String, JSONObject> owned = new LinkedHashMap<>();
    private static final List<JSONObject> history = new ArrayList<>();
    private static int purchaseAnswer = ERROR;
    private static int setupAnswer = OK;
    private static int orders;

    private final Context context;
    private final BillingEventListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int state = 0;

    b(Context context, BillingEventListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesListener = listener;
        loadSetting();
    }

    /** Adds a product to the catalogue (type "inapp" or "subs"). */
    public static synchronized void addProduct(String productId, String type, long priceMicros, String currency) {
        catalogue.put(productId, new f(productId, type, priceMicros, currency));
    }

    /** The response code a launched purchase flow ends with; 0 buys the product. */
    public static synchronized void setPurchaseAnswer(int responseCode) {
        purchaseAnswer = responseCode;
    }

    /** A test's own grant: the store holds the product as owned, as after redeeming Play Points. */
    public static synchronized void grantPurchase(String productId, String type, String packageName) {
        JSONObject purchase = newPurchase(packageName, java.util.Collections.singletonList(productId), type, null, null);
        owned.put(purchase.optString("purchaseToken"), purchase);
        history.add(purchase);
    }

    /** The response code that connecting to the service answers. */
    public static synchronized void setSetupAnswer(int responseCode) {
        setupAnswer = responseCode;
    }

    /** Empties the catalogue and the purchases, and sets the answers back to their defaults. */
    public static synchronized void reset() {
        catalogue.clear();
        owned.clear();
        history.clear();
        purchaseAnswer = ERROR;
        setupAnswer = OK;
    }

    private static synchronized void loadSetting() {
        String products = System.getProperty("standin.billing.products", "");
        for (String entry : products.split(",")) {
            String[] p = entry.trim().split(":");
            if (p.length == 4 && !catalogue.containsKey(p[0])) {
                addProduct(p[0], p[1], Long.parseLong(p[2]), p[3]);
            }
        }
    }

    private static d result(int code, String message) {
        return new d(code, message);
    }

    private static d disconnected() {
        return result(-1, "Service connection is disconnected.");
    }

    @Override
    public void r(final BillingSetupListener listener) {
        if (g()) {
            listener.onBillingSetup(result(OK, ""));
            return;
        }
        state = 1;
        final int answer;
        synchronized (b.class) {
            answer = setupAnswer;
        }
        main.post(() -> {
            state = answer == OK ? 2 : 0;
            listener.onBillingSetup(result(answer, answer == OK ? "" : "Billing service unavailable on device."));
        });
    }

    @Override
    public void c() {
        state = 3;
    }

    @Override
    public int e() {
        return state;
    }

    @Override
    public boolean g() {
        return state == 2;
    }

    /**
     * The activity is ignored. The outcome comes from isOwned and purchaseAnswer, not from a
     * user's choice, and the flow's offer token and offerPersonalized are never read.
     */
    @Override
    public d h(Activity activity, c params) {
        if (!g()) {
            final d r = disconnected();
            main.post(() -> purchasesListener.onPurchasesUpdated(r, null));
            return r;
        }
        List<String> ids = new ArrayList<>();
        String type = params.skuDetails != null ? params.skuDetails.getType() : params.products.get(0).productDetails.e();
        if (params.skuDetails != null) {
            ids.add(params.skuDetails.getSku());
        }
        for (c.b p : params.products) {
            ids.add(p.productDetails.d());
        }
        final d answer;
        final List<Purchase> bought = new ArrayList<>();
        synchronized (b.class) {
            if (isOwned(ids)) {
                answer = result(ITEM_ALREADY_OWNED, "Item is already owned.");
            } else if (purchaseAnswer == OK) {
                JSONObject purchase = newPurchase(context.getPackageName(), ids, type, params.accountId, params.profileId);
                owned.put(purchase.optString("purchaseToken"), purchase);
                history.add(purchase);
                bought.add(toPurchase(purchase));
                answer = result(OK, "");
            } else {
                answer = result(purchaseAnswer, "The purchase was not paid.");
            }
        }
        main.post(() -> purchasesListener.onPurchasesUpdated(answer, answer.b() == OK ? bought : null));
        return result(OK, "");
    }

    private static boolean isOwned(List<String> ids) {
        for (JSONObject purchase : owned.values()) {
            for (String id : Purchase.products(purchase)) {
                if (ids.contains(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JSONObject newPurchase(String packageName, List<String> ids, String type, String accountId, String profileId) {
        try {
            orders++;
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.standin-" + orders);
            json.put("packageName", packageName);
            json.put("productIds", new JSONArray(ids));
            json.put("purchaseTime", System.currentTimeMillis());
            // Every purchase is purchased at once. The library's pending state never happens here,
            // even though the builder requires pending support to be enabled.
            json.put("purchaseState", 1);
            json.put("purchaseToken", "standin-token-" + orders + "-" + System.nanoTime());
            json.put("acknowledged", false);
            json.put("autoRenewing", "subs".equals(type));
            json.put("type", type);
            if (accountId != null) {
                json.put("obfuscatedAccountId", accountId);
            }
            if (profileId != null) {
                json.put("obfuscatedProfileId", profileId);
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase toPurchase(JSONObject json) {
        try {
            // The signature is always empty, unlike Play, which signs the JSON of each purchase.
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void j(g params, final PurchaseQueryListener listener) {
        if (!g()) {
            final d r = disconnected();
            main.post(() -> listener.onPurchasesResponse(r, new ArrayList<>()));
            return;
        }
        final List<f> list = new ArrayList<>();
        synchronized (b.class) {
            for (g.b p : params.products) {
                f details = catalogue.get(p.productId);
                if (details != null && details.e().equals(p.productType)) {
                    list.add(details);
                }
            }
        }
        main.post(() -> listener.onPurchasesResponse(result(OK, ""), list));
    }

    @Override
    public void o(h_2 params, SkuDetailsCallback listener) {
        try {
            new QueryPurchasesTask(this, params.type, params.skus, null, listener).call();
        } catch (Exception e) {
            main.post(() -> listener.onSkuDetailsResponse(result(ERROR, String.valueOf(e)), null));
        }
    }

    /** querySkuDetailsInternal */
    public void n0(String skuType, List<String> skus, String proxyPackage, final SkuDetailsCallback listener) {
        if (!g()) {
            final d r = disconnected();
            main.post(() -> listener.onSkuDetailsResponse(r, null));
            return;
        }
        final List<SkuDetails> list = new ArrayList<>();
        try {
            synchronized (b.class) {
                for (String sku : skus) {
                    f details = catalogue.get(sku);
                    if (details != null && details.e().equals(skuType)) {
                        f.a price = details.e().equals("subs") ? details.f().get(0).a() : details.c();
                        JSONObject json = new JSONObject();
                        json.put("productId", sku);
                        json.put("type", skuType);
                        // price.a() gives the currency code and two decimals, so 1990000 micros in
                        // USD becomes "USD 1.99". Play gives a price formatted for the user's
                        // locale instead.
                        json.put("price", price.a());
                        json.put("price_amount_micros", price.b());
                        json.put("price_currency_code", price.c());
                        list.add(new SkuDetails(json.toString()));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onSkuDetailsResponse(result(OK, ""), list));
    }

    @Override
    public void m(Product params, final PurchaseResultListener listener) {
        if (!g()) {
            final d r = disconnected();
            main.post(() -> listener.onQueryPurchasesResult(r, new ArrayList<>()));
            return;
        }
        final List<Purchase> list = new ArrayList<>();
        synchronized (b.class) {
            for (JSONObject purchase : owned.values()) {
                if (purchase.optString("type").equals(params.getProductType())) {
                    list.add(toPurchase(purchase));
                }
            }
        }
        main.post(() -> listener.onQueryPurchasesResult(result(OK, ""), list));
    }

    @Override
    public void k(QueryHistoryParams params, final PurchaseHistoryResponseListener listener) {
        if (!g()) {
            final d r = disconnected();
            main.post(() -> listener.onPurchaseHistoryResponse(r, null));
            return;
        }
        final List<PurchaseHistoryRecord> list = new ArrayList<>();
        try {
            synchronized (b.class) {
                for (JSONObject purchase : history) {
                    if (purchase.optString("type").equals(params.getProductType())) {
                        list.add(new PurchaseHistoryRecord(purchase.toString(), ""));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onPurchaseHistoryResponse(result(OK, ""), list));
    }

    @Override
    public void b(PurchaseParams params, BillingListener listener) {
        try {
            new BillingCallable(this, params, listener).call();
        } catch (Exception e) {
            main.post(() -> listener.onConsumeResponse(result(ERROR, String.valueOf(e)), params.getToken()));
        }
    }

    /** consumeInternal */
    public void k0(final PurchaseParams params, final BillingListener listener) {
        if (!g()) {
            final d r = disconnected();
            main.post(() -> listener.onConsumeResponse(r, params.getToken()));
            return;
        }
        final boolean consumed;
        synchronized (b.class) {
            consumed = owned.remove(params.getToken()) != null;
        }
        final d r = consumed ? result(OK, "") : result(ITEM_NOT_OWNED, "Item is not owned by the user.");
        main.post(() -> listener.onConsumeResponse(r, params.getToken()));
    }

    @Override
    public void a(AcknowledgeParams params, final BillingListener listener) {
        if (!g()) {
            final d r = disconnected();
            main.post(() -> listener.onAcknowledgeResponse(r));
            return;
        }
        final d r;
        synchronized (b.class) {
            JSONObject purchase = owned.get(params.getToken());
            if (purchase == null) {
                r = result(ITEM_NOT_OWNED, "Item is not owned by the user.");
            } else {
                try {
                    purchase.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                r = result(OK, "");
            }
        }
        main.post(() -> listener.onAcknowledgeResponse(r));
    }

    /** createExternalOfferReportingDetails: this service has no external offers. */
    public void p0(final BillingResultListener listener) {
        // Every call answers -2 with null details, whatever the connection state, unlike the
        // library, which checks the connection first.
        main.post(() -> listener.onResult(result(-2, "External offers are not supported."), null));
    }
}
