/*
 * Holds descriptive data about a single part: its kind, its identifiers, its hardware, software,
 * boot and protocol version numbers, its material codes and the raw bytes it came from. It has no
 * logic, and every field starts as null, so readers must treat null as not yet known.
 */
package com.garvivex.blecontrol.entity

class PartsTtpInfo {

    /**
     * Limited to the kinds declared in PartsType.
     */
    var type: PartsType? = null
    var info: String? = null
    var manufacturerId: String? = null
    var communicationId: String? = null
    var hardwareVersion: Int? = null
    var majorSoftwareVersion: Int? = null
    var minorSoftwareVersion: Int? = null
    var backupMajorSoftwareVersion: Int? = null
    var backupMinorSoftwareVersion: Int? = null
    var bootVersion: Int? = null
    var bootProtocolVersion: Int? = null
    var mainCommunicationProtocolVersion: Int? = null
    var secondaryCommunicationProtocolVersion: Int? = null

    var vendorIdCode: String? = null
    var productId: String? = null
    var productModel: Int? = null
    var firmwareAddress: String? = null
    var batchIdCode: String? = null
    var fixedValue: String? = null
    var serialNumberCode: String? = null
    var materialCategoryCode: String? = null
    var materialRecordCode: String? = null
    var materialMasterCode: String? = null
    var materialDevelopmentCode: String? = null
    var materialChangeCode: String? = null
    var materialFixedValue: String? = null
    var rawInfo: ByteArray? = null

    var materialMasterFixedValue: String? = null
    var bootRecordSignal: Int? = null
    var otaPartsId: Int? = null
}
