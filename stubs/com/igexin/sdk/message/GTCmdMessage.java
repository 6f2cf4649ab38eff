// Stands for com.igexin.sdk.message.GTCmdMessage of the Getui push SDK, which is not served: the result of a push command; the app only receives the type.
package com.igexin.sdk.message;

/**
 * 命令回执消息
 */
public class GTCmdMessage {
}
