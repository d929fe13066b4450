/*
 * Decodes raw byte arrays into TtpInfo, ExternalDeviceTtpInfo and PartsTtpInfo entities, and turns
 * numeric fault codes into display texts. parseTtpInfo walks one frame field by field through the
 * shared bit and byte readers. It gathers fault codes in a layout chosen by a version byte and
 * passes them to parseFaultCodes, which picks one of three lookup tables. The other entry points
 * decode shorter frames the same way, and the hex, ASCII and string-joining helpers serve callers
 * that need text instead of numbers. Everything is static and nothing is kept between calls; only
 * the F2 table reads shared state, the application held by AppGlobals.
 */
package com.garvivex.blecontrol.utils;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.garvivex.blecontrol.AppGlobals;
import com.garvivex.blecontrol.R;
import com.garvivex.blecontrol.data.Enums;
import com.garvivex.blecontrol.entity.ExternalDeviceTtpInfo;
import com.garvivex.blecontrol.entity.PartsTtpInfo;
import com.garvivex.blecontrol.entity.PartsType;
import com.garvivex.blecontrol.entity.TtpInfo;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static decoders that turn raw byte frames into TtpInfo, ExternalDeviceTtpInfo and PartsTtpInfo,
 * plus the bit and byte readers they share. Across all readers, a field of two bits or more with
 * every bit set, or one that lies past the end of the array, reads as -1.
 */
public class TtpParseUtils {

    /**
     * Private and empty, so the type is used only through its static members and no instance is
     * ever created.
     */
    private TtpParseUtils() {
    }


    /**
     * @param faultCodeList    故障代码
     * @param protocolVersion 故障代码协议版本号
     * @return 故障描述列表
     */
    public static List<String> parseFaultCodes(List<Integer> faultCodeList, int protocolVersion) {
        // Dispatch is by exact match on the version value. parseTtpInfo passes the byte at offset
        // 90, which arrives as -1 when that byte is 0xFF or lies past the array end. That -1, like
        // every other unlisted version, falls to the final else and uses the F1 table, so such a
        // frame can still yield texts for codes that happen to match F1 keys.
        if (protocolVersion == 0xF0) {
            return parseF0FaultInfo(faultCodeList);
        } else if (protocolVersion == 0xF1) {
            return parseF1FaultInfo(faultCodeList);
        } else if (protocolVersion == 0xF2) {
            // Only this branch depends on the application context, because the F2 texts are string
            // resources; in the other two branches the texts are fixed strings written in the
            // code.
            return parseF2FaultInfo(faultCodeList);
        } else {
            return parseF1FaultInfo(faultCodeList);
        }
    }


