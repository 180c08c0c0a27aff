/*
 * Starts one StandInServer when the class loads, and through DynamicPropertySource points the
 * hys-task discovery URI and the masterdata and mdt base URLs of each subclass's Spring context at
 * it, so the jobs call it in process.
 */
package com.garneno.hys.bcrm.service.support;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import stubs.StandInServer;

/**
 * 测试基类：进程内启动替身服务（hys-task 地图、主数据、MDT），并把配置指向它
 */
public abstract class StandInServerSupport {

    /**
     * Static, so the server starts once and all subclasses share it.
     */
    protected static final StandInServer STAND_IN = start();

    private static StandInServer start() {
        try {
            return new StandInServer(0, "stubs/data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @DynamicPropertySource
    static void standInProperties(DynamicPropertyRegistry registry) {
        String base = "http://127.0.0.1:" + STAND_IN.getPort();
        registry.add("spring.cloud.discovery.client.simple.instances.hys-task[0].uri", () -> base);
        registry.add("masterdata.baseUrl", () -> base + "/masterdata");
        registry.add("mdt.baseUrl", () -> base + "/mdt");
    }
}
