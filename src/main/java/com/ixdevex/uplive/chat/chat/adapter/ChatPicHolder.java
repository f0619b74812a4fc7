/*
 * Shows a picture message in a box sized from the picture's own dimensions, bounded by fractions
 * of the screen width. Binding tags the view with the original URL, shows any local file at once,
 * then asks ImageLoader for the remote bitmap. When that bitmap arrives, refreshImageIfCurrent
 * resets the image only if the view still carries the same URL tag. If the message gives no size,
 * the size is read from the URL's width and height query parameters.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.view.PPImageView;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgPicWrapper;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.utils.CommonUtils;

import java.io.File;

import kotlin.Unit;

import unnamed.BaseView;
import unnamed.DebugConfig;
import unnamed.Logger6;

public class ChatPicHolder extends ChatItemHolder{
	public PPImageView picView;
	public String logTag = "ChatPicHolder";
	public int maxWidth = 100;
	public int maxHeight = 100;

	public int minWidth = 100;
	public int minHeight = 100;
	public int margin = 10;

	public ChatPicHolder(BaseView baseView, View itemView) {
		super(baseView, itemView);
		// For a 1000 px wide screen, the largest box is 400 px and the smallest is 200 px.
		maxWidth = maxHeight = (int) (CommonUtils.getSafeActivityWidth(baseView.getContext()) * 0.4);
		minHeight = minWidth = (int) (CommonUtils.getSafeActivityWidth(baseView.getContext()) * 0.2);
	}

	/**
	 * The URL check stops a late load from painting a bitmap onto a view that has since been bound
	 * to another message. It returns null because the Kotlin callback type expects Unit.
	 */
	private Unit refreshImageIfCurrent(String url, Bitmap bitmap) {
		Object tag = picView.getTag(R.id.tag_chat_url);
		if (tag instanceof String && url.equals(tag)) {
			picView.setImageURI(url);
		}
		return null;
	}

	public void loadPicPreview(BaseChatModel chatModel, String url){
		String localPath = null;
		// The model tag is used as a local path only when it is a String naming a file that
		// exists.
		if(chatModel.getTag() != null && chatModel.getTag() instanceof String){
			localPath = (String) chatModel.getTag();
			File localFile = new File(localPath);
			if(!localFile.exists()){
				localPath = null;
			}
		}
		// The thumbnail path is the fallback when the model tag gives no usable file.
		if (TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(chatModel.getThumbPicPath())) {
			File thumbPicFile = new File(chatModel.getThumbPicPath());
			if (thumbPicFile.exists()) {
				localPath = chatModel.getThumbPicPath();
			}
		}
		if(!TextUtils.isEmpty(localPath)){
			picView.setImageURI(Uri.parse("file://"+localPath));
		}
		if (TextUtils.isEmpty(url)) {
			return;
		}
		// The loader answers on its own thread; the picture is set on the view's.
		ImageLoader.loadCacheBitmap(manager.getContext(), url, bitmap -> {

			picView.post(() -> refreshImageIfCurrent(url, bitmap));
			return null;
		});
	}

	@Override
	public void setDatas(@NonNull BaseChatModel baseChatModel) {
		super.setDatas(baseChatModel);
		picView.setCornersRadii(6, 6, 6, 6);
		String url = IMMsgPicWrapper.INSTANCE.getMsgPicOrigUrl(baseChatModel.getMessage());
		// The tag must be set before loadPicPreview, because refreshImageIfCurrent compares
		// against it.
		picView.setTag(R.id.tag_chat_url, url);
		int picW = IMMsgPicWrapper.INSTANCE.getMsgPicW(baseChatModel.getMessage());
		int picH = IMMsgPicWrapper.INSTANCE.getMsgPicH(baseChatModel.getMessage());
		float w = 0, h = 0;
		loadPicPreview(baseChatModel, url);
		if (!TextUtils.isEmpty(url)) {
			final Uri uri = Uri.parse(url);
			try {
				String str = null;
				// Height is read only when width is present. A parse error is logged and leaves
				// any value not yet parsed at 0.
				if ((str = uri.getQueryParameter("width")) != null) {
					w = Float.parseFloat(str);
					if ((str = uri.getQueryParameter("height")) != null) {
						h = Float.parseFloat(str);
					}
				}
			} catch (Exception e) {
				Logger6.logException(e);
			}
		}
		// fall back to the size given in the url when the message has none
		int sizeW = picW;
		int sizeH = picH;
		if (picW == 0) {
			// Rounds to the nearest pixel: 99.6 becomes 100.
			sizeW = (int)(w + 0.5);
		}
		if (picH == 0) {
			sizeH = (int)(h + 0.5);
		}
		int realWidth = maxWidth;
		int realHeight = maxHeight;
		// Example with a 400 px max and a 200 px min: an 800×400 picture gives height 400*400/800
		// = 200, so the box is 400×200. A 100×1000 picture gives width 40, which is raised to 200,
		// so the box is 200×400. When either size is unknown, the box is 400×400.
		if (sizeH > 0 && sizeW > 0) {
			if (sizeW > sizeH) {
				realHeight = realWidth * sizeH / sizeW;
			} else {
				realWidth = realHeight * sizeW / sizeH;
			}
			realHeight = realHeight < minWidth ? minWidth : realHeight;
			realWidth = realWidth < minHeight ? minHeight : realWidth;
		}

		if (DebugConfig.isDebug()) {
			Logger6.logDebug(logTag, "realWidth = " + realWidth + " ,realHeight =  " + realHeight + ",msg W = " + picW + ",msg H = " + picH + " ,url " + url);
		}

		// The cast requires the content view to sit inside a FrameLayout.
		FrameLayout.LayoutParams picLayout = (FrameLayout.LayoutParams) picView.getLayoutParams();
		picLayout.setMargins(margin, margin, margin, margin);
		picLayout.width = realWidth;
		picLayout.height = realHeight;
		picView.setLayoutParams(picLayout);

	}

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
		View view = inflater.inflate(R.layout.chat_content_pic, parent, false);
		picView = (PPImageView) view;
		return view;
	}
}
