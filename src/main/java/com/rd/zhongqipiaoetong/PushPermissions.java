/*
 * Holds one constant, the permission string tied to the push service.
 */
package com.rd.zhongqipiaoetong;

public final class PushPermissions {
    public static final class GetuiPermission {
        public static final String GETUI_SERVICE_PERMISSION = "getui.permission.GetuiService.com.rd.zhongqipiaoetong";
    }
}
