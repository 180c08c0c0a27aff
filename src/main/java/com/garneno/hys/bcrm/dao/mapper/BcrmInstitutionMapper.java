package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garneno.hys.bcrm.dao.entity.InstitutionQueryBo;
import com.garneno.hys.bcrm.dao.entity.InstitutionStoreCountBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/** 机构信息 Mapper */
public interface BcrmInstitutionMapper extends BaseMapper<BcrmInstitution> {

    /** 分页查询机构 */
    IPage<BcrmInstitution> queryPage(Page<BcrmInstitution> page, @Param("bo") InstitutionQueryBo bo);

    /** 按条件查询机构列表 */
    List<BcrmInstitution> queryListByParam(@Param("bo") InstitutionQueryBo bo);

    /** 批量查询乡镇开通好药师门店数 */
    List<InstitutionStoreCountBo> queryHysStoreCountByStreetCodes(@Param("streetCodes") List<String> streetCodes);

    /** 分页查询下级机构 */
    IPage<BcrmInstitution> getChildInstitutionPage(Page<BcrmInstitution> page, @Param("institutionId") Long institutionId);
}
