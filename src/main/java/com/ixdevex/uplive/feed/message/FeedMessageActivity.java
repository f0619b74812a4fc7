package com.ixdevex.uplive.feed.message;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.chat.model.MessageListParam;

import org.jetbrains.annotations.NotNull;

/**
 * The feed notices (likes, comments). A "msg_list_param" extra, when given, is handed to the
 * fragment.
 */
public final class FeedMessageActivity extends BaseSimpleActivity<FeedMessageFragment> {

    @NotNull
    @Override
    public FeedMessageFragment instantiateFragment() {
        MessageListParam param = getIntent().getParcelableExtra("msg_list_param");
        return FeedMessageFragment.newInstance(param);
    }
}
