/*
 * Declares a single void operation that takes no arguments.
 */
package com.garneno.hys.bcrm.service.business;

public interface ComputeInstitutionOverviewJobService {
    void computeInstitutionOverviewJob();
}
