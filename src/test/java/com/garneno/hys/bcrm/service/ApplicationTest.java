/*
 * Boots the whole application on a random port with the test profile and checks that GET /ok
 * returns the body ok, so the test fails if the context cannot start.
 */
package com.garneno.hys.bcrm.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.ActiveProfiles;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
class ApplicationTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void startsAgainstMariaDbAndAnswersOk() {
        assertEquals("ok", rest.getForObject("/ok", String.class));
    }
}
