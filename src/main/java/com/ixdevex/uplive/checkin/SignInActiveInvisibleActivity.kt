package com.ixdevex.uplive.checkin

import android.app.Activity
import android.os.Bundle

/**
 * The check-in entry that pushes, the login flow, the profile, H5 pages and medals open. It shows
 * nothing itself: it opens the sign-in page with the caller's enter_from and closes.
 */
class SignInActiveInvisibleActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val enterFrom = intent?.getIntExtra(SignInMainActivity.ENTER_FROM, SignInMainActivity.ENTER_OTHER)
            ?: SignInMainActivity.ENTER_OTHER
        SignInMainActivity.startActivity(this, SignInMainActivity.TASK_TYPE[0], enterFrom)
        finish()
    }
}
