/*
 * Builds a WeChat share message from the fields inherited from ShareBuilder and sends it through
 * the SDK's IWXAPI. doShare first picks a media object: a video from summary, else a web page from
 * url. It then adds an image, either from subject, fetched first when it starts with http, or from
 * the image bitmap. sendMessage sets the scene from channel and issues the request. When subject
 * is a link, the message is sent later from the download callback rather than before doShare
 * returns.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class ShareToWeChat extends ShareBuilder {

    /**
     * Fixed per scene, so every timeline request carries 1 and every chat request carries 0.
     */
    public static final String TRANSACTION_TIMELINE = "1";
    public static final String TRANSACTION_FRIEND = "0";

    public static final int THUMB_SIZE = 100;
    public IWXAPI wxApi;

    public ShareToWeChat(Activity act, IWXAPI iwxapi) {
        super(act);
        wxApi = iwxapi;
    }

    public final void sendMessage(WXMediaMessage message) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        // Only WEIXIN_CIRCLE goes to the timeline; every other channel, null included, goes to a
        // chat.
        if (channel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.transaction = TRANSACTION_TIMELINE;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.transaction = TRANSACTION_FRIEND;
        }
        wxApi.sendReq(req);
    }

    @Override
    public void doShare() {
        // subject and image are alternative image sources; supplying both aborts without sending
        // anything.
        if (!TextUtils.isEmpty(this.subject) && image != null) {
            Logger6.d("PPThird.wx.share", "one of mImageUrlOrPath or mBitmap must be empty");
            return;
        }
        if (this.activity == null) {
            Logger6.d("PPThird.wx.share", "mActivity cannot be empty");
            return;
        }
        // Defaults the shared static value, once, to the package name plus .fileprovider; it is
        // then passed to the helpers that produce shareable file paths.
        if (TextUtils.isEmpty(WeixinPlatform.extraData)) {
            WeixinPlatform.extraData = activity.getPackageName() + ".fileprovider";
        }

        String contentTemp = content;
        WXMediaMessage.IMediaObject mediaObject = null;
        if (!TextUtils.isEmpty(summary)) {
            WXVideoObject wxVideoObject = new WXVideoObject();
            wxVideoObject.videoUrl = summary;
            mediaObject = wxVideoObject;
        } else if (!TextUtils.isEmpty(url)) {
            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            wxWebpageObject.webpageUrl = url;
            mediaObject = wxWebpageObject;
        }

        // Any subject starting with http, https included, is treated as a remote image.
        final boolean isImageUrl = this.subject != null && this.subject.startsWith("http");
        Logger6.trace("PPThird.wx.share");
        final WXMediaMessage msg = new WXMediaMessage(mediaObject);
        if (!TextUtils.isEmpty(title)) {
            msg.title = title;
        }
        if (!TextUtils.isEmpty(contentTemp)) {
            msg.description = contentTemp;
        }
        if (!TextUtils.isEmpty(this.subject)) {
            if (isImageUrl) {
                Logger6.d("PPThird.wx.share", "need download image");
                ImageUploadUtil.downloadBytes(this.subject, new ImageUploadUtil.DownloadCallback() {
                    @Override
                    public void onDownloaded(byte[] bytes) {
                        Bitmap bitmap;
                        if (bytes == null) {
                            bitmap = BitmapFactory.decodeResource(activity.getResources(), 0);
                        } else {
                            // Downloads over 24 KB (24,576 bytes) go through compressToSize with
                            // that limit before being decoded into the thumbnail; smaller ones are
                            // decoded as they are.
                            if (bytes.length > 24 * 1024) {
                                byte[] bytes1 = ImageUploadUtil.compressToSize(bytes, 24 * 1024);
                                bitmap = BitmapFactory.decodeByteArray(bytes1, 0, bytes1.length);
                            } else {
                                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            }
                        }
                        Logger6.d("PPThird.wx.share", "download image success");
                        if (bitmap != null) {
                            msg.setThumbImage(bitmap);
                        }

                        // For a chat share without a url, the downloaded image replaces the media
                        // object as a file. Otherwise the earlier video, web page or empty object
                        // is kept, and the image serves only as the thumbnail.
                        if (TextUtils.isEmpty(url) && channel == PP_SHARE_CHANNEL.WEIXIN) {
                            String path = ImageUploadUtil.saveBitmapForShare(activity, bytes, WeixinPlatform.extraData).toString();
                            WXFileObject fileObject = new WXFileObject();
                            fileObject.setFilePath(path);
                            msg.mediaObject = fileObject;
                        }

                        sendMessage(msg);
                    }

                    // On failure the message is sent without a thumbnail.
                    @Override
                    public void onDownloadFailed() {
                        Logger6.w("PPThird.wx.share", "download image failure");
                        sendMessage(msg);
                    }
                });
            } else {
                Logger6.d("PPThird.wx.share", "share local file");
                String path;
                // A local path is sent as a file for a chat share without a url, and otherwise as
                // an image object. In both cases it replaces any video or web page object chosen
                // above.
                if (TextUtils.isEmpty(url) && channel == PP_SHARE_CHANNEL.WEIXIN) {
                    path = ImageUploadUtil.getShareFileUri(activity, subject, WeixinPlatform.extraData).toString();
                    WXFileObject fileObject = new WXFileObject();
                    fileObject.setFilePath(path);
                    msg.mediaObject = fileObject;
                } else {
                    WXImageObject imageObject = new WXImageObject();
                    imageObject.setImagePath(this.subject);
                    msg.mediaObject = imageObject;
                }
                sendMessage(msg);
            }
        } else {
            // Without subject, a bitmap that is not recycled is scaled to a 100x100 thumbnail; the
            // media object stays as chosen above.
            if (image != null && !image.isRecycled()) {
                msg.setThumbImage(Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE, true));
            }
            sendMessage(msg);
        }
    }

    @Override
    public ShareListener getCallback() {
        return callback;
    }
}
