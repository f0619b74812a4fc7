/*
 * AbstractWorker subclass whose progress, send, start and stop callbacks each pass their arguments
 * unchanged to the superclass. Its behavior therefore matches AbstractWorker, including the
 * elapsed, remaining and completion values given to onDataSent.
 */
package unnamed;

public class DefaultWorker extends AbstractWorker {
    public DefaultWorker(ErrorWrapper errorWrapper) {
    }

    @Override
    public void onDataReceived(long progressInByte, long totalInByte, long speedInByte) {
        super.onDataReceived(progressInByte, totalInByte, speedInByte);
    }

    @Override
    public void onDataSent(long progressInByte, long totalInByte, long speedInByte, long elapsed, long remaining, boolean isCompleted) {
        super.onDataSent(progressInByte, totalInByte, speedInByte, elapsed, remaining, isCompleted);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
