/*
 * Serializable carrier of an institution id, a note and an author for a review action, with plain
 * getters and setters.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 机构审核参数 */
public class ApplyDto implements Serializable {

    /**
     * Boxed Long, so it stays null until set; no field here declares any validation.
     */
    private Long institutionId;

    private String note;

    private String author;

    public Long getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Long institutionId) {
        this.institutionId = institutionId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
