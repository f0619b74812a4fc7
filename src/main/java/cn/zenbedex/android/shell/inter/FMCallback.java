package cn.zenbedex.android.shell.inter;

/**
 * Receives the black box once FMAgent has built it ("" when it could not).
 */
public interface FMCallback {
    void onEvent(String blackBox);
}
