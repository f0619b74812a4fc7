package com.ixdevex.base;

import androidx.fragment.app.Fragment;

/**
 * The base of the app's fragments. The app's own behaviour comes from its subclass
 * com.ixdevex.uplive.base.BaseUpFragment; this class only ties the fragments to AndroidX.
 */
public class BaseFragment extends Fragment {
}
