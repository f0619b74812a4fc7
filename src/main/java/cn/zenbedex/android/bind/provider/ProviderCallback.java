package cn.zenbedex.android.bind.provider;

/**
 * Told when a provider has finished starting, whether or not it could bind.
 */
public interface ProviderCallback {
    void onFinished(InfoProvider provider);
}
