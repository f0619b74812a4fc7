/*
 * Connects the app to the WeChat open SDK for authorization and share results. One process-wide
 * instance holds an IWXAPI built from the static appId, so setAppConfig must run before the first
 * getInstance. sendAuthRequest stores a callback and sends the auth request. The SDK's reply
 * reaches eventHandler, which routes it to handleAuthResponse. A success code is exchanged for a
 * token on a worker thread, and the callback fires once on the main thread. createSession
 * remembers the ShareToWeChat whose listener handleShareResponse reports to.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.weixin.WeixinAuthException;
import com.ixdevex.ppthird.weixin.WeixinShareException;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WeixinPlatform extends ActivityDelegate {

	/**
	 * Created lazily by getInstance and shared by all callers.
	 */
	public static WeixinPlatform instance;
	public static String extraData = "";

	/**
	 * Read once when the constructor builds api; requestAccessToken also reads it when building
	 * the token URL.
	 */
	public static String appId;
	public static String appSecret;
	/**
	 * Set by createSession and cleared by handleShareResponse, so only the latest session receives
	 * a share result.
	 */
	public ShareToWeChat currentShareAction;
	public String logTag = "ppthird.weixin";

	/**
	 * Pending auth callback. Every outcome path calls exactly one of its methods and then nulls
	 * it, so it fires at most once per request.
	 */
	public ShareCallback authListener;

	public static final String STATE_NONE = "none";

	public static final String SCOPE_ALL = "snsapi_userinfo,snsapi_friend,snsapi_message";

	public IWXAPI getApi() {
		return api;
	}

	public IWXAPI api;

	public WeixinPlatform(Context context) {
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		api = WXAPIFactory.createWXAPI(context, appId);
	}

	public static WeixinPlatform getInstance(Context context) {

		if (instance == null) {

			synchronized (WeixinPlatform.class) {

				if (instance == null) {
					// The application context is used, so the instance keeps no reference to the
					// Activity or other context passed in.
					instance = new WeixinPlatform(context.getApplicationContext());
				}
			}
		}

		return instance;
	}

	public static void setAppConfig(String id, String secret) {

		appId = id;
		appSecret = secret;
	}

	public final void requestAccessToken(final String code) {


		// Needs appId and appSecret to be set already; the one-time code from the auth response is
		// spliced in unencoded.
		StringBuilder url = new StringBuilder()
				.append("https://api.weixin.qq.com/sns/oauth2/access_token?")
				.append("appid=").append(appId)
				.append("&secret=").append(appSecret)
				.append("&code=").append(code)
				.append("&grant_type=authorization_code");

		// Network calls run on a new thread, and every result is posted back to the main looper.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {

					String response = TextFetcher.fetchText(url.toString());

					JSONObject json = new JSONObject(response);

					// getString throws when a key is absent, for example on an error reply without
					// access_token; that lands in the catch below and is reported as onError.
					String accessToken = json.getString("access_token");
					String expiresIn = json.getString("expires_in");
					String refreshToken = json.getString("refresh_token");
					String openid = json.getString("openid");
					String scope = json.getString("scope");
					String unionId = json.getString("unionid");

					Handler handler = new Handler(Looper.getMainLooper());

					Logger6.d(logTag, "authWithCode auth response received");

					// Without login, the user info is built only from the token reply (union id,
					// open id, token). The login path makes a second request for the profile.
					if (!isLoginRequest) {

						final UserInfo2 info = new UserInfo2();
						info.setUnionId(unionId);
						info.setOpenId(openid);
						info.setAccessToken(accessToken);

						handler.post(new Runnable() {
							@Override
							public void run() {
								if (authListener != null) {
									authListener.onSuccess(PP_SHARE_CHANNEL.WEIXIN, info);
									authListener = null;
								}
							}
						});

					} else {

						String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openid;

						String userInfoResponse = TextFetcher.fetchText(userInfoUrl);
						JSONObject userInfo = new JSONObject(userInfoResponse);

						final UserInfo2 info = new UserInfo2();

						info.setOpenId(userInfo.optString("openid"));
						info.setUnionId(userInfo.optString("unionid"));
						info.setAccessToken(accessToken);
						info.setNickname(userInfo.optString("nickname"));
						// sex "1" maps to 1, anything else to 2
						info.setGender("1".equalsIgnoreCase(userInfo.optString("sex")) ? 1 : 2);
						info.setIconUrl(userInfo.optString("headimgurl"));
						// The same headimgurl value fills both the icon and the avatar fields.
						info.setAvatarUrl(userInfo.optString("headimgurl"));

						Logger6.d(logTag, "authWithCode userInfoResponse  = " + userInfoResponse);

						handler.post(new Runnable() {
							@Override
							public void run() {
								if (authListener != null) {
									authListener.onSuccess(PP_SHARE_CHANNEL.WEIXIN, info);
									authListener = null;
								}
							}
						});
					}


				} catch (final Exception e) {
					// Any fetch, parse or JSON failure above is reported on the main thread as a
					// WeixinAuthException.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							if (authListener != null) {
								authListener.onError(PP_SHARE_CHANNEL.WEIXIN, new WeixinAuthException("weixin auth error: " + e));
								authListener = null;
							}
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Set by each sendAuthRequest and read later on the worker thread, so a newer request
	 * overwrites the mode of a pending one.
	 */
	public boolean isLoginRequest = false;

	public final void sendAuthRequest(ShareCallback callback, boolean isLoginRequest) {
		// Replaces any still-pending callback, which will then never be called.
		authListener = callback;
		SendAuth.Req req = new SendAuth.Req();
		req.scope = SCOPE_ALL;
		req.state = STATE_NONE;
		this.isLoginRequest = isLoginRequest;
		// step 1, auth with user's authorization
		api.sendReq(req);
	}

	public final void handleAuthResponse(SendAuth.Resp resp) {

		// Replies that arrive after the callback was already delivered or cleared are ignored.
		if (authListener == null) {
			return;
		}

		// 0 means success. The callback stays set until the worker thread reports. -2 is the SDK's
		// user-cancel code. Any other code, for example -4, produces a message such as "weixin
		// auth error (-4):" followed by errStr.
		if (resp.errCode == 0) {
			// step 2, get access token
			String code = resp.code;
			requestAccessToken(code);
		} else if (resp.errCode == -2) {
			if (authListener != null) {
				authListener.onCancel(PP_SHARE_CHANNEL.WEIXIN);
				authListener = null;
			}
		} else {
			CharSequence error = TextUtils.concat("weixin auth error (", String.valueOf(resp.errCode), "):", resp.errStr);
			WeixinAuthException e = new WeixinAuthException(error.toString());
			if (authListener != null) {
				authListener.onError(PP_SHARE_CHANNEL.WEIXIN, e);
				authListener = null;
			}
		}
	}

	public final void handleShareResponse(SendMessageToWX.Resp resp) {
		if (currentShareAction == null) {
			Logger6.d(logTag, "no currentShareAction, skip response from weixin");
			return;
		}
		ShareListener listener = currentShareAction.getCallback();

		if (listener == null) {
			Logger6.d(logTag, "no shareListener, skip response from weixin");
			return;
		}
		PP_SHARE_CHANNEL channel = null;
		// A transaction of "1" is reported as the circle channel; any other value is reported as
		// the plain channel.
		if (resp.transaction.equals("1")){//微信朋友圈分享
			channel = PP_SHARE_CHANNEL.WEIXIN_CIRCLE;
		}else {
			channel = PP_SHARE_CHANNEL.WEIXIN;
		}
		if (resp.errCode == 0) {
			listener.onResult(channel);
		} else if (resp.errCode == -2) {
			listener.onCancel(channel);
		} else {
			CharSequence error = TextUtils.concat("weixin share error (", String.valueOf(resp.errCode), "):", resp.errStr);
			listener.onError(channel, new WeixinShareException(error.toString()));
		}

		// Cleared after every result, so a repeated reply is skipped by the null check at the top.
		currentShareAction = null;

	}

	@Override
	public ShareBuilder createSession(Activity activity) {
		// Replaces any earlier session; a reply for the old one will go to this session's
		// listener.
		currentShareAction = new ShareToWeChat(activity, api);
		return currentShareAction;
	}

	@Override
	public void destroySession(Activity activity) {

	}

	@Override
	public void init(Activity activity, ShareCallback callback) {
		// init asks for authorization without the profile fetch; show asks for it with the profile
		// fetch.
		sendAuthRequest(callback, false);
	}

	public IWXAPIEventHandler getEventHandler() {
		return eventHandler;
	}

	public IWXAPIEventHandler eventHandler = new IWXAPIEventHandler() {
		@Override
		public void onReq(BaseReq baseReq) {

		}

		@Override
		public void onResp(BaseResp baseResp) {

			// Type 1 is an auth reply and type 2 a share reply; other types are ignored, as are
			// incoming requests in onReq.
			switch (baseResp.getType()) {

				case 1: // auth response
					handleAuthResponse((SendAuth.Resp) baseResp);
					break;
				case 2: // share response
					handleShareResponse((SendMessageToWX.Resp) baseResp);
					break;
			}
		}
	};

	@Override
	public boolean isRequestSupported(int reqCode) {
		// No activity request codes are claimed, which fits the empty handleActivityResult.
		return false;
	}

	@Override
	public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void show(Activity activity, ShareCallback callback) {
		sendAuthRequest(callback, true);
	}

	@Override
	public boolean isAvailable(Activity activity) {
		// Availability depends only on whether the WeChat app is installed.
		return api.isWXAppInstalled();
	}
}
