/*
 * Receives Bluetooth system broadcasts and logs adapter power changes, bond changes, discovery
 * start and end, ACL link changes and pairing requests. Only the adapter switching fully off is
 * passed on, to the callback given in the constructor. Every other branch just writes a debug line
 * under the tag BleReceiver. Which actions arrive at all depends on the IntentFilter used when the
 * receiver is registered.
 */
package com.garvivex.wisdom.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garvivex.wisdom.listener.Action1;

public class BleStatusReceiver extends BroadcastReceiver {
    /**
     * Invoked only when the adapter reports STATE_OFF; it may be null, in which case that event is
     * only logged.
     */
    private Action1 stateCallback;
    public BleStatusReceiver(Action1 stateCallback){
        this.stateCallback = stateCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing EXTRA_STATE falls back to 0, which matches none of the adapter state
                // constants and ends in the empty default branch.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.STATE_OFF:
                        Log.d("BleReceiver", "BleChange---------蓝牙已经关闭");
                        // The argument is the STATE_OFF constant itself, so the callback can
                        // compare it with BluetoothAdapter.STATE_OFF.
                        if(stateCallback!=null) stateCallback.call(BluetoothAdapter.STATE_OFF);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Log.d("BleReceiver", "BleChange---------蓝牙已经打开");
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.d("BleReceiver", "BleChange---------蓝牙正在打开中");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.d("BleReceiver", "BleChange---------蓝牙正在关闭中");
                        break;
                    case BluetoothAdapter.ERROR:
                        Log.d("BleReceiver", "BleChange---------蓝牙错误");
                        break;
                    default:
                        break;
                }
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                Log.d("BleReceiver", "BleChange:绑定状态变化-----------");
                // The bond state is read from the device in EXTRA_DEVICE at handling time, not
                // from the EXTRA_BOND_STATE value carried in the intent.
                int state = ((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)).getBondState();
                switch (state) {
                    case BluetoothDevice.BOND_NONE:
                        Log.d("BleReceiver", "BleChange:已解除配对");
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Log.d("BleReceiver", "BleChange:正在配对...");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d("BleReceiver", "BleChange:已配对");
                        break;
                }
                break;
            // The remaining actions only log; any action not listed falls out of the switch with
            // no effect.
            case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                Log.d("BleReceiver", "BleChange:开始搜索");
                break;
            case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                Log.d("BleReceiver", "BleChange:结束搜索");
                break;
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                Log.d("BleReceiver", "BleChange:已连接-----------");
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                Log.d("BleReceiver", "BleChange:已断开连接----------");
                break;
            case BluetoothDevice.ACTION_PAIRING_REQUEST:
                Log.d("BleReceiver", "BleChange:配对请求-----------");
                break;
        }
    }
}
