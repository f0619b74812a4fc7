package unnamed;

/**
 * Keeps the one room engine (TRTC or Agora) that the live screens share, so a stream object made
 * again reuses it; release destroys it with the destroyer it was stored with.
 */
public class EngineStore {
    public static final EngineStore INSTANCE = new EngineStore();
    public Object engine;
    public Runnable destroyer;

    public static EngineStore getInstance() {
        return INSTANCE;
    }

    public synchronized Object getEngine() {
        return engine;
    }

    public synchronized void setEngine(Object engine, Runnable destroyer) {
        this.engine = engine;
        this.destroyer = destroyer;
    }

    /**
     * A live screen starts: the engine of a previous screen, if one is left, stays for reuse.
     */
    public synchronized void init() {
        Logger6.d("EngineStore", "init engine=" + engine);
    }

    public synchronized void release() {
        Runnable destroy = destroyer;
        engine = null;
        destroyer = null;
        if (destroy != null) {
            destroy.run();
        }
    }
}
