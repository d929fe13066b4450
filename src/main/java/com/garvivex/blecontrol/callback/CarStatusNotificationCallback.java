/*
 * Listener for a vehicle's status notifications. onNotifySuccess and onNotifyFailure report
 * whether the subscription itself worked, and each default method receives the decoded status of
 * one vehicle or component kind. The defaults are empty, so an implementation overrides only the
 * kinds it expects, and the rest are dropped silently.
 */
package com.garvivex.blecontrol.callback;

import com.garvivex.blecontrol.data.BleDevice;
import com.garvivex.blecontrol.entity.AlipayNfcInfo;
import com.garvivex.blecontrol.entity.BoxStatusInfo;
import com.garvivex.blecontrol.entity.ExternalDeviceTtpInfo;
import com.garvivex.blecontrol.entity.FaultInfo;
import com.garvivex.blecontrol.entity.PanelInfo;
import com.garvivex.blecontrol.entity.PartsTtpInfo;
import com.garvivex.blecontrol.entity.ScooterStatusInfo;
import com.garvivex.blecontrol.entity.TtpInfo;
import com.garvivex.blecontrol.exception.BleException;

/**
 * Status notifications of a vehicle. Each vehicle kind reports through its own method; a listener
 * implements the ones of the vehicles it talks to.
 */
public interface CarStatusNotificationCallback {

    void onNotifySuccess();

    void onNotifyFailure(BleException bleException);

    /**
     * The classic kind reports fault data and panel data together in one call.
     */
    default void onClassicNotifySuccess(BleDevice bleDevice, FaultInfo faultInfo, PanelInfo panelInfo) {
    }

    default void onTtpNotifySuccess(BleDevice bleDevice, TtpInfo ttpInfo) {
    }

    /**
     * Takes the same argument types as onTtpNotifySuccess, so a listener that overrides only one
     * of the two misses whatever arrives through the other.
     */
    default void onTtpCommandNotifySuccess(BleDevice bleDevice, TtpInfo ttpInfo) {
    }

    default void onExternalDeviceTtpNotifySuccess(BleDevice bleDevice, ExternalDeviceTtpInfo deviceTtpInfo) {
    }

    default void onPartsTtpNotifySuccess(BleDevice bleDevice, PartsTtpInfo partsTtpInfo) {
    }

    default void onAlipayNFCTtpNotifySuccess(BleDevice bleDevice, AlipayNfcInfo nfcTtpInfo) {
    }

    default void onBoxNotifySuccess(BleDevice bleDevice, BoxStatusInfo info) {
    }

    default void onScooterNotifySuccess(BleDevice bleDevice, ScooterStatusInfo statusInfo) {
    }
}
