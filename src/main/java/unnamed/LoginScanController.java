/*
 * Drives the QR-code login screen. The constructor installs a LoginMainDelegate as the main view
 * delegate and then creates a LoginPresenter bound to this controller. handleMessage reacts to
 * message codes: 100 starts login with the intent's randomCode extra and a device id, and 101
 * shows success, updates the delegate and closes the screen two seconds later. 10000 and
 * MSG_QRCODE_NOT_SUPPORT only show toasts, and other codes are ignored.
 */
package unnamed;

import com.ixdevex.uplive.base.BaseDC;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;

/**
 * 二维码登录活动界面
 */
public class LoginScanController extends BaseView {

    public static final int MSG_QRCODE_NOT_SUPPORT=95542656;

    public LoginPresenter loginPresenter;

    public LoginScanController(BaseFragment context, LayoutInflater inflater,
                               ViewGroup container) {
        super(context, inflater, container);

        //初始化view
        setMainDC(new LoginMainDelegate(this, inflater, container));

        loginPresenter = new LoginPresenter(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:                   //执行二维码登录操作

                // The randomCode extra is read from the hosting activity's intent at the moment
                // the message arrives, not when the controller was built.
                loginPresenter.login(context.getIntent().getStringExtra("randomCode"), DeviceUtils2.getDeviceId3(context));
                break;
            case 101:                  //登录成功
                showToastLong(context.getString(R.string.login_success));
                ((LoginMainDelegate) mainDC).onLoginSuccess();
                // The 2000 ms delay keeps the success toast and the updated delegate on screen
                // before the activity finishes.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        context.finish();
                    }
                }, 2000);
                break;

            case 10000:    //登录失败
                showToastLong(context.getString(R.string.login_failed));
                break;
            case MSG_QRCODE_NOT_SUPPORT:
                showToastLong(R.string.qrcode_notsupport);
                break;
        }
    }

    @Override
    public BaseDC getDC() {
        return mainDC;
    }

}
