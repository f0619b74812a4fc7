/*
 * Extracts the text of an SMS from a received intent by joining the display bodies of every PDU in
 * its "pdus" extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.telephony.gsm.SmsMessage;

@ApiLevel(Build.VERSION_CODES.GINGERBREAD)
public class SmsBodyReceiver extends SmsReader {

  @SuppressWarnings("deprecation")
  @Override public String extractMessageBody(Intent intent) {
    String messageBody = null;
    Object[] pdus = (Object[]) intent.getExtras().get("pdus");
    for (Object pdu : pdus) {
      DebugLog.debug("legacy SMS implementation (before KitKat)");
      SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);
      // A PDU that cannot be parsed ends the loop. The method then returns only the parts joined
      // so far, or null if it was the first PDU.
      if (message == null) {
        DebugLog.warn("SMS message is null -- ABORT");
        break;
      }
      messageBody = messageBody == null ? message.getDisplayMessageBody() : messageBody + message.getDisplayMessageBody();
    }
    return messageBody;
  }
}
