/*
 * A generic page of results holding the current page, page size, total count and the records of
 * type T.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 分页返回结果 */
public class BasePage<T> implements Serializable {

    /**
     * These are primitive longs, so an unset page reports 0 for current, size and total rather
     * than null.
     */
    private long current;

    private long size;

    private long total;

    /**
     * Starts as an empty list, and the three-argument constructor leaves it that way, so records
     * are set or added separately.
     */
    private List<T> records = new ArrayList<>();

    public BasePage() {
    }

    public BasePage(long current, long size, long total) {
        this.current = current;
        this.size = size;
        this.total = total;
    }

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
