/*
 * Starts the Spring Boot service, scanning components under the service package, MyBatis mappers
 * under the dao package and Feign clients under the task API package, while turning on
 * discovery-client registration and annotation-driven transaction management.
 */
package com.garneno.hys.bcrm.service;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * 项目启动类
 */
@SpringBootApplication(scanBasePackages = {"com.garneno.hys.bcrm.service"})
@MapperScan(basePackages = {"com.garneno.hys.bcrm.dao"})
@EnableDiscoveryClient
@EnableFeignClients(basePackages = {"com.garneno.hys.task.api.feign"})
@EnableTransactionManagement
public class BCrmServiceApplication {
    public static void main(String[] args) {
        // Command-line arguments are passed through so Spring can apply them as property
        // overrides.
        SpringApplication.run(BCrmServiceApplication.class, args);
    }
}
