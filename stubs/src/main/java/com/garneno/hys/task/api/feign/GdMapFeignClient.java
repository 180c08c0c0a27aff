// Stand-in for the hys-task client jar's class of the same name (the maker's own jar, not available here): only the members this service calls.
package com.garneno.hys.task.api.feign;

import com.garneno.hys.task.api.req.DistrictQueryReq;
import com.garneno.hys.task.api.req.GdRegeoQueryReq;
import com.garneno.hys.task.api.resp.BaseResult;
import com.garneno.hys.task.api.resp.District;
import com.garneno.hys.task.api.resp.GdGeoResp;
import com.garneno.hys.task.api.resp.GdRegeoResp;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/** hys-task 服务的高德地图接口 */
@FeignClient(name = "hys-task")
public interface GdMapFeignClient {

    /** 逆地理编码：经纬度 -> 地址 */
    @PostMapping("/gdMap/queryGdRegeo")
    BaseResult<GdRegeoResp> queryGdRegeo(@RequestBody GdRegeoQueryReq req);

    /** 地理编码：地址 -> 经纬度 */
    @PostMapping("/gdMap/queryGdgeo")
    BaseResult<GdGeoResp> queryGdgeo(@RequestBody GdRegeoQueryReq req);

    /** 行政区划查询 */
    @PostMapping("/gdMap/queryGdDistricts")
    BaseResult<List<District>> queryGdDistricts(@RequestBody DistrictQueryReq req);
}
