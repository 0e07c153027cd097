package com.weldemex.kuozhi.imserver.listener;

import com.weldemex.kuozhi.imserver.entity.MessageEntity;

/**
 * Gets the messages that the IM client receives and the status of the ones it sends.
 */
public interface IMMessageReceiver {

    /**
     * The conversation that this receiver shows in front; null for one that takes every message.
     */
    String getConvNo();

    void onReceiver(MessageEntity message);

    /**
     * A sent message was delivered (STATUS_SUCCESS) or not (STATUS_FAILED).
     */
    void onStatusChange(MessageEntity message);
}
