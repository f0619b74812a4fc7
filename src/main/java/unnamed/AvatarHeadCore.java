/*
 * Runs native face tracking. The constructor creates the native handles and queues model loading
 * on a four-thread pool. After that, detectHumanAction queues one task per camera frame: it
 * detects, maps the result to the caller's view size, and processFrame packs it into an
 * AvatarFaceInfoModel for the listener. The mode bits decide which handles exist: bit 1 adds the
 * pinch avatar handle and, only together with it, bit 2 adds the attribute handle. Frame tasks and
 * release both synchronize on lock2, so release's destroy calls wait for a frame task already in
 * its locked block.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.hardware.Camera;

import com.ixdevex.sensetime.Accelerometer;
import com.sensetime.effectsavatar.avatars.model.AvatarFaceInfoModel;
import com.sensetime.stmobile.STMobileAttributeFaceFeatureNative;
import com.sensetime.stmobile.STMobileHumanActionNative;
import com.sensetime.stmobile.STMobilePinchAvatarNative;
import com.sensetime.stmobile.model.STAttributeFaceFeature;
import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STMobile106;
import com.sensetime.stmobile.model.STMobileFaceInfo;
import com.sensetime.stmobile.model.STTransform;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 头像人脸检测处理类
 */
public class AvatarHeadCore {
    public static final String tag = "AvatarHeadManualCore";
    private volatile STMobileHumanActionNative humanActionNative = null; //人体结构化检测句柄
    private volatile STMobilePinchAvatarNative pinchAvatarNative = null; //捏脸avatar句柄
    private volatile STMobileAttributeFaceFeatureNative attributeFaceFeatureNative = null; //脸部属性检测句柄
    /**
     * Bit set read by isPinchAvatarEnabled and isAttributeEnabled. For example, 3 enables both
     * features, while 2 alone creates no attribute handle, because that handle is only created
     * inside the pinch avatar branch.
     */
    private int mode = 0; //底层算法调用模块
    /**
     * Set only when the human action instance loads with result 0. Failed sub-model or attribute
     * loads do not clear it, and detectHumanAction drops every frame until it is true.
     */
    private volatile boolean humanActionReady = false;  //模型是否加载成功
    /**
     * Latest frame result. While it is still null, each frame task ORs the pinch avatar settings
     * into detectConfig and detectFlags; repeating the OR changes nothing.
     */
    private volatile STHumanAction humanAction; //人脸信息，包含人脸信息的人脸矩阵信息
    private volatile FaceDetectListener detectListener; //人脸检测回调
    private volatile boolean released; //是否已释放
    /**
     * release destroys the attribute handle while this is true, or when no face has been seen yet.
     * It is false before the first detection finishes and during every faceFeaturesDetect call.
     */
    private volatile boolean faceFeatureSucceeded; //人脸属性检测是否执行完成
    /**
     * Attribute result cached for lastFaceId and reused on later frames with the same face ID; a
     * null result makes the next frame run detection again.
     */
    private volatile STAttributeFaceFeature attributeFaceFeature;
    /**
     * -1 until the first attribute detection runs; release treats -1 as no detection yet and
     * destroys the attribute handle.
     */
    private volatile int lastFaceId; //最后一个人脸ID


    private final int humanActionConfig;
    /**
     * Starts at 1, gains bits in the first configured frame task, and is passed to every
     * humanActionDetect call.
     */
    private long detectConfig; //人体动作检测配置
    /**
     * The extra bits are added only if orientation is 1 when the first frame is configured, so a
     * later setOrientation does not change them.
     */
    private int detectFlags;
    private int orientation;
    /**
     * Held by the model-loading task.
     */
    private final Object lock1; //锁对象1
    /**
     * Held by every frame task and by release around handle destruction, so frames run one at a
     * time even though the pool has four threads.
     */
    private Object lock2; //锁对象2
    private ExecutorService executor; //线程池

    /**
     * Sets defaults and calls init, so model loading is already queued when the constructor
     * returns.
     */
    public AvatarHeadCore(Context context, int mode) {
        orientation = 1;
        detectConfig = 1L;
        detectFlags = 536870915;
        pinchAvatarNative = null;
        attributeFaceFeatureNative = null;
        attributeFaceFeature = null;
        lastFaceId = -1;
        lock1 = new Object();
        lock2 = new Object();
        executor = null;
        humanActionConfig = 131568; //人体结构化识别
        init(context, mode);
    }

