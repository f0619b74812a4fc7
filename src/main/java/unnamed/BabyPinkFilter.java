/*
 * Wraps a native style filter as a GL texture stage. onSizeChanged creates the native instance and
 * loads the current style model and strength. process pushes any pending config changes to that
 * instance, then renders the source texture into textureId[0]. onRelease destroys the instance.
 * setConfig only records the wanted style and strength, and they reach the native filter on the
 * next process call.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.sensetime.stmobile.STMobileStreamFilterNative;

public class BabyPinkFilter extends GlTexture {
    public STMobileStreamFilterNative filterNative;
    public Context context;
    public float filterStrength = 0.3f;
    public String defaultStyle;
    /**
     * Records whether createInstance has run, so a later size change destroys the old native
     * instance before making a new one; onRelease resets it to false.
     */
    private boolean instanceCreated;
    public BabyPinkFilter(Context context) {
        this.context = context;
        filterNative = new STMobileStreamFilterNative();
        defaultStyle = "filter_style_babypink_1.5.0.model";
    }


    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        if (instanceCreated) {
            filterNative.destroyInstance();
        }
        // The result of createInstance is only logged: setup goes on to set style and strength
        // even if it is non-zero.
        final int result = filterNative.createInstance();
        instanceCreated = true;
        filterNative.setStyle(FilterModelLoader.getModelPath(context, defaultStyle));
        // Parameter index 0 carries the strength here and in process, so both places must stay in
        // step.
        filterNative.setParam(0, filterStrength);
        log("BabyPinkFilter.onSurfaceCreated.result=" + result);
    }

    /**
     * Pending values written by setConfig; process compares them with the applied filterStrength
     * and defaultStyle and pushes only the ones that differ.
     */
    public float configStrength = 0.3f;
    public String filterStyle = "filter_style_babypink_1.5.0.model";

    /**
     * Applies pending strength and style changes, then filters the texture;
     * returns the source texture when filtering fails.
     */
    @Override
    public int process(int sourceTexture, int width, int height, float[] matrix, byte[] imageData) {
        super.process(sourceTexture, width, height, matrix, imageData);
        // Exact float comparison, for example configStrength 0.5 against an applied 0.3 triggers
        // setParam(0, 0.5) once, after which the two are equal and the call is skipped.
        if (filterStrength != configStrength) {
            log("BabyPinkFilter.processTexture.mFilterStrength=" + configStrength);
            filterStrength = configStrength;
            filterNative.setParam(0, filterStrength);
        }
        // Compared by reference, so the style is reapplied whenever setConfig has stored a
        // different String object from the one applied last.
        if (defaultStyle != filterStyle) {
            log("BabyPinkFilter.processTexture.mFilterStyle=" + FilterModelLoader.getModelPath(context, filterStyle));
            defaultStyle = filterStyle;
            filterNative.setStyle(FilterModelLoader.getModelPath(context, defaultStyle));
        }

        int processResult;
        // Without a buffer only the output texture is produced; with imageData the native call
        // also fills that buffer, passing the fixed argument 3.
        if (imageData == null) {
            processResult = filterNative.processTexture(sourceTexture, width, height, textureId[0]);
        } else {
            processResult = filterNative.processTextureAndOutputBuffer(sourceTexture, width, height, textureId[0], imageData, 3);
        }
        // A non-zero native result returns the unfiltered source texture, so the frame is still
        // drawn without the effect.
        if (processResult != 0) {
            return sourceTexture;
        } else {
            return textureId[0];
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        filterNative.destroyInstance();
        instanceCreated = false;
    }

    public void setConfig(BeautifyConfigModel model) {
        log("BabyPinkFilter.setConfig.FilterStyle=" + model.i + ",FilterStrength=" + model.j);

        // "default" resets to the built-in babypink model at strength 0.3; any other style takes
        // the model's i and j exactly as given, with no range check.
        if ("default".equals(model.i)) {
            filterStyle = "filter_style_babypink_1.5.0.model";
            configStrength = 0.3f;
        } else {
            filterStyle = model.i;
            configStrength = model.j;
        }
    }
}
