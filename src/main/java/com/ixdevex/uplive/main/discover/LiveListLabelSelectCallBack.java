/*
 * Callback passed in through setSelectResponse; onSelected receives the chosen label as an int.
 */
package com.ixdevex.uplive.main.discover;

public interface LiveListLabelSelectCallBack {
     void onSelected(int item);
}
