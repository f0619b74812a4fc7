/*
 * Builds the stream object for a live session. It picks an AbstractStreamObject subclass from
 * LiveTypeUtils by live type and instantiates it by reflection. It then gives the object the
 * context, parameters, reconnect timer and conference listener, and calls refreshRole last. Both
 * factories throw when no class matches or instantiation fails. createDefaultStream first copies
 * the filter models and accepts only multi-PK types.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixdevex.pplive.stream.AbstractStreamObject;
import com.ixdevex.pplive.stream.StreamParamsModel;

public class StreamCreator {

    /**
     * 根据直播类型创建流对象
     */
    public static AbstractStreamObject createStream(@NonNull Context context, StreamParamsModel model, ResultCallback timer, ConferenceListener conferenceListener) {
        // Live type 61 is switched to direct publish before a class is chosen.
        if (model.getLiveType() == 61) model.setDirectPublish(true);
        Class<? extends AbstractStreamObject> streamClass = null;
        // The checks run in order: conference, then PK audience, then seat control, so a type that
        // matches more than one gets the first matching class.
        if (LiveTypeUtils.isConferenceRoomType(model.getLiveType())) {
            streamClass = LiveTypeUtils.getStreamClass(2);
        } else if (LiveTypeUtils.isPkAudienceType(model.getLiveType())) {
            streamClass = LiveTypeUtils.getStreamClass(3);
        } else if (LiveTypeUtils.isSeatControlType(model.getLiveType())) {
            streamClass = LiveTypeUtils.getStreamClass(1);
        }
        AbstractStreamObject streamObject = null;
        if (streamClass != null) {
            try {
                // Reflection needs an accessible no-argument constructor; any failure is logged,
                // leaves streamObject null and ends in the exception below.
                streamObject = streamClass.newInstance();
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
        // The log reports "rtc" for pure-RTC or RTC types and "cdn" for everything else.
        Logger6.d("CreateStreamObject", "当前创建的是 : " + (streamObject == null ? "null" : streamObject.getStreamName()) + " , 当前拉流方式为 : " + ((LiveTypeUtils.isPureRtc(model.getLiveType()) || LiveTypeUtils.isRtcType(model.getLiveType())) ? "rtc" : "cdn"));
        if (streamObject != null) {
            streamObject.setContext(context);
            streamObject.setStreamParams(model);
            streamObject.setReconnectTimer(timer);
            streamObject.setConferenceListener(conferenceListener);
            // Called after setStreamParams, so the role is computed from the parameters just set.
            streamObject.refreshRole();
        } else {
            // An unmatched live type, or a failed instantiation, ends here with the live type in
            // the message.
            throw new RuntimeException("Invalid Live Type! live type = " + model.getLiveType());
        }
        return streamObject;
    }

    /**
     * 创建默认类型的流对象
     */
    public static AbstractStreamObject createDefaultStream(@NonNull Context context, StreamParamsModel model, ResultCallback timer, ConferenceListener conferenceListener) {
        // The filter models are copied before the type check, so this also happens when the call
        // then throws.
        FilterModelLoader.copyFilterModels(context);
        if (model.getLiveType() == 61) model.setDirectPublish(true);
        Class<? extends AbstractStreamObject> streamClass = null;

        // Only multi-PK types get a class here; every other type falls through to the exception.
        if (LiveTypeUtils.isMultiPkType(model.getLiveType()))
            streamClass = LiveTypeUtils.getStreamClass(-1);


        AbstractStreamObject streamObject = null;
        if (streamClass != null) {
            try {
                streamObject = streamClass.newInstance();
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }

        if (streamObject != null) {
            streamObject.setContext(context);
            streamObject.setStreamParams(model);
            streamObject.setReconnectTimer(timer);
            streamObject.setConferenceListener(conferenceListener);
            streamObject.refreshRole();
        } else {
            throw new RuntimeException("Invalid Live Type! live type = " + model.getLiveType());
        }
        return streamObject;
    }
}
