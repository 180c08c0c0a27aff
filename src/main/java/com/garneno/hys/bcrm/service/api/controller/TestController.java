/*
 * Exposes GET endpoints that run three job services on demand. Each endpoint calls its service
 * directly in the request thread and returns success once the call returns. Any exception
 * propagates to the caller instead.
 */
package com.garneno.hys.bcrm.service.api.controller;

import com.garneno.hys.bcrm.dao.entity.HandSyncInstitutionBo;
import com.garneno.hys.bcrm.service.business.HandInstitutionPropertyJobService;
import com.garneno.hys.bcrm.service.business.HandSyncInstitutionBusinessService;
import com.garneno.hys.bcrm.service.business.impl.ComputeInstitutionOverviewJobServiceImpl;

import java.util.Arrays;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 测试controller
 */
@RestController
public class TestController {

    @Resource
    HandSyncInstitutionBusinessService handSyncInstitutionBusinessService;

    @Resource
    private HandInstitutionPropertyJobService handInstitutionPropertyJobService;

    /**
     * Injected as the concrete implementation class rather than an interface, so the matching bean
     * must be that class.
     */
    @Resource
    private ComputeInstitutionOverviewJobServiceImpl computeInstitutionOverviewJobService;

    @GetMapping("/test/handSyncInstitutionJob")
    public String handSyncInstitutionJobTest() {
        // Builds the sync filter by hand: handStatus holds the single value 0 and type is 0. These
        // fixed parameters are the same on every call.
        HandSyncInstitutionBo handSyncInstitutionBo = new HandSyncInstitutionBo();
        handSyncInstitutionBo.setHandStatus(Arrays.asList(0));
        handSyncInstitutionBo.setType(0);
        handSyncInstitutionBusinessService.handSyncInstitution(handSyncInstitutionBo);
        return "success";
    }

    @GetMapping("/test/handInstitutionPropertyJob")
    public String handInstitutionPropertyJobTest() {
        // Takes no parameters, so each request repeats the same run with whatever data the service
        // reads.
        this.handInstitutionPropertyJobService.handInstitutionProperty();
        return "success";
    }

    @GetMapping("/test/computeInstitutionOverviewJob")
    public String computeInstitutionOverviewJobTest() {
        this.computeInstitutionOverviewJobService.computeInstitutionOverviewJob();
        return "success";
    }

}
