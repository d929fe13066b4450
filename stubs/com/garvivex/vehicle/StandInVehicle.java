// Stand-in vehicle (no real e-bike can be had here): the GATT server side of one of the maker's
// e-bikes, speaking the protocol that the bluetooth library com.garvivex.blecontrol writes and parses.
// A test hands it each GATT connection the app opens to its address (under Robolectric through
// ShadowBluetoothDevice's connection interceptor): its services() go on the connection and serve()
// wraps the app's callback, answering writes on the connection:
// - Device Information 180A: manufacturer name 2A29, firmware 2A26 and hardware revision 2A27 (read);
// - pairing service e7810b92: a fresh RandKey on e7e0 (read; bytes 9-10 below FF = TTP protocol,
//   byte 13 = 0: the old handshake); the pair code written to e7e0 is checked (clock|random bytes,
//   the two MAC halves XORed with them, 41 05 01, bond type, XOR check byte) and answered on the
//   e7e1 notification with 5A 96 00 (accepted) or 5A 96 01 (refused);
// - TTP service e7810bd2: command frames written to e821 (59 44 3E len body sum 4B 4A) are checked;
//   once paired it applies power on (02) / off (03), and answers each command with its status
//   frame (59 44 2A ..., parking status in byte 8: 2 (P) when on, 0 when off; on/off in byte 78) on the
//   e820 notification.
package com.garvivex.vehicle;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class StandInVehicle {

    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final UUID DIS = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    private static final UUID PAIR = UUID.fromString("e7810b92-73ae-499d-8c15-faa9aef0c3f2");
    private static final UUID PAIR_RW = UUID.fromString("bef8e7e0-9c21-4c9e-b632-bd58c1009f9f");
    private static final UUID PAIR_NOTIFY = UUID.fromString("bef8e7e1-9c21-4c9e-b632-bd58c1009f9f");
    private static final UUID TTP = UUID.fromString("e7810bd2-73ae-499d-8c15-faa9aef0c3f2");
    private static final UUID TTP_WRITE = UUID.fromString("bef8e821-9c21-4c9e-b632-bd58c1009f9f");
    private static final UUID TTP_NOTIFY = UUID.fromString("bef8e820-9c21-4c9e-b632-bd58c1009f9f");

    public final String mac;
    private final String manufacturer;
    private final String firmware;
    private final String hardware;
    private final byte[] randKey = new byte[16];
    private final Set<UUID> notifying = new HashSet<>();
    private final List<BluetoothGattService> services = new ArrayList<>();
    private boolean paired;
    private int bondType;
    private boolean poweredOn;
    private final List<String> commands = new ArrayList<>();

    public StandInVehicle(String mac, String manufacturer, String firmware, String hardware) {
        this.mac = mac.toUpperCase(Locale.ROOT);
        this.manufacturer = manufacturer;
        this.firmware = firmware;
        this.hardware = hardware;
    }

    /** Whether a pair code was accepted on the current connection. */
    public boolean isPaired() {
        return paired;
    }

    /** The bond type byte of the accepted pair code (0x10 to 0x40). */
    public int bondType() {
        return bondType;
    }

    public boolean isPoweredOn() {
        return poweredOn;
    }

    /** The accepted command frames, as upper-case hex. */
    public List<String> commands() {
        return commands;
    }

    /** The services of a new connection (a fresh RandKey each time). */
    public List<BluetoothGattService> services() {
        new SecureRandom().nextBytes(randKey);
        randKey[9] = 0x01;
        randKey[10] = 0x02;
        randKey[13] = 0x00;
        paired = false;
        notifying.clear();
        services.clear();
        BluetoothGattService dis = new BluetoothGattService(DIS, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        dis.addCharacteristic(readable("00002a29-0000-1000-8000-00805f9b34fb", manufacturer));
        dis.addCharacteristic(readable("00002a26-0000-1000-8000-00805f9b34fb", firmware));
        dis.addCharacteristic(readable("00002a27-0000-1000-8000-00805f9b34fb", hardware));
        BluetoothGattService pair = new BluetoothGattService(PAIR, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic rw = new BluetoothGattCharacteristic(PAIR_RW,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        rw.setValue(randKey.clone());
        pair.addCharacteristic(rw);
        pair.addCharacteristic(notifiable(PAIR_NOTIFY));
        BluetoothGattService ttp = new BluetoothGattService(TTP, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        ttp.addCharacteristic(new BluetoothGattCharacteristic(TTP_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        ttp.addCharacteristic(notifiable(TTP_NOTIFY));
        services.add(dis);
        services.add(pair);
        services.add(ttp);
        return services;
    }

    /** The characteristics of services() that may notify. */
    public List<BluetoothGattCharacteristic> notifiable() {
        List<BluetoothGattCharacteristic> list = new ArrayList<>();
        for (BluetoothGattService service : services) {
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) list.add(c);
            }
        }
        return list;
    }

    /** The vehicle's side of a connection: passes everything to the app and answers its writes. */
    public BluetoothGattCallback serve(BluetoothGattCallback app) {
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                app.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicRead(gatt, c, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value, int status) {
                app.onCharacteristicRead(gatt, c, value, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
                if (CCC.equals(d.getUuid())) {
                    if (Arrays.equals(d.getValue(), BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                        notifying.remove(d.getCharacteristic().getUuid());
                    } else {
                        notifying.add(d.getCharacteristic().getUuid());
                    }
                }
                app.onDescriptorWrite(gatt, d, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                app.onMtuChanged(gatt, mtu, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
                byte[] written = c.getValue() == null ? new byte[0] : c.getValue().clone();
                app.onCharacteristicWrite(gatt, c, status);
                if (PAIR_RW.equals(c.getUuid())) {
                    c.setValue(randKey.clone());
                    boolean accepted = pairCodeValid(written);
                    if (accepted) {
                        paired = true;
                        bondType = written[12] & 0xFF;
                    }
                    notify(gatt, PAIR_NOTIFY, new byte[]{0x5A, (byte) 0x96, (byte) (accepted ? 0x00 : 0x01)});
                } else if (TTP_WRITE.equals(c.getUuid()) && paired && commandValid(written)) {
                    commands.add(hex(written));
                    int action = written[4 + 5 + 2] & 0xFF;
                    if (action == 0x02) poweredOn = true;
                    if (action == 0x03) poweredOn = false;
                    notify(gatt, TTP_NOTIFY, statusFrame());
                }
            }

            private void notify(BluetoothGatt gatt, UUID uuid, byte[] value) {
                if (!notifying.contains(uuid)) return;
                for (BluetoothGattCharacteristic c : notifiable()) {
                    if (c.getUuid().equals(uuid)) {
                        c.setValue(value);
                        app.onCharacteristicChanged(gatt, c, value.clone());
                    }
                }
            }
        };
    }

    private boolean pairCodeValid(byte[] code) {
        if (code.length != 14) return false;
        int rand = u(randKey, 0);
        int time = u(code, 0);
        int hi = Integer.parseInt(mac.substring(0, 2) + mac.substring(3, 5) + mac.substring(6, 8), 16);
        int lo = Integer.parseInt(mac.substring(9, 11) + mac.substring(12, 14) + mac.substring(15, 17), 16);
        int bond = code[12] & 0xFF;
        return (time & rand) == rand && (u(code, 3) ^ time) == hi && (u(code, 6) ^ time) == lo
                && code[9] == 0x41 && code[10] == 0x05 && code[11] == 0x01
                && (bond == 0x10 || bond == 0x20 || bond == 0x30 || bond == 0x40)
                && (code[13] & 0xFF) == (bond ^ 0x45);
    }

    private static boolean commandValid(byte[] frame) {
        if (frame.length < 10 || frame[0] != 0x59 || frame[1] != 0x44 || frame[2] != 0x3E) return false;
        int length = frame[3] & 0xFF;
        if (frame.length != length + 7 || frame[frame.length - 2] != 0x4B || frame[frame.length - 1] != 0x4A) return false;
        int sum = 0;
        for (int i = 2; i < 4 + length; i++) sum += frame[i] & 0xFF;
        return (sum & 0xFF) == (frame[4 + length] & 0xFF);
    }

    /** The vehicle's TTP status frame; fields it does not report are FF (invalid). */
    private byte[] statusFrame() {
        byte[] frame = new byte[160];
        Arrays.fill(frame, (byte) 0xFF);
        int length = frame.length - 7;
        frame[0] = 0x59;
        frame[1] = 0x44;
        frame[2] = 0x2A;
        frame[3] = (byte) length;
        frame[4] = 0x01;
        frame[5] = 0x00;
        frame[8] = (byte) (0xF8 | (poweredOn ? 0x02 : 0x00));
        frame[78] = (byte) (0xE0 | (poweredOn ? 0x08 : 0x00));
        int sum = 0;
        for (int i = 2; i < 4 + length; i++) sum += frame[i] & 0xFF;
        frame[4 + length] = (byte) sum;
        frame[5 + length] = 0x4B;
        frame[6 + length] = 0x4A;
        return frame;
    }

    private static BluetoothGattCharacteristic readable(String uuid, String text) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        c.setValue(text.getBytes(StandardCharsets.US_ASCII));
        return c;
    }

    private static BluetoothGattCharacteristic notifiable(UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(CCC,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    private static int u(byte[] b, int i) {
        return (b[i] & 0xFF) << 16 | (b[i + 1] & 0xFF) << 8 | (b[i + 2] & 0xFF);
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
