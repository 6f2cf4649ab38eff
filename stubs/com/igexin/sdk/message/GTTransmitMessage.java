// Stands for com.igexin.sdk.message.GTTransmitMessage of the Getui push SDK, which is not served: a pass-through message and its payload.
package com.igexin.sdk.message;

/**
 * 透传消息
 */
public class GTTransmitMessage {

    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    /**
     * 透传内容
     */
    public byte[] getPayload() {
        return payload;
    }
}
