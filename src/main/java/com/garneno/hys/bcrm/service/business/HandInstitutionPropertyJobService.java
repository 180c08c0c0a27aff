/*
 * Declares a single void operation that takes no arguments and returns no result.
 */
package com.garneno.hys.bcrm.service.business;

public interface HandInstitutionPropertyJobService {
    void handInstitutionProperty();
}
