/*
 * Shows a small dialog subclass from a set-up BaseUpActivity through its fragment manager and
 * idles the main looper so the fragment transaction completes and the dialog is created. It then
 * checks what BaseDialogFragment did with the subclass's layout and with the chained settings. The
 * first test takes a dialog with bottom gravity, a fixed size and no outside cancel through show
 * and dismiss. The second checks that a margin alone gives the screen width less both margins in
 * pixels, and a wrap-content height.
 */
package com.ixdevex.uplive.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;
import com.ixdevex.uplive.common.temp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DialogViewHolder;

/**
 * A BaseDialogFragment shows its layout, hands its views to onBindViewHolder, lays its window out
 * from its settings and tells its dismiss listener.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogFragmentTest {

    /**
     * The test dialog's only job is to record what onBindViewHolder receives, so the tests can
     * check the holder and the dialog that the base class passes back.
     */
    public static class TextDialog extends BaseDialogFragment {
        DialogViewHolder holder;
        BaseDialogFragment bound;

        @Override
        public int getLayoutId() {
            return R.layout.dialog_common_loading;
        }

        @Override
        public void onBindViewHolder(DialogViewHolder holder, BaseDialogFragment dialog) {
            this.holder = holder;
            this.bound = dialog;
            ((TextView) holder.getView(R.id.text)).setText("hello");
        }
    }

    @Test
    public void showBindsTheLayoutAndAppliesTheWindowSettings() {
        BaseUpActivity activity = Robolectric.buildActivity(BaseUpActivity.class).setup().get();
        TextDialog dialog = new TextDialog();
        int[] dismissed = {0};
        dialog.setOnDismissListener(d -> dismissed[0]++);

        dialog.setShowBottom(true).setSize(300, 200).setOutCancel(false).show(activity.getSupportFragmentManager());
        // show commits the fragment asynchronously, so getDialog() stays null and nothing is bound
        // until the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(dialog, dialog.bound);
        // Asks the holder twice for one id and expects the same view instance both times.
        assertSame(dialog.holder.getView(R.id.text), dialog.holder.getView(R.id.text));
        assertNotNull(dialog.getDialog());
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("hello", ((TextView) dialog.getDialog().findViewById(R.id.text)).getText().toString());
        WindowManager.LayoutParams lp = dialog.getDialog().getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(300, lp.width);
        assertEquals(200, lp.height);
        // setOutCancel(false) is expected to show up as a fragment that cannot be cancelled.
        assertFalse(dialog.isCancelable());

        dialog.dismiss();
        // The dismiss listener runs only after the looper is idled, and a single dismiss must
        // count exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void marginNarrowsTheDefaultWidth() {
        BaseUpActivity activity = Robolectric.buildActivity(BaseUpActivity.class).setup().get();
        TextDialog dialog = new TextDialog();
        dialog.setMargin(30).show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        float density = activity.getResources().getDisplayMetrics().density;
        // The +0.5f rounds the dp-to-px product to the nearest pixel before the cast truncates it.
        // At density 2.0, each side is (int)(60.5) = 60 px, so a screen W px wide expects W − 120.
        int expected = BaseDialogFragment.getScreenWidth(activity) - 2 * (int) (30 * density + 0.5f);
        assertEquals(expected, dialog.getDialog().getWindow().getAttributes().width);
        // Without setSize the height stays WRAP_CONTENT, and without setOutCancel the dialog stays
        // cancellable.
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, dialog.getDialog().getWindow().getAttributes().height);
        assertTrue(dialog.isCancelable());
    }
}
