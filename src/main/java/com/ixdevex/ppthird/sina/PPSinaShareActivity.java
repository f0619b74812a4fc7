/*
 * Declares an empty activity that adds no behavior of its own to Activity.
 */
package com.ixdevex.ppthird.sina;

import android.app.Activity;

public class PPSinaShareActivity extends Activity {
}
