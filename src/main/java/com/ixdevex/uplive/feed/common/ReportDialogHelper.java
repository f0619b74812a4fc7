/*
 * Shows a list dialog of five report reasons and hands the chosen reason, as a number, to a
 * caller's listener.
 */
package com.ixdevex.uplive.feed.common;

import android.content.Context;
import android.content.DialogInterface;

import com.ixdevex.uplive.R;

import unnamed.DialogUtils;

public class ReportDialogHelper {

    /**
     * 举报列表对话框
     *
     * @param context  上下文对象
     * @param listener 举报项点击回调
     */
    public static void showReportDialog(Context context, final OnReportSelectedListener listener) {
        new DialogUtils(context).showListDialog(
                new Integer[]{R.string.report_politics, R.string.report_porn, R.string.report_advertise,
                        R.string.report_violent, R.string.report_other}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != listener) {
                            // which is the 0-based index into the array above, so reasons map to 1
                            // through 5; for example the second item gives 2. With a null listener
                            // the choice is dropped.
                            listener.onReportSelected(dialog, which + 1);
                        }
                    }
                });
    }

    /**
     * Receives the dialog and the 1-based report reason picked by the user.
     */
    public interface OnReportSelectedListener {
        void onReportSelected(DialogInterface dialog, int report);
    }
}
