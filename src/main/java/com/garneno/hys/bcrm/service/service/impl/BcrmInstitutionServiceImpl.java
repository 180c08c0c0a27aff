/*
 * Looks up and pages institution records through the MyBatis-Plus base mapper. Most single-table
 * lookups add a filter on del equal to the normal delete-type code, so logically deleted rows are
 * left out, and some also require approval_status to be the agree code. Methods that take a list
 * of keys return a new empty list for a null or empty input before any query is built. The paged
 * methods build a Page from the request's index and size and hand it, with the filter values, to
 * custom mapper queries.
 */
package com.garneno.hys.bcrm.service.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.constants.ApplyStatusEnum;
import com.garneno.hys.bcrm.api.req.ChildInstitutionQueryDto;
import com.garneno.hys.bcrm.dao.entity.InstitutionQueryBo;
import com.garneno.hys.bcrm.dao.entity.InstitutionStoreCountBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class BcrmInstitutionServiceImpl extends ServiceImpl<BcrmInstitutionMapper, BcrmInstitution> implements BcrmInstitutionService {



    @Override
    public BcrmInstitution getInfoByBusinessLicenseCode(String businessLicenseCode) {
        // Exact match on the license code among non-deleted rows; selectOne gives null when
        // nothing matches and fails if more than one row matches.
        return baseMapper.selectOne(new QueryWrapper<BcrmInstitution>().eq("business_license_code",businessLicenseCode).eq("del", DeleteType.NORMAL.code));
    }

    @Override
    public BcrmInstitution getInfoByDistricustId(String districustId) {
        return baseMapper.selectOne(new QueryWrapper<BcrmInstitution>().eq("districust_id",districustId).eq("del", DeleteType.NORMAL.code));
    }

    @Override
    public IPage<BcrmInstitution> queryPage(InstitutionQueryBo bo) {
        // Paging is carried by this Page object, and the mapper's custom query returns the same
        // page type filled with the matching rows.
        Page<BcrmInstitution> page = new Page<>(bo.getPageIndex(),bo.getPageSize());
        return baseMapper.queryPage(page, bo);
    }

    @Override
    public List<BcrmInstitution> queryListByParam(InstitutionQueryBo bo) {
        return baseMapper.queryListByParam(bo);
    }

    @Override
    public List<InstitutionStoreCountBo> queryHysStoreCountByStreetCodes(List<String> streetCodes) {
        // A null or empty list returns a fresh mutable list without calling the mapper.
        if (CollectionUtils.isEmpty(streetCodes)){
            return new ArrayList<>();
        }
        return baseMapper.queryHysStoreCountByStreetCodes(streetCodes);
    }

    @Override
    public IPage<BcrmInstitution> getChildInstitutionPage(ChildInstitutionQueryDto dto) {
        Page<BcrmInstitution> page = new Page<>(dto.getPageIndex(),dto.getPageSize());
        return baseMapper.getChildInstitutionPage(page, dto.getInstitutionId());
    }

    @Override
    public BcrmInstitution getParentInstitutionById(Long institutionId) {
        // Two lookups: the given institution must exist, be approved and not be deleted, or the
        // result is null.
        BcrmInstitution bcrmInstitution = baseMapper.selectOne(new QueryWrapper<BcrmInstitution>().eq("id",institutionId).eq("approval_status", ApplyStatusEnum.agree.code).eq("del", DeleteType.NORMAL.code));
        if (ObjectUtil.isNull(bcrmInstitution)){
            return null;
        }
        // The parent is then fetched by the child's parentId, needing only to be non-deleted and
        // not approved, so this can also return null.
        return baseMapper.selectOne(new QueryWrapper<BcrmInstitution>().eq("id",bcrmInstitution.getParentId()).eq("del", DeleteType.NORMAL.code));
    }

    @Override
    public List<BcrmInstitution> getInfoListByDistricustIds(List<String> districustIds) {
        if (CollectionUtils.isEmpty(districustIds)){
            return new ArrayList<>();
        }
        // Matches any of the given ids with an IN clause, so the result may hold fewer or more
        // rows than ids.
        return baseMapper.selectList(new QueryWrapper<BcrmInstitution>().in("districust_id", districustIds).eq("del", DeleteType.NORMAL.code));
    }

    @Override
    public List<BcrmInstitution> getInfoByBusinessLicenseCodes(List<String> businessLicenseCodes) {
        if (CollectionUtils.isEmpty(businessLicenseCodes)){
            return new ArrayList<>();
        }
        return baseMapper.selectList(new QueryWrapper<BcrmInstitution>().in("business_license_code", businessLicenseCodes).eq("del", DeleteType.NORMAL.code));
    }

    @Override
    public List<BcrmInstitution> getInfoByName(String institutionName) {
        // Exact name match, returned as a list because several approved, non-deleted rows can
        // share a name.
        return baseMapper.selectList(new QueryWrapper<BcrmInstitution>().eq("institution_name", institutionName).eq("approval_status", ApplyStatusEnum.agree.code).eq("del", DeleteType.NORMAL.code));
    }

    @Override
    public void updateClearParentId(Long id) {
        // Passing a null entity makes the wrapper's set clause the whole update: every row whose
        // parent_id equals id gets parent_id 0, with no del filter. For example, with id 7, all
        // rows with parent 7 are detached to parent 0.
        baseMapper.update(null, new LambdaUpdateWrapper<BcrmInstitution>().eq(BcrmInstitution::getParentId, id).set(BcrmInstitution::getParentId, 0));
    }
}
