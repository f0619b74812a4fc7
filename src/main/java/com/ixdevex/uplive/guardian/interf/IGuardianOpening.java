/*
 * Contract for a guardian opening view: it takes a GuardConfigResponse, a guard level to show or
 * set, a weak reference to the host FragmentActivity for showing, and the GuardSendResponse of a
 * purchase.
 */
package com.ixdevex.uplive.guardian.interf;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import unnamed.GuardSendResponse;
import unnamed.GuardConfigResponse;

public interface IGuardianOpening {
    void setData(@NotNull GuardConfigResponse data);

    void showByGuardLevel(int guardLevel);

    void setGuardLevel(int guardLevel);

    void show(@NotNull WeakReference<FragmentActivity> ref);

    void buyGuardianResponse(@NotNull GuardSendResponse response);
}
