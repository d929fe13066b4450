package com.garvivex.blecontrol.entity

/**
 * Names match the header codes OTAFileInfo maps. CHG, PCU, BLE and OBD have no entry.
 */
enum class PartsType {
    IOT,   // IOT 物联网
    BMS,   // Battery Management System 电池管理系统
    MCU,   // Microcontroller Unit 微控制单元
    ALM,   // 防盗系统
    ICM,   // Instrument Cluster Module 仪表
    NFC,   // 近场通信
}
