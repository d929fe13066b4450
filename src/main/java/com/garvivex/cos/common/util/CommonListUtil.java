/*
 * Removes duplicates from the list in place, keeping the first occurrence order, so [a, b, a, c]
 * becomes [a, b, c]; the list must support clear and addAll.
 */
package com.garvivex.cos.common.util;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CommonListUtil {
    public static <T> void clearDuplication(List<T> list) {
        Set<T> set = new LinkedHashSet<>(list);
        // 清除老数据
        list.clear();
        // 添加去重后的数据
        list.addAll(set);
    }
}
