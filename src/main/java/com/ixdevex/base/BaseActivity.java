package com.ixdevex.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens. The app's own behaviour comes from its subclass
 * com.ixdevex.uplive.base.BaseUpActivity; this class only ties the screens to AppCompat.
 */
public class BaseActivity extends AppCompatActivity {
}
