/*
 * Converts a MyBatis-Plus page into the API's BasePage, keeping current page, size and total and
 * mapping each record through the given converter.
 */
package com.garneno.hys.bcrm.service.util;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.api.resp.BasePage;

import java.util.function.Function;
import java.util.stream.Collectors;

public class CommonUtil {

    /**
     * MyBatis-Plus 分页结果转换为 BasePage
     */
    public static <T, R> BasePage<R> convertBasePage(IPage<T> page, Function<T, R> converter) {
        BasePage<R> basePage = new BasePage<>(page.getCurrent(), page.getSize(), page.getTotal());
        // With null or no records, setRecords is skipped, so the records keep whatever the
        // BasePage constructor set. For example, current 3, size 10 and total 25 with 5 rows gives
        // BasePage(3, 10, 25) holding the 5 converted rows.
        if (CollUtil.isNotEmpty(page.getRecords())) {
            basePage.setRecords(page.getRecords().stream().map(converter).collect(Collectors.toList()));
        }
        return basePage;
    }
}
