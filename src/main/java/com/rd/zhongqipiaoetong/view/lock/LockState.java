package com.rd.zhongqipiaoetong.view.lock;

import java.io.Serializable;

/**
 * 手势密码状态 of one user, kept on the device under the user's id: the pattern that unlocks the
 * app and whether the lock is on.
 */
public class LockState implements Serializable {

    private String pattern;//手势密码（LockPatternView的点序）
    private boolean enabled;//是否开启手势密码

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
