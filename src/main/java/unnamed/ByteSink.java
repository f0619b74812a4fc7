package unnamed;

/**
 * A command whose bytes are ready: the command type goes to cmd_id, and a send-only command ends
 * as soon as it is written instead of waiting for the server's answer. Subclasses override
 * onTaskEnd to hear the result.
 */
public abstract class ByteSink extends BaseCommand {

    public byte[] data;
    public byte[] extend;

    public ByteSink(short cmd, boolean sendOnly, byte[] data) {
        this.data = data;
        setCmdId(cmd);
        setSendOnly(sendOnly);
    }

    @Override
    public byte[] req2buf() {
        return data;
    }

    @Override
    public byte[] getExtend() {
        return extend;
    }

    @Override
    public void onTaskEnd(int result) {
    }
}
