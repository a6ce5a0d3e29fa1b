// Stand-in for XM's FunSDK message content (com.lib.MsgContent): str names what the message is
// about (a device or a config), pData carries its JSON.
package com.lib;

public class MsgContent {
    public String str;
    public byte[] pData;
}
