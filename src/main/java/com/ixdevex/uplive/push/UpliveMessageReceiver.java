/*
 * Empty PushMessageReceiver subclass; all its behaviour is inherited unchanged.
 */
package com.ixdevex.uplive.push;

import com.ixdevex.pppush.PushMessageReceiver;

public class UpliveMessageReceiver extends PushMessageReceiver {
}
