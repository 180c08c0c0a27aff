package com.garneno.hys.bcrm.service.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Mvc配置
 */
@Configuration
public class WebMvcConfig implements WebMvcConfigurer {
}
