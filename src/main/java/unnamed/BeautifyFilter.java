/*
 * Runs each frame through a native beautify engine as a GL texture filter. allocateTexture, after
 * the GlTexture base, creates the native instance and loads the whitening asset, but only once
 * until onRelease. process renders a frame into the first output texture and can also fill a
 * caller buffer. The detection result of each successful frame is kept in humanAction and passed
 * into the next call, so frames go through process in order. applyConfig pushes a config model's
 * fields as numbered engine parameters.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.sensetime.stmobile.STBeautifyNative;
import com.sensetime.stmobile.model.STHumanAction;

public class BeautifyFilter extends GlTexture {

    public STBeautifyNative beautifier;
    /**
     * Result of the last successful frame, fed into the next process call; null until the first
     * success, and a failed frame leaves it unchanged.
     */
    public STHumanAction humanAction = null;
    public Context context;
    /**
     * Guards createInstance so repeated allocateTexture calls reuse one native instance; only
     * onRelease resets it.
     */
    private boolean instanceCreated;

    public BeautifyFilter(Context context) {
        beautifier = new STBeautifyNative();
        this.context = context;
    }

    @Override
    public void allocateTexture(int w, int h) {

        super.allocateTexture(w, h);

        // One native instance serves until onRelease. Both result codes are only logged.
        if (instanceCreated) {
            return;
        }
        int createInstanceRet = beautifier.createInstance();
        // Set whatever createInstance returned, so a failed creation is not retried before
        // onRelease.
        instanceCreated = true;
        Logger6.logDebug("BeautifyFilter", "initBeauty returns " + createInstanceRet);


        // The whitening data is read by file name from the app's assets, through the engine
        // instance just created.
        int ret = beautifier.setWhitenFromAssetsFile("whiten_gif.zip", this.context.getAssets());
        Logger6.logDebug("BeautifyFilter", "setWhitenFromAssetsFile.result=" + ret);
    }

    @Override
    public int process(int textureId, int textureWidth, int textureHeight, float[] matrix, byte[] buffer) {
        super.process(textureId, textureWidth, textureHeight, matrix, buffer);
        int ret;

        // renders into the first output texture; on failure the input texture is returned unchanged
        if(buffer==null) {
            // A fresh STHumanAction per frame means a failed call never overwrites the previous
            // result.
            STHumanAction newHumanAction = new STHumanAction();
            ret = beautifier.processTexture(textureId, textureWidth, textureHeight, 0, humanAction, this.textureId[0], newHumanAction);
            if (ret == 0) {
                // Only a zero code counts as success; the next frame is then fed this detection
                // instead of the older one.
                this.humanAction = newHumanAction;
                return this.textureId[0];
            }
            return textureId;
        } else {
            STHumanAction newHumanAction = new STHumanAction();
            // Same as the texture-only path, but the engine also writes the rendered frame into
            // buffer; success and fallback follow the same zero-code rule.
            ret = beautifier.processTextureAndOutputBuffer(textureId, textureWidth, textureHeight, 0, humanAction, this.textureId[0],buffer,3,newHumanAction);
            if (ret == 0) {
                this.humanAction = newHumanAction;
                return this.textureId[0];
            }
            return textureId;
        }


    }

    @Override
    public void onRelease() {
        super.onRelease();

        Logger6.logDebug("BeautifyFilter", "initBeauty destroyBeautify");
        beautifier.destroyBeautify();
        // Cleared so the next allocateTexture creates a new native instance and reloads whitening;
        // values from applyConfig are not re-sent there.
        instanceCreated = false;
    }

    /**
     * Each model field goes to one fixed engine parameter id, and every setParam result is
     * ignored.
     */
    public void applyConfig(BeautifyConfigModel model) {
        Logger6.logDebug("BeautifyFilter", "initBeauty setConfig ");
        beautifier.setParam(1, model.b);
        beautifier.setParam(2, model.d);
        beautifier.setParam(3, model.c);
        beautifier.setParam(17, model.e);
        beautifier.setParam(5, model.f);
        beautifier.setParam(6, model.g);
        beautifier.setParam(7, model.h);
        beautifier.setParam(11, model.k);
        beautifier.setParam(12, model.l);
        beautifier.setParam(15, model.m);
        beautifier.setParam(34, model.n);
        beautifier.setParam(13, model.o);
        beautifier.setParam(25, model.p);
        beautifier.setParam(36, model.q);
        beautifier.setParam(33, model.r);
        beautifier.setParam(20, model.s);
        beautifier.setParam(23, model.t);
        beautifier.setParam(8, model.u);
        beautifier.setParam(9, model.v);
        beautifier.setParam(14, model.w);
        beautifier.setParam(18, model.x);
    }

    public STHumanAction getHumanAction() {
        return humanAction;
    }

    /**
     * Replaces the carried-over detection result; passing null makes the next process call receive
     * no previous result.
     */
    public void setHumanAction(STHumanAction humanAction) {
        this.humanAction = humanAction;
    }
}
