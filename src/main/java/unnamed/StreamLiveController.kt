package unnamed

import com.ixdevex.uplive.live.stream.StreamConfigModel

/**
 * The stream SDK manager's shared state: the config of the stream object it made last, and whether
 * a switch to a new stream object is under way.
 */
class StreamLiveController {

    private var configModel: StreamConfigModel? = null

    fun setConfigModel(model: StreamConfigModel?) {
        configModel = model
    }

    fun getConfigModel(): StreamConfigModel? = configModel

    companion object {
        @JvmStatic
        val instance = StreamLiveController()

        /** Cleared once the new stream object exists (or the old one is destroyed). */
        @JvmStatic
        var isSwitching = false
    }
}
