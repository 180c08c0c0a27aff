/*
 * Registers one RestTemplate bean in the Spring context so other components can inject it.
 */
package com.garneno.hys.bcrm.service.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

/**
 * 初始化RestTemplate
 */
@Configuration
public class RestTemplateConfig {

    /**
     * 默认RestTemplate
     */
    @Bean
    public RestTemplate restTemplate() {
        // Built with default settings: no custom timeouts, converters or interceptors.
        return new RestTemplate();
    }
}
