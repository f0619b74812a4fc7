package unnamed;

import com.sensetime.stmobile.STMobileStickerNative;
import com.sensetime.stmobile.model.STHumanAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The stickers of StreamManager's pipeline: the packages added by key, the one drawn (its id, 0 for
 * none) and the faces of the last frame, which the sticker renderer draws them on.
 */
public class StickerManager extends GlTexture {
    public final List<StickerItem> stickers = new ArrayList<>();
    public final STMobileStickerNative renderer = new STMobileStickerNative();
    public long nextId = 1;
    public volatile int stickerId = 0;
    public STHumanAction faces;

    public StickerManager() {
        renderer.createInstance();
    }

    /**
     * Draws the package at path alone: the other stickers are dropped.
     */
    public void loadSticker(String path) {
        synchronized (stickers) {
            stickers.clear();
            stickerId = 0;
            renderer.changeSticker(null);
        }
        addSticker(path, path);
    }

    /**
     * Adds the package under key (replacing one of the same key) and draws it. Returns its id, or
     * -1 when the package does not exist.
     */
    public int addSticker(String key, String path) {
        if (path == null || !new File(path).exists()) {
            return -1;
        }
        synchronized (stickers) {
            for (int i = stickers.size() - 1; i >= 0; i--) {
                if (stickers.get(i).getKey().equals(key)) {
                    stickers.remove(i);
                }
            }
            StickerItem item = new StickerItem(nextId++, key, path);
            stickers.add(item);
            renderer.changeSticker(path);
            stickerId = (int) item.getId();
            return stickerId;
        }
    }

    public StickerItem getSticker(String key) {
        synchronized (stickers) {
            for (StickerItem item : stickers) {
                if (item.getKey().equals(key)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Draws the sticker added at index; returns 0, or -1 for an index out of range.
     */
    public int selectFilter(int index) {
        synchronized (stickers) {
            if (index < 0 || index >= stickers.size()) {
                return -1;
            }
            StickerItem item = stickers.get(index);
            renderer.changeSticker(item.getPath());
            stickerId = (int) item.getId();
            return 0;
        }
    }

    public int getStickerId() {
        return stickerId;
    }

    public int getStickerCount() {
        synchronized (stickers) {
            return stickers.size();
        }
    }

    public void updateFaces(STHumanAction humanAction) {
        faces = humanAction;
    }

    @Override
    public int process(int textureId, int width, int height, float[] matrix, byte[] buffer) {
        super.process(textureId, width, height, matrix, buffer);
        if (this.textureId != null && renderer.processTexture(textureId, faces, 0, width, height, false, this.textureId[0]) == 0) {
            return this.textureId[0];
        }
        return textureId;
    }
}
