/*
 * A routed fragment that builds a NotificationHolder from the MessageListParam in its arguments
 * and returns that holder's view. It keeps the holder in manager so that a VipCustomerServiceEvent
 * can refresh the badge. Arguments come in either through newInstance or through inject. Two
 * static flags, visible and paused, track the hidden and paused states; every instance shares
 * them, so the latest lifecycle change of any instance wins.
 */
package com.ixdevex.uplive.chat.nc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.router.callback.ICreatorInjector;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.event.VipCustomerServiceEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.NotificationHolder;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

@Route("router://scheme.ixdevex.module/chat/nc/fragment/chatlist")
public class NotificationCenterFragment extends BaseUpFragment implements ICreatorInjector {



    /**
     * Stores param under the "msg_list_param" key, which onCreateView later reads back.
     */
    public static NotificationCenterFragment newInstance(MessageListParam param) {
        NotificationCenterFragment fragment = new NotificationCenterFragment();
        Bundle args = new Bundle();
        args.putParcelable("msg_list_param", param);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Yields null when there are no arguments or the key is absent, and the holder receives
        // that null as it is.
        MessageListParam param = (getArguments() != null && getArguments().containsKey("msg_list_param"))
                ? (MessageListParam) getArguments().getParcelable("msg_list_param") : null;
        NotificationHolder holder = new NotificationHolder(this, inflater, container, param);
        manager = holder;
        return holder.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Override
    public void inject(Bundle bundle) {
        // Replaces the arguments as a whole, so this must run before onCreateView for the
        // parameter to reach the holder.
        setArguments(bundle);
    }

    public static boolean visible = false;

    //隐藏回调,不是当前可见
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible = !hidden;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipCustomerServiceEvent event) {
        // Events that arrive before onCreateView has set manager are ignored.
        if (manager != null && manager.getDC() != null) {
            ((NotificationCenterDC) manager.getDC()).updateBadge();
        }
    }




    public static boolean paused = false;

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * here compare this fragment is visible.or not
     *
     * @return is in foreground or background
     */
    public static boolean isInForeground() {
        // Reflects only onPause and onResume; it ignores the hidden state kept in visible.
        return !paused;
    }
}
