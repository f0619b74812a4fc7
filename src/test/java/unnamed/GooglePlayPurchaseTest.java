/*
 * Drives in-app purchases through BillingManager2.connect and records what comes back: each init
 * result, every status passed to the state callback, the last PayState, and each error seen by the
 * PurchaseManager error listener. setUp replaces PurchaseManager.INSTANCE and builds a new
 * activity for every test, and b.reset runs both before and after each test. Each buy ends by
 * running the main looper to idle, so every queued callback has run before a test reads the
 * recorded lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.b;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Google Play purchases through the app's billing classes, on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayPurchaseTest {
    /**
     * Every status passed to the state callback, in arrival order; tests read either the first or
     * the last entry.
     */
    private final List<Integer> states = new ArrayList<>();
    /**
     * Each result passed to initResult; an empty list means connect never reached that step.
     */
    private final List<Boolean> inits = new ArrayList<>();
    /**
     * Filled as where:code, so a test can look for an entry such as startConnection:3.
     */
    private final List<String> errors = new ArrayList<>();
    /**
     * The last PayState passed to the state callback; tests read its status, responseCode and
     * purchases.
     */
    private PayState lastState;
    private Activity activity;

    @Before
    public void setUp() {
        b.reset();
        b.addProduct("coins_100", "inapp", 1_990_000L, "USD");
        // Replaced before getInstance is called, so the error listener set on the next line
        // belongs to this test's manager and not to one left by an earlier test.
        PurchaseManager.INSTANCE = new PurchaseManager();
        PurchaseManager.getInstance().setErrorListener((code, where, message) -> errors.add(where + ":" + code));
        // setup() drives the activity through its creation lifecycle;
        // finishingActivityFailsWithoutConnecting later calls finish on this same instance.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        b.reset();
    }

    /**
     * Runs every task posted to the main looper; the billing results in these tests are only
     * checked after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only initResult is recorded; the list callbacks stay empty because results are read through
     * the state callback instead.
     */
    private final BillingListener2 listener = new BillingListener2() {
        @Override
        public void initResult(boolean result) {
            inits.add(result);
        }

        @Override
        public void validateINAPPList(List<GooglePurchase> list) {
        }

        @Override
        public void validateSUBSList(List<GooglePurchase> list) {
        }

        @Override
        public void queryHistoryPurchase(List<PurchaseRecordWrapper> list) {
        }
    };

    /** Starts a purchase the way the pay screen does: BillingManager2.connect with its params. */
    private void buy(String productId) {
        // imageUrl is set to the product type and title to the product id; the holder carries
        // these params as its delegate, together with the channel name and the activity.
        ShareParams<Object> params = new ShareParams<>();
        params.imageUrl = "inapp";
        params.title = productId;
        ActivityHolder<Object> holder = new ActivityHolder<>();
        holder.delegate = params;
        holder.name = "GOOGLEPAY";
        holder.activity = activity;
        BillingManager2.getInstance().connect(activity.getApplication(), listener, "inapp", holder, state -> {
            states.add(state.status);
            lastState = state;
        });
        // Without this, callbacks still queued on the main looper would not have run, and the
        // lists could be incomplete when buy returns.
        idle();
    }

    @Test
    public void purchaseEndsUnpaid() {
        buy("coins_100");

        // With no purchase answer set on b, init succeeds once, status 3 comes first, and the flow
        // ends at status 5 with b.ERROR and a null purchases list.
        assertEquals(Collections.singletonList(true), inits);
        assertEquals(Integer.valueOf(3), states.get(0));
        assertEquals(5, lastState.status);
        assertEquals(b.ERROR, lastState.responseCode);
        assertEquals(null, lastState.purchases);
    }

    @Test
    public void refusedConnectionFailsTheBuy() {
        // With setup answer 3, init reports false, the last status is -1, isBuying is cleared and
        // the error listener receives startConnection:3.
        b.setSetupAnswer(3);

        buy("coins_100");

        assertEquals(Collections.singletonList(false), inits);
        // Only the last status is checked, because other statuses may be reported before the
        // failure.
        assertEquals(Integer.valueOf(-1), states.get(states.size() - 1));
        assertFalse(PurchaseManager.getInstance().isBuying);
        assertTrue(errors.contains("startConnection:3"));
    }

    @Test
    public void unknownProductFailsTheBuy() {
        // gems_5 was never added to b, so the connection succeeds but the buy ends at -1 with
        // isBuying cleared.
        buy("gems_5");

        assertEquals(Collections.singletonList(true), inits);
        assertEquals(Integer.valueOf(-1), states.get(states.size() - 1));
        assertFalse(PurchaseManager.getInstance().isBuying);
    }

    @Test
    public void finishingActivityFailsWithoutConnecting() {
        // A finishing activity is rejected before any connection: exactly one status, -1, and
        // initResult is never called.
        activity.finish();

        buy("coins_100");

        assertEquals(Collections.singletonList(-1), states);
        assertTrue(inits.isEmpty());
    }

    @Test
    public void cancelledFlowReportsCancel() {
        b.setPurchaseAnswer(1);

        buy("coins_100");

        // Purchase answer 1 ends the flow with status 2.
        assertEquals(2, lastState.status);
    }

    @Test
    public void paidThenOwnedThenConsumed() {
        // Purchase answer 0: the first buy reports status 1 with one purchase, a second buy of the
        // same product reports status 4 with that purchase, and after consume a third buy reports
        // 1 again.
        b.setPurchaseAnswer(0);

        buy("coins_100");
        assertEquals(1, lastState.status);
        assertEquals(1, lastState.purchases.size());
        GooglePurchase bought = lastState.purchases.get(0);
        assertEquals(Collections.singletonList("coins_100"), bought.getPurchase().f());

        buy("coins_100");
        assertEquals(4, lastState.status);
        assertEquals(1, lastState.purchases.size());

        // idle runs before the next buy, so any callback queued by consume has completed before
        // the product is bought again.
        BillingManager2.getInstance().consume(activity, Collections.singletonList(bought));
        idle();
        buy("coins_100");
        assertEquals(1, lastState.status);
    }

    @Test
    public void productQueryAnswersOnlyItsTag() {
        List<ProductInfo2> found = new ArrayList<>();
        List<String> other = new ArrayList<>();
        ProductQueryCallback mine = new ProductQueryCallback("shop") {
            @Override
            public void onResult(String payload, List<ProductInfo2> list) {
                found.addAll(list);
            }

            @Override
            public void onError(String payload) {
                other.add("error " + payload);
            }
        };
        ProductQueryCallback theirs = new ProductQueryCallback("other") {
            @Override
            public void onResult(String payload, List<ProductInfo2> list) {
                other.add("result " + payload);
            }

            @Override
            public void onError(String payload) {
                other.add("error " + payload);
            }
        };
        // A query for an unknown id under the other tag; other.clear then discards whatever it
        // produced, so only later calls are checked.
        PurchaseManager.getInstance().queryProductInfo(activity, "other", Collections.singletonList("gems_5"), theirs, "inapp");
        idle();
        other.clear();

        BillingManager2.getInstance().queryProductDetails(activity, "shop", Collections.singletonList("coins_100"), mine, "inapp");
        idle();

        assertEquals(1, found.size());
        assertEquals("coins_100", found.get(0).productId);
        assertEquals(1_990_000L, found.get(0).priceAmountMicros);
        assertNotNull(found.get(0).price);
        assertTrue(other.isEmpty());
        // A product query does not leave the buying flag set.
        assertFalse(PurchaseManager.getInstance().isBuying);
    }
}
