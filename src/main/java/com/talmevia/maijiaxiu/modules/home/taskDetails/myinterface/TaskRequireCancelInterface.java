/*
 * Declares a single no-argument cancel callback for implementers.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails.myinterface;

public interface TaskRequireCancelInterface {
    void cancel();
}
