/*
 * Checks that SignatureHelper.encrypt gives a 32-character lowercase signature, that compareSign
 * accepts the map once it is stored under SignatureName.SIG, and that changing _ts afterwards
 * makes it refuse.
 */
package com.garneno.hys.bcrm.service.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SignatureHelperTest {

    @Test
    void acceptsSignedMapAndRefusesChangedValue() {
        Map<String, String> params = new HashMap<>();
        params.put("scene", "HYS_WEBSITE");
        params.put("_ts", "1689929764779");
        String sig = SignatureHelper.encrypt(params);
        assertEquals(32, sig.length());
        assertEquals(sig.toLowerCase(), sig);

        params.put(SignatureName.SIG, sig);
        assertTrue(SignatureHelper.compareSign(new HashMap<>(params)));

        // Only the value changes; the old signature stays in the map.
        params.put("_ts", "1689929764780");
        assertFalse(SignatureHelper.compareSign(params));
    }
}
