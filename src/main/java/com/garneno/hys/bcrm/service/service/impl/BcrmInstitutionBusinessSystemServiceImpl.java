/*
 * Manages the rows that link an institution to external business systems. It looks one up by
 * system code and external id, inserts new links, lists an institution's live links, soft-deletes
 * them, and refreshes their status from a remote merchant-status endpoint. Reads and writes go
 * through the MyBatis-Plus baseMapper. Live rows are those whose del equals
 * DeleteType.NORMAL.code, and soft deletes write the row's own id into del instead.
 * updateMdtMerchantStatus makes the only outside call: it posts the external ids over RestTemplate
 * to mdtBaseUrl and writes the returned statuses back by primary key.
 */
package com.garneno.hys.bcrm.service.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.req.CreateBusinessSystemDto;
import com.garneno.hys.bcrm.api.req.InstitutionBusinessSystemQueryDto;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionBusinessSystemMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessSystemService;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * <p>
 * 机构业务系统关联信息 服务实现类
 * </p>
 */
@Service
public class BcrmInstitutionBusinessSystemServiceImpl extends ServiceImpl<BcrmInstitutionBusinessSystemMapper, BcrmInstitutionBusinessSystem> implements BcrmInstitutionBusinessSystemService {
    private static final Logger log = LoggerFactory.getLogger(BcrmInstitutionBusinessSystemServiceImpl.class);

    @Resource
    private RestTemplate restTemplate;

    /**
     * Base address of the remote service, read from the mdt.baseUrl property; the merchant-status
     * call appends "/merchant/status" to it.
     */
    @Value("${mdt.baseUrl}")
    private String mdtBaseUrl;

    /**
     * Sorting by id descending and appending "limit 1" keeps selectOne from failing when
     * duplicates exist, so it returns the newest live row instead. It returns null when no row
     * matches.
     */
    @Override
    public BcrmInstitutionBusinessSystem getInfoBySystemAndId(String businessSystemCode, String businessSystemInstitutionId) {
        return baseMapper.selectOne(new LambdaQueryWrapper<BcrmInstitutionBusinessSystem>()
                .eq(BcrmInstitutionBusinessSystem::getBusinessSystem, businessSystemCode)
                .eq(BcrmInstitutionBusinessSystem::getBusinessSystemInstitutionId, businessSystemInstitutionId)
                .eq(BcrmInstitutionBusinessSystem::getDel, DeleteType.NORMAL.code)
                .orderByDesc(BcrmInstitutionBusinessSystem::getId)
                .last("limit 1")
        );
    }

    /**
     * Only swaps the parameter order, taking the external id first, and delegates to
     * getInfoBySystemAndId.
     */
    @Override
    public BcrmInstitutionBusinessSystem getInfoByServiceLine(String businessSystemInstitutionId, String businessSystemCode) {
        return getInfoBySystemAndId(businessSystemCode, businessSystemInstitutionId);
    }

    /**
     * Inserts a new live link with status 1, with the open, create and update times all set to the
     * same instant. A null business-system enum on the DTO throws NullPointerException at the code
     * lookup.
     */
    @Override
    public void saveBusinessSystem(CreateBusinessSystemDto dto) {
        Date now = new Date();
        BcrmInstitutionBusinessSystem bs = new BcrmInstitutionBusinessSystem();
        bs.setInstitutionId(dto.getInstitutionId());
        bs.setBusinessSystem(dto.getBusinessSystem().code);
        bs.setBusinessSystemInstitutionId(dto.getBusinessSystemInstitutionId());
        bs.setBusinessSystemInstitutionName(dto.getBusinessSystemInstitutionName());
        bs.setStatus(1);
        bs.setOpenTime(now);
        bs.setDel(DeleteType.NORMAL.code);
        bs.setCreateBy(dto.getAuthor());
        bs.setUpdateBy(dto.getAuthor());
        bs.setCreateAt(now);
        bs.setUpdateAt(now);
        baseMapper.insert(bs);
    }

