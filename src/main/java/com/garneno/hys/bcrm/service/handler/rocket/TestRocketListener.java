/*
 * Declares a class that holds only a static SLF4J logger.
 */
package com.garneno.hys.bcrm.service.handler.rocket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestRocketListener {

    private static final Logger log = LoggerFactory.getLogger(TestRocketListener.class);
}
