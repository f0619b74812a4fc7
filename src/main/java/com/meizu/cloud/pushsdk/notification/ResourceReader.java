/*
 * Loads bitmaps and drawables from the application's assets, looks up resource identifiers by name
 * within the app's own package, and reports the display size. One lazily created instance keeps
 * the Context passed to the first getInstance call. Construction captures the AssetManager and the
 * screen width and height once, and these are never refreshed afterward.
 */
package com.meizu.cloud.pushsdk.notification;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.io.InputStream;

@NBSInstrumented
public class ResourceReader {

	private int screenHeight;
	private int screenWidth;
	private static ResourceReader mInstance;
	private Context mContext;
	private AssetManager mAssetManager;

	private ResourceReader(Context context) {
		mContext = context;
		init();
	}

	/**
	 * After the first call the argument is ignored, so every caller shares the first caller's
	 * Context and metrics.
	 */
	public static ResourceReader getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new ResourceReader(context);
		}
		return mInstance;
	}

	private void init() {
		mAssetManager = mContext.getAssets();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		displaymetrics = mContext.getResources().getDisplayMetrics();
		screenWidth = displaymetrics.widthPixels;
		screenHeight = displaymetrics.heightPixels;
	}

	/**
	 * Returns null when the asset cannot be opened, since the IOException is only printed; the
	 * finally block closes any stream that was opened, on success or failure.
	 */
	public Bitmap getBitmap(String fileName) {
		InputStream inputStream = null;
		Bitmap bitmap = null;
		try {
			inputStream = mAssetManager.open(fileName);
			bitmap = NBSBitmapFactoryInstrumentation.decodeStream(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bitmap;
	}

	/**
	 * Same open-and-close pattern as getBitmap, returning null if the asset cannot be opened.
	 */
	public Drawable getDrawable(String fileName) {
		InputStream inputStream = null;
		Drawable drawable = null;
		try {
			inputStream = mAssetManager.open(fileName);
			drawable = Drawable.createFromStream(inputStream, null);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return drawable;
	}
	public int getResId(String resName,String defType){
	    ApplicationInfo appInfo = mContext.getApplicationInfo();
        Resources resources = mContext.getResources();
	    // Searches only the application's own package; getIdentifier returns 0 when no resource
	    // with that name and type exists.
	    return resources.getIdentifier(resName, defType, appInfo.packageName);
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public int getScreenWidth() {
		return screenWidth;
	}
}
