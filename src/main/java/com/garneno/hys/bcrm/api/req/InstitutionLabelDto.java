/*
 * Serializable carrier for a group of labels: an id, a business type, an options code, an author,
 * and a list of LabelDetail entries that each hold their own id and label name.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;
import java.util.List;

/** 业务标签参数 */
public class InstitutionLabelDto implements Serializable {

    private Long id;

    /**
     * Integer business type and Integer options code, both null until set and checked against no
     * range here.
     */
    private Integer businessType;

    private Integer options;

    /**
     * The list reference is stored and returned unchanged; a null list and an empty list are not
     * told apart.
     */
    private List<LabelDetail> labelDetail;

    private String author;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public Integer getOptions() {
        return options;
    }

    public void setOptions(Integer options) {
        this.options = options;
    }

    public List<LabelDetail> getLabelDetail() {
        return labelDetail;
    }

    public void setLabelDetail(List<LabelDetail> labelDetail) {
        this.labelDetail = labelDetail;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /** 标签明细 */
    public static class LabelDetail implements Serializable {

        /**
         * Boxed Long that is null until set, so a detail can hold only a label name without an id.
         */
        private Long id;

        private String labelName;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}
