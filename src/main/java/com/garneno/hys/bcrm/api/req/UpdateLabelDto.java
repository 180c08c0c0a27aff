/*
 * Carries a label change for one institution. It holds the institution id, a list of nested Label
 * entries that each pair a business label id with a label detail id, and the author string.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;
import java.util.List;

/** 机构标签修改参数 */
public class UpdateLabelDto implements Serializable {

    private Long institutionId;

    /**
     * Null until set, and the list reference is stored as given.
     */
    private List<Label> labels;

    private String author;

    public Long getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Long institutionId) {
        this.institutionId = institutionId;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /** 机构标签 */
    public static class Label implements Serializable {

        /**
         * Both ids are nullable Longs with no default, and nothing in this class ties the two ids
         * together.
         */
        private Long businesslabelId;

        private Long businesslabeDetaillId;

        public Long getBusinesslabelId() {
            return businesslabelId;
        }

        public void setBusinesslabelId(Long businesslabelId) {
            this.businesslabelId = businesslabelId;
        }

        public Long getBusinesslabeDetaillId() {
            return businesslabeDetaillId;
        }

        public void setBusinesslabeDetaillId(Long businesslabeDetaillId) {
            this.businesslabeDetaillId = businesslabeDetaillId;
        }
    }
}