    /**
     * Despite the name, this returns every live link of the institution in ascending id order,
     * with no paging.
     */
    @Override
    public List<BcrmInstitutionBusinessSystem> queryPage(InstitutionBusinessSystemQueryDto dto) {
        return baseMapper.selectList(new LambdaQueryWrapper<BcrmInstitutionBusinessSystem>()
                .eq(BcrmInstitutionBusinessSystem::getInstitutionId, dto.getInstitutionId())
                .eq(BcrmInstitutionBusinessSystem::getDel, DeleteType.NORMAL.code)
                .orderByAsc(BcrmInstitutionBusinessSystem::getId)
        );
    }

    /**
     * Soft-deletes the institution's live links except those whose business system appears in
     * keepCodes; for example, keepCodes [X] leaves the X rows live. When keepCodes is null or
     * empty, the notIn condition is skipped and every live link is deleted. Writing the id into
     * del gives each deleted row a unique marker.
     */
    @Override
    public void delByInstitutionId(Long institutionId, String author, List<String> keepCodes) {
        // 逻辑删除：将 del 置为记录自身的 id，保留 keepCodes 中的业务系统
        baseMapper.update(null, new LambdaUpdateWrapper<BcrmInstitutionBusinessSystem>()
                .eq(BcrmInstitutionBusinessSystem::getInstitutionId, institutionId)
                .eq(BcrmInstitutionBusinessSystem::getDel, DeleteType.NORMAL.code)
                .notIn(CollUtil.isNotEmpty(keepCodes), BcrmInstitutionBusinessSystem::getBusinessSystem, keepCodes)
                .set(BcrmInstitutionBusinessSystem::getUpdateBy, author)
                .set(BcrmInstitutionBusinessSystem::getUpdateAt, new Date())
                .setSql("del = id")
        );
    }

    /**
     * Blank and duplicate external ids are dropped before the request, so several rows sharing one
     * merchant id cost a single lookup and all receive the same status.
     */
    @Override
    public void updateMdtMerchantStatus(List<BcrmInstitutionBusinessSystem> list) {
        // 门店通商户号 = 业务系统机构ID
        List<String> merchantIds = list.stream().map(BcrmInstitutionBusinessSystem::getBusinessSystemInstitutionId)
                .filter(StrUtil::isNotBlank).distinct().collect(Collectors.toList());
        // With no ids to ask about, the method returns before any HTTP call or write.
        if (merchantIds.isEmpty()) {
            return;
        }
        String url = mdtBaseUrl + "/merchant/status";
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(new MediaType(MediaType.APPLICATION_JSON, StandardCharsets.UTF_8));
        String body = JSONUtil.createObj().set("merchantIds", merchantIds).toString();
        // Reading the body as bytes and decoding it with explicit UTF-8 avoids relying on the
        // converter's default charset for text.
        byte[] resp = restTemplate.postForObject(url, new HttpEntity<>(body, headers), byte[].class);
        String result = resp == null ? null : new String(resp, StandardCharsets.UTF_8);
        log.info("查询门店通商户状态 数量:{} 返回:{}", merchantIds.size(), result);
        JSONObject json = JSONUtil.parseObj(result);
        // A missing success field counts as false. Any response that does not report success
        // aborts with the raw body in the message, and nothing is updated.
        if (!json.getBool("success", false)) {
            throw new IllegalStateException("查询门店通商户状态失败:" + result);
        }
        // 未返回的商户保持原状态
        Map<String, Integer> statusMap = new HashMap<>();
        JSONArray data = json.getJSONArray("data");
        if (data != null) {
            // Entries are keyed by merchantId. A repeated merchantId keeps the last status, and an
            // entry with no status maps to null and is skipped later.
            data.jsonIter().forEach(item -> statusMap.put(item.getStr("merchantId"), item.getInt("status")));
        }
        Date now = new Date();
        // Rows whose id came back with no status keep their old status and are not written.
        // Matched rows are changed in place, so the caller's own objects see the new status and
        // update time.
        List<BcrmInstitutionBusinessSystem> updateList = list.stream()
                .filter(bs -> statusMap.get(bs.getBusinessSystemInstitutionId()) != null)
                .peek(bs -> {
                    bs.setStatus(statusMap.get(bs.getBusinessSystemInstitutionId()));
                    bs.setUpdateAt(now);
                }).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(updateList)) {
            updateBatchById(updateList);
        }
        log.info("更新门店通商户状态 数量:{}", updateList.size());
    }
}
