/*
 * Concrete ThirdPayBaseUtil that forwards its two optional callbacks, third-party and Google, to
 * the base constructor.
 */
package com.ixdevex.uplive.profile.pay;

import org.jetbrains.annotations.Nullable;

public final class ThirdPayUtil extends ThirdPayBaseUtil {

    public ThirdPayUtil(@Nullable ThirdPayCallBack thirdPayCallBack, @Nullable GooglePayCallBack googleCallBack) {
        super(thirdPayCallBack, googleCallBack);
    }
}
