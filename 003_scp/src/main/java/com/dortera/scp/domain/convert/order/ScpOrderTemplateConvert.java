package com.dortera.scp.domain.convert.order;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.save.order.ScpOrderTemplateSaveVO;
import com.dortera.scp.domain.entity.order.ScpOrderTemplateDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title: ScpOrderTemplateConvert</p>
 * <p>Description: 订货集模板 转换</p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpOrderTemplateConvert {

    ScpOrderTemplateConvert INSTANCE = Mappers.getMapper(ScpOrderTemplateConvert.class);

    /**
     * Saved templates are active (isActive 1), which is how addOrUpdate finds them again.
     */
    @Mapping(target = "isActive", constant = "1")
    ScpOrderTemplateDO saveVoToDO(ScpOrderTemplateSaveVO saveVO);

    List<ScpOrderTemplateDO> saveVoToDO(List<ScpOrderTemplateSaveVO> saveVOs);
}