    /**
     * Maps each F2 code to a string resource and returns the texts in input order: a code given
     * twice yields its text twice, and a code with no case adds nothing. Unlike the F0 and F1
     * tables it accepts a null list and returns an empty one for it. It also returns an empty list
     * when no application is available.
     */
    private static List<String> parseF2FaultInfo(List<Integer> faultCodeList) {
        List<String> faultInfos = new ArrayList<>();
        if (faultCodeList == null || faultCodeList.isEmpty()) {
            return faultInfos;
        }
        try {
            // getString needs a Context, which is taken from the application held by AppGlobals.
            // If that has not been set, the method returns the empty list, and callers cannot tell
            // this apart from a frame whose codes matched nothing.
            Application application = AppGlobals.INSTANCE.get();
            if (application == null) {
                return faultInfos;
            }

            // Each element is unboxed for the switch, so a null element throws; the Throwable
            // catch below absorbs that, and the texts gathered before it are still returned.
            for (Integer faultCode : faultCodeList) {
                // Case labels match the hex digits in each resource name, so supporting a new code
                // means adding both a case and a fault_XXXXh string. There is no default branch.
                // Values such as 0 or 65535, which parseTtpInfo passes whenever a slot holds those
                // bytes, produce no text.
                switch (faultCode) {
                    case 0x0200:
                        faultInfos.add(application.getString(R.string.fault_0200h));
                        break;
                    case 0x0201:
                        faultInfos.add(application.getString(R.string.fault_0201h));
                        break;
                    case 0x0202:
                        faultInfos.add(application.getString(R.string.fault_0202h));
                        break;
                    case 0x0203:
                        faultInfos.add(application.getString(R.string.fault_0203h));
                        break;
                    case 0x0204:
                        faultInfos.add(application.getString(R.string.fault_0204h));
                        break;
                    case 0x0205:
                        faultInfos.add(application.getString(R.string.fault_0205h));
                        break;
                    case 0x0206:
                        faultInfos.add(application.getString(R.string.fault_0206h));
                        break;
                    case 0x0207:
                        faultInfos.add(application.getString(R.string.fault_0207h));
                        break;
                    case 0x0208:
                        faultInfos.add(application.getString(R.string.fault_0208h));
                        break;
                    case 0x112A:
                        faultInfos.add(application.getString(R.string.fault_112Ah));
                        break;
                    case 0x112B:
                        faultInfos.add(application.getString(R.string.fault_112Bh));
                        break;
                    case 0x1200:
                        faultInfos.add(application.getString(R.string.fault_1200h));
                        break;
                    case 0x1201:
                        faultInfos.add(application.getString(R.string.fault_1201h));
                        break;
                    case 0x1202:
                        faultInfos.add(application.getString(R.string.fault_1202h));
                        break;
                    case 0x1204:
                        faultInfos.add(application.getString(R.string.fault_1204h));
                        break;
                    case 0x1205:
                        faultInfos.add(application.getString(R.string.fault_1205h));
                        break;
                    case 0x1206:
                        faultInfos.add(application.getString(R.string.fault_1206h));
                        break;
                    case 0x1208:
                        faultInfos.add(application.getString(R.string.fault_1208h));
                        break;
                    case 0x1209:
                        faultInfos.add(application.getString(R.string.fault_1209h));
                        break;
                    case 0x120A:
                        faultInfos.add(application.getString(R.string.fault_120Ah));
                        break;
                    case 0x120B:
                        faultInfos.add(application.getString(R.string.fault_120Bh));
                        break;
                    case 0x120C:
                        faultInfos.add(application.getString(R.string.fault_120Ch));
                        break;
                    case 0x120D:
                        faultInfos.add(application.getString(R.string.fault_120Dh));
                        break;
                    case 0x120E:
                        faultInfos.add(application.getString(R.string.fault_120Eh));
                        break;
                    case 0x120F:
                        faultInfos.add(application.getString(R.string.fault_120Fh));
                        break;
                    case 0x1210:
                        faultInfos.add(application.getString(R.string.fault_1210h));
                        break;
                    case 0x1211:
                        faultInfos.add(application.getString(R.string.fault_1211h));
                        break;
                    case 0x1212:
                        faultInfos.add(application.getString(R.string.fault_1212h));
                        break;
                    case 0x1213:
                        faultInfos.add(application.getString(R.string.fault_1213h));
                        break;
                    case 0x1214:
                        faultInfos.add(application.getString(R.string.fault_1214h));
                        break;
                    case 0x1215:
                        faultInfos.add(application.getString(R.string.fault_1215h));
                        break;
                    case 0x1216:
                        faultInfos.add(application.getString(R.string.fault_1216h));
                        break;
                    case 0x1217:
                        faultInfos.add(application.getString(R.string.fault_1217h));
                        break;
                    case 0x1218:
                        faultInfos.add(application.getString(R.string.fault_1218h));
                        break;
                    case 0x1219:
                        faultInfos.add(application.getString(R.string.fault_1219h));
                        break;
                    case 0x121A:
                        faultInfos.add(application.getString(R.string.fault_121Ah));
                        break;
                    case 0x121B:
                        faultInfos.add(application.getString(R.string.fault_121Bh));
                        break;
                    case 0x121C:
                        faultInfos.add(application.getString(R.string.fault_121Ch));
                        break;
                    case 0x121D:
                        faultInfos.add(application.getString(R.string.fault_121Dh));
                        break;
                    case 0x121E:
                        faultInfos.add(application.getString(R.string.fault_121Eh));
                        break;
                    case 0x121F:
                        faultInfos.add(application.getString(R.string.fault_121Fh));
                        break;
                    case 0x1220:
                        faultInfos.add(application.getString(R.string.fault_1220h));
                        break;
                    case 0x1226:
                        faultInfos.add(application.getString(R.string.fault_1226h));
                        break;
                    case 0x1227:
                        faultInfos.add(application.getString(R.string.fault_1227h));
                        break;
                    case 0x1228:
                        faultInfos.add(application.getString(R.string.fault_1228h));
                        break;
                    case 0x1229:
                        faultInfos.add(application.getString(R.string.fault_1229h));
                        break;
                    case 0x1232:
                        faultInfos.add(application.getString(R.string.fault_1232h));
                        break;
                    case 0x1233:
                        faultInfos.add(application.getString(R.string.fault_1233h));
                        break;
                    case 0x1245:
                        faultInfos.add(application.getString(R.string.fault_1245h));
                        break;
                    case 0x1246:
                        faultInfos.add(application.getString(R.string.fault_1246h));
                        break;
                    case 0x124F:
                        faultInfos.add(application.getString(R.string.fault_124Fh));
                        break;
                    case 0x1250:
                        faultInfos.add(application.getString(R.string.fault_1250h));
                        break;
                    case 0x1A31:
                        faultInfos.add(application.getString(R.string.fault_1A31h));
                        break;
                    case 0x1B21:
                        faultInfos.add(application.getString(R.string.fault_1B21h));
                        break;
                    case 0x1B22:
                        faultInfos.add(application.getString(R.string.fault_1B22h));
                        break;
                    case 0x1B23:
                        faultInfos.add(application.getString(R.string.fault_1B23h));
                        break;
                    case 0x1B24:
                        faultInfos.add(application.getString(R.string.fault_1B24h));
                        break;
                    case 0x1B25:
                        faultInfos.add(application.getString(R.string.fault_1B25h));
                        break;
                    case 0x1B2C:
                        faultInfos.add(application.getString(R.string.fault_1B2Ch));
                        break;
                    case 0x1B2E:
                        faultInfos.add(application.getString(R.string.fault_1B2Eh));
                        break;
                    case 0x1B2F:
                        faultInfos.add(application.getString(R.string.fault_1B2Fh));
                        break;
                    case 0x1B30:
                        faultInfos.add(application.getString(R.string.fault_1B30h));
                        break;
                    case 0x1C03:
                        faultInfos.add(application.getString(R.string.fault_1C03h));
                        break;
                    case 0x1C07:
                        faultInfos.add(application.getString(R.string.fault_1C07h));
                        break;
                    case 0x1C2D:
                        faultInfos.add(application.getString(R.string.fault_1C2Dh));
                        break;
                    case 0x1C34:
                        faultInfos.add(application.getString(R.string.fault_1C34h));
                        break;
                    case 0x1C35:
                        faultInfos.add(application.getString(R.string.fault_1C35h));
                        break;
                    case 0x1C36:
                        faultInfos.add(application.getString(R.string.fault_1C36h));
                        break;
                    case 0x1C37:
                        faultInfos.add(application.getString(R.string.fault_1C37h));
                        break;
                    case 0x1C38:
                        faultInfos.add(application.getString(R.string.fault_1C38h));
                        break;
                    case 0x1C39:
                        faultInfos.add(application.getString(R.string.fault_1C39h));
                        break;
                    case 0x1C3A:
                        faultInfos.add(application.getString(R.string.fault_1C3Ah));
                        break;
                    case 0x1C3B:
                        faultInfos.add(application.getString(R.string.fault_1C3Bh));
                        break;
                    case 0x1C3C:
                        faultInfos.add(application.getString(R.string.fault_1C3Ch));
                        break;
                    case 0x1C3D:
                        faultInfos.add(application.getString(R.string.fault_1C3Dh));
                        break;
                    case 0x1C3E:
                        faultInfos.add(application.getString(R.string.fault_1C3Eh));
                        break;
                    case 0x1C3F:
                        faultInfos.add(application.getString(R.string.fault_1C3Fh));
                        break;
                    case 0x1C40:
                        faultInfos.add(application.getString(R.string.fault_1C40h));
                        break;
                    case 0x1C41:
                        faultInfos.add(application.getString(R.string.fault_1C41h));
                        break;
                    case 0x1C42:
                        faultInfos.add(application.getString(R.string.fault_1C42h));
                        break;
                    case 0x1C43:
                        faultInfos.add(application.getString(R.string.fault_1C43h));
                        break;
                    case 0x1C44:
                        faultInfos.add(application.getString(R.string.fault_1C44h));
                        break;
                    case 0x1C47:
                        faultInfos.add(application.getString(R.string.fault_1C47h));
                        break;
                    case 0x1C48:
                        faultInfos.add(application.getString(R.string.fault_1C48h));
                        break;
                    case 0x1C49:
                        faultInfos.add(application.getString(R.string.fault_1C49h));
                        break;
                    case 0x1C4A:
                        faultInfos.add(application.getString(R.string.fault_1C4Ah));
                        break;
                    case 0x1C4B:
                        faultInfos.add(application.getString(R.string.fault_1C4Bh));
                        break;
                    case 0x1C4C:
                        faultInfos.add(application.getString(R.string.fault_1C4Ch));
                        break;
                    case 0x1C4D:
                        faultInfos.add(application.getString(R.string.fault_1C4Dh));
                        break;
                    case 0x1C4E:
                        faultInfos.add(application.getString(R.string.fault_1C4Eh));
                        break;
                    case 0x1C51:
                        faultInfos.add(application.getString(R.string.fault_1C51h));
                        break;
                    case 0x1C52:
                        faultInfos.add(application.getString(R.string.fault_1C52h));
                        break;
                    case 0x2108:
                        faultInfos.add(application.getString(R.string.fault_2108h));
                        break;
                    case 0x2109:
                        faultInfos.add(application.getString(R.string.fault_2109h));
                        break;
                    case 0x210B:
                        faultInfos.add(application.getString(R.string.fault_210Bh));
                        break;
                    case 0x2127:
                        faultInfos.add(application.getString(R.string.fault_2127h));
                        break;
                    case 0x2129:
                        faultInfos.add(application.getString(R.string.fault_2129h));
                        break;
                    case 0x2158:
                        faultInfos.add(application.getString(R.string.fault_2158h));
                        break;
                    case 0x2159:
                        faultInfos.add(application.getString(R.string.fault_2159h));
                        break;
                    case 0x215B:
                        faultInfos.add(application.getString(R.string.fault_215Bh));
                        break;
                    case 0x2177:
                        faultInfos.add(application.getString(R.string.fault_2177h));
                        break;
                    case 0x2179:
                        faultInfos.add(application.getString(R.string.fault_2179h));
                        break;
                    case 0x21CC:
                        faultInfos.add(application.getString(R.string.fault_21CCh));
                        break;
                    case 0x21D4:
                        faultInfos.add(application.getString(R.string.fault_21D4h));
                        break;
                    case 0x2200:
                        faultInfos.add(application.getString(R.string.fault_2200h));
                        break;
                    case 0x2201:
                        faultInfos.add(application.getString(R.string.fault_2201h));
                        break;
                    case 0x2202:
                        faultInfos.add(application.getString(R.string.fault_2202h));
                        break;
                    case 0x2203:
                        faultInfos.add(application.getString(R.string.fault_2203h));
                        break;
                    case 0x2204:
                        faultInfos.add(application.getString(R.string.fault_2204h));
                        break;
                    case 0x2205:
                        faultInfos.add(application.getString(R.string.fault_2205h));
                        break;
                    case 0x2206:
                        faultInfos.add(application.getString(R.string.fault_2206h));
                        break;
                    case 0x2207:
                        faultInfos.add(application.getString(R.string.fault_2207h));
                        break;
                    case 0x220A:
                        faultInfos.add(application.getString(R.string.fault_220Ah));
                        break;
                    case 0x221C:
                        faultInfos.add(application.getString(R.string.fault_221Ch));
                        break;
                    case 0x2228:
                        faultInfos.add(application.getString(R.string.fault_2228h));
                        break;
                    case 0x222A:
                        faultInfos.add(application.getString(R.string.fault_222Ah));
                        break;
                    case 0x222D:
                        faultInfos.add(application.getString(R.string.fault_222Dh));
                        break;
                    case 0x222E:
                        faultInfos.add(application.getString(R.string.fault_222Eh));
                        break;
                    case 0x222F:
                        faultInfos.add(application.getString(R.string.fault_222Fh));
                        break;
                    case 0x2231:
                        faultInfos.add(application.getString(R.string.fault_2231h));
                        break;
                    case 0x2250:
                        faultInfos.add(application.getString(R.string.fault_2250h));
                        break;
                    case 0x2251:
                        faultInfos.add(application.getString(R.string.fault_2251h));
                        break;
                    case 0x2252:
                        faultInfos.add(application.getString(R.string.fault_2252h));
                        break;
                    case 0x2253:
                        faultInfos.add(application.getString(R.string.fault_2253h));
                        break;
                    case 0x2254:
                        faultInfos.add(application.getString(R.string.fault_2254h));
                        break;
                    case 0x2255:
                        faultInfos.add(application.getString(R.string.fault_2255h));
                        break;
                    case 0x2256:
                        faultInfos.add(application.getString(R.string.fault_2256h));
                        break;
                    case 0x2257:
                        faultInfos.add(application.getString(R.string.fault_2257h));
                        break;
                    case 0x225A:
                        faultInfos.add(application.getString(R.string.fault_225Ah));
                        break;
                    case 0x226C:
                        faultInfos.add(application.getString(R.string.fault_226Ch));
                        break;
                    case 0x2278:
                        faultInfos.add(application.getString(R.string.fault_2278h));
                        break;
                    case 0x227A:
                        faultInfos.add(application.getString(R.string.fault_227Ah));
                        break;
                    case 0x227D:
                        faultInfos.add(application.getString(R.string.fault_227Dh));
                        break;
                    case 0x227E:
                        faultInfos.add(application.getString(R.string.fault_227Eh));
                        break;
                    case 0x227F:
                        faultInfos.add(application.getString(R.string.fault_227Fh));
                        break;
                    case 0x2281:
                        faultInfos.add(application.getString(R.string.fault_2281h));
                        break;
                    case 0x22A2:
                        faultInfos.add(application.getString(R.string.fault_22A2h));
                        break;
                    // Cases are matched by value, not by position, so this pair appearing out of
                    // sequence has no effect; the compiler rejects any duplicate label.
                    case 0x22A4:
                        faultInfos.add(application.getString(R.string.fault_22A4h));
                        break;
                    case 0x22A3:
                        faultInfos.add(application.getString(R.string.fault_22A3h));
                        break;
                    case 0x22A9:
                        faultInfos.add(application.getString(R.string.fault_22A9h));
                        break;
                    case 0x22AA:
                        faultInfos.add(application.getString(R.string.fault_22AAh));
                        break;
                    case 0x22AB:
                        faultInfos.add(application.getString(R.string.fault_22ABh));
                        break;
                    case 0x22AC:
                        faultInfos.add(application.getString(R.string.fault_22ACh));
                        break;
                    case 0x22AD:
                        faultInfos.add(application.getString(R.string.fault_22ADh));
                        break;
                    case 0x22AE:
                        faultInfos.add(application.getString(R.string.fault_22AEh));
                        break;
                    case 0x22AF:
                        faultInfos.add(application.getString(R.string.fault_22AFh));
                        break;
                    case 0x22B0:
                        faultInfos.add(application.getString(R.string.fault_22B0h));
                        break;
                    case 0x22C3:
                        faultInfos.add(application.getString(R.string.fault_22C3h));
                        break;
                    case 0x22C4:
                        faultInfos.add(application.getString(R.string.fault_22C4h));
                        break;
                    case 0x22C5:
                        faultInfos.add(application.getString(R.string.fault_22C5h));
                        break;
                    case 0x22C6:
                        faultInfos.add(application.getString(R.string.fault_22C6h));
                        break;
                    case 0x22C7:
                        faultInfos.add(application.getString(R.string.fault_22C7h));
                        break;
                    case 0x22C8:
                        faultInfos.add(application.getString(R.string.fault_22C8h));
                        break;
                    case 0x22C9:
                        faultInfos.add(application.getString(R.string.fault_22C9h));
                        break;
                    case 0x22CA:
                        faultInfos.add(application.getString(R.string.fault_22CAh));
                        break;
                    case 0x22CB:
                        faultInfos.add(application.getString(R.string.fault_22CBh));
                        break;
                    case 0x22CD:
                        faultInfos.add(application.getString(R.string.fault_22CDh));
                        break;
                    case 0x22CE:
                        faultInfos.add(application.getString(R.string.fault_22CEh));
                        break;
                    case 0x22CF:
                        faultInfos.add(application.getString(R.string.fault_22CFh));
                        break;
                    case 0x22D0:
                        faultInfos.add(application.getString(R.string.fault_22D0h));
                        break;
                    case 0x22D1:
                        faultInfos.add(application.getString(R.string.fault_22D1h));
                        break;
                    case 0x22D5:
                        faultInfos.add(application.getString(R.string.fault_22D5h));
                        break;
                    case 0x22D6:
                        faultInfos.add(application.getString(R.string.fault_22D6h));
                        break;
                    case 0x22D7:
                        faultInfos.add(application.getString(R.string.fault_22D7h));
                        break;
                    case 0x22D8:
                        faultInfos.add(application.getString(R.string.fault_22D8h));
                        break;
                    case 0x22D9:
                        faultInfos.add(application.getString(R.string.fault_22D9h));
                        break;
                    case 0x22DA:
                        faultInfos.add(application.getString(R.string.fault_22DAh));
                        break;
                    case 0x22DB:
                        faultInfos.add(application.getString(R.string.fault_22DBh));
                        break;
                    case 0x2A2B:
                        faultInfos.add(application.getString(R.string.fault_2A2Bh));
                        break;
                    case 0x2A30:
                        faultInfos.add(application.getString(R.string.fault_2A30h));
                        break;
                    case 0x2A7B:
                        faultInfos.add(application.getString(R.string.fault_2A7Bh));
                        break;
                    case 0x2A80:
                        faultInfos.add(application.getString(R.string.fault_2A80h));
                        break;
                    case 0x2AA5:
                        faultInfos.add(application.getString(R.string.fault_2AA5h));
                        break;
                    case 0x2AA6:
                        faultInfos.add(application.getString(R.string.fault_2AA6h));
                        break;
                    case 0x2AA7:
                        faultInfos.add(application.getString(R.string.fault_2AA7h));
                        break;
                    case 0x2AA8:
                        faultInfos.add(application.getString(R.string.fault_2AA8h));
                        break;
                    case 0x2B0C:
                        faultInfos.add(application.getString(R.string.fault_2B0Ch));
                        break;
                    case 0x2B0E:
                        faultInfos.add(application.getString(R.string.fault_2B0Eh));
                        break;
                    case 0x2B10:
                        faultInfos.add(application.getString(R.string.fault_2B10h));
                        break;
                    case 0x2B12:
                        faultInfos.add(application.getString(R.string.fault_2B12h));
                        break;
                    case 0x2B14:
                        faultInfos.add(application.getString(R.string.fault_2B14h));
                        break;
                    case 0x2B16:
                        faultInfos.add(application.getString(R.string.fault_2B16h));
                        break;
                    case 0x2B18:
                        faultInfos.add(application.getString(R.string.fault_2B18h));
                        break;
                    case 0x2B1A:
                        faultInfos.add(application.getString(R.string.fault_2B1Ah));
                        break;
                    case 0x2B1D:
                        faultInfos.add(application.getString(R.string.fault_2B1Dh));
                        break;
                    case 0x2B1F:
                        faultInfos.add(application.getString(R.string.fault_2B1Fh));
                        break;
                    case 0x2B21:
                        faultInfos.add(application.getString(R.string.fault_2B21h));
                        break;
                    case 0x2B23:
                        faultInfos.add(application.getString(R.string.fault_2B23h));
                        break;
                    case 0x2B25:
                        faultInfos.add(application.getString(R.string.fault_2B25h));
                        break;
                    case 0x2B2C:
                        faultInfos.add(application.getString(R.string.fault_2B2Ch));
                        break;
                    case 0x2B5C:
                        faultInfos.add(application.getString(R.string.fault_2B5Ch));
                        break;
                    case 0x2B5E:
                        faultInfos.add(application.getString(R.string.fault_2B5Eh));
                        break;
                    case 0x2B60:
                        faultInfos.add(application.getString(R.string.fault_2B60h));
                        break;
                    case 0x2B62:
                        faultInfos.add(application.getString(R.string.fault_2B62h));
                        break;
                    case 0x2B64:
                        faultInfos.add(application.getString(R.string.fault_2B64h));
                        break;
                    case 0x2B66:
                        faultInfos.add(application.getString(R.string.fault_2B66h));
                        break;
                    case 0x2B68:
                        faultInfos.add(application.getString(R.string.fault_2B68h));
                        break;
                    case 0x2B6A:
                        faultInfos.add(application.getString(R.string.fault_2B6Ah));
                        break;
                    case 0x2B6D:
                        faultInfos.add(application.getString(R.string.fault_2B6Dh));
                        break;
                    case 0x2B6F:
                        faultInfos.add(application.getString(R.string.fault_2B6Fh));
                        break;
                    case 0x2B71:
                        faultInfos.add(application.getString(R.string.fault_2B71h));
                        break;
                    case 0x2B73:
                        faultInfos.add(application.getString(R.string.fault_2B73h));
                        break;
                    case 0x2B75:
                        faultInfos.add(application.getString(R.string.fault_2B75h));
                        break;
                    case 0x2B7C:
                        faultInfos.add(application.getString(R.string.fault_2B7Ch));
                        break;
                    case 0x2BB1:
                        faultInfos.add(application.getString(R.string.fault_2BB1h));
                        break;
                    case 0x2BB3:
                        faultInfos.add(application.getString(R.string.fault_2BB3h));
                        break;
                    case 0x2BB5:
                        faultInfos.add(application.getString(R.string.fault_2BB5h));
                        break;
                    case 0x2BB7:
                        faultInfos.add(application.getString(R.string.fault_2BB7h));
                        break;
                    case 0x2BB9:
                        faultInfos.add(application.getString(R.string.fault_2BB9h));
                        break;
                    case 0x2BBB:
                        faultInfos.add(application.getString(R.string.fault_2BBBh));
                        break;
                    case 0x2BBD:
                        faultInfos.add(application.getString(R.string.fault_2BBDh));
                        break;
                    case 0x2BBF:
                        faultInfos.add(application.getString(R.string.fault_2BBFh));
                        break;
                    case 0x2BC1:
                        faultInfos.add(application.getString(R.string.fault_2BC1h));
                        break;
                    case 0x2BD2:
                        faultInfos.add(application.getString(R.string.fault_2BD2h));
                        break;
                    case 0x2BDC:
                        faultInfos.add(application.getString(R.string.fault_2BDCh));
                        break;
                    case 0x2C0D:
                        faultInfos.add(application.getString(R.string.fault_2C0Dh));
                        break;
                    case 0x2C0F:
                        faultInfos.add(application.getString(R.string.fault_2C0Fh));
                        break;
                    case 0x2C11:
                        faultInfos.add(application.getString(R.string.fault_2C11h));
                        break;
                    case 0x2C13:
                        faultInfos.add(application.getString(R.string.fault_2C13h));
                        break;
                    case 0x2C15:
                        faultInfos.add(application.getString(R.string.fault_2C15h));
                        break;
                    case 0x2C17:
                        faultInfos.add(application.getString(R.string.fault_2C17h));
                        break;
                    case 0x2C19:
                        faultInfos.add(application.getString(R.string.fault_2C19h));
                        break;
                    case 0x2C1B:
                        faultInfos.add(application.getString(R.string.fault_2C1Bh));
                        break;
                    case 0x2C1E:
                        faultInfos.add(application.getString(R.string.fault_2C1Eh));
                        break;
                    case 0x2C20:
                        faultInfos.add(application.getString(R.string.fault_2C20h));
                        break;
                    case 0x2C22:
                        faultInfos.add(application.getString(R.string.fault_2C22h));
                        break;
                    case 0x2C24:
                        faultInfos.add(application.getString(R.string.fault_2C24h));
                        break;
                    case 0x2C26:
                        faultInfos.add(application.getString(R.string.fault_2C26h));
                        break;
                    case 0x2C32:
                        faultInfos.add(application.getString(R.string.fault_2C32h));
                        break;
                    case 0x2C33:
                        faultInfos.add(application.getString(R.string.fault_2C33h));
                        break;
                    case 0x2C34:
                        faultInfos.add(application.getString(R.string.fault_2C34h));
                        break;
                    case 0x2C5D:
                        faultInfos.add(application.getString(R.string.fault_2C5Dh));
                        break;
                    case 0x2C5F:
                        faultInfos.add(application.getString(R.string.fault_2C5Fh));
                        break;
                    case 0x2C61:
                        faultInfos.add(application.getString(R.string.fault_2C61h));
                        break;
                    case 0x2C63:
                        faultInfos.add(application.getString(R.string.fault_2C63h));
                        break;
                    case 0x2C65:
                        faultInfos.add(application.getString(R.string.fault_2C65h));
                        break;
                    case 0x2C67:
                        faultInfos.add(application.getString(R.string.fault_2C67h));
                        break;
                    case 0x2C69:
                        faultInfos.add(application.getString(R.string.fault_2C69h));
                        break;
                    case 0x2C6B:
                        faultInfos.add(application.getString(R.string.fault_2C6Bh));
                        break;
                    case 0x2C6E:
                        faultInfos.add(application.getString(R.string.fault_2C6Eh));
                        break;
                    case 0x2C70:
                        faultInfos.add(application.getString(R.string.fault_2C70h));
                        break;
                    case 0x2C72:
                        faultInfos.add(application.getString(R.string.fault_2C72h));
                        break;
                    case 0x2C74:
                        faultInfos.add(application.getString(R.string.fault_2C74h));
                        break;
                    case 0x2C76:
                        faultInfos.add(application.getString(R.string.fault_2C76h));
                        break;
                    case 0x2C82:
                        faultInfos.add(application.getString(R.string.fault_2C82h));
                        break;
                    case 0x2C83:
                        faultInfos.add(application.getString(R.string.fault_2C83h));
                        break;
                    case 0x2C84:
                        faultInfos.add(application.getString(R.string.fault_2C84h));
                        break;
                    case 0x2CA0:
                        faultInfos.add(application.getString(R.string.fault_2CA0h));
                        break;
                    case 0x2CA1:
                        faultInfos.add(application.getString(R.string.fault_2CA1h));
                        break;
                    case 0x2CB2:
                        faultInfos.add(application.getString(R.string.fault_2CB2h));
                        break;
                    case 0x2CB4:
                        faultInfos.add(application.getString(R.string.fault_2CB4h));
                        break;
                    case 0x2CB6:
                        faultInfos.add(application.getString(R.string.fault_2CB6h));
                        break;
                    case 0x2CB8:
                        faultInfos.add(application.getString(R.string.fault_2CB8h));
                        break;
                    case 0x2CBA:
                        faultInfos.add(application.getString(R.string.fault_2CBAh));
                        break;
                    case 0x2CBC:
                        faultInfos.add(application.getString(R.string.fault_2CBCh));
                        break;
                    case 0x2CBE:
                        faultInfos.add(application.getString(R.string.fault_2CBEh));
                        break;
                    case 0x2CC0:
                        faultInfos.add(application.getString(R.string.fault_2CC0h));
                        break;
                    case 0x2CC2:
                        faultInfos.add(application.getString(R.string.fault_2CC2h));
                        break;
                    case 0x2CD3:
                        faultInfos.add(application.getString(R.string.fault_2CD3h));
                        break;
                    case 0x3200:
                        faultInfos.add(application.getString(R.string.fault_3200h));
                        break;
                    case 0x3201:
                        faultInfos.add(application.getString(R.string.fault_3201h));
                        break;
                    case 0x3202:
                        faultInfos.add(application.getString(R.string.fault_3202h));
                        break;
                    case 0x3203:
                        faultInfos.add(application.getString(R.string.fault_3203h));
                        break;
                    case 0x3204:
                        faultInfos.add(application.getString(R.string.fault_3204h));
                        break;
                    case 0x3205:
                        faultInfos.add(application.getString(R.string.fault_3205h));
                        break;
                    case 0x6037:
                        faultInfos.add(application.getString(R.string.fault_6037h));
                        break;
                    case 0x6100:
                        faultInfos.add(application.getString(R.string.fault_6100h));
                        break;
                    case 0x6101:
                        faultInfos.add(application.getString(R.string.fault_6101h));
                        break;
                    case 0x6102:
                        faultInfos.add(application.getString(R.string.fault_6102h));
                        break;
                    case 0x6103:
                        faultInfos.add(application.getString(R.string.fault_6103h));
                        break;
                    case 0x6104:
                        faultInfos.add(application.getString(R.string.fault_6104h));
                        break;
                    case 0x6105:
                        faultInfos.add(application.getString(R.string.fault_6105h));
                        break;
                    case 0x6138:
                        faultInfos.add(application.getString(R.string.fault_6138h));
                        break;
                    case 0x6A0C:
                        faultInfos.add(application.getString(R.string.fault_6A0Ch));
                        break;
                    case 0x6A0D:
                        faultInfos.add(application.getString(R.string.fault_6A0Dh));
                        break;
                    case 0x6A20:
                        faultInfos.add(application.getString(R.string.fault_6A20h));
                        break;
                    case 0x6A21:
                        faultInfos.add(application.getString(R.string.fault_6A21h));
                        break;
                    case 0x6A2F:
                        faultInfos.add(application.getString(R.string.fault_6A2Fh));
                        break;
                    case 0x6A34:
                        faultInfos.add(application.getString(R.string.fault_6A34h));
                        break;
                    case 0x6B06:
                        faultInfos.add(application.getString(R.string.fault_6B06h));
                        break;
                    case 0x6B07:
                        faultInfos.add(application.getString(R.string.fault_6B07h));
                        break;
                    case 0x6B08:
                        faultInfos.add(application.getString(R.string.fault_6B08h));
                        break;
                    case 0x6B09:
                        faultInfos.add(application.getString(R.string.fault_6B09h));
                        break;
                    case 0x6B0A:
                        faultInfos.add(application.getString(R.string.fault_6B0Ah));
                        break;
                    case 0x6B0B:
                        faultInfos.add(application.getString(R.string.fault_6B0Bh));
                        break;
                    case 0x6B0E:
                        faultInfos.add(application.getString(R.string.fault_6B0Eh));
                        break;
                    case 0x6B0F:
                        faultInfos.add(application.getString(R.string.fault_6B0Fh));
                        break;
                    case 0x6B10:
                        faultInfos.add(application.getString(R.string.fault_6B10h));
                        break;
                    case 0x6B11:
                        faultInfos.add(application.getString(R.string.fault_6B11h));
                        break;
                    case 0x6B12:
                        faultInfos.add(application.getString(R.string.fault_6B12h));
                        break;
                    case 0x6B13:
                        faultInfos.add(application.getString(R.string.fault_6B13h));
                        break;
                    case 0x6B14:
                        faultInfos.add(application.getString(R.string.fault_6B14h));
                        break;
                    case 0x6B15:
                        faultInfos.add(application.getString(R.string.fault_6B15h));
                        break;
                    case 0x6B16:
                        faultInfos.add(application.getString(R.string.fault_6B16h));
                        break;
                    case 0x6B17:
                        faultInfos.add(application.getString(R.string.fault_6B17h));
                        break;
                    case 0x6B18:
                        faultInfos.add(application.getString(R.string.fault_6B18h));
                        break;
                    case 0x6B19:
                        faultInfos.add(application.getString(R.string.fault_6B19h));
                        break;
                    case 0x6B1A:
                        faultInfos.add(application.getString(R.string.fault_6B1Ah));
                        break;
                    case 0x6B1B:
                        faultInfos.add(application.getString(R.string.fault_6B1Bh));
                        break;
                    case 0x6B1C:
                        faultInfos.add(application.getString(R.string.fault_6B1Ch));
                        break;
                    case 0x6B1D:
                        faultInfos.add(application.getString(R.string.fault_6B1Dh));
                        break;
                    case 0x6B1E:
                        faultInfos.add(application.getString(R.string.fault_6B1Eh));
                        break;
                    case 0x6B1F:
                        faultInfos.add(application.getString(R.string.fault_6B1Fh));
                        break;
                    case 0x6B22:
                        faultInfos.add(application.getString(R.string.fault_6B22h));
                        break;
                    case 0x6B23:
                        faultInfos.add(application.getString(R.string.fault_6B23h));
                        break;
                    case 0x6B24:
                        faultInfos.add(application.getString(R.string.fault_6B24h));
                        break;
                    case 0x6B25:
                        faultInfos.add(application.getString(R.string.fault_6B25h));
                        break;
                    case 0x6B26:
                        faultInfos.add(application.getString(R.string.fault_6B26h));
                        break;
                    case 0x6B27:
                        faultInfos.add(application.getString(R.string.fault_6B27h));
                        break;
                    case 0x6B28:
                        faultInfos.add(application.getString(R.string.fault_6B28h));
                        break;
                    case 0x6B29:
                        faultInfos.add(application.getString(R.string.fault_6B29h));
                        break;
                    case 0x6B2A:
                        faultInfos.add(application.getString(R.string.fault_6B2Ah));
                        break;
                    case 0x6B2B:
                        faultInfos.add(application.getString(R.string.fault_6B2Bh));
                        break;
                    case 0x6B2C:
                        faultInfos.add(application.getString(R.string.fault_6B2Ch));
                        break;
                    case 0x6B2D:
                        faultInfos.add(application.getString(R.string.fault_6B2Dh));
                        break;
                    case 0x6B2E:
                        faultInfos.add(application.getString(R.string.fault_6B2Eh));
                        break;
                    case 0x6B30:
                        faultInfos.add(application.getString(R.string.fault_6B30h));
                        break;
                    case 0x6B31:
                        faultInfos.add(application.getString(R.string.fault_6B31h));
                        break;
                    case 0x6B32:
                        faultInfos.add(application.getString(R.string.fault_6B32h));
                        break;
                    case 0x6B33:
                        faultInfos.add(application.getString(R.string.fault_6B33h));
                        break;
                    case 0x6B35:
                        faultInfos.add(application.getString(R.string.fault_6B35h));
                        break;
                    case 0x6B36:
                        faultInfos.add(application.getString(R.string.fault_6B36h));
                        break;
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a missing resource or a null element, ends the loop early. The
            // partial list is then returned instead of an exception reaching the caller.
            e.printStackTrace();
        }

        return faultInfos;
    }

    /**
     * Public, unlike the F1 and F2 tables. Keys are written in decimal while each text starts with
     * the same value in hex, so 10 gives a text beginning 0x0A and 74 one beginning 0x4A. The list
     * must not be null, because size() is called on it with no check.
     */
    public static List<String> parseF0FaultInfo(List<Integer> faultCodeList) {
        List<String> faultInfos = new ArrayList<>();
        // An empty list returns at once. In the loop, codes without a case are skipped, including
        // the -1 that oneByteInvalid gives for a 0xFF slot and any 0 from a zero byte. Sixteen
        // slots can therefore produce anywhere from zero to sixteen texts.
        if (faultCodeList.size() == 0) {
            return faultInfos;
        }
        for (Integer faultCode : faultCodeList) {
            switch (faultCode) {
                case 10:
                    faultInfos.add("0x0A 电机故障");
                    break;
                case 11:
                    faultInfos.add("0x0B 霍尔故障");
                    break;
                case 20:
                    faultInfos.add("0x14 控制器故障");
                    break;
                case 21:
                    faultInfos.add("0x15 转把故障");
                    break;
                case 22:
                    faultInfos.add("0x16 刹把故障");
                    break;
                case 23:
                    faultInfos.add("0x17 控制器通讯故障");
                    break;
                case 24:
                    faultInfos.add("0x18 过流保护");
                    break;
                case 25:
                    faultInfos.add("0x19 过压保护");
                    break;
                case 26:
                    faultInfos.add("0x1A 欠压保护");
                    break;
                case 27:
                    faultInfos.add("0x1B 过温保护");
                    break;
                case 28:
                    faultInfos.add("0x1C 堵转保护");
                    break;
                case 29:
                    faultInfos.add("0x1D 相线短路保护");
                    break;
                case 30:
                    faultInfos.add("0x1E 氛围灯故障");
                    break;
                case 31:
                    faultInfos.add("0x1F 近光灯故障");
                    break;
                case 32:
                    faultInfos.add("0x20 远光灯故障");
                    break;
                case 33:
                    faultInfos.add("0x21 位置灯故障");
                    break;
                case 34:
                    faultInfos.add("0x22 刹车灯故障");
                    break;
                case 40:
                    faultInfos.add("0x28 左前转向灯故障");
                    break;
                case 41:
                    faultInfos.add("0x29 右前转向灯故障");
                    break;
                case 42:
                    faultInfos.add("0x2A 左后转向灯故障");
                    break;
                case 43:
                    faultInfos.add("0x2B 右后转向灯故障");
                    break;
                case 44:
                    faultInfos.add("0x2C 喇叭故障");
                    break;
                case 45:
                    faultInfos.add("0x2D 转换器故障");
                    break;
                case 50:
                    faultInfos.add("0x32 电池过充故障");
                    break;
                case 51:
                    faultInfos.add("0x33 电芯高温故障");
                    break;
                case 52:
                    faultInfos.add("0x34 电芯低温故障");
                    break;
                case 53:
                    faultInfos.add("0x35 电池欠压故障");
                    break;
                case 54:
                    faultInfos.add("0x36 电池放电过温");
                    break;
                case 55:
                    faultInfos.add("0x37 电池单体电芯电压异常");
                    break;
                case 56:
                    faultInfos.add("0x38 电池SOC过低");
                    break;
                case 57:
                    faultInfos.add("0x39 电池单体电芯温差过大");
                    break;
                case 58:
                    faultInfos.add("0x3A 电池回馈过流");
                    break;
                case 60:
                    faultInfos.add("0x3C 仪表通讯故障");
                    break;
                case 61:
                    faultInfos.add("0x3D 蓝牙通讯故障");
                    break;
                case 62:
                    faultInfos.add("0x3E GPS通讯故障");
                    break;
                case 63:
                    faultInfos.add("0x3F GSM网络故障");
                    break;
                case 64:
                    faultInfos.add("0x40 射频通讯故障");
                    break;
                case 65:
                    faultInfos.add("0x41 中控通讯故障");
                    break;
                case 66:
                    faultInfos.add("0x42 控制器通讯故障");
                    break;
                case 67:
                    faultInfos.add("0x43 电池通讯故障");
                    break;
                case 68:
                    faultInfos.add("0x44 防盗器通讯故障");
                    break;
                case 69:
                    faultInfos.add("0x45 防盗器GPS通讯故障");
                    break;
                case 70:
                    faultInfos.add("0x46 电源管理器故障");
                    break;
                case 71:
                    faultInfos.add("0x47 G_Sensor故障");
                    break;
                case 72:
                    faultInfos.add("0x48 RRPROM故障");
                    break;
                case 73:
                    faultInfos.add("0x49 RKE故障");
                    break;
                case 74:
                    faultInfos.add("0x4A RKE故障");
                    break;
            }
        }
        // Texts follow the order of the input list with one entry per matching element, so
        // repeated codes repeat their text.
        return faultInfos;
    }

    /**
     * Default table for parseFaultCodes, used for F1 and for any version that is not F0 or F2.
     * Keys are written in hex and each text begins with its own key, so 0x52 gives a text starting
     * 0x52. The list must not be null. Codes with no case, such as -1, 0 or anything above 0xD6,
     * add nothing.
     */
    private static List<String> parseF1FaultInfo(List<Integer> faultCodeList) {
        List<String> faultInfos = new ArrayList<>();
        if (faultCodeList.size() == 0) {
            return faultInfos;
        }
        // Unboxing happens in the switch. The list built by parseTtpInfo holds only ints returned
        // by the readers, so it has no null elements on that path.
        for (Integer faultCode : faultCodeList) {
            switch (faultCode) {
                case 0x10:
                    faultInfos.add("0x10 MOS故障");
                    break;
                case 0x11:
                    faultInfos.add("0x11 转把故障");
                    break;
                case 0x12:
                    faultInfos.add("0x12 缺相故障");
                    break;
                case 0x13:
                    faultInfos.add("0x13 霍尔故障");
                    break;
                case 0x14:
                    faultInfos.add("0x14 刹把故障");
                    break;
                case 0x15:
                    faultInfos.add("0x15 控制器温度传感器故障");
                    break;
                case 0x16:
                    faultInfos.add("0x16 电机温度传感器故障");
                    break;
                case 0x17:
                    faultInfos.add("0x17 过流保护");
                    break;
                case 0x18:
                    faultInfos.add("0x18 过压保护");
                    break;
                case 0x19:
                    faultInfos.add("0x19 欠压保护");
                    break;
                case 0x1A:
                    faultInfos.add("0x1A 控制器过温保护");
                    break;
                case 0x1B:
                    faultInfos.add("0x1B 堵转保护");
                    break;
                case 0x1C:
                    faultInfos.add("0x1C 电机过温保护");
                    break;
                case 0x1D:
                    faultInfos.add("0x1D 转速信号异常告警");
                    break;
                case 0x1E:
                    faultInfos.add("0x1E 相电流传感器异常");
                    break;
                case 0x1F:
                    faultInfos.add("0x1F Gate Buffer检测脚位异常");
                    break;
                case 0x20:
                    faultInfos.add("0x20 DC-DC输出电压异常");
                    break;
                case 0x21:
                    faultInfos.add("0x21 磁编器异常");
                    break;
                case 0x22:
                    faultInfos.add("0x22 ROM编码故障");
                    break;
                case 0x23:
                    faultInfos.add("0x23 倒转故障 BMS0节点");
                    break;
                case 0x37:
                    faultInfos.add("0x37 与BMS0通讯故障");
                    break;
                case 0x38:
                    faultInfos.add("0x38 与MCU通讯故障");
                    break;
                case 0x39:
                    faultInfos.add("0x39 与ICM通讯故障");
                    break;
                case 0x50:
                    faultInfos.add("0x50 主电池前端采集故障");
                    break;
                case 0x51:
                    faultInfos.add("0x51 主电池总电压欠压");
                    break;
                case 0x52:
                    faultInfos.add("0x52 主电池放电过流");
                    break;
                case 0x53:
                    faultInfos.add("0x53 主电池放电过温状态");
                    break;
                case 0x54:
                    faultInfos.add("0x54 主电池放电欠温状态");
                    break;
                case 0x55:
                    faultInfos.add("0x55 主电池充电过温状态");
                    break;
                case 0x56:
                    faultInfos.add("0x56 主电池充电欠温状态");
                    break;
                case 0x57:
                    faultInfos.add("0x57 主电池总电压过压");
                    break;
                case 0x58:
                    faultInfos.add("0x58 主电池充电过流");
                    break;
                case 0x59:
                    faultInfos.add("0x59 主电池回馈过流");
                    break;
                case 0x5A:
                    faultInfos.add("0x5A 主电池放电MOS故障");
                    break;
                case 0x5B:
                    faultInfos.add("0x5B 主电池预放电MOS故障");
                    break;
                case 0x5C:
                    faultInfos.add("0x5C 主电池充电MOS故障");
                    break;
                case 0x5D:
                    faultInfos.add("0x5D 主电池环境温度传感器故障");
                    break;
                case 0x5E:
                    faultInfos.add("0x5E 主电池MOS温度传感器故障");
                    break;
                case 0x5F:
                    faultInfos.add("0x5F 主电池电芯温度传感器故障");
                    break;
                case 0x60:
                    faultInfos.add("0x60 主电池单体电芯电压过压");
                    break;
                case 0x61:
                    faultInfos.add("0x61 主电池单体电芯电压欠压");
                    break;
                case 0x62:
                    faultInfos.add("0x62 主电池单体电芯电压压差过大");
                    break;
                case 0x63:
                    faultInfos.add("0x63 主电池高压正绝缘电阻低");
                    break;
                case 0x64:
                    faultInfos.add("0x64 主电池高压负绝缘电阻低");
                    break;
                case 0x65:
                    faultInfos.add("0x65 主电池SOC过低");
                    break;
                case 0x66:
                    faultInfos.add("0x66 主电池单体电芯温差过大");
                    break;
                case 0x67:
                    faultInfos.add("0x67 主电池单体电芯0V欠压失效故障");
                    break;
                case 0x68:
                    faultInfos.add("0x68 主电池放电MOS过温故障");
                    break;
                case 0x69:
                    faultInfos.add("0x69 主电池预放电MOS预充过流故障");
                    break;
                case 0x6A:
                    faultInfos.add("0x6A 主电池充电MOS过温故障");
                    break;
                case 0x6B:
                    faultInfos.add("0x6B 主电池硬件故障");
                    break;
                case 0x6C:
                    faultInfos.add("0x6C 主电池ID采集故障");
                    break;
                case 0x70:
                    faultInfos.add("0x70 左前转向灯故障");
                    break;
                case 0x71:
                    faultInfos.add("0x71 左后转向灯故障");
                    break;
                case 0x72:
                    faultInfos.add("0x72 右前转向灯故障");
                    break;
                case 0x73:
                    faultInfos.add("0x73 右后转向灯故障");
                    break;
                case 0x74:
                    faultInfos.add("0x74 近光灯故障");
                    break;
                case 0x75:
                    faultInfos.add("0x75 远光灯故障");
                    break;
                case 0x76:
                    faultInfos.add("0x76 位置灯故障");
                    break;
                case 0x77:
                    faultInfos.add("0x77 背景灯故障");
                    break;
                case 0x78:
                    faultInfos.add("0x78 DCDC故障");
                    break;
                case 0x79:
                    faultInfos.add("0x79 喇叭故障");
                    break;
                case 0x7A:
                    faultInfos.add("0x7A 刹车灯故障");
                    break;
                case 0x80:
                    faultInfos.add("0x80 电子座垫锁故障");
                    break;
                case 0x81:
                    faultInfos.add("0x81 电动尾箱故障");
                    break;
                case 0x82:
                    faultInfos.add("0x82 左转向灯故障");
                    break;
                case 0x83:
                    faultInfos.add("0x83 右转向灯故障");
                    break;
                case 0x84:
                    faultInfos.add("0x84 ACC输出MOS故障");
                    break;
                case 0x90:
                    faultInfos.add("0x90 背光灯故障");
                    break;
                case 0x91:
                    faultInfos.add("0x91 EEPROM故障");
                    break;
                case 0x92:
                    faultInfos.add("0x92 阳光传感器故障");
                    break;
                case 0x93:
                    faultInfos.add("0x93 仪表左转向灯故障");
                    break;
                case 0x94:
                    faultInfos.add("0x94 仪表右转向灯故障");
                    break;
                case 0xA0:
                    faultInfos.add("0xA0 副电池前端采集故障");
                    break;
                case 0xA1:
                    faultInfos.add("0xA1 副电池总电压欠压");
                    break;
                case 0xA2:
                    faultInfos.add("0xA2 副电池放电过流");
                    break;
                case 0xA3:
                    faultInfos.add("0xA3 副电池放电过温状态");
                    break;
                case 0xA4:
                    faultInfos.add("0xA4 副电池放电欠温状态");
                    break;
                case 0xA5:
                    faultInfos.add("0xA5 副电池充电过温状态");
                    break;
                case 0xA6:
                    faultInfos.add("0xA6 副电池充电欠温状态");
                    break;
                case 0xA7:
                    faultInfos.add("0xA7 副电池总电压过压");
                    break;
                case 0xA8:
                    faultInfos.add("0xA8 副电池充电过流");
                    break;
                case 0xA9:
                    faultInfos.add("0xA9 副电池回馈过流");
                    break;
                case 0xAA:
                    faultInfos.add("0xAA 副电池放电MOS故障");
                    break;
                case 0xAB:
                    faultInfos.add("0xAB 副电池预放电MOS故障");
                    break;
                case 0xAC:
                    faultInfos.add("0xAC 副电池充电MOS故障");
                    break;
                case 0xAD:
                    faultInfos.add("0xAD 副电池环境温度传感器故障");
                    break;
                case 0xAE:
                    faultInfos.add("0xAE 副电池MOS温度传感器故障");
                    break;
                case 0xAF:
                    faultInfos.add("0xAF 副电池电芯温度传感器故障");
                    break;
                case 0xB0:
                    faultInfos.add("0xB0 副电池单体电芯电压过压");
                    break;
                case 0xB1:
                    faultInfos.add("0xB1 副电池单体电芯电压欠压");
                    break;
                case 0xB2:
                    faultInfos.add("0xB2 副电池单体电芯电压压差过大");
                    break;
                case 0xB3:
                    faultInfos.add("0xB3 副电池高压正绝缘电阻低");
                    break;
                case 0xB4:
                    faultInfos.add("0xB4 副电池高压负绝缘电阻低");
                    break;
                case 0xB5:
                    faultInfos.add("0xB5 副电池SOC过低");
                    break;
                case 0xB6:
                    faultInfos.add("0xB6 副电池单体电芯温差过大");
                    break;
                case 0xB7:
                    faultInfos.add("0xB7 副电池单体电芯0V欠压失效故障");
                    break;
                case 0xB8:
                    faultInfos.add("0xB8 副电池放电MOS过温故障");
                    break;
                case 0xB9:
                    faultInfos.add("0xB9 副电池预放电MOS预充过流故障");
                    break;
                case 0xBA:
                    faultInfos.add("0xBA 副电池充电MOS过温故障");
                    break;
                case 0xBB:
                    faultInfos.add("0xBB 副电池硬件故障");
                    break;
                case 0xBC:
                    faultInfos.add("0xBC 副电池ID采集故障");
                    break;
                case 0xC0:
                    faultInfos.add("0xC0 MOS温度传感器故障");
                    break;
                case 0xC1:
                    faultInfos.add("0xC1 环境温度传感器故障");
                    break;
                case 0xC2:
                    faultInfos.add("0xC2 MOS故障");
                    break;
                case 0xC3:
                    faultInfos.add("0xC3 输出电压欠压");
                    break;
                case 0xC4:
                    faultInfos.add("0xC4 输出电压过压");
                    break;
                case 0xC5:
                    faultInfos.add("0xC5 输出电流过流");
                    break;
                case 0xC6:
                    faultInfos.add("0xC6 输出电流过小");
                    break;
                case 0xC7:
                    faultInfos.add("0xC7 环境温度过高");
                    break;
                case 0xC8:
                    faultInfos.add("0xC8 环境温度过低");
                    break;
                case 0xC9:
                    faultInfos.add("0xC9 MOS温度过高");
                    break;
                case 0xCA:
                    faultInfos.add("0xCA 握手超时");
                    break;
                case 0xCB:
                    faultInfos.add("0xCB 握手信息不匹配");
                    break;
                case 0xCC:
                    faultInfos.add("0xCC 配置超时");
                    break;
                case 0xCD:
                    faultInfos.add("0xCD 配置信息不匹配");
                    break;
                case 0xCE:
                    faultInfos.add("0xCE 充电阶段通信中断");
                    break;
                case 0xCF:
                    faultInfos.add("0xCF 充电阶段请求信息错误");
                    break;
                case 0xD0:
                    faultInfos.add("0xD0 交流电未接入");
                    break;
                case 0xD1:
                    faultInfos.add("0xD1 输出过温");
                    break;
                case 0xD2:
                    faultInfos.add("0xD2 硬件输出过压");
                    break;
                case 0xD3:
                    faultInfos.add("0xD3 硬件过温");
                    break;
                case 0xD4:
                    faultInfos.add("0xD4 充电超过最大充电时间");
                    break;
                case 0xD5:
                    faultInfos.add("0xD5 充电电流小于关断阈值");
                    break;
                case 0xD6:
                    faultInfos.add("0xD6 输出短路");
                    break;
            }
        }
        // A fresh list is returned on each call; an empty result means that no element matched,
        // not necessarily that no codes were given.
        return faultInfos;
    }

    /**
     * Builds a TtpInfo from a command reply and fills only the raw bytes, their hex text and a
     * single field; every other field keeps whatever a newly constructed TtpInfo holds. That field
     * comes from bits 6-7 of byte 4 here, whereas parseTtpInfo takes batteryMutualRecognition from
     * bits 2-3 of byte 110, so the two frames keep it in different places.
     */
    public static TtpInfo parseTtpCommandInfo(byte[] ttpInfo) {
        TtpInfo info = new TtpInfo();

        // The reference is stored, not a copy, so later writes to the caller's array show through
        // rawInfo.
        info.rawInfo = ttpInfo;

        info.info = HexUtil.encodeHexStr(ttpInfo);

        // Two-bit read giving 0, 1 or 2, or -1 when both bits are set or the array has fewer than
        // five bytes.
        info.batteryMutualRecognition = twoBitInvalid(ttpInfo, 4, 6);

        return info;
    }

    /**
     * Decodes the full status frame into a TtpInfo. Each field is read on its own at a fixed
     * offset and bit position, so the numeric readers give -1 for anything past the array end
     * instead of stopping the decode. Scaled values are converted only after a -1 check, so the
     * marker survives. Fault codes are collected part way through, turned into texts by
     * parseFaultCodes, and stored both as texts and as integers. Several bytes are read again
     * under other names, sometimes with other widths, so moving one field's offset leaves the
     * others on the old bytes.
     */
    public static TtpInfo parseTtpInfo(byte[] ttpInfo) {
        TtpInfo info = new TtpInfo();

        // The caller's array is kept by reference here too. The fields decoded below hold values
        // taken at decode time and do not follow later changes to that array.
        info.rawInfo = ttpInfo;

        // Hex text of the whole frame; the check near the end of the method replaces a null result
        // with an empty string.
        info.info = HexUtil.encodeHexStr(ttpInfo);

        //[0-3]TTP协议-
        info.protocolSecondaryVersionCode = oneByteInvalid(ttpInfo, 4);
        //[0-4]TTP协议-
        info.protocolPrimaryVersionCode = oneByteInvalid(ttpInfo, 5);
        //[0-5]TTP软件-
        info.softwareSecondaryVersionCode = oneByteInvalid(ttpInfo, 6);
        //[0-6]TTP软件-
        info.softwarePrimaryVersionCode = oneByteInvalid(ttpInfo, 7);
        //[0-7]停车-
        info.parkingStatus = threeBitInvalid(ttpInfo, 8, 0);
        //[0-7]电动车大灯-
        info.electricScooterLightStatus = twoBitInvalid(ttpInfo, 8, 6);
        //[0-9]账户权限-
        info.accountPermissions = twoByteInvalid(ttpInfo, 9, 0);
        //[0-10]电动车动力档位-
        info.electricScooterPowerGear = fourBitInvalid(ttpInfo, 10, 4);

        //[0-11]电动车电机温度-，上报值偏移40
        info.electricScooterMotorTemperature = oneByteInvalid(ttpInfo, 11);
        // Byte 11 carries the temperature with an offset of 40, so raw 65 becomes 25 and raw 0
        // becomes -40. The check stops the -1 from a 0xFF or missing byte being shifted to -41.
        // The same byte is read again later as a signed value for eBikeEMachineryTemp, with no
        // offset.
        if (info.electricScooterMotorTemperature != -1) {
            info.electricScooterMotorTemperature = info.electricScooterMotorTemperature - 40;
        }

        //[0-12,0-13]电动车电机功率-
        info.electricScooterMotorPower = twoByteInvalid(ttpInfo, 12, 13);
        //[0-14,0-15]电动车电机速度-
        info.electricScooterMotorSpeed = twoByteInvalid(ttpInfo, 14, 15);
        //[0-16.0-17]电动车骑行功率-
        info.electricScooterCyclingPower = twoByteInvalid(ttpInfo, 16, 17);
        // Cycling power arrives in tenths, so raw 1234 becomes about 123.4 after the float
        // multiplication; only the -1 marker is left unscaled.
        if (info.electricScooterCyclingPower != -1) {
            info.electricScooterCyclingPower = info.electricScooterCyclingPower * 0.1f;
        }
        //[0-18]电动车踏频-
        info.electricScooterPedalFrequency = oneByteInvalid(ttpInfo, 18);
        //[0-19]电动车本次骑行时间_分钟-
        info.electricScooterCyclingSingleTimeMin = oneByteInvalid(ttpInfo, 19);
        //[0-20]电动车本次骑行时间_小时-
        info.electricScooterCyclingSingleTimeHour = oneByteInvalid(ttpInfo, 20);
        //[0-21]蓝牙钥匙-
        info.bleKeyStatus = twoBitInvalid(ttpInfo, 21, 0);
        //[0-21]车锁电池平台-
        info.vehicleLockBatteryPlatformStatus = twoBitInvalid(ttpInfo, 21, 2);
        //[0-21]车辆挂失上报状态-
        info.vehicleReportLossStatus = twoBitInvalid(ttpInfo, 21, 4);
        //[0-21]车辆功能限制电池串改设置状态-
        info.vehicleFunctionalLimitBatteryStringModificationStatus = twoBitInvalid(ttpInfo, 21, 6);
        //[0-22]蓝牙钥匙距离等级-
        info.bleKeyDistanceLevel = threeBitInvalid(ttpInfo, 22, 0);
        //[0-22]蓝牙配对状态-
        info.bleParingStatus = threeBitInvalid(ttpInfo, 22, 3);

        //[0-23]电动车骑行总时间-分钟数
        info.electricScooterCyclingTotalTimeMin = oneByteInvalid(ttpInfo, 23);
        //[0-24]电动车骑行总时间-小时数
        info.electricScooterCyclingTotalTimeHour = twoByteInvalid(ttpInfo, 24, 25);

        //[0-26]防盗报警后声音开启-
        info.alarmSoundSwitchAfterStatus = twoBitInvalid(ttpInfo, 26, 0);
        //[0-26]防盗报警后推行模式-
        info.pushModeAfterStatus = twoBitInvalid(ttpInfo, 26, 2);
        //[0-26]倾倒预警后防盗设防-
        info.tiltWarningStatus = twoBitInvalid(ttpInfo, 26, 4);
        //[0-26]自动上下电标志-
        info.bleAutoTurnOnOffStatus = twoBitInvalid(ttpInfo, 26, 6);
        //[0-27]自动上下电档位-
        info.bleAutoTurnOnOffGearStatus = threeBitInvalid(ttpInfo, 27, 0);
        //[0-136]急刹车警示灯1/关闭0-
        info.quickBrakeLightStatus = twoBitInvalid(ttpInfo, 136, 2);
        //[0-27]自动归家服务-
        info.withGoHomeStatus = twoBitInvalid(ttpInfo, 27, 3);
        //[0-27]自动归家时长-
        info.withGoHomeTimeStatus = threeBitInvalid(ttpInfo, 27, 5);

        //[0-28]防盗灵敏度-
        info.alarmSensitivityStatus = threeBitInvalid(ttpInfo, 28, 2);

        //[0-29]待机时长-
        info.offModeStatus = twoBitInvalid(ttpInfo, 29, 0);

        //[0-31]车辆掉电报警-
        info.vehiclePowerDownStatus = twoBitInvalid(ttpInfo, 31, 0);
        //[0-31]掉电时长-
        info.vehiclePowerDownTimeStatus = sixBitInvalid(ttpInfo, 31, 2);
        //[0-32]自动上锁-
        info.withOnVehicleStatus = twoBitInvalid(ttpInfo, 32, 0);
        //[0-32]自动上锁时长-
        info.withOnVehicleTimeStatus = threeBitInvalid(ttpInfo, 32, 2);

        //[0-32]极速模式-
        info.maximumSpeedModeStatus = twoBitInvalid(ttpInfo, 32, 6);
        //[0-33]最大车速-
        info.maximumSpeedDefault = oneByteInvalid(ttpInfo, 33);
        //[0-34]最大车速(当前)-
        info.maximumSpeedCurrent = oneByteInvalid(ttpInfo, 34);
        //[0-35]氛围灯-
        info.aplStatus = twoBitInvalid(ttpInfo, 35, 0);
        //[0-35]氛围灯色彩-
        info.aplColorStatus = threeBitInvalid(ttpInfo, 35, 2);
        //[0-35]氛围灯呼吸灯-
        info.aplBreathStatus = twoBitInvalid(ttpInfo, 35, 5);
        //[0-36]氛围灯呼吸灯频率-
        info.aplBreathFrequency = twoBitInvalid(ttpInfo, 36, 0);

        //[0-36]离车自动上锁功能状态更新标志-
        info.leaveVehicleAutoLockStatus = twoBitInvalid(ttpInfo, 36, 2);
        //[0-36]离车自动上锁时长档位-
        info.leaveVehicleAutoLockTimeStatus = threeBitInvalid(ttpInfo, 36, 4);

        //[0-37]侧撑功能-
        info.sideBraceStatus = twoBitInvalid(ttpInfo, 37, 0);
        //[0-37]侧撑功能当前状态-
        info.sideBraceCurrent = twoBitInvalid(ttpInfo, 37, 2);
        //[0-37]推行模式-
        info.pushModeStatus = twoBitInvalid(ttpInfo, 37, 4);
        //[0-37]感应坐垫-
        info.squabSensingStatus = twoBitInvalid(ttpInfo, 37, 6);

        //[0-38]滑行模式动能回收-
        info.slideModePowerRecoverStatus = twoBitInvalid(ttpInfo, 38, 0);
        //[0-38]滑行回收当前状态-
        info.slideModePowerRecoverCurrent = threeBitInvalid(ttpInfo, 38, 2);
        //[0-38]刹车动能回收开关-
        info.brakeModePowerRecoverFunctionStatus = twoBitInvalid(ttpInfo, 38, 5);
        //[0-39]刹车动能回收档位-
        info.brakeModePowerRecoverGearStatus = threeBitInvalid(ttpInfo, 39, 0);
        //[0-39]骑行模式不能为电子巡航同时限速2级-
        info.liftSpeedLimitModeStatus = twoBitInvalid(ttpInfo, 39, 3);

        //[0-40,0-41]母线电压-
        info.busbarVoltage = twoByteInvalid(ttpInfo, 40, 41);
        // Bus voltage is in tenths, so raw 482 gives about 48.2. The -1 from 0xFFFF or a short
        // array is kept as it is.
        if (info.busbarVoltage != -1) {
            info.busbarVoltage = info.busbarVoltage * 0.1f;
        }
        //[0-42]母线电流-
        info.busbarCurrent = twoByteInvalid(ttpInfo, 42, 43);
        // Bus current is in tenths with an offset of 500, so raw values below 5000 come out
        // negative. Raw 5000 gives 0, raw 5120 about 12 and raw 4900 about -10.
        if (info.busbarCurrent != -1) {
            info.busbarCurrent = info.busbarCurrent * 0.1f - 500;
        }

        //[0-44]电机实际转速-偏移值10000
        info.actualSpeedOfMotor = twoByteInvalid(ttpInfo, 44, 45);
        // Motor speed is sent with an offset of 10000, so raw 10000 means 0, raw 12000 gives 2000
        // and raw 9500 gives -500. Only the -1 marker skips the subtraction.
        if (info.actualSpeedOfMotor != -1) {
            info.actualSpeedOfMotor = info.actualSpeedOfMotor - 10000;
        }
        //[0-46]仪表盘当前主题-
        info.panelThemeCurrent = twoBitInvalid(ttpInfo, 46, 0);
        //[0-46]仪表盘开关-
        info.panelThemeChangeStatus = twoBitInvalid(ttpInfo, 46, 2);
        //[0-46]骑行模式下自动停车功能-
        info.rideModeAutoParkingStatus = twoBitInvalid(ttpInfo, 46, 4);
        //[0-47]骑行模式下自动停车功能档位-
        info.rideModeAutoParkingSeconds = sixBitInvalid(ttpInfo, 47, 0);
        //[0-47]下车蓝牙钥匙自动关闭状态-
        info.bleKeyAutoOffStatus = twoBitInvalid(ttpInfo, 47, 6);
        //[0-48]下车蓝牙钥匙自动关闭时长-
        info.bleKeyAutoOffSeconds = sixBitInvalid(ttpInfo, 48, 0);
        //[0-48]超限速提醒状态开关-
        info.removeOverSpeedPromptStatus = twoBitInvalid(ttpInfo, 48, 6);
        //[0-49]大灯延时关闭-
        info.headlightDelayOffSeconds = sixBitInvalid(ttpInfo, 49, 0);
        //[0-49]密码解锁功能编辑锁-
        info.passwordUnlockStatus = twoBitInvalid(ttpInfo, 49, 2);
        //[0-49]密码设置结果标志-
        info.passwordUnlockSettingResult = twoBitInvalid(ttpInfo, 49, 4);
        //[0-49]报警响铃主题变更标识-
        info.alarmRingThemeChangeStatus = twoBitInvalid(ttpInfo, 49, 6);
        //[0-50]报警响铃主题-
        info.alarmRingThemeCurrent = twoBitInvalid(ttpInfo, 50, 0);
        //[0-50]侧撑响铃-
        info.sideBraceRingStatus = twoBitInvalid(ttpInfo, 50, 2);
        //[0-50]靠垫响铃-
        info.squabSensingRingStatus = twoBitInvalid(ttpInfo, 50, 4);
        //[0-51]报警警示方式-
        info.alarmWarningMode = threeBitInvalid(ttpInfo, 51, 0);
        //[0-51]报警警示音量等级-
        info.alarmWarningVolumeLevel = threeBitInvalid(ttpInfo, 51, 3);
        //[0-51]转向灯自动归位标志-
        info.turnSignalReturnsAutomaticallyStatus = twoBitInvalid(ttpInfo, 51, 6);
        //[0-52]自动大灯功能状态-
        info.automaticHeadlightFunctionStatus = twoBitInvalid(ttpInfo, 52, 0);
        //[0-52]ODO里程置0次数-
        info.ODOResidualZeroTimesStatus = threeBitInvalid(ttpInfo, 52, 2);
        //[0-52]车辆鸣笛静音开关-
        info.vehicleSilenceStatus = twoBitInvalid(ttpInfo, 52, 5);
        //[0-53]剩余里程算法调试-
        info.remainingMileageDebugStatus = twoBitInvalid(ttpInfo, 53, 0);
        //[0-53]后备箱锁状态-
        info.trunkLockStatus = twoBitInvalid(ttpInfo, 53, 2);
        //[0-53]后备箱架状态-
        info.trunkDoorStatus = twoBitInvalid(ttpInfo, 53, 4);
        //[0-53]靠垫锁状态-
        info.squabLockStatus = twoBitInvalid(ttpInfo, 53, 6);
        //[0-54]靠垫状态-
        info.squabDoorStatus = twoBitInvalid(ttpInfo, 54, 0);
        //[0-54]电池锁状态-
        info.batteryTankLockStatus = twoBitInvalid(ttpInfo, 54, 2);
        //[0-54]电池盒状态-
        info.batteryTankDoorStatus = twoBitInvalid(ttpInfo, 54, 4);
        //[0-54]电子挂锁状态-
        info.electronicTapLockSensorStatus = twoBitInvalid(ttpInfo, 54, 6);
        //[0-55]刹车信号-
        info.brakeSwitchStatus = twoBitInvalid(ttpInfo, 55, 0);
        //[0-55]4G网络;检测到软件版本修改-
        info.gsmStatus = twoBitInvalid(ttpInfo, 55, 2);
        //[0-55]GPS长时间无效故障-
        info.gpsStatus = twoBitInvalid(ttpInfo, 55, 4);
        //[0-56,0-57,0-58,0-59]经度
        info.longitude = fourByteInvalid(ttpInfo, 56, 57, 58, 59);
        // Raw longitude counts steps of 1/1800000 up from -180, so raw 324000000 gives 0 and raw
        // 540000000 gives 120. Multiplying by 1.0 first makes the division happen in double;
        // integer division would drop everything below a whole degree.
        if (info.longitude != -1) {
            // 原始值 / 1800000 - 180
            info.longitude = info.longitude * 1.0 / 1800000 - 180;
        }
        //[0-60,0-61,0-62,0-63]纬度
        info.latitude = fourByteInvalid(ttpInfo, 60, 61, 62, 63);
        // Latitude uses the same step up from -90, so raw 162000000 gives 0. The bytes 56-63
        // behind both coordinates are read again near the end of the method as six characters and
        // two version bytes, and both readings are always stored.
        if (info.latitude != -1) {
            // 原始值 / 1800000 - 90
            info.latitude = info.latitude * 1.0 / 1800000 - 90;
        }

        //[0-64]车辆大灯-
        info.headlightStatus = twoBitInvalid(ttpInfo, 64, 0);
        //[0-64]车辆远光灯-
        info.highBeamStatus = twoBitInvalid(ttpInfo, 64, 2);
        //[0-64]车辆位置灯-
        info.positionLampStatus = twoBitInvalid(ttpInfo, 64, 4);
        //[0-64]车辆电源开闭两种状态-
        info.vehiclePowerStatus = twoBitInvalid(ttpInfo, 64, 6);
        //[0-65]警示灯轮流闪烁标识-
        info.alarmTurnSignalStatus = threeBitInvalid(ttpInfo, 65, 0);
        //[0-65]公英制转换-
        info.metricSystemStatus = twoBitInvalid(ttpInfo, 65, 3);
        //[0-66]警示模式-
        info.waringMode = fourBitInvalid(ttpInfo, 66, 0);
        //[0-67,0-68]剩余里程-
        info.remainingMileage = (twoByteInvalid(ttpInfo, 67, 68) == -1 ? -1
                : new BigDecimal((twoByteInvalid(ttpInfo, 67, 68)) * 0.1f).setScale(1, BigDecimal.ROUND_HALF_UP)
                .floatValue());
        //[0-69,0-70,0-71,0-72]当前ODO值-
        info.currentOdoValue = fourByteInvalid(ttpInfo, 69, 70, 71, 72);
        // Odometer is four bytes in tenths, so raw 123456 gives about 12345.6. fourByteInvalid
        // passes any combined value through, so only a failed read, or a combined value of -1,
        // skips the scaling.
        if (info.currentOdoValue != -1) {
            info.currentOdoValue = info.currentOdoValue * 0.1f;
        }
        //[0-73,0-74]当前TRIP值-
        info.currentTripValue = twoByteInvalid(ttpInfo, 73, 74);
        // Trip value in tenths, so raw 250 gives about 25.0.
        if (info.currentTripValue != -1) {
            info.currentTripValue = info.currentTripValue * 0.1f;
        }
        //[0-75,0-76]当前车速值-
        info.currentSpeedValue = twoByteInvalid(ttpInfo, 75, 76);
        // Current speed in tenths, so raw 356 gives about 35.6. The maximum speed bytes 33 and 34
        // read above are stored unscaled.
        if (info.currentSpeedValue != -1) {
            info.currentSpeedValue = info.currentSpeedValue * 0.1f;
        }
        //[0-77]实体钥匙-
        info.realKeyStatus = twoBitInvalid(ttpInfo, 77, 0);
        //[0-77]原有档位-
        info.speedGear = threeBitInvalid(ttpInfo, 77, 2);
        //[0-78]车辆开关-
        info.onOffStatus = fiveBitInvalid(ttpInfo, 78, 0);
        //[0-78]鸣笛模式-
        info.whistleMode = twoBitInvalid(ttpInfo, 78, 5);
        //[0-79]鸣笛开关当前状态-
        info.whistleCurrentStatus = twoBitInvalid(ttpInfo, 79, 0);
        //[0-79]NFC工作模式-
        info.nfcWorkMode = threeBitInvalid(ttpInfo, 79, 2);
        //[0-79]NFC学习模式-
        info.nfcLearningCardMode = threeBitInvalid(ttpInfo, 79, 5);
        //[0-80,0-81]总电池电压-
        info.totalBatteryVoltage = twoByteInvalid(ttpInfo, 80, 81);
        // Total battery voltage in tenths, so raw 720 gives about 72.0.
        if (info.totalBatteryVoltage != -1) {
            info.totalBatteryVoltage = info.totalBatteryVoltage * 0.1f;
        }
        //[0-82,0-83]总电池电流-
        info.totalBatteryElectricity = twoByteInvalid(ttpInfo, 82, 83);
        // Total battery current in tenths with an offset of 1000, so raw values below 10000 come
        // out negative. Raw 10000 gives 0, raw 10150 about 15 and raw 9800 about -20.
        if (info.totalBatteryElectricity != -1) {
            info.totalBatteryElectricity = info.totalBatteryElectricity * 0.1f - 1000;
        }
        //[0-84]电池工作状态-
        info.batteryWorkingStatus = fourBitInvalid(ttpInfo, 84, 0);
        //[0-84]电池充电状态-
        info.batteryChargingStatus = threeBitInvalid(ttpInfo, 84, 4);
        //[0-112]充电功率-
        info.batteryChargingPowerStatus = twoBitInvalid(ttpInfo, 112, 6);
        //[0-113]电池充电功率值-
        info.batteryChargingPowerValue = oneByteInvalid(ttpInfo, 113) == -1 ? -1
                : (oneByteInvalid(ttpInfo, 113)) * 50;
        //[0-112]电池充电限制值-
        info.batteryChargingLimitValue = threeBitInvalid(ttpInfo, 112, 3);

        //[0-85,0-86]电池满电剩余时长-
        info.tBFullChargeRemainingMin = twoByteInvalid(ttpInfo, 85, 86);
        //[0-87]pB电池电量-
        info.pBElectricitySoc = oneByteInvalid(ttpInfo, 87) == -1 ? -1
                : (oneByteInvalid(ttpInfo, 87) <= 200 ? oneByteInvalid(ttpInfo, 87) * 0.5f : -1f);
        //[0-88]sB电池电量-
        info.sBElectricitySoc = oneByteInvalid(ttpInfo, 88) == -1 ? -1
                : (oneByteInvalid(ttpInfo, 88) <= 200 ? oneByteInvalid(ttpInfo, 88) * 0.5f : -1f);

        //[0-89]故障恢复的数量编码-
        info.faultCodeAmount = fiveBitInvalid(ttpInfo, 89, 0);
        //[0-89]协议故障码第一个版本号-
        info.faultCodeProtocolVersion1 = threeBitInvalid(ttpInfo, 89, 5);
        //[0-90]故障码协议版本号-
        info.faultCodeProtocolVersion2 = oneByteInvalid(ttpInfo, 90);

        // Filled only when faultCodeAmount is positive. For 0, or for -1 when all five count bits
        // are set or the frame ends before byte 89, the list stays empty and parseFaultCodes
        // returns an empty list for it. A positive count does not limit how many slots are read:
        // every slot in the chosen layout is collected.
        List<Integer> faultCodeList = new ArrayList<>();

        // 0xF2版本TTP协议，故障代码采用2字节数据来标识
        if (info.faultCodeProtocolVersion2 == 0xF2 && info.faultCodeAmount > 0) {
            // Version F2 packs eight codes into the byte pairs 91-92 through 105-106, high byte
            // first, so bytes 0x12 0x01 give 0x1201. twoByteInvalids keeps 0xFFFF as 65535 rather
            // than -1, and 65535 has no case in the F2 table, so such a slot adds no text.
            info.faultCode0 = twoByteInvalids(ttpInfo, 91, 92);
            info.faultCode1 = twoByteInvalids(ttpInfo, 93, 94);
            info.faultCode2 = twoByteInvalids(ttpInfo, 95, 96);
            info.faultCode3 = twoByteInvalids(ttpInfo, 97, 98);
            info.faultCode4 = twoByteInvalids(ttpInfo, 99, 100);
            info.faultCode5 = twoByteInvalids(ttpInfo, 101, 102);
            info.faultCode6 = twoByteInvalids(ttpInfo, 103, 104);
            info.faultCode7 = twoByteInvalids(ttpInfo, 105, 106);

            // All eight codes go in whatever the count says, so for F2 the list always has eight
            // entries.
            faultCodeList.add(info.faultCode0);
            faultCodeList.add(info.faultCode1);
            faultCodeList.add(info.faultCode2);
            faultCodeList.add(info.faultCode3);
            faultCodeList.add(info.faultCode4);
            faultCodeList.add(info.faultCode5);
            faultCodeList.add(info.faultCode6);
            faultCodeList.add(info.faultCode7);
        } else if (info.faultCodeAmount > 0) {
            // Any other version, -1 included, reads sixteen single-byte codes from the same span
            // 91-106, and each 0xFF byte becomes -1.
            info.faultCode0 = oneByteInvalid(ttpInfo, 91);
            info.faultCode1 = oneByteInvalid(ttpInfo, 92);
            info.faultCode2 = oneByteInvalid(ttpInfo, 93);
            info.faultCode3 = oneByteInvalid(ttpInfo, 94);
            info.faultCode4 = oneByteInvalid(ttpInfo, 95);
            info.faultCode5 = oneByteInvalid(ttpInfo, 96);
            info.faultCode6 = oneByteInvalid(ttpInfo, 97);
            info.faultCode7 = oneByteInvalid(ttpInfo, 98);
            info.faultCode8 = oneByteInvalid(ttpInfo, 99);
            info.faultCode9 = oneByteInvalid(ttpInfo, 100);
            info.faultCode10 = oneByteInvalid(ttpInfo, 101);
            info.faultCode11 = oneByteInvalid(ttpInfo, 102);
            info.faultCode12 = oneByteInvalid(ttpInfo, 103);
            info.faultCode13 = oneByteInvalid(ttpInfo, 104);
            info.faultCode14 = oneByteInvalid(ttpInfo, 105);
            info.faultCode15 = oneByteInvalid(ttpInfo, 106);


            // Sixteen entries are added once the count is positive. The -1 entries match no case
            // in the F0 or F1 tables and produce no text.
            faultCodeList.add(info.faultCode0);
            faultCodeList.add(info.faultCode1);
            faultCodeList.add(info.faultCode2);
            faultCodeList.add(info.faultCode3);
            faultCodeList.add(info.faultCode4);
            faultCodeList.add(info.faultCode5);
            faultCodeList.add(info.faultCode6);
            faultCodeList.add(info.faultCode7);
            faultCodeList.add(info.faultCode8);
            faultCodeList.add(info.faultCode9);
            faultCodeList.add(info.faultCode10);
            faultCodeList.add(info.faultCode11);
            faultCodeList.add(info.faultCode12);
            faultCodeList.add(info.faultCode13);
            faultCodeList.add(info.faultCode14);
            faultCodeList.add(info.faultCode15);
        }

        //解析故障码数据
        info.faultCodes = parseFaultCodes(faultCodeList, info.faultCodeProtocolVersion2);
        // The integer list is stored as built, so callers get eight, sixteen or zero entries and
        // have to skip unused values themselves.
        info.faultIntegerCodes = faultCodeList;

        //[0-109]模拟声波状态-
        info.simulatedSoundWaveStatus = twoBitInvalid(ttpInfo, 109, 0);
        //[0-109]模拟声波模式-
        info.simulatedSoundWaveModeStatus = fourBitInvalid(ttpInfo, 109, 2);
        //[0-110]倒车状态-
        info.reversingState = twoBitInvalid(ttpInfo, 110, 4);
        //[0-110]救车状态-
        info.helpCarState = twoBitInvalid(ttpInfo, 110, 6);
        //[0-111]恒速巡航状态-
        info.constSpeedState = twoBitInvalid(ttpInfo, 111, 0);

        //[0-146]模拟声波音量-
        info.simulatedSoundWaveVolumeStatus = fiveBitInvalid(ttpInfo, 146, 3);
        //[0-163]模拟声波在线列表-
        info.simulatedSoundWaveOnlineStatus = twoBitInvalid(ttpInfo, 163, 0);

        //[0-143]主卡1版本-
        info.primaryCardOneStatus = threeBitInvalid(ttpInfo, 143, 2);
        //[0-143]主卡2版本-
        info.primaryCardTwoStatus = threeBitInvalid(ttpInfo, 143, 5);

        //[0-144]子卡1版本-
        info.childCardOneStatus = threeBitInvalid(ttpInfo, 144, 0);
        //[0-144]子卡2版本-
        info.childCardTwoStatus = threeBitInvalid(ttpInfo, 144, 3);

        //[0-145]子卡3版本-
        info.childCardThreeStatus = threeBitInvalid(ttpInfo, 145, 0);
        //[0-145]子卡4版本-
        info.childCardFourStatus = threeBitInvalid(ttpInfo, 145, 3);

        //[0-146]子卡5版本-
        info.childCardFiveStatus = threeBitInvalid(ttpInfo, 146, 0);

        //[0-163]DVR格式化状态-
        info.dvrFormatStatus = twoBitInvalid(ttpInfo, 163, 6);
        //[0-163]WiFi重置状态-
        info.wifiRestState = twoBitInvalid(ttpInfo, 163, 6);

        //[0-109]ABS 功能-
        info.absFunctionStatus = twoBitInvalid(ttpInfo, 109, 6);

        //[0-163]刹车断电功能-
        info.brakePowerDownFunctionStatus = twoBitInvalid(ttpInfo, 163, 4);

        //[0-118]动力开关-
        info.tPowerStatus = twoBitInvalid(ttpInfo, 118, 4);

        //[0-118]自定义驾驶开关-
        info.customDriveSwitchStatus = twoBitInvalid(ttpInfo, 118, 6);
        //[0-121]自定义驾驶档位-
        info.customDriveLevelStatus = threeBitInvalid(ttpInfo, 121, 0);

        //[0-117]座椅加热开关、档位-
        info.seatHeatSwitchStatus = twoBitInvalid(ttpInfo, 117, 4);
        // The heat level sits in bits 6-7 of byte 117, next to the switch in bits 4-5.
        info.seatHeatLevelStatus = twoBitInvalid(ttpInfo, 117, 6);

        //[0-170]牵引力控制开关-
        info.tcsWorkMode = threeBitInvalid(ttpInfo, 170, 0);

        //[0-164~166]运动累计热量-
        info.cumulativeCalories = threeByteInvalid(ttpInfo, 164, 165, 166);
        // The range test turns -1, from a failed read or 0xFFFFFF, into -1 again, and does the
        // same for any raw value above 1000000. Otherwise the value is in tenths, so raw 12345
        // gives about 1234.5.
        if (info.cumulativeCalories < 0 || info.cumulativeCalories > 1000000) {
            info.cumulativeCalories = -1;
        } else {
            info.cumulativeCalories = info.cumulativeCalories * 0.1f;
        }
        //[0-167~169]运动累计碳排放-
        info.cumulativeCarbonEmissions = threeByteInvalid(ttpInfo, 167, 168, 169);
        // Same rule as the calorie total: a missing value or one above 1000000 gives -1, otherwise
        // raw 5000 gives about 500.0.
        if (info.cumulativeCarbonEmissions < 0 || info.cumulativeCarbonEmissions > 1000000) {
            info.cumulativeCarbonEmissions = -1;
        } else {
            info.cumulativeCarbonEmissions = info.cumulativeCarbonEmissions * 0.1f;
        }

        //[0-145]ECU 类型-
        info.ecuType = twoBitInvalid(ttpInfo, 145, 6);
        //[0-147~151]供应商代码-
        info.supplierCode = (char) oneByteInvalid(ttpInfo, 151) + "" +
                (char) oneByteInvalid(ttpInfo, 150) + "" +
                (char) oneByteInvalid(ttpInfo, 149) + "" +
                (char) oneByteInvalid(ttpInfo, 148) + "" +
                (char) oneByteInvalid(ttpInfo, 147) + "";
        //[0-152]产品型号-
        info.productModel = oneByteInvalid(ttpInfo, 152);

        //[0-8]电动自行车大灯-
        info.eBikeLightStatus = twoBitInvalid(ttpInfo, 8, 6);
        //[0-10]电动自行车动力档位-
        info.eBikePowerGear = fourBitInvalid(ttpInfo, 10, 4);

        // [0-11]电动自行车电机温度-
        info.eBikeEMachineryTemp = oneByteNormalInvalid(ttpInfo, 11);

        // [0-12, 0-13]电动自行车电机功率-
        info.eBikeEMachineryPower = twoByteInvalid(ttpInfo, 12, 13);

        // [0-14, 0-15]电动自行车电机转速-
        info.eBikeEMachinerySpeed = twoByteInvalid(ttpInfo, 14, 15);

        // [0-16, 0-17]电动自行车骑行功率-
        info.eBikeRidingPower = twoByteInvalid(ttpInfo, 16, 17);
        // Uses the same bytes 16-17 and the same tenths scaling as electricScooterCyclingPower
        // above, so both fields carry the same number.
        if (info.eBikeRidingPower != -1) {
            info.eBikeRidingPower = info.eBikeRidingPower * 0.1f;
        }

        // [0-18]电动自行车踏频-
        info.eBikeTapFrequency = oneByteInvalid(ttpInfo, 18);

        // [0-19]电动自行车本次骑行时间-分钟-
        info.eBikeRidingTimeMin = oneByteInvalid(ttpInfo, 19);

        // [0-20]电动自行车本次骑行时间-小时-
        info.eBikeRidingTimeHour = oneByteInvalid(ttpInfo, 20);

        // [0-23]电动自行车骑行总时间-分钟-
        info.eBikeRidingTotalTimeMin = oneByteInvalid(ttpInfo, 23);

        // [0-24]电动自行车骑行总时间-小时-
        info.eBikeRidingTotalTimeHour = twoByteInvalid(ttpInfo, 24, 25);
        //[0-107]电动自行车电池健康度-
        info.eBikeBatteryHealth = oneByteInvalid(ttpInfo, 107);

        //[0-108]智能钥匙-长摁;电动自行车功能-短按
        info.smartKeysLongClickStatus = fourBitInvalid(ttpInfo, 108, 0);
        // Byte 108 is split into the low nibble for the long-press setting and the high nibble for
        // the short-press one. customFunctionLong and customFunctionShort read the same two
        // nibbles again further down.
        info.smartKeysShortClickStatus = fourBitInvalid(ttpInfo, 108, 4);

        //[0-170]电机角标学习状态
        info.motorAngleMarkerLearningState = twoBitInvalid(ttpInfo, 170, 3);

        //[0-171]电机角标学习支持状态
        info.motorAngleMarkerLearningSupportState = twoBitInvalid(ttpInfo, 171, 0);

        //[0-171]陡坡状态
        info.steepSlopeState = twoBitInvalid(ttpInfo, 171, 2);

        //[0-171]坡道状态
        info.rampSlopeState = twoBitInvalid(ttpInfo, 171, 4);

        // A two-bit value in bits 6-7 of byte 171 and another in bits 0-1 of byte 172; both follow
        // the usual rule that binary 11 reads as -1.
        info.syncTimeResult = twoBitInvalid(ttpInfo, 171, 6);
        info.syncTimeResultStatus = twoBitInvalid(ttpInfo, 172, 0);


        //氛围灯开关
        info.ambientStatus = twoBitInvalid(ttpInfo, 35, 0);
        //氛围灯色彩
        info.ambientColor = fourBitInvalid(ttpInfo, 35, 2);
        //氛围灯带开关
        info.lightBeltStatus = twoBitInvalid(ttpInfo, 111, 6);
        //氛围灯带色彩
        info.lightBeltColor = threeBitInvalid(ttpInfo, 112, 0);
        // ble测距工作状态
        info.bleRangingState = threeBitInvalid(ttpInfo, 142, 0);
        // ble基础值
        info.bleRangingBaseValue = EightBitInvalid(ttpInfo, 139, 0);
        // ble环境因子
        info.bleRangingEnvironmentalFactor = EightBitInvalid(ttpInfo, 140, 0) + EightBitInvalid(ttpInfo, 141, 0);
        //电压切换
        info.voltageSettingStatus = threeBitInvalid(ttpInfo, 172, 2);
        //容量切换
        info.capacitySettingStatus = oneByteInvalid(ttpInfo, 119);
        //容量切换开关
        info.capacitySwitchStatus = twoBitInvalid(ttpInfo, 35, 6);
        //控温仪开关
        info.templeSettingStatus = twoBitInvalid(ttpInfo, 111, 2);

        //自定义——灵敏度
        info.customizeThrottleSensitivity = threeBitInvalid(ttpInfo, 137, 0);

        //自定义——能量回收
        info.customizeEnergyLevel = threeBitInvalid(ttpInfo, 137, 3);
        // Bits 6-7 of byte 137, above the sensitivity in bits 0-2 and the energy level in bits
        // 3-5.
        info.customizeEnergyState = twoBitInvalid(ttpInfo, 137, 6);

        //自定义TCS
        info.customizeTcs = twoBitInvalid(ttpInfo, 138, 4);

        //屏幕类型
        if (twoBitInvalid(ttpInfo, 116, 6) == -1 || twoBitInvalid(ttpInfo, 116, 6) == 0) {
            // Bits 6-7 of byte 116 are read up to three times. A -1, from both bits set or a short
            // frame, and a 0 both give TFT_IMG; 1 gives TFT.
            info.carNaviType = Enums.CarNaviType.TFT_IMG;
        } else if (twoBitInvalid(ttpInfo, 116, 6) == 1) {
            info.carNaviType = Enums.CarNaviType.TFT;
        } else {
            // Reached only for 2, since twoBitInvalid turns 3 into -1 and that was handled by the
            // first branch.
            info.carNaviType = Enums.CarNaviType.AV;
        }

        //驾驶记忆
        info.drivingMemory = threeBitInvalid(ttpInfo, 142, 5);
        //巡航
        info.cruiseControl = twoBitInvalid(ttpInfo, 143, 0);
        // Bits 3-4 of byte 142, between the ranging state in bits 0-2 and the driving memory in
        // bits 5-7.
        info.activateX = twoBitInvalid(ttpInfo, 142, 3);
        //电池温度
        int batteryTemperature = twoByteInvalid(ttpInfo, 155, 156);
        // A local holds the integer so the -1 check happens before scaling: raw 1250 gives about
        // 25.0 and raw 900 about -10.0. A missing value, or 0xFFFF, stores -1f.
        if (batteryTemperature != -1) {
            info.batteryTemperature = batteryTemperature * 0.1f - 100;
        } else {
            info.batteryTemperature = -1f;
        }
        //OTA升级的升级码
        info.otaCode = twoByteInvalid(ttpInfo, 157, 158);
        //工作模式
        info.workMode = twoBitInvalid(ttpInfo, 36, 0);
        //自动蓝牙测距开关
        info.rangingStatus = twoBitInvalid(ttpInfo, 136, 0);
        //自动蓝牙测距基础值
        info.autoBleRangingBaseValue = oneByteInvalid(ttpInfo, 133);
        //自动蓝牙测距环境因子
        info.autoBleRangingEnvironmentalFactor = twoByteInvalid(ttpInfo, 134, 135);
        //转向提示音
        info.turnToSoundReminders = twoBitInvalid(ttpInfo, 122, 0);
        //蓝牙钥匙添加
        info.addBluetoothKey = twoBitInvalid(ttpInfo, 55, 6);
        // Bits 4-5 of byte 136, which sleepModeSwitch reads again below.
        info.clearBluetoothKey = twoBitInvalid(ttpInfo, 136, 4);
        //长续航模式开关
        info.longEnduranceStatus = twoBitInvalid(ttpInfo, 136, 6);
        //亲情账号是否上车自动激活
        info.familyAccountAutoState = twoBitInvalid(ttpInfo, 127, 0);
        // Bits 6-7 of byte 50, above the theme in bits 0-1 and the two ring switches in bits 2-5.
        info.readyP = twoBitInvalid(ttpInfo, 50, 6);
        // Two bytes at 159-160, stored without scaling, unlike the three-byte cumulativeCalories
        // above.
        info.calorie = twoByteInvalid(ttpInfo, 159, 160);

        // 车型配置-故障原因
        info.vehicleConfigFailureCause = fourBitInvalid(ttpInfo, 129, 4);
        // MCU配置（TCU）- 故障原因
        info.mcuConfigFailureCause = threeBitInvalid(ttpInfo, 130, 0);
        // 仪表配置（ICM）- 故障原因
        info.icmConfigFailureCause = threeBitInvalid(ttpInfo, 130, 3);
        // ALL(整车)配置结果-故障原因
        info.almConfigFailureCause = threeBitInvalid(ttpInfo, 39, 0);

        // 车型配置-结果
        info.vehicleConfigResult = twoBitInvalid(ttpInfo, 130, 6);
        // MCU配置（TCU）- 结果
        info.mcuConfigFailureResult = twoBitInvalid(ttpInfo, 131, 0);
        // 仪表配置（ICM）- 结果
        info.icmConfigFailureResult = twoBitInvalid(ttpInfo, 131, 2);
        // ALL(整车)配置-结果
        info.almConfigFailureResult = twoBitInvalid(ttpInfo, 131, 4);
        // ALL(整车)配置-状态
        info.vehicleConfigStatus = twoBitInvalid(ttpInfo, 131, 6);

        //车型编码-仪表版本-6字节
        info.configCodePart0 = AsciiUtils.toAscii(ttpInfo, 56);
        // Bytes 56 to 61 go through AsciiUtils.toAscii one at a time; these are the same bytes
        // read above for longitude and latitude. Bytes 62 and 63, the rest of the latitude, follow
        // as the two version numbers.
        info.configCodePart1 = AsciiUtils.toAscii(ttpInfo, 57);
        info.configCodePart2 = AsciiUtils.toAscii(ttpInfo, 58);
        info.configCodePart3 = AsciiUtils.toAscii(ttpInfo, 59);
        info.configCodePart4 = AsciiUtils.toAscii(ttpInfo, 60);
        info.configCodePart5 = AsciiUtils.toAscii(ttpInfo, 61);

        //vmcu配置信息
        //vmcu版本号-次
        info.configVersionMinor = oneByteInvalid(ttpInfo, 62);
        //vmcu版本号-主
        info.configVersionMajor = oneByteInvalid(ttpInfo, 63);

        // 氛围灯显示模式
        info.atmosphereShowMode = threeBitInvalid(ttpInfo, 9, 5);
        // Bytes 10-15 give two RGB triples with one byte per channel and 0xFF read as -1. The same
        // bytes are also decoded above as power gear, motor temperature, motor power and motor
        // speed.
        info.atmosphereRgb1r = oneByteInvalid(ttpInfo, 10);
        info.atmosphereRgb1g = oneByteInvalid(ttpInfo, 11);
        info.atmosphereRgb1b = oneByteInvalid(ttpInfo, 12);

        info.atmosphereRgb2r = oneByteInvalid(ttpInfo, 13);
        info.atmosphereRgb2g = oneByteInvalid(ttpInfo, 14);
        info.atmosphereRgb2b = oneByteInvalid(ttpInfo, 15);
        // 氛围灯工作模式
        info.atmosphereOperationMode = threeBitInvalid(ttpInfo, 28, 5);
        // 氛围灯色系
        info.atmosphereColorMode = twoBitInvalid(ttpInfo, 21, 2);
        //电池相互认
        info.batteryMutualRecognition = twoBitInvalid(ttpInfo, 110, 2);


        //开机密码
        info.powerOnPwd = twoByteInvalid(ttpInfo, 153, 154);
        //运营状态
        info.wifiStatus = threeBitInvalid(ttpInfo, 29, 5);
        // Both start at bit 5 of byte 29: wifiStatus takes three bits (5-7) and wifiStatusNew two
        // (5-6). A byte of 0xC0 therefore reads as 6 for the first and 2 for the second.
        info.wifiStatusNew = twoBitInvalid(ttpInfo, 29, 5);
        //运营状态
        info.dvrWifiStatus = twoBitInvalid(ttpInfo, 30, 0);
        //车速模式
        info.maxSpeedLimitMode = twoBitInvalid(ttpInfo, 32, 6);
        //新物联网与仪表方案特殊化
        info.derivatives = twoBitInvalid(ttpInfo, 46, 4);
        //物联网
        info.iotRemoveAlarm = twoBitInvalid(ttpInfo, 46, 6);
        //电子座垫
        info.seatPowerStatus = twoBitInvalid(ttpInfo, 47, 6);
        //fcm预警开关
        info.fcmRadarEnable = twoBitInvalid(ttpInfo, 127, 2);
        //fcm预警开关状态
        info.fcmRadarSwitch = twoBitInvalid(ttpInfo, 127, 6);
        //fcm工作模式状态
        info.fcwRadarMode = twoBitInvalid(ttpInfo, 128, 4);
        //fcm工作状态
        info.fcwRadarWorking = twoBitInvalid(ttpInfo, 129, 0);
        //rcw预警功能标志位
        info.rcwRadarEnable = twoBitInvalid(ttpInfo, 127, 4);
        //rcw预警开关状态
        info.rcwRadarSwitch = twoBitInvalid(ttpInfo, 128, 0);
        //rcw工作模式
        info.rcwRadarMode = twoBitInvalid(ttpInfo, 128, 6);
        //rcw工作状态
        info.rcwRadarWorking = twoBitInvalid(ttpInfo, 129, 2);
        //盲区预警功能标志
        info.bsdRadar = twoBitInvalid(ttpInfo, 128, 2);
        //自定义功能
        info.customFunctionLong = fourBitInvalid(ttpInfo, 108, 0);
        // High nibble of byte 108, the same bits as smartKeysShortClickStatus.
        info.customFunctionShort = fourBitInvalid(ttpInfo, 108, 4);
        //老人关怀
        info.otdSwitch = twoBitInvalid(ttpInfo, 47, 2);
        //屏幕睡眠
        info.sleepModeSwitch = twoBitInvalid(ttpInfo, 136, 4);
        //屏幕模式下的亮度值
        info.brightnessAdjustValue = oneByteInvalid(ttpInfo, 132);
        //亮度调节
        info.brightnessAdjustSwitch = twoBitInvalid(ttpInfo, 29, 3);
        //蓝光开关
        info.blueLightSwitch = twoBitInvalid(ttpInfo, 110, 2);
        //自定义提示音行程清零
        info.customSoundClear = oneByteInvalid(ttpInfo, 33);
        //自定义提示音开关
        info.customSoundSwitch = twoBitInvalid(ttpInfo, 47, 4);
        // 一键开启
        info.oneKeyEnable = oneBitInvalid(ttpInfo, 29, 2);
        //wifi-p2p开关
        info.wifiP2pStatus = twoBitInvalid(ttpInfo, 30, 0);
        //后装iot是否接入
        info.laterIotStatus = twoBitInvalid(ttpInfo, 46, 4);
        //后装iot防盗器是否接入
        info.removeAlarm = twoBitInvalid(ttpInfo, 46, 6);
        //云电池绑定状态
        info.batteryBindStatus = twoBitInvalid(ttpInfo, 110, 0);
        // Callers can rely on info.info being non-null, even if the hex encoder returned null.
        if (info.info == null) {
            info.info = "";
        }
        // Numeric fields that lie beyond a short frame hold -1 at this point, not a stale value.
        return info;
    }

    /**
     * 第二路数据
     */
    public static ExternalDeviceTtpInfo parseExternalDeviceTtpInfo(byte[] ttpInfo) {

        // Decodes a second frame layout into an ExternalDeviceTtpInfo through its setters. Bytes
        // 10-16 and 31-37 are taken as lists of seven raw values each. Tyre pressures come from
        // twoByteInvalids with the high byte first, so an all-ones pair is stored as 65535, not
        // -1. All other fields use the bit and byte readers. Bits 0-1 of byte 46 are read twice,
        // once for the front tyre online field and once for the front tyre component status.
        ExternalDeviceTtpInfo info = new ExternalDeviceTtpInfo();
        info.setRawInfo(ttpInfo);
        // Hex text of the frame; unlike parseTtpInfo, there is no fallback here for a null result.
        info.setInfo(HexUtil.encodeHexStr(ttpInfo));

        // ****************** 配对通用类型 ******************

        // [09]	配对mac地址-添加-第几位
        info.setAddMacAddress(oneByteInvalid(ttpInfo, 9));
        // [10-16] 	配对mac地址-删除-第几组设备
        info.setRemoveMacAddress(multiByteInvalid(ttpInfo, 10, 16));
        // [31-37] 	配对状态查询-第几组设备
        info.setQueryMacAddress(multiByteInvalid(ttpInfo, 31, 37));


        // ******************前轮胎******************

        // [17 BIT 0-1] 胎压绑定状态
        info.setFrontsTiresBindStatus(twoBitInvalid(ttpInfo, 17, 0));
        // [46 Ok_bit 0-1] 我的外设状态（前胎数据在线状态）
        info.setFrontTiresOnline(twoBitInvalid(ttpInfo, 46, 0));
        // [17 BIT 2] 前轮胎温度预警开关（关闭0，打开1）
        info.setFrontTiresWarnTempSwitch(oneBitInvalid(ttpInfo, 17, 2));
        // [17 BIT 3] 前轮胎漏气预警开关（关闭0，打开1）
        info.setFrontTiresWarnLeakageSwitch(oneBitInvalid(ttpInfo, 17, 3));
        // [17 BIT 4] 前轮胎低电报警预警开关（关闭0，打开1）
        info.setFrontTiresWarnLowBatterySwitch(oneBitInvalid(ttpInfo, 17, 4));
        // [17 BIT 5] 前轮胎系统预警开关（关闭0，打开1）
        info.setFrontTiresWarnSystemSwitch(oneBitInvalid(ttpInfo, 17, 5));
        // [18-19] 前轮胎气压数据
        info.setFrontTiresPressure(twoByteInvalids(ttpInfo, 18, 19));
        // [20] 前轮胎温度
        info.setFrontTiresTemp(oneByteInvalid(ttpInfo, 20));
        // [25] 胎压预警范围设置(最小)
        info.setFrontTiresWarnRankMin(oneByteInvalid(ttpInfo, 25));
        // [26] 胎压预警范围设置(最大)
        info.setFrontTiresWarnRankMax(oneByteInvalid(ttpInfo, 26));
        // [27] 温度预警范围设置(最大)
        info.setFrontTiresWarnTemp(oneByteInvalid(ttpInfo, 27));


        // ******************后轮胎******************

        // [21 BIT 0-1] 胎压绑定状态
        info.setRearTiresBindStatus(twoBitInvalid(ttpInfo, 21, 0));
        // [21 BIT 2] 后轮胎温度预警开关（关闭0，打开1）
        info.setRearTiresWarnTempSwitch(oneBitInvalid(ttpInfo, 21, 2));
        // [21 BIT 3] 后轮胎漏气预警开关（关闭0，打开1）
        info.setRearTiresWarnLeakageSwitch(oneBitInvalid(ttpInfo, 21, 3));
        // [21 BIT 4] 后轮胎低电报警预警开关（关闭0，打开1）
        info.setRearTiresWarnLowBatterySwitch(oneBitInvalid(ttpInfo, 21, 4));
        // [21 BIT 5] 后轮胎系统预警开关（关闭0，打开1）
        info.setRearTiresWarnSystemSwitch(oneBitInvalid(ttpInfo, 21, 5));
        // [22-23] 后轮胎气压数据
        info.setRearTiresPressure(twoByteInvalids(ttpInfo, 22, 23));
        // [24] 后轮胎温度
        info.setRearTiresTemp(oneByteInvalid(ttpInfo, 24));


        // ******************蓝牙组件******************

        // [46 Ok_bit 0-1] 我的外设状态（前胎数据在线状态）
        info.setBluetoothComponentFrontTiresStatus(twoBitInvalid(ttpInfo, 46, 0));
        // [46 Ok_bit 2-3] 我的外设状态（后胎数据在线状态）
        info.setBluetoothComponentRearTiresStatus(twoBitInvalid(ttpInfo, 46, 2));
        // [46 Ok_bit 4-5] 我的外设状态（蓝牙钥匙1在线状态）
        info.setBluetoothComponentBleKey1Status(twoBitInvalid(ttpInfo, 46, 4));
        // [46 Ok_bit 6-7] 我的外设状态（蓝牙钥匙2在线状态）
        info.setBluetoothComponentBleKey2Status(twoBitInvalid(ttpInfo, 46, 6));
        // [47 Ok_bit 0-1] 我的外设状态（蓝牙钥匙3在线状态）
        info.setBluetoothComponentBleKey3Status(twoBitInvalid(ttpInfo, 47, 0));
        // [47 Ok_bit 2-3] 我的外设状态（蓝牙钥匙4在线状态）
        info.setBluetoothComponentBleKey4Status(twoBitInvalid(ttpInfo, 47, 2));
        // [47 Ok_bit 4-5] 我的外设状态（蓝牙尾箱在线状态）
        info.setBluetoothComponentTrunkStatus(twoBitInvalid(ttpInfo, 47, 4));
        // [47 Ok_bit 6-7] 我的外设状态（蓝牙充电器在线状态）
        info.setBluetoothComponentChargerStatus(twoBitInvalid(ttpInfo, 47, 6));

        // [50 Ok_bit 0] 外设设备故障状态-前胎
        info.setBluetoothComponentFrontTiresFaultStatus(oneBitInvalid(ttpInfo, 50, 0));
        // [50 Ok_bit 1] 外设设备故障状态-后胎
        info.setBluetoothComponentRearTiresFaultStatus(oneBitInvalid(ttpInfo, 50, 1));
        // [50 Ok_bit 2] 外设设备故障状态-蓝牙钥匙1
        info.setBluetoothComponentBleKey1FaultStatus(oneBitInvalid(ttpInfo, 50, 2));
        // [50 Ok_bit 3] 外设设备故障状态-蓝牙钥匙2
        info.setBluetoothComponentBleKey2FaultStatus(oneBitInvalid(ttpInfo, 50, 3));
        // [50 Ok_bit 4] 外设设备故障状态-蓝牙钥匙3
        info.setBluetoothComponentBleKey3FaultStatus(oneBitInvalid(ttpInfo, 50, 4));
        // [50 Ok_bit 5] 外设设备故障状态-蓝牙钥匙4
        info.setBluetoothComponentBleKey4FaultStatus(oneBitInvalid(ttpInfo, 50, 5));
        // [50 Ok_bit 6] 外设设备故障状态-蓝牙尾箱
        info.setBluetoothComponentTrunkFaultStatus(oneBitInvalid(ttpInfo, 50, 6));
        // [50 Ok_bit 7] 外设设备故障状态-蓝牙充电器
        info.setBluetoothComponentChargerFaultStatus(oneBitInvalid(ttpInfo, 50, 7));


        // ******************电子尾箱******************

        // [38-0 BIT0] 电子尾箱故障预警
        info.setElectronicTrunkFaultReminder(oneBitInvalid(ttpInfo, 38, 0));
        // [38-0 BIT1] 电子尾箱低电预警
        info.setElectronicTrunkLowBatteryReminder(oneBitInvalid(ttpInfo, 38, 1));


        // ******************衍生类**********************

        // [38-2] 组件关闭指令反馈（氛围灯）
        info.setDerivativeAmbientLightEnableFeedback(twoBitInvalid(ttpInfo, 38, 2));
        // [38-4] 组件关闭指令反馈（前雷达）
        info.setDerivativeFrontRadarEnable(twoBitInvalid(ttpInfo, 38, 4));
        // [38-6] 组件关闭指令反馈（后雷达）
        info.setDerivativeRearRadarEnable(twoBitInvalid(ttpInfo, 38, 6));
        // [39-0] 组件关闭指令反馈（前摄）
        info.setDerivativeFrontCameraEnable(twoBitInvalid(ttpInfo, 39, 0));
        // [39-2] 组件关闭指令反馈（中摄）
        info.setDerivativeMiddleCameraEnable(twoBitInvalid(ttpInfo, 39, 2));
        // [39-4] 组件关闭指令反馈（后摄）
        info.setDerivativeRearCameraEnable(twoBitInvalid(ttpInfo, 39, 4));


        // ******************组件状态******************

        // [42-5] 组件状态（物联网）
        info.setComponentIotStatus(twoBitInvalid(ttpInfo, 42, 5));
        // [43-0] 组件状态（氛围灯）
        info.setComponentAmbientLightStatus(twoBitInvalid(ttpInfo, 43, 0));
        // [43-2] 组件状态（前雷达）
        info.setComponentFrontRadarStatus(twoBitInvalid(ttpInfo, 43, 2));
        // [43-4] 组件状态（后雷达）
        info.setComponentRearRadarStatus(twoBitInvalid(ttpInfo, 43, 4));
        // [43-6] 组件状态（前摄）
        info.setComponentFrontCameraStatus(twoBitInvalid(ttpInfo, 43, 6));
        // [44-0] 组件状态（中摄）
        info.setComponentMiddleCameraStatus(twoBitInvalid(ttpInfo, 44, 0));
        // [44-2] 组件状态（后摄）
        info.setComponentRearCameraStatus(twoBitInvalid(ttpInfo, 44, 2));


        // Every reader used in this method returns -1 or an empty list for offsets past the end,
        // so a short frame leaves those fields at that marker rather than stopping the decode.
        return info;
    }

    /**
     * Decodes src from offset up to endIndex, exclusive, with the given charset, and replaces each
     * character that isAscii rejects with '?'. Returns null when src is null, offset is negative,
     * endIndex passes the array end, or the range is empty. For example, bytes 41 01 42 in an
     * ASCII-compatible charset give "A?B".
     */
    public static String toAscii(byte[] src, int offset, int endIndex, Charset charset) {
        if (src == null || offset < 0 || endIndex > src.length || offset >= endIndex) {
            return null;
        }

        // Because endIndex is exclusive, the length passed is endIndex - offset.
        final String str = new String(src, offset, endIndex - offset, charset);
        // The builder is sized by the decoded characters, which for a multi-byte charset can be
        // fewer than the bytes read.
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            // Each character is tested after decoding, so a multi-byte sequence that the charset
            // decodes to one character yields one output character. Any replacement character the
            // decoder inserts for malformed input is tested like any other.
            sb.append(isAscii(c) ? c : '?');
        }

        return sb.toString();
    }

    /**
     * Accepts printable ASCII 0x20-0x7E and, through the second clause, any character that is not
     * an ISO control character, so letters outside ASCII pass through. Only control characters
     * such as U+0001 or U+0085 are rejected.
     */
    private static boolean isAscii(char c) {
        return c >= 0x20 && c <= 0x7E || !Character.isISOControl(c);
    }

    public static PartsTtpInfo parsePartsTtpInfo(byte[] ttpInfo, PartsType partsType) {

        // Decodes a component information frame into a PartsTtpInfo tagged with the given type.
        // Single bytes become numbers through oneByteInvalid or text through AsciiUtils.toAscii.
        // Multi-byte codes are assembled from the highest offset down, so bytes 28-31 join in the
        // order 31, 30, 29, 28. The object is returned even when decoding stops part way.
        PartsTtpInfo info = new PartsTtpInfo();
        // Set before the try, so the raw bytes are kept even if the first field fails.
        info.setRawInfo(ttpInfo);

        // In this block only the development code passes its pieces to concatOrNull separately,
        // which lets it drop null pieces. The category code is joined with + alone. The master,
        // vendor, batch and serial codes are joined with + before the call, so concatOrNull sees a
        // single string and only turns an empty result into null.
        try {
            // 部件类型
            info.setType(partsType);

            // Hex原始值
            info.setInfo(HexUtil.encodeHexStr(ttpInfo));

            // [04]	硬件版本号
            info.setHardwareVersion(oneByteInvalid(ttpInfo, 4));
            // [05]	厂商代码
            info.setManufacturerId(AsciiUtils.toAscii(ttpInfo, 5));

            // [06]	固定值
            info.setFixedValue(AsciiUtils.toAscii(ttpInfo, 6));

            // [07]	产品ID
            info.setProductId(AsciiUtils.toAscii(ttpInfo, 7));

            // [08-09]	软件次、主版本号
            info.setMinorSoftwareVersion(oneByteInvalid(ttpInfo, 8));
            // Byte 8 is the minor and byte 9 the major version, the same minor-then-major order as
            // the protocol versions at 14-15 and the backup versions at 16-17.
            info.setMajorSoftwareVersion(oneByteInvalid(ttpInfo, 9));
            // [10]	产品型号
            info.setProductModel(oneByteInvalid(ttpInfo, 10));
            // [11]	通信ID
            info.setCommunicationId(AsciiUtils.toAscii(ttpInfo, 11));

            // [12]	bootloader版本号
            info.setBootVersion(oneByteInvalid(ttpInfo, 12));
            // [13]	boot传输协议版本号
            info.setBootProtocolVersion(oneByteInvalid(ttpInfo, 13));

            // [14]	备份通信协议版本号
            info.setSecondaryCommunicationProtocolVersion(oneByteInvalid(ttpInfo, 14));
            // [15]	主通信协议版本号
            info.setMainCommunicationProtocolVersion(oneByteInvalid(ttpInfo, 15));

            // [16]	备份次版本号
            info.setBackupMinorSoftwareVersion(oneByteInvalid(ttpInfo, 16));
            // [17]	备份主版本号
            info.setBackupMajorSoftwareVersion(oneByteInvalid(ttpInfo, 17));

            // [18-19]	OTA部件号
            info.setOtaPartsId(twoByteInvalid(ttpInfo, 18, 19));

            // [20]	boot版本记录信号
            info.setBootRecordSignal(fourBitInvalid(ttpInfo, 20, 0));

            // [23]	物料记录码
            info.setMaterialRecordCode(AsciiUtils.toAscii(ttpInfo, 23));
            // [24]	物料变更码
            info.setMaterialChangeCode(AsciiUtils.toAscii(ttpInfo, 24));
            // [25, 26]	物料类别码
            info.setMaterialCategoryCode(AsciiUtils.toAscii(ttpInfo, 26) + AsciiUtils.toAscii(ttpInfo, 25));
            // [27]	物料固定值
            info.setMaterialFixedValue(AsciiUtils.toAscii(ttpInfo, 27));
            // [28, 29, 30, 31]	物料开发码
            info.setMaterialDevelopmentCode(concatOrNull(
                    AsciiUtils.toAscii(ttpInfo, 31),
                    AsciiUtils.toAscii(ttpInfo, 30),
                    AsciiUtils.toAscii(ttpInfo, 29),
                    AsciiUtils.toAscii(ttpInfo, 28)
            ));

            // [32]	物料主固定值
            info.setMaterialMasterFixedValue(AsciiUtils.toAscii(ttpInfo, 32));
            // [33, 34, 35, 36, 37]	物料主编码
            info.setMaterialMasterCode(concatOrNull(
                    AsciiUtils.toAscii(ttpInfo, 37)
                            + AsciiUtils.toAscii(ttpInfo, 36)
                            + AsciiUtils.toAscii(ttpInfo, 35)
                            + AsciiUtils.toAscii(ttpInfo, 34)
                            + AsciiUtils.toAscii(ttpInfo, 33)
            ));
            // [40,41,42,43,44]供应商编码
            info.setVendorIdCode(concatOrNull(
                    AsciiUtils.toAscii(ttpInfo, 44)
                            + AsciiUtils.toAscii(ttpInfo, 43)
                            + AsciiUtils.toAscii(ttpInfo, 42)
                            + AsciiUtils.toAscii(ttpInfo, 41)
                            + AsciiUtils.toAscii(ttpInfo, 40)
            ));
            // [47,48,49,50,51,52,53,54] 批次编码
            info.setBatchIdCode(concatOrNull(
                    AsciiUtils.toAscii(ttpInfo, 54)
                            + AsciiUtils.toAscii(ttpInfo, 53)
                            + AsciiUtils.toAscii(ttpInfo, 52)
                            + AsciiUtils.toAscii(ttpInfo, 51)
                            + AsciiUtils.toAscii(ttpInfo, 50)
                            + AsciiUtils.toAscii(ttpInfo, 49)
                            + AsciiUtils.toAscii(ttpInfo, 48)
                            + AsciiUtils.toAscii(ttpInfo, 47)
            ));
            // [55,56,57,58,59,60] 流水号编码
            info.setSerialNumberCode(concatOrNull(
                    AsciiUtils.toAscii(ttpInfo, 60)
                            + AsciiUtils.toAscii(ttpInfo, 59)
                            + AsciiUtils.toAscii(ttpInfo, 58)
                            + AsciiUtils.toAscii(ttpInfo, 57)
                            + AsciiUtils.toAscii(ttpInfo, 56)
                            + AsciiUtils.toAscii(ttpInfo, 55)
            ));

            // NFC固件地址
            if (PartsType.NFC.equals(partsType)) {
                // Only NFC components get a firmware address, and it is a fixed literal. For other
                // types, including a null type, which makes equals return false, the field is not
                // set here.
                info.setFirmwareAddress("0xE7");
            }

        } catch (Throwable e) {
            // Catching Throwable means a malformed frame never propagates from here; the trace is
            // printed and the partly filled info is returned below.
            e.printStackTrace();
        }

        // Never null, because the object is created before the try.
        return info;
    }

    /**
     * Joins the non-null arguments in order and returns null when nothing was appended. For
     * example, (null, "A", null, "B") gives "AB", while (null, null) and ("", "") give null. A
     * null varargs array throws inside the try and also yields null.
     */
    public static String concatOrNull(String... strings) {
        String result = null;
        try {
            StringBuilder sb = new StringBuilder();
            for (String string : strings) {
                // Null pieces are skipped rather than appended, so the literal text "null" that
                // StringBuilder would add for them never appears.
                if (string != null) {
                    sb.append(string);
                }
            }
            // An empty builder covers no arguments, only nulls and only empty strings alike; all
            // of these are reported as null rather than as an empty string.
            if (sb.length() != 0) {
                result = sb.toString();
            }
        } catch (Exception ignore) {
        }

        return result;
    }

    //int类型双字节
    private static int twoByteInvalids(byte[] data, int... index) {
        // Combines the bytes itself, with data[index[0]] as the high byte, so 0x01 0x2C gives 300
        // and 0xFF 0xFF gives 65535 rather than -1. -1 comes only from a null array, a null index,
        // a count other than two, or an index[1] past the end. Only index[1] is compared with the
        // length, so index[0] must already be a valid position.
        if (data != null && index != null && index.length == 2 && data.length > index[1]) {
            return (((data[index[0]] & 0xff) << 8) | (data[index[1]] & 0xff));
        } else {
            return -1;
        }
    }

    //获取2位的值
    public static int twoBitInvalid(byte[] data, int index, int len) {
        // len is the bit position of the field's lowest bit. Byte 0xB4 with len 2 masks 0x0C,
        // keeps 0x04 and shifts down to 1; with len 6 it gives 2; 0xFF gives -1 at any len. The
        // field must fit in the byte: with len 7 the upper bit reads as 0 and -1 can no longer
        // occur. index must be non-negative, as only the upper bound is checked.
        if (data != null && data.length > index) {
            int v = ((HexUtil.unsignedByteToInt(data[index]) & (0x03 << len)) >> len);
            // Binary 11 is reserved as the marker, so a field that truly holds 3 cannot be told
            // apart from a missing byte.
            return v == 0x03 ? -1 : v;
        } else {
            return -1;
        }
    }

    //获取1位的逻辑值
    public static int oneBitInvalid(byte[] data, int index, int len) {
        // Returns bit len as 0 or 1. A set bit is an ordinary value here, so -1 comes only from a
        // null or too-short array. Byte 0x08 with len 3 gives 1, and with len 2 it gives 0.
        if (data != null && data.length > index) {
            int v = ((HexUtil.unsignedByteToInt(data[index])
                    & (0x01 << len)) >> len);
            return v;
        } else {
            return -1;
        }
    }

    //获取3位的值
    public static int threeBitInvalid(byte[] data, int index, int len) {
        // Three bits from len upward: byte 0xE0 with len 5 gives 7 and therefore -1, while 0x60
        // gives 3. Callers in this file use offsets up to 5, which keeps the field inside the
        // byte.
        if (data != null && data.length > index) {
            int v = ((HexUtil.unsignedByteToInt(data[index])
                    & (0x07 << len)) >> len);
            return v == 0x07 ? -1 : v;
        } else {
            return -1;
        }
    }

    //获取4位的值
    public static int fourBitInvalid(byte[] data, int index, int len) {
        // Four bits from len upward. len 0 and len 4 select the low and high nibble, so 0x3A gives
        // 10 and 3; offset 2, as used for byte 35, takes bits 2-5.
        if (data != null && data.length > index) {
            int v = ((HexUtil.unsignedByteToInt(data[index])
                    & (0x0f << len)) >> len);
            return v == 0x0f ? -1 : v;
        } else {
            return -1;
        }
    }

    //获取5位的值
    public static int fiveBitInvalid(byte[] data, int index, int len) {
        // Five bits from len upward. With len 3 the field is bits 3-7, so 0xF8 reads as 31 and
        // becomes -1, while 0x48 gives 9.
        if (data != null && data.length > index) {
            int v = ((HexUtil.unsignedByteToInt(data[index])
                    & (0x1f << len)) >> len);
            return v == 0x1f ? -1 : v;
        } else {
            return -1;
        }
    }

    //获取6位的值
    public static int sixBitInvalid(byte[] data, int index, int len) {
        // Six bits from len upward. len 0 gives bits 0-5 and len 2 gives bits 2-7, so 0x28 with
        // len 0 gives 40, and 0xFF gives -1 at either offset.
        if (data != null && data.length > index) {
            int v = ((HexUtil.unsignedByteToInt(data[index])
                    & (0x3f << len)) >> len);
            return v == 0x3f ? -1 : v;
        } else {
            return -1;
        }
    }

    //获取8位的值
    public static int EightBitInvalid(byte[] data, int index, int len) {
        // With len 0, the only offset used here, this equals oneByteInvalid: the whole byte, or -1
        // for 0xFF. A larger len leaves fewer than eight bits, so the 0xFF check could no longer
        // match.
        if (data != null && data.length > index) {
            int v = ((HexUtil.unsignedByteToInt(data[index])
                    & (0xff << len)) >> len);
            return v == 0xff ? -1 : v;
        } else {
            return -1;
        }
    }


    //int 类型单字节
    public static int oneByteInvalid(byte[] data, int index) {
        // Gives the byte as 0 to 254; both a 0xFF byte and an index past the end give -1. index
        // must be non-negative, as only the upper bound is checked. Most single-byte fields in
        // parseTtpInfo, including the fault code slots of non-F2 frames, go through here.
        if (data != null && data.length > index) {
            int unsignedByteToInt = HexUtil.unsignedByteToInt(data[index]);
            return unsignedByteToInt != 0xff ? unsignedByteToInt : -1;
        } else {
            return -1;
        }
    }

    /**
     * 解析NFC tagId：第4-15字节与第16-21字节的十六进制拼接，任一段全为0xFF时返回null
     */
    public static String parseAlipayNFCTagID(byte[] data) {
        //4-21
        try {
            // Needs at least 22 bytes: a shorter array makes one of the two ranges fail its bounds
            // check, and the method returns null. On success the result is 36 uppercase hex
            // digits, 24 from bytes 4-15 followed by 12 from bytes 16-21.
            String uidHex1 = multiByteToHexString(data, 4, 15);
            String uidHex2 = multiByteToHexString(data, 16, 21);
            // Both halves must be present. multiByteToHexString returns null, not an empty string,
            // for a failed range, and TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(uidHex1) && !TextUtils.isEmpty(uidHex2)) {
                return uidHex1 + uidHex2;
            }
        } catch (Throwable e) {
            // A caught error is printed and falls through to the null return, the same result as
            // an all-0xFF range.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats data from startIndex to endIndex, inclusive, as uppercase hex with two digits per
     * byte. Returns null for a negative start, an end at or past the array length, a start after
     * the end, or a range in which every byte is 0xFF.
     */
    public static String multiByteToHexString(byte[] data, int startIndex, int endIndex) {
        if (data == null || startIndex < 0 || endIndex >= data.length || startIndex > endIndex) {
            return null;
        }
        // isZero starts true and is cleared by the first byte that is not 0xFF, so at the end it
        // marks an all-0xFF range.
        boolean isZero = true;
        StringBuilder sb = new StringBuilder();
        // The loop is inclusive, so the range 4 to 15 covers twelve bytes and produces 24 hex
        // digits.
        for (int i = startIndex; i <= endIndex; i++) {
            if ((data[i] & 0xFF) != 0xFF) isZero = false;
            // %02X receives a Byte, and the formatter adds 256 to negative byte values, so 0xAB
            // prints as AB rather than in a sign-extended form.
            sb.append(String.format("%02X", data[i]));
        }

        return !isZero ? sb.toString() : null;
    }

    /**
     * Reverses the order of two-character groups, so "A1B2C3" becomes "C3B2A1", while the
     * characters inside each group keep their order. Null, empty or odd-length input returns null.
     */
    public static String reverseHexString(String originalHex) {
        if (originalHex == null || originalHex.isEmpty()) {
            return null;
        }
        if (originalHex.length() % 2 != 0) {
            return null;
        }

        // 使用StringBuilder反向添加每两个字符
        StringBuilder reversedHex = new StringBuilder();
        // Starting at length - 2 and stepping by 2 visits each pair from last to first; the
        // even-length check above ensures that every pair is whole and the last step lands on 0.
        for (int i = originalHex.length() - 2; i >= 0; i -= 2) {
            // append with start and end copies characters i and i + 1 without building a
            // substring.
            reversedHex.append(originalHex, i, i + 2);
        }

        return reversedHex.toString();
    }


    /**
     * int 类型多字节
     *
     * @param data       数据
     * @param startIndex 开始位置
     * @param endIndex   结束位置
     * @return 各字节的无符号值，0xFF记为-1
     */
    public static List<Integer> multiByteInvalid(byte[] data, int startIndex, int endIndex) {
        // Bad bounds give an empty, non-null list, so callers such as parseExternalDeviceTtpInfo
        // always receive a list. Valid bounds give endIndex - startIndex + 1 entries, for example
        // seven for 10-16.
        List<Integer> resultList = new ArrayList<>();
        if (data == null || startIndex < 0 || endIndex >= data.length || startIndex > endIndex) {
            return resultList;
        }
        for (int i = startIndex; i <= endIndex; i++) {
            int unsignedByteToInt = HexUtil.unsignedByteToInt(data[i]);
            // Each 0xFF byte becomes -1, so a range holding 0x05 0xFF gives [5, -1].
            unsignedByteToInt = unsignedByteToInt != 0xff ? unsignedByteToInt : -1;
            resultList.add(unsignedByteToInt);
        }
        return resultList;
    }

    //int 类型单字节
    public static int oneByteNormalInvalid(byte[] data, int index) {
        // Returns the byte as a signed value from -128 to 127, so 0xF6 gives -10 and 0x19 gives
        // 25. parseTtpInfo reads byte 11 both this way and through oneByteInvalid with the 40
        // offset, which gives two different temperatures from one byte.
        if (data != null && data.length > index) {
            // The comparison is against (byte) 0xff, which is -1 as a signed byte, so the -1
            // returned for it equals the signed value anyway.
            return data[index] != (byte) 0xff ? data[index] : -1;
        } else {
            return -1;
        }
    }

    //int类型双字节
    public static int twoByteInvalid(byte[] data, int... index) {
        // Passes the two bytes to HexUtil.unsignedBytesToInt with index[0] first. Exceptions are
        // caught, so a negative index or a null array also ends in -1 rather than a throw.
        try {
            int maxIndex = getMaxIndex(index);
            // index[maxIndex] is the largest requested offset, so one comparison covers both
            // bytes. With index (9, 0), as parseTtpInfo uses for accountPermissions, position 0
            // holds 9 and the array needs at least ten bytes.
            if (data != null && index != null && index.length == 2 && data.length > index[maxIndex]) {
                int result = HexUtil.unsignedBytesToInt(data[index[0]], data[index[1]]);
                // Only a combined 0xFFFF is mapped to -1, so a pair with just one 0xFF byte comes
                // back as an ordinary number.
                return result != 0xffff ? result : -1;
            }
        } catch (Throwable ignore) {
        }

        return -1;
    }

    /**
     * Returns the position, not the value, of the largest index, taking the last one when several
     * tie: (12, 13) gives 1, (9, 0) gives 0 and (5, 5) gives 1. Empty input gives 0, and so does
     * null, through the caught exception.
     */
    public static int getMaxIndex(int... index) {
        int maxIndex = 0;
        try {
            int maxValue = Arrays.stream(index).max().orElse(0);
            // Ties keep the last position because the loop overwrites found without breaking.
            int found = 0;
            for (int i = 0; i < index.length; i++) {
                if (index[i] == maxValue) {
                    found = i;
                }
            }
            // Logs at info level on every call, so each multi-byte read, of which parseTtpInfo
            // makes many per frame, writes one log line.
            Log.i("TtpParseUtils", "getMaxIndex :" + found);
            maxIndex = found;
        } catch (Throwable e) {
        }

        return maxIndex;
    }


    //3字节数的值
    public static int threeByteInvalid(byte[] data, int... index) {
        // Same pattern as twoByteInvalid for three bytes, passed to HexUtil in the given order. A
        // combined 0xFFFFFF gives -1, and parseTtpInfo relies on that -1 in its range checks for
        // calories and carbon emissions.
        try {
            int maxIndex = getMaxIndex(index);
            if (data != null && index != null && index.length == 3 && data.length > index[maxIndex]) {
                int result = HexUtil.unsignedBytesToInt(data[index[0]], data[index[1]], data[index[2]]);
                return result != 0xffffff ? result : -1;
            }
        } catch (Throwable ignore) {
        }

        return -1;
    }


    //4字节数的值
    public static int fourByteInvalid(byte[] data, int... index) {
        // Same pattern for four bytes, but the combined value is returned as it is. -1 results
        // when a check fails or an exception is caught, and a combined value equal to -1 cannot be
        // told apart from that.
        try {
            int maxIndex = getMaxIndex(index);
            if (data != null && index != null && index.length == 4 && data.length > index[maxIndex]) {
                int result = HexUtil.unsignedBytesToInt(data[index[0]], data[index[1]], data[index[2]], data[index[3]]);
                return result != -1 ? result : -1;
            }
        } catch (Throwable ignore) {
        }

        return -1;
    }

    //4字节数的值
    public static int fourByteInvalid_128(byte[] data, int... index) {
        // Returns the combined four-byte value unchanged, or -1 when the checks fail or an
        // exception is caught; no combined value is mapped to the marker.
        try {
            int maxIndex = getMaxIndex(index);
            if (data != null && index != null && index.length == 4 && data.length > index[maxIndex]) {
                int result = HexUtil.unsignedBytesToInt(data[index[0]], data[index[1]], data[index[2]], data[index[3]]);
                return result;
            }
        } catch (Throwable ignore) {
        }

        return -1;
    }

    //4字节数的值
    public static String fourByteInvalidStr(byte[] data, int... index) {
        // Formats the value as at least eight lowercase hex digits, so 0x12 gives "00000012". -1
        // formats as "ffffffff", the same text as a combined 0xFFFFFFFF.
        int value = fourByteInvalid(data, index);
        return String.format("%08x", value);
    }

    //3字节数的值
    public static String threeByteInvalidStr(byte[] data, int... index) {
        // Pads to six digits, so 0x1234 gives "001234". The -1 marker is wider than the padding
        // and prints as "ffffffff".
        int value = threeByteInvalid(data, index);
        return String.format("%06x", value);
    }

    //int类型双字节
    public static String twoByteInvalidStr(byte[] data, int... index) {
        // Pads to four digits, so 300 gives "012c", while a -1 result prints as "ffffffff".
        int value = twoByteInvalid(data, index);
        return String.format("%04x", value);
    }


    //int 类型单字节
    public static String oneByteInvalidStr(byte[] data, int index) {
        // Pads to two digits, so 10 gives "0a". A 0xFF byte or a missing index yields -1, which
        // prints as eight f digits.
        int value = oneByteInvalid(data, index);
        return String.format("%02x", value);
    }


    /**
     * 输出2位大写十六进制，超过2位时只取前2位
     *
     * @param data
     * @param index
     * @return
     */
    public static String oneByteInvalidStr64(byte[] data, int index) {
        // Valid bytes from 0 to 254 already give two digits, so truncation matters only for -1:
        // its "ffffffff" is cut to "FF", which makes a 0xFF byte print as the byte itself.
        int value = oneByteInvalid(data, index);
        String str = String.format("%02x", value);
        if (str.length() > 2) {
            str = str.substring(0, 2);
        }
        return str.toUpperCase();
    }


    /**
     * Same steps as oneByteInvalidStr64: 0x0A gives "0A", and a 0xFF byte or a missing index gives
     * "FF".
     */
    public static String oneByteInvalidStr128(byte[] data, int index) {
        int value = oneByteInvalid(data, index);
        String str = String.format("%02x", value);
        if (str.length() > 2) {
            str = str.substring(0, 2);
        }
        return str.toUpperCase();
    }
}
