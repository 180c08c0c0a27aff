/*
 * Declares a single void operation whose only input is a HandSyncInstitutionBo.
 */
package com.garneno.hys.bcrm.service.business;

import com.garneno.hys.bcrm.dao.entity.HandSyncInstitutionBo;

public interface HandSyncInstitutionBusinessService {

    void handSyncInstitution(HandSyncInstitutionBo handSyncInstitutionBo);

}
