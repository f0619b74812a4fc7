package com.ixdevex.uplive.chat.model.event;

/**
 * Posted when the VIP customer service's unread state changed; the lists that show it refresh.
 */
public class VipCustomerServiceEvent {
}