    /**
     * Creates the handle objects on the caller's thread, then a new pool, then queues loading; the
     * native instances are created later inside that task.
     */
    public void init(Context context, int mode) {
        this.mode = mode;
        humanActionNative = new STMobileHumanActionNative();

        if (isPinchAvatarEnabled(this.mode)) {   //  捏脸
            pinchAvatarNative = new STMobilePinchAvatarNative();
            if (isAttributeEnabled(this.mode)) {
                attributeFaceFeatureNative = new STMobileAttributeFaceFeatureNative();
            }
        }
        executor = Executors.newFixedThreadPool(4);
        loadModels(context);
    }

    /**
     * 加载模型（人体动作、捏脸、属性检测）
     */
    private void loadModels(final Context appContext) {
        if (!this.executor.isShutdown()) {
            this.executor.submit(new Runnable() {
                public void run() {
                    synchronized (lock1) { //加锁队列方式一个一个执行
                        if (appContext != null) {
                            AssetManager assetManager = appContext.getAssets();
                            if (assetManager != null) {
                                int ret = humanActionNative != null ? humanActionNative.createInstanceFromAssetFile("M_SenseME_Face_Video_7.0.3.model", humanActionConfig, assetManager) : -1;
                                AvatarLog.debug(tag + "", "the result for createInstance for human_action is %d", new Object[]{ret});
                                // Sub-models and the avatar and attribute instances load only
                                // after the human action instance returned 0; their own result
                                // codes are logged, not checked.
                                if (ret == 0) {
                                    if (isPinchAvatarEnabled(mode)) {
                                        ret = humanActionNative != null ? humanActionNative.addSubModelFromAssetFile("models/M_SenseME_Avatar_Help_2.3.7.model", assetManager) : 0;
                                        AvatarLog.debug(tag + "", "add avatar core result: %d", new Object[]{ret});
                                        long startCreateInstanceTime = System.currentTimeMillis();
                                        ret = pinchAvatarNative != null ? pinchAvatarNative.createInstance(0) : -1;
                                        AvatarLog.debug(tag + "", "avatar the result for createInstance is %d,avatar createInstance time: %d", new Object[]{ret, System.currentTimeMillis() - startCreateInstanceTime});
                                        if (isAttributeEnabled(mode)) {
                                            long startAttributeTime = System.currentTimeMillis();
                                            ret = attributeFaceFeatureNative != null ? attributeFaceFeatureNative.createInstanceFromAssetFile("models/M_Attribute_hairstyle_1.3.0.model", assetManager) : -1;
                                            AvatarLog.debug(tag + "", "attributeFaceFeature the result for createInstance is %d,attributeFaceFeature createInstance time: %d", new Object[]{ret, System.currentTimeMillis() - startAttributeTime});
                                            String[] modelPaths = ModelConfig.MODEL_PATHS;
                                            // Each configured attribute sub-model is added in
                                            // turn; a failure is logged and the loop continues.
                                            for (int index = 0; index < modelPaths.length; ++index) {
                                                String modelPath = modelPaths[index];
                                                ret = attributeFaceFeatureNative != null ? attributeFaceFeatureNative.addSubModelFromAssetFile(modelPath, assetManager) : -1;
                                                AvatarLog.debug(tag + "", "attributeResult add %s result: %d", new Object[]{modelPath, ret});
                                            }
                                            AvatarLog.debug(tag + "", "mAttributeFaceFeatureNative createInstance time: %d", new Object[]{System.currentTimeMillis() - startAttributeTime});
                                        }
                                    }
                                    humanActionReady = true;  //模型加载完成
                                }
                            } else {
                                AvatarLog.debug(tag + "", "initHumanAction assets = null");
                            }
                        } else {
                            AvatarLog.debug(tag + "", "initHumanAction context = null");
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets released first, so queued frame tasks return without work. It then stops the pool,
     * waiting up to 500 ms before shutdownNow; an interrupted wait also falls through to
     * shutdownNow.
     */
    public void release() {
        released = true;
        if (executor != null && !executor.isShutdown()) {
            try {
                executor.shutdown();
                if (!executor.awaitTermination(500L, TimeUnit.MILLISECONDS)) {
                    AvatarLog.warn(tag + "", "When the specified time is reached, there are still threads that haven't finished executing. Don't wait. Close the thread pool!");
                    this.executor.shutdownNow();
                }
            } catch (Exception e) {
                this.executor.shutdownNow();
            }
        }

        // Taken after the pool stops, so destruction waits for a frame task that already holds
        // lock2. The pinch and attribute handles go before the human action handle.
        synchronized (lock2) {
        if (isPinchAvatarEnabled(mode)) {
            if (pinchAvatarNative != null) {
                pinchAvatarNative.destroyInstance();
                pinchAvatarNative = null;
            }

            if (isAttributeEnabled(mode)) {
                if (attributeFaceFeatureNative != null) {
                    if (faceFeatureSucceeded || lastFaceId == -1) {
                        attributeFaceFeatureNative.destroyInstance();
                        attributeFaceFeatureNative = null;
                    } else {
                        AvatarLog.warn(tag + "", "STMobilePinchAvatarNative destroyInstance call failed,reason mIsExecuteFaceFeaturesDetectSucceeded is: %s", new Object[]{faceFeatureSucceeded});
                    }
                }
            }
        }

        if (humanActionNative != null) {
            humanActionNative.destroyInstance();
            humanActionNative = null;
        }
        }
    }

    /**
     * 对每一帧图像进行人体动作检测
     */
    public void detectHumanAction(final int width, final int height, final float factor, final byte[] array, final int imageWidth, final int imageHeight, final int imageRotation) {
        // Checked here and again inside the task, because release may run between submission and
        // execution. Frames arriving before the models load are dropped, not queued.
        AvatarLog.debug(tag + "", "setDetectFaceExpression mIsCreateHumanActionHandleSucceeded: %s", new Object[]{humanActionReady});
        if (humanActionReady && !executor.isShutdown() && !released) {
            executor.submit(new Runnable() {
                public void run() {
                    synchronized (lock2) {
                        if (!executor.isShutdown() && !released) {
                            // First-frame configuration: sets the avatar display mode and merges
                            // the avatar handle's detect config into detectConfig.
                            if (humanAction == null) {
                                if (isPinchAvatarEnabled(mode)) {
                                    detectConfig |= 140737488355328L;
                                    if (pinchAvatarNative != null) {
                                        pinchAvatarNative.setDisplayMode(0);
                                        detectConfig |= pinchAvatarNative.getDetectConfig();
                                    }
                                    if (isAttributeEnabled(mode)) {
                                        if (orientation == 1) {
                                            detectFlags |= 536870920;
                                        }
                                    }
                                }
                            }
                            long timeStamp2;
                            if (humanActionNative != null) {
                                timeStamp2 = System.currentTimeMillis();
                                // Runs on a pool thread and reads the caller's frame array at that
                                // later time, so the array's contents must still be that frame
                                // when the task runs.
                                humanAction = humanActionNative.humanActionDetect(array, 3, detectConfig, imageRotation, imageWidth, imageHeight);
                                // Maps the result from the camera image size to the width and
                                // height passed by the caller.
                                humanAction = STHumanAction.humanActionRotateAndMirror(humanAction, imageWidth, imageHeight, width, height);
                                AvatarLog.debug(tag + "", "human action cost time: %d", new Object[]{System.currentTimeMillis() - timeStamp2});
                            }

                            if (humanAction != null) {
                                processFrame(humanAction, array, getDeviceOrientation(), imageWidth, imageHeight, imageRotation, factor);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 处理检测结果并通知监听器
     */

    private void processFrame(STHumanAction humanAction, byte[] array, int deviceOrientation, int imageWidth, int imageHeight, int imageRotation, float factor) {
        // Re-checked so that a frame does not reach the listener once release has started.
        if (executor.isShutdown() || released) return;
        // With no face, the listener gets onDetectNotFaceFrame instead; both callbacks run on the
        // pool thread.
        if (humanAction != null && humanAction.faceCount > 0) {
            long startTimeStamp = System.currentTimeMillis();
            AvatarFaceInfoModel avatarFaceInfoModel = new AvatarFaceInfoModel();
            avatarFaceInfoModel.setHumanAction(humanAction);
            if (isPinchAvatarEnabled(mode)) {
                float[] eyeRotateAngles;
                if (pinchAvatarNative != null) {
                    // getFaceExpression fills all 54 values. Only on result 0 are they stored and
                    // converted to an eye quaternion, which is stored in x, y, z, w order.
                    eyeRotateAngles = new float[54];
                    int ret = pinchAvatarNative.getFaceExpression(imageWidth, imageHeight, deviceOrientation, humanAction, eyeRotateAngles);
                    AvatarLog.warn(tag + "", "avatar face info ret:" + ret);
                    if (ret == 0) {
                        avatarFaceInfoModel.setFaceExpressions(eyeRotateAngles);
                        com.sensetime.effectsavatar.avatars.model.Quaternion eyeQuaternion = EyeGazeRotation.eyeGazeToQuaternion(eyeRotateAngles);
                        float[] eyeRotations = {eyeQuaternion.x, eyeQuaternion.y, eyeQuaternion.z, eyeQuaternion.w};
                        avatarFaceInfoModel.setEyeRotation(eyeRotations);
                    }
                    // The pose is computed even when the expression call failed. Only the first
                    // transform's Euler angles are stored, reusing the array variable.
                    STTransform[] transforms = pinchAvatarNative.calcStandardPose(imageWidth, imageHeight, deviceOrientation, humanAction, factor);
                    if (transforms != null && transforms.length > 0) {
                        STTransform transform = transforms[0];
                        if (transform != null) {
                            eyeRotateAngles = transform.getEulerAngle();
                            if (eyeRotateAngles != null && eyeRotateAngles.length > 0) {
                                avatarFaceInfoModel.setEulerAngle(eyeRotateAngles);
                            }
                        }
                    }
                }

                if (isAttributeEnabled(mode) && attributeFaceFeatureNative != null) {
                    long featureStartTime = System.currentTimeMillis();
                    // Only the first face is used for attribute detection.
                    STMobileFaceInfo faceInfo = humanAction.faces[0]; //第一个脸
                    if (faceInfo != null) {
                        STMobile106 face106 = faceInfo.face106;
                        int faceId;
                        if (face106 != null) {
                            faceId = face106.getID();
                        } else {
                            // Without 106-point data, the face ID counts as 0.
                            faceId = 0;
                        }
                        AvatarLog.debug(tag + "", "faceFeaturesDetect current faceID: %s,old faceID: %s", new Object[]{faceId, lastFaceId});
                        // Detection reruns only for a new face ID or when nothing is cached; for
                        // example, IDs 5, 5, 7 run it on the first and third frames.
                        if (attributeFaceFeature == null || lastFaceId != faceId) {
                            faceFeatureSucceeded = false;
                            attributeFaceFeature = attributeFaceFeatureNative.faceFeaturesDetect(faceInfo, orientation, 1, array, 3, detectFlags, imageRotation, imageWidth, imageHeight);
                            faceFeatureSucceeded = true;
                            lastFaceId = faceId;
                        }

                        if (attributeFaceFeature != null) {
                            avatarFaceInfoModel.setAttributeFaceFeature(attributeFaceFeature);
                        }
                    }
                    AvatarLog.debug(tag + "", "face feature detect time: %d", new Object[]{System.currentTimeMillis() - featureStartTime});
                }
            }
            AvatarLog.debug(tag + "", "showDetectInfos cost time: %d", new Object[]{System.currentTimeMillis() - startTimeStamp});
            if (detectListener != null) {
                detectListener.onDetectFaceFrame(avatarFaceInfoModel);
            }
        } else {
            if (detectListener != null) {
                detectListener.onDetectNotFaceFrame();
            }
        }
    }

    /**
     * 设置检测监听器
     */
    public void setDetectListener(FaceDetectListener detectListener) {
        this.detectListener = detectListener;
    }

    /**
     * 获取设备方向
     */
    public int getDeviceOrientation() {
        int direction = Accelerometer.getDirection();
        // Shifts the direction down by one and wraps 0 to 3 through 0 ^ 3, so directions 0, 1, 2,
        // 3 become 3, 0, 1, 2.
        int deviceOrientation = direction - 1;
        return deviceOrientation < 0 ? direction ^ 3 : deviceOrientation;
    }

    public int getOrientation() {
        return this.orientation;
    }

    /**
     * For the back camera, swaps directions 0 and 2. XOR 2 then flips by two steps when the
     * display is at 90 with an even value or at 270 with an odd one. Example: back camera,
     * direction 0, display 90 gives 2, then 2 ^ 2 = 0.
     */
    public int computeRotation(int cameraOritation, int mDisplayOrientation) {
        boolean isFrontCamera = cameraOritation == Camera.CameraInfo.CAMERA_FACING_FRONT;
        int rotation = Accelerometer.getDirection();
        if (!isFrontCamera && rotation == 0) {
            rotation = 2;
        } else if (!isFrontCamera && rotation == 2) {
            rotation = 0;
        }

        if (mDisplayOrientation == 90 && (rotation & 1) == 0
                || mDisplayOrientation == 270 && (rotation & 1) == 1) {
            rotation = rotation ^ 2;
        }
        return rotation;
    }


    private boolean isPinchAvatarEnabled(int mode) {
        return (mode & 1) > 0;
    }

    private boolean isAttributeEnabled(int mode) {
        return (mode & 2) > 0;
    }

    /**
     * Used as the orientation argument of later attribute detections.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Calls the handle directly on the caller's thread without taking lock2.
     */
    public void resetHumanAction() {
        humanActionNative.reset();
    }
}
