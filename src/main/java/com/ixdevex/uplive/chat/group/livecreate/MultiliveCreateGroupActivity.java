/*
 * A routed screen that relies on BaseSimpleActivity to host its single fragment, which is a
 * MultiliveCreateGroupFragment created fresh on each instantiateFragment call.
 */
package com.ixdevex.uplive.chat.group.livecreate;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.base.BaseUpFragment;

import org.jetbrains.annotations.NotNull;

@Route("router://scheme.ixdevex.module/chat/nc/page/multilivecreategroupactivity")
public final class MultiliveCreateGroupActivity extends BaseSimpleActivity<BaseUpFragment> {

    @NotNull
    @Override
    public BaseUpFragment instantiateFragment() {
        return new MultiliveCreateGroupFragment();
    }

}
