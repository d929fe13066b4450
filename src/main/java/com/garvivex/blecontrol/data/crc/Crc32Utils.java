/*
 * Bitwise CRC-32 over a slice of a byte array, with no lookup table.
 */
package com.garvivex.blecontrol.data.crc;

/**
 * CRC-32/MPEG-2: polynomial 0x04C11DB7, initial value 0xFFFFFFFF, no reflection, no final xor.
 */
public class Crc32Utils {

    /**
     * Covers data[offset] up to but not including data[offset+length]. With a length of zero it
     * returns the initial value, 0xFFFFFFFF.
     */
    public static Long CRC32_MPEG_2(byte[] data, int offset, int length) {
        int crc = 0xFFFFFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (data[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 0x80000000) != 0) {
                    crc = (crc << 1) ^ 0x04C11DB7;
                } else {
                    crc <<= 1;
                }
            }
        }
        // Masking with a long keeps the result unsigned: an int crc of -1 becomes 4294967295
        // rather than -1.
        return crc & 0xFFFFFFFFL;
    }
}
