/*
 * Supplies the pay-password screen's content to BaseSimpleActivity as a PayPassFragment taken from
 * that fragment's companion factory.
 */
package com.ixdevex.uplive.pay.password;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class PayPassActivity extends BaseSimpleActivity<PayPassFragment> {


    @NotNull
    @Override
    public PayPassFragment instantiateFragment() {
        return PayPassFragment.Companion.getInstance();
    }
}
