/*
 * Liveness endpoint: any HTTP method on /ok returns the text ok without calling other services.
 */
package com.garneno.hys.bcrm.service.api.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 健康检查类
 */
@RestController
public class HealthController {

    @RequestMapping("/ok")
    public String ok() {
        return "ok";
    }

}
