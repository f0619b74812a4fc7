package unnamed

import com.ixdevex.uplive.statistics.ClientStatisticsReporter

/**
 * The single chat's send statistics: each call saves one client statistics event with the send
 * type and the chat mode (and the chat value where there is one).
 */
object HayaStatistics {

    fun trackSendNothing(eventId: String, chatMode: Int) {
        ClientStatisticsReporter.saveStatistics(eventId, chatMode)
    }

    fun trackSendMsg(eventId: String, type: Int, chatMode: Int) {
        ClientStatisticsReporter.saveStatistics(eventId, type, chatMode)
    }

    fun trackSendMsgWithValue(eventId: String, type: Int, chatMode: Int, chatValue: Double) {
        ClientStatisticsReporter.saveStatistics(eventId, type, chatMode, chatValue)
    }
}
