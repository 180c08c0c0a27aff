/*
 * Declares a single void operation whose only input is a RegeoLocationJobBo.
 */
package com.garneno.hys.bcrm.service.business;

import com.garneno.hys.bcrm.dao.entity.area.RegeoLocationJobBo;

public interface RegeoInstitutionLocationJobService {
    void regeoInstitutionLocation(RegeoLocationJobBo regeoLocationJobBo);
}
