/*
 * Abstract listener told either why an MTU request failed or the MTU value now in effect.
 */
package com.garvivex.blecontrol.callback;

import com.garvivex.blecontrol.exception.BleException;

/**
 * Result of an MTU request.
 */
public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
