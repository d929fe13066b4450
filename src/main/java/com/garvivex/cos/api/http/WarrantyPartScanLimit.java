package com.garvivex.cos.api.http;

import com.garvivex.cos.api.entity.MeOrderPartEntity;
import com.garvivex.cos.api.entity.StorePartRepairEntity;

import java.util.List;
import java.util.function.Function;

public final class WarrantyPartScanLimit {

    private WarrantyPartScanLimit() {
    }

    /**
     * Clears the warranty flag so that this row no longer counts toward blocks().
     */
    public static void rejectOrderAppraisal(MeOrderPartEntity entity) {
        entity.setIsGuarantee(false);
        entity.setShowExtra(false);
        entity.setPartsName("");
        entity.setReasonDesc("");
    }

    public static void rejectStoreAppraisal(StorePartRepairEntity entity) {
        entity.setIsInWarranty(false);
        entity.setShowExtra(false);
        entity.setPartsName("");
        entity.setPartsType("");
    }

    public static boolean blocksOrder(List<MeOrderPartEntity> parts, int row, String partName, String barCode) {
        return blocks(parts, row, partName, barCode, null,
                MeOrderPartEntity::getPartsName,
                MeOrderPartEntity::getIsGuarantee,
                MeOrderPartEntity::getBarCode);
    }

    public static boolean blocksStore(List<StorePartRepairEntity> parts, int row, String partName, String barCode) {
        return blocks(parts, row, partName, barCode, null,
                StorePartRepairEntity::getPartsName,
                StorePartRepairEntity::getIsInWarranty,
                StorePartRepairEntity::getBarCode);
    }

    /**
     * Here the warranty argument, not the row's stored flag, decides whether the check applies at
     * all.
     */
    public static boolean blocksOrder(List<MeOrderPartEntity> parts, int row, String partName, String barCode, boolean warranty) {
        return blocks(parts, row, partName, barCode, warranty,
                MeOrderPartEntity::getPartsName,
                MeOrderPartEntity::getIsGuarantee,
                MeOrderPartEntity::getBarCode);
    }

    public static boolean blocksStore(List<StorePartRepairEntity> parts, int row, String partName, String barCode, boolean warranty) {
        return blocks(parts, row, partName, barCode, warranty,
                StorePartRepairEntity::getPartsName,
                StorePartRepairEntity::getIsInWarranty,
                StorePartRepairEntity::getBarCode);
    }

    /**
     * Returns true once at least two other warranty-flagged rows with a non-blank barcode already
     * use partName as their part name. Names are compared trimmed and case-sensitively. For example,
     * if rows 0 and 1 are flagged, have barcodes and are named "X", checking row 2 with partName " X
     * " gives true, while only one such row gives false.
     */
    private static <T> boolean blocks(
            List<T> parts,
            int row,
            String partName,
            String barCode,
            Boolean warranty,
            Function<T, String> nameOf,
            Function<T, Boolean> warrantyOf,
            Function<T, String> barCodeOf) {
        // A null list, an out-of-range or null row, or a blank partName or barCode never blocks. The
        // barCode value is only tested for blankness.
        if (parts == null || row < 0 || row >= parts.size() || blank(partName) || blank(barCode) || parts.get(row) == null) {
            return false;
        }
        boolean selected = warranty != null ? warranty : Boolean.TRUE.equals(warrantyOf.apply(parts.get(row)));
        if (!selected) return false;
        int occurrences = 0;
        for (int index = 0; index < parts.size(); index++) {
            if (index == row || parts.get(index) == null || !Boolean.TRUE.equals(warrantyOf.apply(parts.get(index)))) {
                continue;
            }
            if (!blank(barCodeOf.apply(parts.get(index))) && !blank(nameOf.apply(parts.get(index)))
                    && partName.trim().equals(nameOf.apply(parts.get(index)).trim())) {
                occurrences++;
                if (occurrences >= 2) return true;
            }
        }
        return false;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
