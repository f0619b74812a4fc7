/*
 * Wraps a caller-supplied batch of log records in a JSON envelope and posts it asynchronously over
 * HTTP. It does nothing when the batch is null or reporting is switched off for the app context.
 * Common fields come from the GlobalSetting singleton, device utilities and the current network
 * type. Device identifiers are added only when device-info collection is enabled. Failures while
 * building or sending are only logged at verbose level and are not rethrown to the caller.
 */
package unnamed;

import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Dp3上报数据
 */
public class Dp3Reporter
{
    public static void report(JSONArray body, String requestCgi)
    {
        // Both checks run before any work, so a disabled switch costs no JSON building and no
        // network call.
        if (body == null
            || !ReportSwitch.of(GlobalSetting.getInstance().getContext()).isEnabled())
        {
            return;
        }
        try
        {
            JSONObject jsonObject = new JSONObject();

            jsonObject.putOpt("bid", 10021014);
            // Without device-info collection the payload still carries the app, SDK, OS and
            // network fields below.
            if (GlobalSetting.getInstance().isCollectDeviceInfo())
            {
                jsonObject.putOpt("hashImei", DeviceInfoUtil.getHashImei());
                DeviceInfoWriter.putDeviceInfo(jsonObject, GlobalSetting.getInstance().getContext());
            }
            jsonObject.putOpt("requestCgi", requestCgi);
            jsonObject.putOpt("appPackageName", DeviceInfoUtil.getPackageName());
            jsonObject.putOpt("sdkVersion", VersionInfo2.getVersionName());
            jsonObject.putOpt("osVersion", Build.VERSION.SDK_INT);
            jsonObject.putOpt("netType", NetworkUtil.getNetType());
            jsonObject.putOpt("osType", 2);
            jsonObject.putOpt("actionSetId", GlobalSetting.getInstance().getActionSetId());
            jsonObject.putOpt("sessionId", GlobalSetting.getInstance().getSessionId());
            jsonObject.putOpt("body", body);
            Logger2.logVerbose("Dp3Service#report：\n" + JsonFormatter.formatJson(jsonObject.toString()));

            String url = "http://dp3.qq.com/stdlog";
            HttpClientHolder.createConfig().setUrl(url)
                .setBody(jsonObject.toString().getBytes())
                .build()
                .enqueue(new ResultCallback4()
                {
                    @Override
                    public void onResult(HttpResponse httpResponse)
                    {
                        // The body is closed without being read, which releases the response; its
                        // content is ignored.
                        httpResponse.getBody().close();
                    }

                    @Override
                    public void onError(Throwable t)
                    {
                        Logger2.logVerbose("上报Dp3时发生错误：" + t.getMessage());
                    }
                });

        }
        catch (Exception e)
        {
            // Covers JSON errors from putOpt and any exception raised while building or enqueuing
            // the request.
            Logger2.logVerbose("处理Dp3请求时发生错误：" + e.getMessage());
        }
    }

}
