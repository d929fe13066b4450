/*
 * Firmware update steps whose Int value equals the ordinal, from 0 for NOTIFY through 7 for
 * HARDWARE_RESET.
 */
package com.garvivex.blecontrol.callback

enum class OTAStatus(val value: Int) {
    NOTIFY(0),
    BOOT(1),
    SECTOR_ERASURE(2),
    DATA_TRANSFER_START(3),
    DATA_TRANSFER_SUCCESS(4),
    DATA_TRANSFER_END(5),
    INTEGRITY_CHECK(6),
    HARDWARE_RESET(7)
}
