/*
 * Generic page of e-signature results, carrying the requested current page and size, the total
 * count and the records for that page.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 电子签分页结果 */
public class EssPage<T> implements Serializable {

    private Long current;

    private Long size;

    /**
     * total starts at 0 and records as an empty ArrayList, so a page whose query found nothing
     * reports 0 and an empty list instead of nulls. setRecords can still replace the list with
     * null.
     */
    private Long total = 0L;

    private List<T> records = new ArrayList<>();

    public EssPage(Long current, Long size) {
        this.current = current;
        this.size = size;
    }

    public Long getCurrent() {
        return current;
    }

    public void setCurrent(Long current) {
        this.current = current;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
