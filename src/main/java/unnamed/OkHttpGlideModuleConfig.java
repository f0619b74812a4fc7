package unnamed;

/**
 * Index entry that registers the OkHttp Glide module.
 */
@p33(modules = "com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule")
public class OkHttpGlideModuleConfig {}
